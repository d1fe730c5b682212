/*
 * Builds an edit-alias dialog from a data-bound layout, pre-fills it with the current alias and
 * sends the edited alias to the server. The constructor wires every listener once, and
 * showStatusDialog wraps the same bound view in a fresh CustomDialog on each call. The class
 * watches its own text field so that the clear icon shows only while there is text. On success a
 * toast appears, the supplied UpdateData.update() runs and the dialog is dismissed; onError and
 * onFailed do nothing here.
 */
package com.renvelia.collage.business.user.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.team.MyHomeActivity;
import com.renvelia.collage.databinding.DialogAliasBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class AliasNameDialog implements TextWatcher {

    /**
     * Holds the inflated layout, which outlives any single dialog and is re-attached on every
     * showStatusDialog call.
     */
    private DialogAliasBinding statusBinding;
    /**
     * Assigned only in showStatusDialog; the cancel and success handlers dismiss it, so they
     * assume the dialog has been shown first.
     */
    private CustomDialog dialog;
    private Context context;

    public AliasNameDialog(final Context context, final int subCode, String condition, MyHomeActivity.UpdateData mUpdateData) {
        this.context = context;
        statusBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_alias, null, false);
        statusBinding.editCode.addTextChangedListener(this);
        // The watcher is added before the initial text is set, so afterTextChanged runs for the
        // pre-filled alias and shows the clear icon when that alias is non-empty.
        statusBinding.editCode.setText(condition);
        statusBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Clears the field and hides the icon directly; afterTextChanged would also hide it once
        // the text is empty.
        statusBinding.ivClose.setOnClickListener(v -> {
            statusBinding.editCode.setText("");
            statusBinding.ivClose.setVisibility(View.GONE);
        });
        statusBinding.tvKnow.setOnClickListener(v -> {
            // subCode comes from the constructor, but the alias is read from the field at click
            // time, so the request carries whatever the user has typed by then.
            Request<String> request = NoHttp.createStringRequest("https://api.example" + "/user/nteam/member/alias", RequestMethod.GET);
            request.add("subCode", subCode);
            request.add("alias", statusBinding.editCode.getText().toString());
            // The path string doubles as the request key for AppApi; onError and onFailed leave
            // the dialog open without any feedback.
            AppApi.getInstance().addRequest(context, request, "/user/nteam/member/alias", new HttpListener<String>() {
                @Override
                public void onSucceed(String json, String msg) {
                    DToast.toast("修改成功");
                    // update() runs before dismiss(), so the caller's callback fires while the
                    // dialog is still on screen.
                    mUpdateData.update();
                    dialog.dismiss();
                }

                @Override
                public void onError(String json, String msg) {

                }

                @Override
                public void onFailed(int requestCode, Response<String> response) {

                }
            }, true);

        });

    }

    public void showStatusDialog() {

        // A new dialog is built on every call, and it replaces the reference that the cancel and
        // success handlers dismiss.
        dialog = new CustomDialog.Builder(context).create();
        // A View can have only one parent, so the root is detached from the previous dialog's
        // container; otherwise setContentView would throw IllegalStateException on a second show.
        if (statusBinding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) statusBinding.getRoot().getParent()).removeView(statusBinding.getRoot());
        }
        dialog.setContentView(statusBinding.getRoot());
        dialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any non-empty text, even a single space, shows the clear icon, and empty text hides it.
        if (editable.toString().length() > 0) {
            statusBinding.ivClose.setVisibility(View.VISIBLE);
        } else {
            statusBinding.ivClose.setVisibility(View.GONE);
        }

    }

}
