/*
 * A white dialog built through a nested Builder: callers set a title, body text, two button labels
 * and click callbacks, then create() inflates the data-binding layout, hides parts whose text is
 * empty and wires the buttons. Each button click dismisses the dialog before running its callback.
 * Once shown, the dialog hides the navigation bar, ignores the back key and cannot be cancelled by
 * touching outside, so only the buttons close it. show() and dismiss() print and swallow any
 * exception instead of passing it to the caller.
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

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.CustomWhiteDialogBinding;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class CustomWhiteDialog extends AppCompatDialog {
    /**
     * Used by Builder.create(), which passes R.style.Dialog as the theme; the public constructor
     * uses the default theme and gets none of the builder's layout.
     */
    private CustomWhiteDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomWhiteDialog(Context context) {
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
        // Applied on every start, so the navigation bar is hidden again each time the dialog
        // window comes up; with the immersive flag a swipe from the screen edge can bring it back.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this returns false without calling super, so the base dialog's back
        // handling never starts and the dialog stays open; all other keys go to super as usual.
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

        /**
         * Defaults are empty strings, so any part the caller never sets is hidden by create()
         * rather than shown blank; an explicit null counts as empty for TextUtils.isEmpty too.
         */
        private String title = "";
        private CharSequence mainContent = "";


        private String positiveBtnText = "";
        private String negativeBtnText = "";

        private OnNegativeClick onNegativeClick;
        private PositiveClick positiveClick;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setMainContent(CharSequence content) {
            this.mainContent = content;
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

        /**
         * getText keeps any styling in the string resource, unlike setTitle(int), which uses
         * getString and yields plain text.
         */
        public Builder setMainContent(int content) {
            this.mainContent = context.getText(content);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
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
        public CustomWhiteDialog create() {
            // Each call builds a new dialog and binding, so one Builder can create several
            // independent dialogs from its current settings.
            final CustomWhiteDialog dialog = new CustomWhiteDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);

            CustomWhiteDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_white_dialog, null, false);

            dialog.addContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Width is the getPhoneWid value minus dp2px(100f); e.g. if those return 1080 and 300
            // the card is 780 px wide. Changing the params before the dialog is shown is enough
            // because the first layout pass reads them.
            binding.reaMain.getLayoutParams().width = DeviceUtil.getPhoneWid(context) -
                    DeviceUtil.dp2px(100f);
            binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            binding.titleText.setText(title);
            binding.mainContent.setVisibility(TextUtils.isEmpty(mainContent) ? View.GONE : View.VISIBLE);
            binding.mainContent.setText(mainContent);
            binding.cancelButton.setText(negativeBtnText);
            // The confirm button stays visible even with an empty label; only the cancel button is
            // hidden when its text is empty or null.
            binding.cofirmButton.setText(positiveBtnText);
            boolean negativeEmpty = TextUtils.isEmpty(negativeBtnText);
            binding.cancelButton.setVisibility(negativeEmpty ? View.GONE : View.VISIBLE);


            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismiss runs before the callback, so a callback that opens another dialog
                    // does so after this one has already been asked to close.
                    dialog.dismiss();
                    if (null != onNegativeClick) {
                        onNegativeClick.onNegative();
                    }
                }
            });

            binding.cofirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
