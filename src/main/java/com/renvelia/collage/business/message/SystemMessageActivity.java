/*
 * Shows a header titled with the system-notice text and a back arrow, and closes the screen when
 * the left header area is tapped.
 */
package com.renvelia.collage.business.message;

import android.os.Bundle;
import android.view.View;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivitySystemMessageBinding;

public class SystemMessageActivity extends BaseActivityImpl<ActivitySystemMessageBinding, SystemMessageViewModel> {

    @Override
    public void initView() {
        super.initView();
        // The header uses this activity as its click listener, so taps reach onClick below.
        getBinding().header.setData("系统通知", R.mipmap.arrow_back, "", 0, "", SystemMessageActivity.this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_system_message;
    }
}
