/*
 * Same fields and accessors as the income summary holder, here annotated per field. The two
 * classes share no type, so converting one into the other means copying each field.
 */
package com.renvelia.collage.business.user.bean;

public class IncomeMainDetailBean {
    /**
     * type has no comment and no range check; any int is stored as given.
     */
    private int type;
    private double esAmount;//佣金
    private double examMoney;//验证费
    private double orderAmount;//订单总价
    private int orderCount;//订单数量
    /**
     * No setter checks that the valid count stays within the order count.
     */
    private int validCount;//有效订单数量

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
