package com.renvelia.collage.constant

object HomeGoodsType {


    /**
     * 爆款类型  1：超级爆款 2:美图系 3:主题系(爆款的推荐商品)
     * 首页-爆款数据
     */
    var recommendType: Int = 1//超级爆款
        /**
         * 1–3 match the type codes in the comments; the private setters keep them fixed outside
         * this object.
         */
        private set

    /**
     * 爆款类型  1：超级爆款 2:美图系 3:主题系(爆款的推荐商品)
     * 首页-爆款数据
     */
    var iconType: Int = 2//美图系
        private set

    /**
     * 爆款类型  1：超级爆款 2:美图系 3:主题系(爆款的推荐商品)
     * 首页-爆款数据
     */
    var themeType: Int = 3//主题系
        private set

}
