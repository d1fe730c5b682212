/*
 * Mutable shop record with a getter and a setter for each of its ten fields, so a parser or the
 * client can fill it one field at a time. Names mix snake_case (mall_id, mall_name, goods_num,
 * sales_tip) with camelCase, and each accessor follows its field's spelling.
 */
package com.renvelia.collage.base.bean.mall;

/**
 * A shop: filled from the shop answer or by the client (my shops, taobao seller info).
 */
public class MallBean {
    private String mall_id;
    private String mall_name;
    private String logo;
    private String shopUrl;
    private String categoryName;
    /**
     * goods_num is a boxed Integer that stays null until set; unboxing it to int then throws
     * NullPointerException, so check for null first.
     */
    private Integer goods_num;
    private String sales_tip;
    /**
     * The three ratings avgDesc, avgServ and avgLgst are kept as Strings and must be parsed before
     * any numeric use.
     */
    private String avgDesc;
    private String avgServ;
    private String avgLgst;

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(Integer goods_num) {
        this.goods_num = goods_num;
    }

    public String getSales_tip() {
        return sales_tip;
    }

    public void setSales_tip(String sales_tip) {
        this.sales_tip = sales_tip;
    }

    public String getAvgDesc() {
        return avgDesc;
    }

    public void setAvgDesc(String avgDesc) {
        this.avgDesc = avgDesc;
    }

    public String getAvgServ() {
        return avgServ;
    }

    public void setAvgServ(String avgServ) {
        this.avgServ = avgServ;
    }

    public String getAvgLgst() {
        return avgLgst;
    }

    public void setAvgLgst(String avgLgst) {
        this.avgLgst = avgLgst;
    }
}
