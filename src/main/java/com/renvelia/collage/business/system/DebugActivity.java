/*
 * Debug screen that shows the server base address as text and gives a button that jumps straight
 * to the Taobao goods mall entry through the router. Its click handling reaches the base class
 * first, then checks the view id.
 */
package com.renvelia.collage.business.system;

import android.os.Bundle;
import android.view.View;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.databinding.ActivityDebugBinding;
import com.renvelia.common.router.RouterUtil;

public class DebugActivity extends BaseActivityImpl<ActivityDebugBinding, DebugVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_debug;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Fixed text; it shows the same base address the request code uses, not a value read at
        // run time.
        getBinding().tvServerType.setText("https://app.example");
        getBinding().buttonWebView.setOnClickListener(this);
        getBinding().buttonTaobaoEntry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.buttonTaobaoEntry:
                // Routes to the goods mall entry with GoodsPlatform.TAOBAO as the platform.
                RouterUtil.getInstance().toGoodsMallEntry(GoodsPlatform.TAOBAO);
                break;
        }

    }
}
