/*
 * Maps source-type codes, mostly a letter followed by digits, to the Chinese names used as their
 * labels. Every code is a read-only property, and getTypeName turns a code back into its name.
 * Letter prefixes group the sources: A for home entry points, B for curated goods, D for hot play,
 * E for ranking lists, F for the mine page. A few codes are purely numeric.
 */
package com.renvelia.collage.constant

/**
 * 首页来源类型
 */
object FromTypeV2 {
    //（系统内置值）默认 来源指的是前端置空
    var 默认 : String = ""
        /**
         * private set stops outside code from reassigning a code. Because the properties are not
         * const, the when in getTypeName compares against their current values at run time.
         */
        private set

    //通知栏推送
    var 通知栏推送: String = "A1"
        private set

    //启动广告
    var 启动广告: String = "A2"
        private set

    //消息弹窗
    var 消息弹窗: String = "A4"
        private set

    //商品弹窗
    var 商品弹窗: String = "A5"
        private set

    //搜索
    var 搜索: String = "A7"
        private set

    //消息 首页
    var 消息: String = "A8"
        private set

    //banner 首页
    var banner: String = "A10"
        private set

    //优选店铺 banner
    var 优选店铺: String = "A11"
        private set

    //免单补贴 banner
    var 免单补贴: String = "39"
        private set

    //地推物料 banner
    var 地推物料: String = "A13"
        private set

    //高佣商品 首页tab
    var 高佣商品: String = "A14"
        private set

    //爆款专区 首页tab
    var 爆款专区: String = "A15"
        private set

    //主题专区 banner
    var 主题专区: String = "A18"
        private set

    //物色神券 banner
    var 物色神券: String = "A19"
        private set

    //物色头条 banner
    var 物色头条: String = "A20"
        private set

    //优品推荐 banner
    var 优品推荐: String = "A21"
        private set

    //9块9 banner
    var _9块9: String = "A24"
        private set

    //物色券 banner
    var 物色券: String = "A28"
        private set

    //速爆专区
    var 速爆专区: String = "A29"
        private set

    //首页推荐商品
    var 首页推荐商品: String = "A31"
        private set

    //百亿补贴
    var 百亿补贴: String = "A32"
        private set

    //漏洞福利社
    var 漏洞福利社: String = "A33"
        private set

    //今日必推
    var 今日必推: String = "A34"
        private set

    //品牌好货
    var 品牌好货: String = "A35"
        private set

    //包邮1_9
    var 包邮1_9: String = "A36"
        private set

    //精选商品
    var 精选商品: String = "B1"
        private set

    //官方验货区
    var 官方验货区: String = "B2"
        private set

    //热度爆款
    var 热度爆款: String = "B3"
        private set

    //营销素材
    var 营销素材: String = "15"
        private set

    //热播
    var 热播: String = "D1"
        private set

    //半小时热销
    var 半小时热销: String = "E1"
        private set

    //4小时热销
    var 四小时热销: String = "E2"
        private set

    //实时收益榜
    var 实时收益榜: String = "E3"
        private set

    //全网热销榜
    var 全网热销榜: String = "E4"
        private set

    //低价榜
    var 低价榜: String = "E5"
        private set

    //折扣榜
    var 折扣榜: String = "E6"
        private set

    //高佣榜
    var 高佣榜: String = "E7"
        private set

    //品牌榜
    var 品牌榜: String = "E8"
        private set

    //我的收藏
    var 我的收藏: String = "F1"
        private set

    //订单明细
    var 订单明细: String = "F2"
        private set

    //我的地推物料
    var 我的地推物料: String = "F3"
        private set
    /**
     * Returns the label for a known code and the input itself for anything else. For example, "a8"
     * becomes "A8", matches 消息 and returns "消息", while an unmatched "a99" comes back as "a99", not
     * uppercased. A null input matches no branch and returns null.
     */
    fun getTypeName(type:String?):String?{
        // Uppercasing makes the lookup case-insensitive. Branches are checked top to bottom and
        // the first equal value wins, and codes with no branch fall through to else.
        return when(type?.toUpperCase()){
            启动广告->"启动广告"
            消息弹窗->"消息弹窗"
            商品弹窗->"商品弹窗"
            搜索->"搜索"
            消息->"消息"
            banner-> "banner"
            优选店铺-> "优选店铺"
            免单补贴->"免单补贴"
            地推物料-> "地推物料"
            高佣商品-> "高佣商品"
            百亿补贴->"百亿补贴"
            漏洞福利社->"漏洞福利社"
            今日必推->"今日必推"
            品牌好货->"品牌好货"
            包邮1_9->"包邮1_9"
            爆款专区->"爆款专区"
            主题专区-> "主题专区"
            物色神券->  "物色神券"
            物色头条->  "物色头条"
            优品推荐-> "优品推荐"
            // The property needs a leading underscore because a Kotlin identifier cannot start
            // with a digit, so the label drops it and returns "9块9".
            _9块9-> "9块9"
            物色券-> "物色券"
            速爆专区-> "速爆专区"
            首页推荐商品->"首页推荐商品"
            精选商品-> "精选商品"
            官方验货区-> "官方验货区"
            热度爆款-> "热度爆款"
            营销素材-> "营销素材"
            热播-> "热播"
            半小时热销-> "半小时热销"
            四小时热销->"四小时热销"
            实时收益榜-> "实时收益榜"
            全网热销榜-> "全网热销榜"
            低价榜-> "低价榜"
            折扣榜-> "折扣榜"
            高佣榜-> "高佣榜"
            品牌榜-> "品牌榜"
            我的收藏->"我的收藏"
            订单明细-> "订单明细"
            我的地推物料-> "我的地推物料"
            else -> type
        }
    }
}
