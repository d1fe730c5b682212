package com.renvelia.collage.util.goods

import java.math.BigDecimal

/**
 * Bigdecimal执行运算
 */
object UtilsBigDecimal {

    /**
     * 默认保留小数位
     */
    const val DECIMAL_POINT_NUMBER = 2

    /**
     * 这里的decimalPoint保留几位不要太长了不然double的精度有问题
     */
    @JvmStatic
    fun add(d1: Double, d2: Double): Double {
        // BigDecimal.valueOf uses the double's shortest decimal string (0.1 stays 0.1),
        // so the final two-place HALF_UP rounding works on the written value.
        // NaN or infinite inputs throw NumberFormatException here.
        val b1 = BigDecimal.valueOf(d1)
        val b2 = BigDecimal.valueOf(d2)
        return b1.add(b2).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    @JvmStatic
    fun sub(d1: Double, d2: Double): Double {
        val b1 = BigDecimal.valueOf(d1)
        val b2 = BigDecimal.valueOf(d2)
        return b1.subtract(b2).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    @JvmStatic
    fun mul(d1: Double, d2: Double, decimalPoint: Int): Double {
        val b1 = BigDecimal.valueOf(d1)
        val b2 = BigDecimal.valueOf(d2)
        return b1.multiply(b2).setScale(decimalPoint, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    @JvmStatic
    fun div(d1: Double, d2: Double): Double {
        val b1 = BigDecimal.valueOf(d1)
        val b2 = BigDecimal.valueOf(d2)
        // A zero divisor throws ArithmeticException. The result is always rounded to two places,
        // e.g. 1.0 / 3.0 gives 0.33.
        return b1.divide(b2, DECIMAL_POINT_NUMBER, BigDecimal.ROUND_HALF_UP).toDouble()
    }

}
