/*
 * Checks three of the app's dialogs inside a plain Robolectric activity: the routed notice dialog,
 * the loading dialog shown during a request, and the dialog that offers to open WeChat. Each test
 * triggers app code that shows a dialog, reads it back through ShadowDialog.getLatestDialog, and
 * then works its views by resource id. The request and WeChat tests cannot assert at once, because
 * their results appear only after later looper passes. They poll with waitFor instead, which fails
 * after ten seconds.
 */
package com.renvelia.collage.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.dialog.LoadingDialog;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DialogsTest extends ShellTestBase {

    /**
     * Each call builds and resumes a new bare AppCompatActivity, so that each test's dialogs have
     * a live window to attach to.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** A notice (type 1) shows the custom dialog with its content and a single confirm button. */
    @Test
    public void noticeShowsCustomDialog() {
        AppCompatActivity activity = host();
        RouterUtil.getInstance().toEveryWhere(activity, "1", "今晚八点开抢", "", "", "");
        // getLatestDialog returns the most recently shown dialog, so this must run right after the
        // routing call, before anything else can show one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog && dialog.isShowing());
        assertEquals("今晚八点开抢", ((TextView) dialog.findViewById(R.id.main_content)).getText().toString());
        // With both the cancel and the close views gone, confirm is the only way out of this
        // dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_button).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
    }

    /** A request that asks for it shows the loading dialog until its answer comes. */
    @Test
    public void loadingDialogShownWhileRequesting() {
        AppCompatActivity activity = host();
        // The request is only built here. addRequest runs it, and its final true argument is what
        // the test relies on to bring up the loading dialog.
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example/system/banner/list", RequestMethod.GET);
        request.add("placeId", 2);
        // A one-element array lets the anonymous listener store the answer where the waitFor
        // lambda can read it, because captured locals must be effectively final.
        final String[] answer = new String[1];
        AppApi.getInstance().addRequest(activity, request, "/system/banner/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                answer[0] = response;
            }

            @Override
            public void onError(String what, String toastMsg) {
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
            }
        }, true);
        // The loading dialog is waited for first and captured on the next line, before a later
        // dialog could replace it as the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        Dialog loading = ShadowDialog.getLatestDialog();
        // Success alone does not pass: the captured loading dialog must also be dismissed once the
        // answer has been delivered.
        waitFor(() -> answer[0] != null && !loading.isShowing());
    }

    /** The open-WeChat dialog says what was saved; opening WeChat where it is not installed says so. */
    @Test
    public void wxOpenDialogReportsMissingWechat() {
        AppCompatActivity activity = host();
        WxOpenDialog wx = new WxOpenDialog(activity, "");
        wx.showWxDialog("img");
        // The view is looked up in the latest dialog, so this relies on showWxDialog having just
        // shown one.
        View open = findShown(R.id.tv_open);
        assertEquals(activity.getString(R.string.open_wx_img_saved),
                ((TextView) open.getRootView().findViewById(R.id.tvDownloadType)).getText().toString());
        open.performClick();
        String missing = activity.getString(R.string.ssdk_wechat_client_inavailable);
        // The toast comes after the click has been handled, so this polls. toastText reads the
        // app's own toast view before it falls back to the plain toast text.
        waitFor(() -> missing.equals(toastText()));
    }

    /**
     * Returns null if the latest dialog has no view with that id. It throws a NullPointerException
     * if no dialog has been shown at all.
     */
    private static View findShown(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }
}
