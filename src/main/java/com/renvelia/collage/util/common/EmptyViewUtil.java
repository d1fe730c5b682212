/*
 * Turns a placeholder container into an empty, error or no-network page. Each public show method
 * ends in the five-argument showLoadErrorView, which rebuilds the children through fill, attaches
 * the listener and makes the container visible. dismissLoadErrorView hides it again.
 * showLoadErrorAuto chooses the text and picture from the connection state and the caller's
 * no-data flag. The instance keeps no state, so one shared object serves every screen.
 */
package com.renvelia.collage.util.common;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.utils.common.NetUtil;

/**
 * 空页面/错误页面
 * <p>
 * The page is the root of the included layout (the binding's includeLoadError). Each show call
 * fills that root with a centred picture, a message and, when asked, a button (id tv_go_page),
 * makes it visible and sets the listener on the root, so a tap on the page reaches the caller's
 * onClick with the include's id.
 */
public class EmptyViewUtil {

    private static class InnerClass {
        private static EmptyViewUtil instance = new EmptyViewUtil();
    }

    public static EmptyViewUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * 显示空页面
     *
     * @param text     提示文字
     * @param imageRes 图片，0 表示不显示图片
     */
    public void showLoadErrorView(View view, String text, int imageRes, View.OnClickListener listener) {
        // With no button text, fill adds only the picture and the message.
        showLoadErrorView(view, text, imageRes, null, listener);
    }

    /**
     * 显示带按钮的空页面，点按钮与点页面都回调 listener
     */
    public void showLoadErrorView(View view, String text, int imageRes, String buttonText, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        // A view that is not a ViewGroup cannot hold children. It only gets the listener and is
        // shown, and its content stays as it was.
        if (view instanceof ViewGroup) {
            fill((ViewGroup) view, text, imageRes, buttonText, listener);
        }
        // The listener is set on the container as well as on the button, so a tap anywhere on the
        // page reaches the same callback.
        view.setOnClickListener(listener);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 无网络
     */
    public void showNetErrorView(View view, View.OnClickListener listener) {
        // The null check has to come before view.getContext(), which the message lookup needs.
        if (view == null) {
            return;
        }
        showLoadErrorView(view, view.getContext().getString(R.string.toast_no_net), R.mipmap.no_net, listener);
    }

    /**
     * 暂无数据
     */
    public void showNoDataView(View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        showLoadErrorView(view, view.getContext().getString(R.string.base_no_data), R.mipmap.no_data, listener);
    }

    public void showNoDataView(View view) {
        showNoDataView(view, null);
    }

    /**
     * 按网络状态选择：无网络显示无网络页；有网络时 isNoData 为 true 显示暂无数据，否则显示加载失败
     */
    public void showLoadErrorAuto(View view, boolean isNoData, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        // Connection state wins over isNoData: offline always gives the no-network page, even when
        // the caller reported no data. Online, true gives the no-data page, and false gives the
        // generic error text with the no-data picture.
        if (!NetUtil.isNetWorkConnected(context)) {
            showNetErrorView(view, listener);
        } else if (isNoData) {
            showNoDataView(view, listener);
        } else {
            showLoadErrorView(view, context.getString(R.string.toast_err_mes), R.mipmap.no_data, listener);
        }
    }

    public void dismissLoadErrorView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private void fill(ViewGroup root, String text, int imageRes, String buttonText, View.OnClickListener listener) {
        Context context = root.getContext();
        // Removing the old children first keeps repeated show calls from stacking pages inside the
        // same container.
        root.removeAllViews();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        if (imageRes != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imageRes);
            content.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView textView = new TextView(context);
        textView.setText(text == null ? "" : text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 12);
        content.addView(textView, textParams);

        // A null or empty buttonText adds no button. The button shares the caller's listener, so
        // its tap and a tap on the page are told apart only by view id.
        if (buttonText != null && !buttonText.isEmpty()) {
            TextView button = new TextView(context);
            button.setId(R.id.tv_go_page);
            button.setText(buttonText);
            button.setTextColor(Color.WHITE);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(Color.parseColor("#F21818"));
            button.setPadding(dp(context, 24), dp(context, 8), dp(context, 24), dp(context, 8));
            button.setOnClickListener(listener);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = dp(context, 16);
            content.addView(button, buttonParams);
        }

        ViewGroup.LayoutParams params;
        // The params have to match the parent's type. A FrameLayout centres the block both ways. A
        // LinearLayout centres it by layout gravity and pushes it 80dp down. Any other parent gets
        // plain wrap-content params with no centring.
        if (root instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        } else if (root instanceof LinearLayout) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.gravity = Gravity.CENTER;
            linearParams.topMargin = dp(context, 80);
            params = linearParams;
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        root.addView(content, params);
    }

    private int dp(Context context, float value) {
        // Converts dp to pixels, rounding to the nearest pixel. With density 2.625, 12 dp is 31.5,
        // plus 0.5 gives 32.0, which truncates to 32.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
