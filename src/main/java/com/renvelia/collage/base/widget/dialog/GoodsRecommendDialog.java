/*
 * Has the same window behavior as the white dialog: an AppCompatDialog that hides navigation on
 * start, ignores the back key, swallows exceptions from show() and dismiss(), and is configured
 * through a nested Builder. On top of a title, main content and two buttons, the Builder adds a
 * subtitle, a second content block, and a close icon with its own visibility and callback.
 * create() inflates the layout, hides each text part that is empty and drops the confirm button's
 * left margin when the cancel button is hidden. It wires all three controls so each one dismisses
 * the dialog before its callback runs.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.BaseLayoutCustomDialogBinding;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class GoodsRecommendDialog extends AppCompatDialog {
    /**
     * Used by Builder.create() with the DialogPushTop2Bottom style as theme.
     */
    private GoodsRecommendDialog(Context context, int theme) {
        super(context, theme);
    }

    public GoodsRecommendDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 解决 Dialog 自动弹出输入键盘问题
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied at every start, so the navigation bar is hidden whenever the window comes
        // back.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for the back key without calling super skips the base dialog's back
        // handling; together with setCanceledOnTouchOutside(false) in create(), only the three
        // controls close the dialog.
        return keyCode != KeyEvent.KEYCODE_BACK && super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnNegativeClick {
        void onNegative();
    }

    public interface OnCloseClick {
        void closeClick();
    }

    public interface PositiveClick {
        void onPositive();
    }

    public static class Builder {

        private final Context context;

        private String title = "";
        private String subTitle = "";
        private CharSequence mainContent = "";//商品标题
        private CharSequence childContent = "";//商品详情


        private String positiveBtnText = "";
        private String negativeBtnText = "";

        private OnNegativeClick onNegativeClick;
        private PositiveClick positiveClick;
        private OnCloseClick closeClick;
        /**
         * Holds a View visibility constant that is applied to the close icon as given; the default
         * VISIBLE shows it, and passing GONE or INVISIBLE to setVisiable hides it.
         */
        private int closeVisible = View.VISIBLE;


        public Builder(Context context) {
            this.context = context;
        }


        public Builder setMainContent(CharSequence content) {
            this.mainContent = content;
            return this;
        }
        public Builder setChildContent(CharSequence content) {
            this.childContent = content;
            return this;
        }

        public Builder setCloseClick(OnCloseClick closeClick) {
            this.closeClick = closeClick;
            return this;
        }
        public Builder setPositiveClick(PositiveClick positiveClick) {
            this.positiveClick = positiveClick;
            return this;
        }
        public Builder setOnNegativeClick(OnNegativeClick onNegativeClick) {
            this.onNegativeClick = onNegativeClick;
            return this;
        }

        public Builder setVisiable(int visiable) {
            this.closeVisible = visiable;
            return this;
        }

        public Builder setMainContent(int content) {
            this.mainContent = context.getText(content);
            return this;
        }

        public Builder setTitle(int title) {
            // Converted to a plain String, so styling in the resource is dropped, whereas
            // setMainContent(int) keeps it as a CharSequence.
            this.title = context.getText(title).toString();
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }
        public GoodsRecommendDialog create() {
            // Each call creates a new dialog and binding from the builder's current values.
            final GoodsRecommendDialog dialog = new GoodsRecommendDialog(context, R.style.DialogPushTop2Bottom);
            dialog.setCanceledOnTouchOutside(false);

            // The inflated layout must be the one that generates BaseLayoutCustomDialogBinding, or
            // assigning the result fails at run time.
            BaseLayoutCustomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.renvelia.collage.R.layout.base_layout_custom_dialog, null, false);

            dialog.addContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // If getPhoneWid returns 1080 and dp2px(100f) returns 300, the card is 780 px wide;
            // the params are changed before the first layout pass, so they take effect when the
            // dialog is shown.
            binding.reaMain.getLayoutParams().width = DeviceUtil.getPhoneWid(context) -
                    DeviceUtil.dp2px(100f);
            binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            binding.titleText.setText(title);
            binding.titleSubText.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
            binding.titleSubText.setText(subTitle);
            binding.mainContent.setVisibility(TextUtils.isEmpty(mainContent) ? View.GONE : View.VISIBLE);
            binding.mainContent.setText(mainContent);
            binding.childContent.setVisibility(TextUtils.isEmpty(childContent) ? View.GONE : View.VISIBLE);
            binding.childContent.setText(childContent);
            binding.cancelButton.setText(negativeBtnText);
            boolean negativeEmpty = TextUtils.isEmpty(negativeBtnText);
            // Cancel is hidden when its label is empty or null, but confirm stays visible with
            // whatever label was set.
            binding.cancelButton.setVisibility(negativeEmpty ? View.GONE : View.VISIBLE);
 
            // The cast requires the confirm button's parent to be a LinearLayout. With no cancel
            // button the left margin is 0 so confirm sits flush; otherwise dp2px(5f) separates the
            // two buttons.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.confirmButton.getLayoutParams();
            if(negativeEmpty){
                layoutParams.leftMargin = 0;
            }else {
                layoutParams.leftMargin = DeviceUtil.dp2px(5f);
            }
            binding.confirmButton.setText(positiveBtnText);
            binding.ivClose.setVisibility(closeVisible);
            // The close icon dismisses and then calls closeClick if one was set, so it still works
            // as a plain close without a callback.
            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (null != closeClick) {
                        closeClick.closeClick();
                    }
                }
            });

            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (null != onNegativeClick) {
                        onNegativeClick.onNegative();
                    }
                }
            });

            binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As with the other two controls, dismiss comes first and the callback second.
                    dialog.dismiss();
                    if (null != positiveClick) {
                        positiveClick.onPositive();
                    }
                }
            });

            return dialog;
        }

    }
}
