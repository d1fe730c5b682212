/*
 * Shows an enterprise service card: a background image, a QR code and a WeChat ID. It lets the
 * user copy the ID or save the whole screen as an image. initView sizes the QR code from the
 * screen and asks the view model for data. The observer stores the result in data and only then
 * reveals the save button. Copy, save and back all depend on data being non-null. clickTag tells
 * the save callback whether the save came from the header button (1), which stays on the page, or
 * from the back dialog (0), which then goes to the main page.
 */
package com.renvelia.collage.business.system;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.base.widget.dialog.EcServiceDialog;
import com.renvelia.collage.business.system.bean.ExServiceBean;
import com.renvelia.collage.databinding.ActivityExServiceBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;

public class ExServiceActivity extends BaseActivityImpl<ActivityExServiceBinding, ExServiceViewModel> {
    /**
     * Stays null until the observer gets a non-null bean with non-null data; while it is null,
     * copy and save do nothing and back goes straight to the main page.
     */
    private ExServiceBean.Data data;
    /**
     * 0：点击返回按键 ，1：点击导航栏保存按钮
     */
    private int clickTag = 0;

    @Override
    protected void initImmersionBar() {
        // titleBar on the header pads it below the transparent status bar so the header and the
        // status bar do not overlap.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().header)         //解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)   //状态栏深色字体，不支持字体变色时加透明度
                .init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getExServiceBean().observe(this, new Observer<ExServiceBean>() {
            @Override
            public void onChanged(ExServiceBean exServiceBean) {
                // The view model posts null when the request errors or fails, so the page keeps
                // its empty state and the save button stays hidden.
                if (null == exServiceBean) return;
                data = exServiceBean.getData();
                if (null == data) return;
                ImageUtil.loadImage(getActivity(), data.getBackground(), getBinding().ivBg);
                ImageUtil.loadImage(getActivity(), data.getQrcode(), getBinding().ivCode);
                getBinding().tvWxNumber.setText(data.getWeixin());
                getBinding().tvSave.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ex_service;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("", R.mipmap.arrow_back_white, "", 0, "", this);
        getBinding().tvCopy.setOnClickListener(this);
        getBinding().tvSave.setOnClickListener(this);


        // Example for 1080×1920: maxWidth is (int)475.2 = 475 and maxHeight is (int)499.2 = 499.
        // The smaller, 475, becomes both the width and the height, so the code stays square and
        // fits both limits.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().ivCode.
                getLayoutParams();
        int maxWidth = (int) (widthPixels * 0.44);
        int maxHeight = (int) (heightPixels * 0.26);
        int codeSize = maxWidth > maxHeight ? maxHeight : maxWidth;
        layoutParams.height = layoutParams.width = codeSize;

        // The root is taken to be 1.77 times the screen width tall, so for width 1080 the top
        // margin is (int)(1911.6 × 0.185) = 353 px, whatever the real screen height is.
        double rootHeight = widthPixels * 1.77;
        layoutParams.topMargin = (int) (rootHeight * 0.185);

        // The request starts after the layout is sized; its result arrives through the observer
        // set up in initViewObservable.
        getViewModel().getUserEsc();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                //返回
                onBackPressed();
                break;
            case R.id.tv_copy:
                if (null == data) return;
                // Copies the WeChat ID, confirms it with a centred toast, then passes this
                // activity to BaseUtil.getWechatApi.
                BaseUtil.getInstance().copyText(data.getWeixin(), "", false);
                DToast.toastCenter(this, getString(R.string.copy_success));
                BaseUtil.getInstance().getWechatApi(getActivity());
                break;
            case R.id.tv_save:
                //保存
                if (null == data) return;
                // Set before saving so that the save callback returns without leaving the page.
                clickTag = 1;
                saveServiceCode();
                break;
        }
    }

    /**
     * 跳转到首页
     */
    private void back2Main() {
        RouterUtil.getInstance().toMainPage();
        finish();
    }


    /**
     * 保存到相册
     */
    private void saveServiceCode() {
        // The callback waits 2000 ms, then goes to the main page only when clickTag is 0, meaning
        // the save started from the back dialog.
        H5Util h5Util = new H5Util(this, new Bundle(), new CommenCallback() {
            @Override
            public void onCallBack() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (clickTag != 0) return;
                back2Main();
            }
        });
        // The whole root view is rendered, so the saved image is the full card as shown, not just
        // the QR code.
        View view = getBinding().root;
        h5Util.viewSaveToImage(view, false);
        h5Util.scanImage(0);
    }

    @Override
    public void onBackPressed() {

        // With nothing loaded there is nothing to offer saving, so back skips the dialog and goes
        // straight to the main page.
        if (null == data) {
            back2Main();
            return;
        }
        new EcServiceDialog(this, data.getAlertBg(), new ResultCallback() {
            @Override
            public void onCallBack(String... strings) {
                // The dialog reports its choice as a string: "0" leaves for the main page, "1"
                // saves and then leaves, and anything else keeps the page open.
                switch (strings[0]) {
                    case "0":
                        back2Main();
                        break;
                    case "1":
                        // Reset to 0 because an earlier header save may have left it at 1, which
                        // would stop the save callback from going to the main page.
                        clickTag = 0;
                        saveServiceCode();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCallBack(FreeStatusBean result) {

            }
        }).showServiceDialog();
    }
}
