/*
 * Base for response beans: it adds a status code, with four STATUS_ values, and an error message.
 * Both error setters fall back to the string resource toast_data_error when given nothing usable.
 * Until a setter runs, getErrorMsg returns null.
 */
package com.renvelia.collage.base.bean;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NET_ERROR = -1;
    public static final int STATUS_ERROR = -2;
    public static final int STATUS_FAILED = -3;

    private String baseFlag;
    private int status;
    private String errorMsg;

    public String getBaseFlag() {
        return baseFlag;
    }

    public void setBaseFlag(String baseFlag) {
        this.baseFlag = baseFlag;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns this so the status can be set inline, e.g. new
     * BaseBean().setStatus(STATUS_NET_ERROR).
     */
    public BaseBean setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * 获取错误信息
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        if (!NullUtil.isNull(errorMsg)) {
            this.errorMsg = errorMsg;
        } else {
            // Needs BaseApplication.getInstance() to be available, because the fallback text comes
            // from the app's resources.
            this.errorMsg = BaseApplication.getInstance().getString(R.string.toast_data_error);
        }
    }

    public void setErrorMsg(Response response) {
        if (response == null || response.getException() == null) {
            this.errorMsg = BaseApplication.getInstance().getString(R.string.toast_data_error);
        } else {
            // Uses the exception's toString, which is the class name plus the message when it has
            // one.
            this.errorMsg = response.getException().toString();
        }
    }
}
