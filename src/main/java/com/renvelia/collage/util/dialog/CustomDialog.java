/*
 * A dialog that resizes when the soft keyboard opens, keeps the keyboard hidden at first, hides
 * the navigation bar in immersive mode each time it starts, ignores the back key and prints,
 * rather than throws, exceptions from show and dismiss. Builder collects texts, callbacks and
 * visibility settings, then inflates base_layout_custom_dialog inside the Dialog style. An empty
 * text hides its view, except the title, which falls back to the dialog_tip string. Each button
 * dismisses the dialog before it calls its listener.
 */
package com.renvelia.collage.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.BaseLayoutCustomDialogBinding;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class CustomDialog extends AppCompatDialog {
    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Private, so only Builder.create applies the themed R.style.Dialog.
     */
    private CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = this.getWindow();
        if (window != null) {
            try {
                // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_HIDDEN keeps
                // the keyboard closed when the dialog appears.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        final Window window = this.getWindow();
        if (window != null) {
            int flags = 0;

            // Below KITKAT the flags stay 0, so setting them clears any earlier system UI flags on
            // the decor view.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                // Plain IMMERSIVE lets an edge swipe bring the navigation bar back until the flags
                // are set again.
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }

            // This runs on every onStart, so the navigation bar is hidden again each time the
            // dialog is shown.
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is swallowed before the dialog's default handling, so back does not
        // cancel the dialog. setCanceledOnTouchOutside(false) in create blocks outside taps too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        // An exception while showing is printed and not rethrown, so the caller cannot tell
        // whether the dialog appeared.
        try {
            super.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // An exception while dismissing is likewise printed and not rethrown.
        try {
            super.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 创建Dialog
     */
    public static class Builder {
        /**
         * Every text starts empty, and an empty text hides its view in create. The title is the
         * exception and falls back to dialog_tip.
         */
        private String title = "";
        private String subTitle = "";
        private CharSequence mainContent = "";
        private CharSequence childContent = "";
        private String positiveBtnText = "";
        private String negativeBtnText = "";
        private final Context context;
        private OnCloseClick closeClick;
        private PositiveClick positiveClick;
        private OnNegativeClick onNegativeClick;
        /**
         * Passed straight to setVisibility, so VISIBLE, INVISIBLE and GONE all apply to the close
         * icon.
         */
        private int closeVisible = View.VISIBLE;
        private int mainGravity = Gravity.CENTER;
        /**
         * A value of 0 means the confirm button keeps the layout's own text color, so a color
         * value of 0 cannot be applied.
         */
        private int color ;

        private boolean isAnimation = false ;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMainContent(CharSequence value) {
            this.mainContent = value;
            return this;
        }

        public Builder setChildContent(CharSequence value) {
            this.childContent = value;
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

        public Builder setCloseVisible(int closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        /**
         * Uses getText, so any styled spans in the string resource are kept.
         */
        public Builder setMainContent(int mainContentId) {
            this.mainContent = context.getText(mainContentId);
            return this;
        }

        public Builder setMainGravity(int mainGravity) {
            this.mainGravity = mainGravity;
            return this;
        }


        public Builder setTitle(int titleId) {
            this.title = context.getString(titleId);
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

        public Builder setAnimation(boolean animation) {
            isAnimation = animation;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setPositiveBtnTextColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }


        public CustomDialog create() {
            // Uses the private themed constructor, and touches outside the dialog are ignored.
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);


            // The layout is inflated with no parent, so its size is given explicitly: full width
            // and wrap-content height.
            final BaseLayoutCustomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_layout_custom_dialog, null, false);
            dialog.addContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ViewGroup.LayoutParams layoutParams = binding.reaMain.getLayoutParams();
            // The content is 100 dp narrower than the screen. If dp2px(100f) gives 300 px, a 1080
            // px wide screen yields 780 px. The params are changed in place before the view is
            // laid out.
            layoutParams.width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(100f);

            //主标题
            if (NullUtil.isNull(title)) {
                // The title is shown unless NullUtil.isNull flags it and the fallback dialog_tip
                // string is itself empty.
                title = context.getString(R.string.dialog_tip);
            }

            binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            binding.titleText.setText(title);
            //副标题
            binding.titleSubText.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
            binding.titleSubText.setText(subTitle);
            //主内容
            binding.mainContent.setVisibility(TextUtils.isEmpty(mainContent) ? View.GONE : View.VISIBLE);
            binding.mainContent.setText(mainContent);
            binding.mainContent.setGravity(mainGravity);
            //副内容
            binding.childContent.setVisibility(TextUtils.isEmpty(childContent) ? View.GONE : View.VISIBLE);
            binding.childContent.setText(childContent);

            binding.cancelButton.setText(negativeBtnText);
            // With no negative text, the cancel button is hidden and the confirm button loses its
            // 5 dp left margin, so it is not offset.
            boolean isNegativeEmpty = TextUtils.isEmpty(negativeBtnText);
            binding.cancelButton.setVisibility(isNegativeEmpty ? View.GONE : View.VISIBLE);

            LinearLayout.LayoutParams confirmLayoutParam = (LinearLayout.LayoutParams) binding.confirmButton.getLayoutParams();
            if(isNegativeEmpty){
                confirmLayoutParam.leftMargin=0;
            }else{
                confirmLayoutParam.leftMargin= DeviceUtil.dp2px(5f);
            }

            // An empty positive text hides the whole certainLl container, not just the button.
            if(TextUtils.isEmpty(positiveBtnText)){
                binding.certainLl.setVisibility(View.GONE);
            }else{
                binding.certainLl.setVisibility(View.VISIBLE);
                binding.confirmButton.setText(positiveBtnText);
            }

            // The shake on the title starts during create, before the dialog is shown.
            if(isAnimation){
               Animation shake = AnimationUtils.loadAnimation(context, R.anim.muyutranslate);
               binding.titleText.startAnimation(shake);
            }

            binding.confirmButton.setBackground(GradientDrawableUtil.createDrawableRed1(21));
            // The confirm button's text color changes only when setPositiveBtnTextColor was given
            // a non-zero value.
            if(color!=0){
                binding.confirmButton.setTextColor(color);
            }
            binding.ivClose.setVisibility(closeVisible);
            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button dismisses the dialog first and then calls its listener, so a
                    // listener may open a new dialog. A listener that is not set is skipped.
                    dialog.dismiss();
                    if (closeClick != null) {
                        closeClick.closeClick();
                    }
                }
            });

            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (onNegativeClick != null) {
                        onNegativeClick.onNegative();
                    }
                }
            });

            binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (positiveClick != null) {
                        positiveClick.onPositive();
                    }
                }
            });

            return dialog;
        }
    }


    public interface PositiveClick {
        void onPositive();
    }

    public interface OnNegativeClick {
        void onNegative();
    }

    public interface OnCloseClick {
        void closeClick();
    }

    public void showAnimation() {

    }
}
