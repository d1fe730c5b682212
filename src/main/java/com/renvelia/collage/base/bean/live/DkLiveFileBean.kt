package com.renvelia.collage.base.bean.live

/**
 * One live file: a post by a user with its text, images and the goods it shows (the master's and
 * the platform's). jsonId and delayTimeSeconds are set by the client after reading the file.
 */
class DkLiveFileBean {

    var jsonId = 0
    var delayTimeSeconds = 0
    var time = 0L
    var title: String? = null
    var imgUrl: List<String>? = null
    var user: UserBean? = null
    var master: MasterBean? = null
    var duokeyuan: DuokeyuanBean? = null

    class UserBean {
        var avatar: String? = null
        var username: String? = null
        var role = 0
    }

    class MasterBean {
        var pic: String? = null
        var title: String? = null
        var goodsSource = 0
        var categoryName: String? = null
        var coupon: String? = null
        var price: String? = null
        var oldPrice: String? = null
        var money: String? = null
    }

    class DuokeyuanBean {
        var goodsId: String? = null
        var pic: String? = null
        var title: String? = null
        var goodsSource = 0
        var categoryName: String? = null
        var coupon: String? = null
        var price: String? = null
        var oldPrice: String? = null
        var money: String? = null
    }
}
