/*
 * Carries one goods with the values that list rows and pages read, plus flags the client sets and
 * one derived value, the free-goods share title. Most fields have only a getter, so only parsing
 * fills them and they are read-only to other code; fields with setters are the ones callers change
 * or fill by hand. Missing strings and lists stay null, missing ints and longs 0, doubles 0.0 and
 * flags false. Nested types describe share material, playable videos and display tags.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.io.Serializable;
import java.util.List;

/**
 * A goods as the goods lists, the goods detail and the live and coupon video lists carry it.
 * Prices, rates and amounts are kept as text, as the server sends them.
 */
public class GoodsBean extends BaseBean {
    /** Set on the client for live goods (douyin). */
    public boolean isLive;
    /** Set on the client for goods of the douyin shop. */
    public boolean isEcom;
    /**
     * goodsId and goodsSign are separate string identifiers, each with its own setter; neither is
     * worked out from the other here.
     */
    private String goodsId;
    private String goodsSign;
    private String zsId;
    private String title;
    /**
     * HolderGoodsRank appends ImageSuffixUtil.COVER_400 to this value before loading it as a
     * rounded image.
     */
    private String pic;
    /**
     * Price and amount fields are display strings used as sent; nothing in this class parses or
     * compares them, and a missing one is null rather than "0".
     */
    private String price;
    private String oldPrice;
    private String coupon;
    private String commission;
    private String mallId;
    private String buyinId;
    private String searchId;
    /**
     * A long, unlike the string rates further down; both setPromotionRate overloads write this one
     * field.
     */
    private long promotionRate;
    /**
     * The ranking row's earn click passes this to GoodsBiz.checkAuth; an absent key leaves it 0.
     */
    private int platformId;
    /** The platform of a shared goods (2 pdd, 3 taobao, 7 live ...). */
    private int type;
    /**
     * Has no setter; HolderGoodsRank passes it with the title and categoryName to
     * IconTextView.setTextAndIcon.
     */
    private int goodsSource;
    private String catId;
    private String categoryName;
    private String mallName;
    private String subtitle;
    /**
     * The ranking row shows an empty sales line when this is null, and otherwise adds its buyer
     * suffix to the text as given.
     */
    private String sales;
    /**
     * The ranking row shows the welfare text and its image only when StringUtils.isEmpty says this
     * is not empty, and hides both otherwise.
     */
    private String welfare;
    private String welfareMoney;
    private String welfareNum;
    private String tbCommission;
    private String tbSubsidy;
    private String memberMoney;
    private String dkBossMoney;
    private String activityMoney;
    private String cashGiftAmount;
    /**
     * couponLink through couponEnd are getter-only strings; couponStartTime and couponEndTime
     * further down are separate fields that also have setters.
     */
    private String couponLink;
    private String couponId;
    private String couponRemain;
    private String couponTotal;
    private String couponStart;
    private String couponEnd;
    private String materialUrl;
    private String desc;
    private String icon;
    private String avgDesc;
    private String avgServ;
    private String avgLgst;
    /**
     * A string rate, unlike promotionRate, which is a long.
     */
    private String commissionRate;
    private String saleStr;
    /**
     * HolderGoodsRank puts this into the row's earn label through the zuan_rmb_1 format string.
     */
    private String money;
    private String subsidy;
    private String extraCouponAmount;
    private String discount;
    private String couponPrice;
    private String oldLink;
    private String averageGmv;
    private String wxShortLink;
    private String couponStartTime;
    private String couponEndTime;
    private String discountUrl;
    private String qrCodeChoosedImage;
    private String pddCodeUrl;
    private String qrCode;
    private String live_icon;
    private String live_name;
    private String live_code;
    private String subsidyPrice;
    private String daoshoujia;
    /**
     * The only double in the class; every other amount is a string, so combining them needs a
     * parse step outside this class.
     */
    private double giftMoney;
    /**
     * Lists are null, not empty, when the key is absent, and each getter returns the stored list
     * itself, so a change made through a getter changes the bean.
     */
    private List<Integer> activityTags;
    private List<String> galleryUrls;
    private List<String> imgs;
    private List<String> tags;
    private List<String> tagList;
    /**
     * Holds GoodsBean.MaterialBean, a different type from GoodMaterialBean.MaterialBean despite
     * the same simple name; the two use different fields and type codes.
     */
    private List<MaterialBean> materialList;
    private List<VideoBean> videoList;
    /**
     * Of the flags, collect, hasMaterial, additive and generateSuccess have setters the client can
     * change; couponState and hotSearch are only read.
     */
    private boolean collect;
    private boolean hasMaterial;
    private boolean additive;
    private boolean couponState;
    private boolean hotSearch;
    /**
     * From id to users the fields have getters only, so only parsing sets them.
     */
    private String id;
    private String count;
    private String username;
    private String avatar;
    private String content;
    private String showTime;
    private String state;
    private String stateColor;
    private String shareCount;
    /**
     * Kept as a string, not a boolean; callers compare its text.
     */
    private String show;
    private String buyInfo;
    private String video;
    private List<String> imgUrl;
    private List<String> shareAvatar;
    private List<String> users;
    private boolean generateSuccess;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSign() {
        return goodsSign;
    }

    public void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    public String getZsId() {
        return zsId;
    }

    public void setZsId(String zsId) {
        this.zsId = zsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public String getBuyinId() {
        return buyinId;
    }

    public void setBuyinId(String buyinId) {
        this.buyinId = buyinId;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public long getPromotionRate() {
        return promotionRate;
    }

    public void setPromotionRate(long promotionRate) {
        this.promotionRate = promotionRate;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGoodsSource() {
        return goodsSource;
    }

    public String getCatId() {
        return catId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getMallName() {
        return mallName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSales() {
        return sales;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getWelfareMoney() {
        return welfareMoney;
    }

    public String getWelfareNum() {
        return welfareNum;
    }

    public String getTbCommission() {
        return tbCommission;
    }

    public String getTbSubsidy() {
        return tbSubsidy;
    }

    public String getMemberMoney() {
        return memberMoney;
    }

    public String getDkBossMoney() {
        return dkBossMoney;
    }

    public String getActivityMoney() {
        return activityMoney;
    }

    public String getCashGiftAmount() {
        return cashGiftAmount;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponRemain() {
        return couponRemain;
    }

    public String getCouponTotal() {
        return couponTotal;
    }

    public String getCouponStart() {
        return couponStart;
    }

    public String getCouponEnd() {
        return couponEnd;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getAvgDesc() {
        return avgDesc;
    }

    public String getAvgServ() {
        return avgServ;
    }

    public String getAvgLgst() {
        return avgLgst;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getSaleStr() {
        return saleStr;
    }

    public void setSaleStr(String saleStr) {
        this.saleStr = saleStr;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public String getExtraCouponAmount() {
        return extraCouponAmount;
    }

    public void setExtraCouponAmount(String extraCouponAmount) {
        this.extraCouponAmount = extraCouponAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getOldLink() {
        return oldLink;
    }

    public void setOldLink(String oldLink) {
        this.oldLink = oldLink;
    }

    public String getAverageGmv() {
        return averageGmv;
    }

    public void setAverageGmv(String averageGmv) {
        this.averageGmv = averageGmv;
    }

    public String getWxShortLink() {
        return wxShortLink;
    }

    public void setWxShortLink(String wxShortLink) {
        this.wxShortLink = wxShortLink;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getDiscountUrl() {
        return discountUrl;
    }

    public void setDiscountUrl(String discountUrl) {
        this.discountUrl = discountUrl;
    }

    public String getQrCodeChoosedImage() {
        return qrCodeChoosedImage;
    }

    public void setQrCodeChoosedImage(String qrCodeChoosedImage) {
        this.qrCodeChoosedImage = qrCodeChoosedImage;
    }

    public String getPddCodeUrl() {
        return pddCodeUrl;
    }

    public void setPddCodeUrl(String pddCodeUrl) {
        this.pddCodeUrl = pddCodeUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getLive_icon() {
        return live_icon;
    }

    public void setLive_icon(String live_icon) {
        this.live_icon = live_icon;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public String getLive_code() {
        return live_code;
    }

    public void setLive_code(String live_code) {
        this.live_code = live_code;
    }

    public void setSubsidyPrice(String subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public void setDaoshoujia(String daoshoujia) {
        this.daoshoujia = daoshoujia;
    }

    /**
     * Reads 0.0 when the key is absent, the same as a zero gift.
     */
    public double getGiftMoney() {
        return giftMoney;
    }

    public void setGiftMoney(double giftMoney) {
        this.giftMoney = giftMoney;
    }

    public List<Integer> getActivityTags() {
        return activityTags;
    }

    public void setActivityTags(List<Integer> activityTags) {
        this.activityTags = activityTags;
    }

    public List<String> getGalleryUrls() {
        return galleryUrls;
    }

    public void setGalleryUrls(List<String> galleryUrls) {
        this.galleryUrls = galleryUrls;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<MaterialBean> getMaterialList() {
        return materialList;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * Changes only this instance, but every list or page that holds the same instance sees the new
     * value on its next bind.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isHasMaterial() {
        return hasMaterial;
    }

    public void setHasMaterial(boolean hasMaterial) {
        this.hasMaterial = hasMaterial;
    }

    public boolean isAdditive() {
        return additive;
    }

    public void setAdditive(boolean additive) {
        this.additive = additive;
    }

    public boolean isCouponState() {
        return couponState;
    }

    public boolean isHotSearch() {
        return hotSearch;
    }

    public String getId() {
        return id;
    }

    public String getCount() {
        return count;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getState() {
        return state;
    }

    public String getStateColor() {
        return stateColor;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getShow() {
        return show;
    }

    public String getBuyInfo() {
        return buyInfo;
    }

    public String getVideo() {
        return video;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public List<String> getShareAvatar() {
        return shareAvatar;
    }

    public List<String> getUsers() {
        return users;
    }

    /**
     * False until setGenerateSuccess(true) is called or the response carries true.
     */
    public boolean isGenerateSuccess() {
        return generateSuccess;
    }

    public void setGenerateSuccess(boolean generateSuccess) {
        this.generateSuccess = generateSuccess;
    }

    /**
     * For callers that hold the rate as an int.
     */
    public void setPromotionRate(int promotionRate) {
        // The int widens to long, so setPromotionRate(25) stores 25L. A call with an int argument
        // picks this overload over the long one.
        this.promotionRate = promotionRate;
    }

    /**
     * Title of a free goods mini program share: the configured share text, then the goods title.
     */
    public String getFreeXcxShareTitle(String shareText) {
        // The parts are joined with no separator, share text first: "Free: " and "Mug" give "Free:
        // Mug".
        StringBuilder builder = new StringBuilder();
        // A part is left out when NullUtil.isNull reports it, so a missing share text gives the
        // bare title.
        if (!NullUtil.isNull(shareText)) {
            builder.append(shareText);
        }
        if (!NullUtil.isNull(title)) {
            builder.append(title);
        }
        // Never null: with both parts left out the result is an empty string.
        return builder.toString();
    }

    /**
     * Share material of a goods: type 1 is texts and images, 2 a video.
     */
    public static class MaterialBean implements Serializable {
        /**
         * id and type have no setters, while the text, image and video fields can be replaced in
         * place through theirs.
         */
        private String id;
        private int type;
        /**
         * The snake_case field names stand as they are; each list is null when absent.
         */
        private List<String> text_list;
        private List<String> image_list;
        private String video_url;
        private String thumbnail_url;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public List<String> getText_list() {
            return text_list;
        }

        public void setText_list(List<String> text_list) {
            this.text_list = text_list;
        }

        public List<String> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }
    }

    /**
     * One playable video of a goods, read-only, with playUrl null when absent; Serializable like
     * MaterialBean.
     */
    public static class VideoBean implements Serializable {
        private String playUrl;

        public String getPlayUrl() {
            return playUrl;
        }
    }

    /**
     * A display tag with its name and two colour strings, read-only; the colour format is whatever
     * the server sends.
     */
    public static class Tag implements Serializable {
        private String name;
        private String color;
        private String bgColor;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getBgColor() {
            return bgColor;
        }
    }
}
