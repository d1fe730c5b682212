package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * data.black is true when the user is barred from free goods or exchanges.
 */
public class CheckBlackBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean black;

        public boolean getBlack() {
            return black;
        }
    }
}
