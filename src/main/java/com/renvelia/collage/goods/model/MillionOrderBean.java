/*
 * Holds a status code, a message string and a list of DataBean records. The fields are public and
 * also have getters and setters, so they can be reached either way. Only the categoryName and
 * settleMonth accessors treat null specially, turning it into an empty string on both read and
 * write. The other accessors store and return values unchanged, apart from the int overload of
 * setCommission, which widens its argument to double.
 */
package com.renvelia.collage.goods.model;

import java.util.List;

public class MillionOrderBean {

    public String msg;
    /**
     * Defaults to 0 until it is set.
     */
    public int code;
    /**
     * Stays null until it is set; nothing in this class creates an empty list.
     */
    public List<DataBean> data;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record whose fields are public. Fractional values such as rate, commission and
     * subsidyAmount are doubles, and the ids and labels are mostly strings.
     */
    public static class DataBean {

        /**
         * Primitive numeric fields start at 0 or 0.0, so an unset value looks the same as a real
         * zero.
         */
        public double rate;
        public int settleStatus;
        public String categoryName;
        public String settleMonth;
        /**
         * ettleStatus is a separate field from settleStatus, each with its own getter and setter,
         * so writing one leaves the other unchanged.
         */
        public int ettleStatus;
        public double platform_discount;
        public double originalPrice;
        public double ticketPrice;
        public String orderId;
        public int orderStatus;
        public int platformId;
        public String goodsSign;
        public double subsidyAmount;
        public int subsidyType;
        public String goodsPic;
        public int id;
        public String goodsName;
        public String goodsId;
        /**
         * buyTime is the only time value held as a long; createTime and updateTime are strings and
         * are passed through as they are.
         */
        public long buyTime;
        public String buyUid;
        public String updateTime;
        public String createTime;
        public String invitationUid;
        public double commission;
        public String noSubsidyReason;


        public String getNoSubsidyReason() {
            return noSubsidyReason;
        }

        public void setNoSubsidyReason(String noSubsidyReason) {
            this.noSubsidyReason = noSubsidyReason;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getSettleStatus() {
            return settleStatus;
        }

        public void setSettleStatus(int settleStatus) {
            this.settleStatus = settleStatus;
        }

        /**
         * Returns "" instead of null, for example when the field was never set or was assigned
         * null through the public field.
         */
        public String getCategoryName() {
            if (null != categoryName) return categoryName;
            else return "";
        }


        /**
         * A null argument is stored as "", so the field is not null after this setter runs. A
         * direct write to the public field skips this rule.
         */
        public void setCategoryName(String categoryName) {
            if (null != categoryName) this.categoryName = categoryName;
            else this.categoryName = "";
        }

        /**
         * Follows the same null-to-empty rule as getCategoryName.
         */
        public String getSettleMonth() {
            if (null != settleMonth) return settleMonth;
            else return "";
        }

        /**
         * A null argument is stored as "", matching getSettleMonth.
         */
        public void setSettleMonth(String settleMonth) {
            if (null != settleMonth) this.settleMonth = settleMonth;
            else this.settleMonth = "";
        }


        public int getEttleStatus() {
            return ettleStatus;
        }

        public void setEttleStatus(int ettleStatus) {
            this.ettleStatus = ettleStatus;
        }

        public double getPlatform_discount() {
            return platform_discount;
        }

        public void setPlatform_discount(double platform_discount) {
            this.platform_discount = platform_discount;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(double ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getGoodsSign() {
            return goodsSign;
        }

        public void setGoodsSign(String goodsSign) {
            this.goodsSign = goodsSign;
        }

        public double getSubsidyAmount() {
            return subsidyAmount;
        }

        public void setSubsidyAmount(double subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }

        public int getSubsidyType() {
            return subsidyType;
        }

        public void setSubsidyType(int subsidyType) {
            this.subsidyType = subsidyType;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        /**
         * Java picks this overload for int arguments. setCommission(5) stores 5.0 in the double
         * field, the same as setCommission(5.0).
         */
        public void setCommission(int commission) {
            this.commission = commission;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public long getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(long buyTime) {
            this.buyTime = buyTime;
        }

        public String getBuyUid() {
            return buyUid;
        }

        public void setBuyUid(String buyUid) {
            this.buyUid = buyUid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInvitationUid() {
            return invitationUid;
        }

        public void setInvitationUid(String invitationUid) {
            this.invitationUid = invitationUid;
        }

        /**
         * Returns whatever either setCommission overload last stored, or 0.0 if neither has run.
         */
        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }
    }
}
