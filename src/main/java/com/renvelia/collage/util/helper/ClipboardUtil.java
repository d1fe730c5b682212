/*
 * Watches the system clipboard and offers text of 10 or more characters copied elsewhere in a
 * full-screen dialog, with a search action and a chain-change action. registerClipChangedListener
 * stores the activity context, attaches the shared instance to the clipboard and checks the
 * current clip at once. onPrimaryClipChanged checks later changes. Both pass the text to
 * hadChanged, which applies the shared rules and posts the dialog. The last offered text is kept
 * in SPUtil so the same text is not offered twice, and removeListener detaches the listener and
 * clears the context.
 */
package com.renvelia.collage.util.helper;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.R;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

public class ClipboardUtil implements ClipboardManager.OnPrimaryClipChangedListener {

    /**
     * Takes the clipboard service from the application object; if that object is not available
     * yet, manager stays null and onPrimaryClipChanged retries.
     */
    public ClipboardUtil() {
        if (BaseApplication.getInstance() != null) {
            manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }

    private static class InnerClass {
        private static ClipboardUtil instance = new ClipboardUtil();
    }

    public static ClipboardUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * The dialog currently shown, if any; replaced each time a new one is posted, and dismissed
     * first if still showing.
     */
    private CustomDialog searchDialog;
    private ClipboardManager manager;
    /**
     * Last context passed to registerClipChangedListener. The dialog is built on it, and it stays
     * set until replaced or cleared by removeListener.
     */
    private Context context;

    @Override
    public void onPrimaryClipChanged() {
        DLog.d("onPrimaryClipChanged  调用了");
        try {
            // Retries the lookup the constructor skips when the application object is not ready
            // yet.
            if (manager == null) {
                if (BaseApplication.getInstance() != null) {
                    manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                }
            }
            if (manager != null && manager.hasPrimaryClip()) {
                ClipData clipData = manager.getPrimaryClip();
                if (clipData != null && manager.getPrimaryClip().getItemCount() > 0) {
                    ClipData.Item item = manager.getPrimaryClip().getItemAt(0);

                    ClipDescription clipDescription = manager.getPrimaryClipDescription();
                    if (clipDescription == null) {
                        DLog.d("clipDescription == null，不弹窗");
                        return;
                    }
                    CharSequence label = clipDescription.getLabel();
                    if (label != null) {
                        if (!NullUtil.isNull(label.toString())) {
                            // Clips carrying this label are skipped; they are treated as text this
                            // app copied itself.
                            if ("dk_app_copy".equals(label.toString())) {
                                DLog.d("本app复制的内容不监听，不弹窗");
                                return;
                            }
                        }
                    }

                    if (GlobalConstant.isFront) {
                        DLog.d("本app在前台，不弹窗");
                        return;
                    }

                    if (item == null) {
                        DLog.d("item == null，不弹窗");
                        return;
                    }
                    CharSequence text = item.getText();
                    if (text != null) {
                        final String content = text.toString();
                        DLog.d("粘贴板第一个文本：" + content);
                        hadChanged(content);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hadChanged(final String text) {
        DLog.d("hadChanged text = " + text);
        // Texts under 10 characters are never offered; a 9-character string stops here.
        if (text.length() < 10) {
            DLog.d("小于10个字，不弹窗");
            return;
        }
        // Offers only while the fragment index recorded in GlobalConstant is 0.
        if (!(GlobalConstant.currentFragmentIndex == 0)) {
            DLog.d("不在HomeFragment，不弹窗");
            return;
        }

        // Text already offered once is stored under this key, so the same clip again shows
        // nothing.
        String lastText = SPUtil.getString("sp_last_clipboard_text");
        if (text.equals(lastText)) {
            DLog.d("same text already offered");
            return;
        }

        // The dialog needs an AppCompatActivity context, so an application context or null stops
        // here.
        if (context == null || !(context instanceof AppCompatActivity)) {
            DLog.d("context非法，不弹窗");
            return;
        }

        DLog.d("符合所有条件，弹窗");
        // Posted to the main looper 500 ms later, so the dialog is built on the UI thread. context
        // is read again when the task runs, because removeListener may have cleared it in the
        // meantime.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                // Saved only when the dialog is about to show, so text dropped by the null check
                // above can still be offered later.
                SPUtil.putString("sp_last_clipboard_text", text);

                // At most one dialog is open; an older one still showing is closed before the new
                // one replaces it.
                if (searchDialog != null && searchDialog.isShow) {
                    searchDialog.doDismiss();
                    searchDialog = null;
                }

                searchDialog = CustomDialog.build(AppManager.getInstance().wrap(context), R.layout.dialog_layout_clipboard_search, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {

                        ((TextView) v.findViewById(R.id.tvContent)).setText(text);
                        final View tvSearch = v.findViewById(R.id.tv_search);
                        final View tvChainChange = v.findViewById(R.id.tv_change_chain);
                        View ivClose = v.findViewById(R.id.ivClose);

                        tvChainChange.setBackground(GradientDrawableUtil.createGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                                new int[]{Color.WHITE, Color.WHITE},
                                DeviceUtil.dp2px(20),
                                DeviceUtil.dp2px(1),
                                ContextCompat.getColor(context, R.color.color_red_10)
                        ));

                        tvSearch.setBackground(GradientDrawableUtil.createDrawableRed3(20));

                        tvSearch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search), "立即搜索");
                                RouterUtil.getInstance().toGoodsSearchActivity(text, 2);
                                if (searchDialog != null && searchDialog.isShow) {
                                    searchDialog.doDismiss();
                                }
                            }
                        });
                        tvChainChange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouterUtil.getInstance().toChainChangeActivity(true, text);
                                if (searchDialog != null && searchDialog.isShow) {
                                    searchDialog.doDismiss();
                                }
                            }
                        });
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (searchDialog != null) {
                                        searchDialog.doDismiss();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
                // Not cancelable, so it closes only through the close button or after one of the
                // two actions.
                searchDialog.setCancelable(false);
                searchDialog.setFullScreen(true);
                searchDialog.show();

                // Records the dialog display; the search button sends a separate event with its
                // own tag.
                AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search));
            }
        }, 500);
    }

    public void registerClipChangedListener(Context context) {

        // Stored before the null check, so passing null also clears the context that hadChanged
        // needs.
        this.context = context;

        if (context == null) {
            return;
        }
        DLog.d("注册粘贴板监听 registerClipChangedListener");
        // Removing first keeps the listener from being added twice when this is called again for
        // another screen.
        if (manager != null) {
            manager.removePrimaryClipChangedListener(this);
            manager.addPrimaryClipChangedListener(this);
        }

        // A local manager from the given context, shadowing the field, used only to read the clip
        // present at registration.
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        ClipData data = manager.getPrimaryClip();
        if (data == null) {
            DLog.d("data == null，不弹窗");
            return;
        }
        ClipDescription clipDescription = data.getDescription();
        if (clipDescription == null) {
            DLog.d("clipDescription == null，不弹窗");
            return;
        }

        CharSequence label = clipDescription.getLabel();
        if (label != null) {
            if (!NullUtil.isNull(label.toString())) {
                if ("dk_app_copy".equals(label.toString())) {
                    DLog.d("本app复制的内容不监听，不弹窗");
                    return;
                }
            }
        }

        // Only the first item of the clip is read, as in onPrimaryClipChanged.
        ClipData.Item item = data.getItemAt(0);
        if (item == null || item.getText() == null) {
            DLog.d("item == null，不弹窗");
            return;
        }

        final String content = item.getText().toString();

        // Unlike onPrimaryClipChanged, this path does not check whether the app is in front.
        hadChanged(content);
    }

    /**
     * Detaches the listener and clears context.
     */
    public void removeListener() {
        // Cleared first so that a dialog task already posted by hadChanged returns without
        // showing.
        context = null;
        if (manager != null) {
            manager.removePrimaryClipChangedListener(ClipboardUtil.this);
        }
    }
}
