/*
 * Holds a share configuration: a DataBean with two images, a mini text, three poster text lines,
 * goods share text and an id, under a string code and a message. verifyData decides whether the
 * configuration is usable, and every field is also readable and writable through getters and
 * setters.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

public class FreeShareConfigBean extends BaseBean {

    /**
     * The code here is a String, unlike the int codes of the other response beans, so compare it
     * with equals rather than ==.
     */
    private String code;
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    // 验证返回的数据
    public boolean verifyData(){
        // Returns false when data is null; otherwise true only if NullUtil.isNull reports neither
        // miniImg nor posterImg, so a config with both images but no texts still passes. For
        // example, miniImg set and posterImg missing gives false.
        if (null == data) return false;
        // Reads DataBean's private fields directly, which Java allows because DataBean is nested
        // in this class.
        return !NullUtil.isNull(data.miniImg) && !NullUtil.isNull(data.posterImg);
    }

    /**
     * Static nested, so it can be created without an enclosing FreeShareConfigBean.
     */
    public static class DataBean {

        private String id;
        private String miniImg;
        private String miniText;
        private String posterImg;
        private String posterHeadText;
        private String posterMiddleText;
        private String posterBottomText;
        private String goodsShareText;
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMiniImg() {
            return miniImg;
        }

        public void setMiniImg(String miniImg) {
            this.miniImg = miniImg;
        }

        public String getMiniText() {
            return miniText;
        }

        public void setMiniText(String miniText) {
            this.miniText = miniText;
        }

        public String getPosterImg() {
            return posterImg;
        }

        public void setPosterImg(String posterImg) {
            this.posterImg = posterImg;
        }

        public String getPosterHeadText() {
            return posterHeadText;
        }

        public void setPosterHeadText(String posterHeadText) {
            this.posterHeadText = posterHeadText;
        }

        public String getPosterMiddleText() {
            return posterMiddleText;
        }

        public void setPosterMiddleText(String posterMiddleText) {
            this.posterMiddleText = posterMiddleText;
        }

        public String getPosterBottomText() {
            return posterBottomText;
        }

        public void setPosterBottomText(String posterBottomText) {
            this.posterBottomText = posterBottomText;
        }


        public String getGoodsShareText() {
            return goodsShareText;
        }

        public void setGoodsShareText(String goodsShareText) {
            this.goodsShareText = goodsShareText;
        }
    }
}
