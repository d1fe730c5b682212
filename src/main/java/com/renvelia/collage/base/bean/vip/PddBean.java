/*
 * Plain holder of ten string values, each with a getter and a setter that store and return the
 * value unchanged. There is no validation or default, so unset fields stay null.
 */
package com.renvelia.collage.base.bean.vip;

public class PddBean {

    /**
     * Several names keep underscores, such as zs_duo_id and _x_ddjb_act, and their accessors copy
     * them verbatim (getZs_duo_id, get_x_ddjb_act). Renaming a field therefore means renaming its
     * pair of accessors too.
     */
    private String pid;
    private String zs_duo_id;
    private String token;
    private String customParameters;
    private String cpsSign;
    private String _x_ddjb_act;
    private String duoduo_type;

    /**
     * Both rates and the share-page flag are kept as strings, so no number or boolean parsing,
     * range check or rounding happens here.
     */
    private String commissionDiscountRate;
    private String subsidyDiscountRate;
    private String disableSharePage;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getZs_duo_id() {
        return zs_duo_id;
    }

    public void setZs_duo_id(String zs_duo_id) {
        this.zs_duo_id = zs_duo_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCustomParameters() {
        return customParameters;
    }

    public void setCustomParameters(String customParameters) {
        this.customParameters = customParameters;
    }

    public String getCpsSign() {
        return cpsSign;
    }

    public void setCpsSign(String cpsSign) {
        this.cpsSign = cpsSign;
    }

    public String get_x_ddjb_act() {
        return _x_ddjb_act;
    }

    public void set_x_ddjb_act(String _x_ddjb_act) {
        this._x_ddjb_act = _x_ddjb_act;
    }

    public String getDuoduo_type() {
        return duoduo_type;
    }

    public void setDuoduo_type(String duoduo_type) {
        this.duoduo_type = duoduo_type;
    }

    public String getCommissionDiscountRate() {
        return commissionDiscountRate;
    }

    public void setCommissionDiscountRate(String commissionDiscountRate) {
        this.commissionDiscountRate = commissionDiscountRate;
    }

    public String getSubsidyDiscountRate() {
        return subsidyDiscountRate;
    }

    public void setSubsidyDiscountRate(String subsidyDiscountRate) {
        this.subsidyDiscountRate = subsidyDiscountRate;
    }

    public String getDisableSharePage() {
        return disableSharePage;
    }

    /**
     * Any string is stored, including null or empty; nothing here reads it as true or false.
     */
    public void setDisableSharePage(String disableSharePage) {
        this.disableSharePage = disableSharePage;
    }
}
