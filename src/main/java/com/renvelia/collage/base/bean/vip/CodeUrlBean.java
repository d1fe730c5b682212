package com.renvelia.collage.base.bean.vip;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * imgPath is the mini program QR code image.
 */
public class CodeUrlBean extends BaseBean {
    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }
}
