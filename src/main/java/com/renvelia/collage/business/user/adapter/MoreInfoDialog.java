/*
 * Fetches one member's related people over HTTP and shows them in a custom dialog built from a
 * data-bound layout. The constructor inflates the binding, wires the close button and starts the
 * GET request at once. The success callback fills the bound views whenever the response arrives,
 * whether or not the dialog is on screen yet. showStatusDialog later creates the CustomDialog and
 * attaches that same root view, and the close listener dismisses the dialog stored by that call.
 */
package com.renvelia.collage.business.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.databinding.DialogMoreBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Builds its own CustomDialog instead of using the DialogFragment show mechanism; callers
 * construct it and then call showStatusDialog.
 */
public class MoreInfoDialog extends DialogFragment {
    private Context context;
    /**
     * Assigned in showStatusDialog and read by the close listener set up in the constructor.
     */
    private CustomDialog dialog;
    /**
     * Holds the inflated layout; the HTTP callback writes into it and showStatusDialog displays
     * its root.
     */
    private DialogMoreBinding statusBinding;

    public MoreInfoDialog(Context context, int subCode) {
        this.context = context;
        // Inflated with no parent and without attaching, so the root can be added to the dialog
        // later in showStatusDialog.
        statusBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_more,  null, false);

        statusBinding.close.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // The same endpoint path is passed again as the request key in the addRequest call below.
        String url = "https://api.example" + "/user/nteam/member/info";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // subCode is sent as a GET query parameter and picks which member's info is returned.
        request.add("subCode", subCode);
        AppApi.getInstance().addRequest(context, request, "/user/nteam/member/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                MemberInfo memberInfo = GsonUtil.getObject(response, MemberInfo.class);
                // Teacher, tutor and partner follow one pattern: a null entry hides its block,
                // otherwise the name line shows the alias followed by the nickname in parentheses,
                // for example alias "Ann" and nickname "a1" give the label plus "Ann(a1)", or the
                // nickname alone when the alias is empty.
                if (memberInfo.getData().getTeacher() != null) {
                    if (StringUtils.isEmpty(memberInfo.getData().getTeacher().getAlias())) {
                        statusBinding.teacherName.setText("昵称：" + memberInfo.getData().getTeacher().getNickName());
                    } else {
                        statusBinding.teacherName.setText("昵称：" + memberInfo.getData().getTeacher().getAlias() + "(" + memberInfo.getData().getTeacher().getNickName() + ")");
                    }
                    statusBinding.teacherMcode.setText("邀请码：" + memberInfo.getData().getTeacher().getMcode());
                    statusBinding.teacher.setVisibility(View.VISIBLE);
                } else {
                    statusBinding.teacher.setVisibility(View.GONE);
                }
                if (memberInfo.getData().getTutor() != null) {
                    if (StringUtils.isEmpty(memberInfo.getData().getTutor().getAlias())) {
                        statusBinding.tutorName.setText("昵称：" + memberInfo.getData().getTutor().getNickName());
                    } else {
                        statusBinding.tutorName.setText("昵称：" + memberInfo.getData().getTutor().getAlias() + "(" + memberInfo.getData().getTutor().getNickName() + ")");
                    }
                    statusBinding.tutorMcode.setText("邀请码：" + memberInfo.getData().getTutor().getMcode());
                    statusBinding.tutor.setVisibility(View.VISIBLE);
                } else {
                    statusBinding.tutor.setVisibility(View.GONE);
                }
                if (memberInfo.getData().getPartner() != null) {
                    if (StringUtils.isEmpty(memberInfo.getData().getPartner().getAlias())) {
                        statusBinding.partnerName.setText("昵称：" + memberInfo.getData().getPartner().getNickName());
                    } else {
                        statusBinding.partnerName.setText("昵称：" + memberInfo.getData().getPartner().getAlias() + "(" + memberInfo.getData().getPartner().getNickName() + ")");
                    }
                    statusBinding.partnerMcode.setText("邀请码：" + memberInfo.getData().getPartner().getMcode());
                    statusBinding.partner.setVisibility(View.VISIBLE);
                } else {
                    statusBinding.partner.setVisibility(View.GONE);
                }
            }

            // Failure and error callbacks do nothing, so the views keep their layout defaults.
            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(String json, String optionalMessage) {

            }
        }, true);
    }

    /**
     * Creates a fresh CustomDialog on each call and replaces the stored one.
     */
    public void showStatusDialog() {
        dialog = new CustomDialog.Builder(context).create();
        // A view can have only one parent, so the root is detached from any earlier dialog first;
        // otherwise a second call would throw when adding it again.
        if (statusBinding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) statusBinding.getRoot().getParent()).removeView(statusBinding.getRoot());
        }
        dialog.setContentView(statusBinding.getRoot());
        dialog.show();
    }
}
