/*
 * Plain mutable holder of one income summary: an int type, three double amounts and two int order
 * counts, each with a getter and a setter.
 */
package com.renvelia.collage.business.user.bean;

public class IncomeMainBean {
    private int type;
    /**
     * Amounts are doubles, so sums of money values can carry binary rounding and should be
     * formatted before display.
     */
    private double esAmount;
    private double examMoney;
    private double orderAmount;
    private int orderCount;
    /**
     * Nothing ties validCount to orderCount; the setter stores any int, negatives included.
     */
    private int validCount;

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public double getEsAmount() { return esAmount; }

    public void setEsAmount(double esAmount) { this.esAmount = esAmount; }

    public double getExamMoney() { return examMoney; }

    public void setExamMoney(double examMoney) { this.examMoney = examMoney; }

    public double getOrderAmount() { return orderAmount; }

    public void setOrderAmount(double orderAmount) { this.orderAmount = orderAmount; }

    public int getOrderCount() { return orderCount; }

    public void setOrderCount(int orderCount) { this.orderCount = orderCount; }

    public int getValidCount() { return validCount; }

    public void setValidCount(int validCount) { this.validCount = validCount; }
}
