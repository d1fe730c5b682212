/*
 * A DialogFragment that lets the user edit the WeChat value stored on their profile. The field is
 * prefilled from saved user data, and the confirm button sends the entered text to the server. On
 * success the cached login bean is updated and the dialog closes, while the close icon dismisses
 * without sending anything. Whoever shows the dialog can learn when it closes through the listener
 * given to setDismissListener, which onDismiss forwards to.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ContactDialog extends DialogFragment implements View.OnClickListener {
    private TextView tvSure;
    private EditText etWxId;
    private ImageView ivClose;
    /**
     * Optional callback forwarded from onDismiss; null means nobody is told when the dialog
     * closes.
     */
    private DialogInterface.OnDismissListener dismissListener;

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent ColorDrawable lets only the inflated layout's own background show around
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.item_edit_weixin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the saved value before the views are looked up; an empty or null result leaves the
        // field blank so its hint shows instead.
        String wxId = UserInfoUtil.getUserParam("user_wxId");
        etWxId = view.findViewById(R.id.et_wxID);
        ivClose = view.findViewById(R.id.iv_close);
        tvSure = view.findViewById(R.id.tv_sure);
        if (!TextUtils.isEmpty(wxId)) {
            etWxId.setText(wxId);
            // Puts the cursor after the last character, e.g. a 6-character id places it at index
            // 6, so typing appends rather than inserting at the start.
            etWxId.setSelection(wxId.length());
        }
        ivClose.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        // The confirm button's background is a two-color gradient drawn bottom to top, built in
        // code each time the view is created.
        tvSure.setBackground(GradientDrawableUtil.createGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0xFFFF5353, 0xFFFF2D2D}, DeviceUtil.dp2px(23)));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // DialogFragment calls this however the dialog closes (dismiss() clears the dialog's own
        // listener first). The field is read at dismiss time, so a listener set after showing
        // still gets called. With no listener set, nothing happens.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // Kept final because the success callback later writes this same text into the
                // cached user bean.
                final String weixin = etWxId.getText().toString();
                // Empty input shows the hint string as a centered toast and sends no request; text
                // made only of spaces is not empty and is sent.
                if (TextUtils.isEmpty(weixin)) {
                    DToast.toastCenter(getContext(), getContext().getString(R.string.wxId_hint));
                    return;
                }
                Request<String> request = NoHttp.createStringRequest("https://service.example/user/info/data/edit", RequestMethod.GET);
                request.add("wechat",weixin);
                AppApi.getInstance().addRequest(getContext(), request, "/user/info/data/edit", new HttpListener<String>() {
                    @Override
                    public void onSucceed(final String what, String response) {
                        // On success the cached login bean is reloaded, its user's weixin field
                        // set to the sent text and the bean synced back, so later reads of user
                        // data see the new value without another fetch.
                        UserBean t = SPUtil.beanFromJson("login_info", UserBean.class);
                        t.getUser().setWeixin(weixin);
                        UserInfoUtil.syncUserBean(t);
                        // Dismissing here also runs onDismiss, so the dismiss listener fires only
                        // after the cache has been updated.
                        dismiss();
                    }

                    @Override
                    public void onError(String what, String errInfo) {
                        // A server-reported error is shown as a toast and the dialog stays open,
                        // so the user can correct the value and confirm again.
                        DToast.toastCenter(getContext(), errInfo);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                    }
                }, true);
                break;
        }
    }
}
