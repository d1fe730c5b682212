/*
 * Pairs a fixed month label with a checked flag that can be toggled in place.
 */
package com.renvelia.collage.income.bean

import java.io.Serializable

class MonthBean(val month: String, var checked: Boolean) : Serializable
