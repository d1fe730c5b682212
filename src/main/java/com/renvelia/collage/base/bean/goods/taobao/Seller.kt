package com.renvelia.collage.base.bean.goods.taobao

//淘宝卖家信息
data class Seller(
    val allItemCount: String,
    val creditLevel: String,
    val creditLevelIcon: String,
    val evaluates: List<Evaluate>?,
    val fans: String,
    val fbt2User: String,
    val goodRatePercentage: String,
    val newItemCount: String,
    val sellerNick: String,
    val sellerType: String,
    val shopCard: String,
    val shopIcon: String,
    val shopId: String,
    val shopName: String,
    val shopType: String,
    val shopUrl: String,
    val showShopLinkIcon: Boolean?,
    val simpleShopDOStatus: String,
    val starts: String,
    val tagIcon: String,
    val taoShopUrl: String,
    val userId: String
)
