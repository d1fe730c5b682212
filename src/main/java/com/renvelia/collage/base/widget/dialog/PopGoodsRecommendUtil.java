/*
 * Builds and shows a full-screen goods recommendation popup. The constructor inflates the layout
 * once and picks one of two fixed pixel layouts by screen width, and initView applies those sizes
 * to the views. showGoodsDialog then creates a fresh dialog, fills in the goods bean's summary and
 * images, and shows it. A click on the close or detail view dismisses the dialog and sends an
 * analytics event. A detail click also routes using the bean's type, content, params and scheme
 * URL.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.R;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.DialogExtenGoodsBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class PopGoodsRecommendUtil implements View.OnClickListener {
    private final DialogExtenGoodsBinding binding;
    private Context context;
    private HomePopBean.DataBean.GoodsBean goodsBean;
    private GoodsRecommendDialog dialog;
    private SystemPopBiz systemPopBiz;
    /**
     * Screen size is read once in the constructor and later used as the dialog window size, so
     * rotation after construction is not reflected.
     */
    private int phoneWidth;
    private int phoneHeight;

    /**
     * Both layout sets keep a 9:16 background (1080x1920 and 720x1280), and the other values are
     * pixels for that background.
     */
    private int bgWidth;
    private int bgHeight;

    private int rlContentContainerTop;
    /**
     * In the smaller set the image size is the larger one scaled by 720/1080, e.g. 560 * 2/3 ≈
     * 373.
     */
    private int goodsImageSize;

    private int tvCloseTop;
    private int tvCloseRight;

    private int tvDetailTop;

    public PopGoodsRecommendUtil(SystemPopBiz systemPopBiz, Context context, HomePopBean.DataBean.GoodsBean goodsBean) {
        this.systemPopBiz = systemPopBiz;
        this.context = context;
        this.goodsBean = goodsBean;
        // Inflated with no parent and not attached, so the root can be handed to the dialog later.
        // initView casts child layout params to RelativeLayout.LayoutParams, so those children
        // must sit in RelativeLayouts in this layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_exten_goods,null,false);
        phoneWidth = DeviceUtil.getPhoneWid(context);
        phoneHeight = DeviceUtil.getPhoneHei(context);
        // Any width of 1080 or more gets the 1080 set, so a 1440-wide screen still gets a
        // 1080-wide background. Anything narrower, e.g. 900, gets the 720 set.
        if (phoneWidth >= 1080) {
            bgWidth = 1080;
            bgHeight = 1920;
            rlContentContainerTop = 760;
            goodsImageSize = 560;
            tvCloseTop = 370;
            tvCloseRight = 120;
            tvDetailTop = 1550;
        } else {
            bgWidth = 720;
            bgHeight = 1280;
            rlContentContainerTop = 510;
            goodsImageSize = 373;
            tvCloseTop = 246;
            tvCloseRight = 80;
            tvDetailTop = 1000;
        }
        // Must run after the size fields above are assigned, because initView only reads them.
        initView();
    }

    /**
     * Edits the existing layout params in place. They take effect when the view is first laid out
     * after being set as dialog content.
     */
    private void initView() {
        binding.divExten.getLayoutParams().width = bgWidth;
        binding.divExten.getLayoutParams().height = bgHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlContentContainer.getLayoutParams();
        layoutParams.topMargin = rlContentContainerTop;
        binding.ivGoods.getLayoutParams().width = goodsImageSize;
        binding.ivGoods.getLayoutParams().height = goodsImageSize;
        // The description is given the image's width so the text lines up under the picture.
        binding.tvDes.getLayoutParams().width = goodsImageSize;
        RelativeLayout.LayoutParams ivCloseParams = (RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams();
        ivCloseParams.topMargin = tvCloseTop;
        ivCloseParams.rightMargin = tvCloseRight;
        RelativeLayout.LayoutParams tvDetailParams = (RelativeLayout.LayoutParams) binding.tvDetail.getLayoutParams();
        tvDetailParams.topMargin = tvDetailTop;
    }

    /**
     * Each call builds a new dialog while reusing the same inflated view. The click listeners are
     * attached here, so onClick can only run after a dialog exists.
     */
    public void showGoodsDialog() {
        DLog.d("展示商品弹窗");
        dialog = new GoodsRecommendDialog.Builder(context).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Zero decor padding plus explicit width and height make the window cover the whole
            // measured screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = phoneWidth;
            lp.height = phoneHeight;
            window.setAttributes(lp);
        }

        binding.ivClose.setOnClickListener(this);
        binding.tvDetail.setOnClickListener(this);
        binding.tvDes.setText(goodsBean.getSummary());
        ImageUtil.loadExtenImage(context, goodsBean.getBackgroundUrl(), binding.divExten);
        ImageUtil.loadRoundImage(context, goodsBean.getGoodsUrl(), binding.ivGoods);
        View root = binding.getRoot();
        // If the view was shown before, it is still attached to the old dialog's content. Android
        // rejects adding a view that already has a parent, so it is detached first.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        dialog.setContentView(root);
        dialog.show();
        AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_active));
    }

    @Override
    public void onClick(View v) {
        // Every click closes the popup before the event and routing are handled.
        dialog.dismiss();
        int id = v.getId();
//            事件点击
        if (id == R.id.iv_close) {
            AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_active), "关闭");
        } else if (id == R.id.tv_detail) {
            AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_active), "详情");
            String type = goodsBean.getType();
            String content = goodsBean.getContent();
            String params = goodsBean.getParams();
            String schemeUrl = goodsBean.getSchemeUrl();
            RouterUtil.getInstance().toEveryWhere(context, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get商品弹窗());
        }
    }

    /**
     * Returns null until showGoodsDialog has been called, then the most recently created dialog.
     */
    public GoodsRecommendDialog getDialog() {
        return dialog;
    }
}
