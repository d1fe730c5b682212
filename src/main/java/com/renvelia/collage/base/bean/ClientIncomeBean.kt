package com.renvelia.collage.base.bean

/**
 * Totals of the user's customers (trade): people, valid people and orders, and the commission.
 * The counts come as text, as they are shown.
 */
data class ClientIncomeBean(
    val code: Int,
    val `data`: Data?,
    val msg: String?
) : BaseBean() {
    data class Data(
        val trade: TradeBean?
    )

    data class TradeBean(
        val totalPeople: String?,
        val validPeople: String?,
        val todayValidPeople: String?,
        val todayValidOrder: String?,
        val monthValidOrder: String?,
        val commission: String?
    )
}
