/*
 * Supplies fixed category tabs for three goods sources as lists of GoodsTypeBean.TypeItemBean,
 * each pairing an id string with a display name. Every property is a custom getter with no backing
 * field, so each read builds and returns a new ArrayList. A caller that changes a returned list
 * never affects later reads. Entries keep the order of the add calls.
 */
package com.renvelia.collage.base.bean.goods

object TypeClassCovert {

    /**
     * Returns nine entries whose ids are opaque strings rather than numbers, so any lookup by id
     * must compare the strings exactly.
     */
    val WPHTypeList: List<GoodsTypeBean.TypeItemBean>
        get() {
            val result = ArrayList<GoodsTypeBean.TypeItemBean>()
            // One variable is reassigned to a fresh TypeItemBean before each add. The list stores
            // references, so setting id and name on the same object again would make every entry
            // show the last values.
            var tmp =
                GoodsTypeBean.TypeItemBean()
            tmp.id = "fqs3ruqw"
            tmp.name = "女装精选"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "kkhewi9q"
            tmp.name = "男装精选"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "x6kihigh"
            tmp.name = "美妆精选"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "2o396a6v"
            tmp.name = "数码电子"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "ck9efvy0"
            tmp.name = "精选-首饰"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "2jo673jj"
            tmp.name = "鞋包精选"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "5aijje2s"
            tmp.name = "母婴精选"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "axu1ike2"
            tmp.name = "居家精选"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "etr780b6"
            tmp.name = "运动户外精选"
            result.add(tmp)
            // The declared type is the read-only List, but the object is the ArrayList built
            // above, created anew on each call.
            return result
        }

    /**
     * Five entries with ids 1, 2, 3, 4 and 6. There is no id 5, so ids are not positions: the
     * fifth entry, at index 4, has id "6".
     */
    val SNTypeList: List<GoodsTypeBean.TypeItemBean>
        get() {
            val result = ArrayList<GoodsTypeBean.TypeItemBean>()
            var tmp =
                GoodsTypeBean.TypeItemBean()
            // SN and JD ids are numeric strings that overlap, for example "1" appears in both
            // lists, so an id alone does not tell which list an item came from.
            tmp.id = "1"
            tmp.name = "小编推荐"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "2"
            tmp.name = "实时热销榜"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "3"
            tmp.name = "当日热销榜"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "4"
            tmp.name = "高佣爆款榜"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "6"
            tmp.name = "9块9专区"
            result.add(tmp)
            return result
        }

    /**
     * Twenty-four entries with numeric ids in ascending order but with gaps, from "1" up to "153".
     * For example, "2" is followed by "10", so an id cannot be derived from its index.
     */
    val JDTypeList: List<GoodsTypeBean.TypeItemBean>
        get() {
            val result = ArrayList<GoodsTypeBean.TypeItemBean>()
            var tmp =
                GoodsTypeBean.TypeItemBean()
            tmp.id = "1"
            tmp.name = "好券商品"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "2"
            tmp.name = "精选卖场"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "10"
            tmp.name = "9.9包邮"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "15"
            tmp.name = "京东配送"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "22"
            tmp.name = "实时热销榜"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "23"
            tmp.name = "为你推荐"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "24"
            tmp.name = "数码家电"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "25"
            tmp.name = "超市"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "26"
            tmp.name = "母婴玩具"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "27"
            tmp.name = "家具日用"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "28"
            tmp.name = "美妆穿搭"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "31"
            tmp.name = "今日必推"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "32"
            tmp.name = "京东好物"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "33"
            tmp.name = "京东秒杀"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "34"
            tmp.name = "拼购商品"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "40"
            tmp.name = "高收益榜"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "41"
            tmp.name = "自营热卖榜"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "108"
            tmp.name = "秒杀进行中"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "109"
            tmp.name = "新品首发"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "110"
            tmp.name = "自营"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "112"
            tmp.name = "京东爆款"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "125"
            tmp.name = "首购商品"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "129"
            tmp.name = "高佣榜单"
            result.add(tmp)
            tmp = GoodsTypeBean.TypeItemBean()
            tmp.id = "153"
            tmp.name = "历史最低价商品榜"
            result.add(tmp)
            // Two reads of any getter give lists with equal content but distinct list and item
            // objects.
            return result
        }
}
