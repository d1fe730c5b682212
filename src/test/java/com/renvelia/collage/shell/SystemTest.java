/*
 * Covers pages outside the normal tab flow: the debug page, the saved crash logs, the library's
 * crash error page, and the update dialog with its download service. Activities are built either
 * by following a router start or directly with Robolectric from an intent the test writes. The two
 * update tests change the version of the shared backend release so that opening the main page
 * offers an update. Each one puts the old version back in a finally block, because every later
 * test sees the same store.
 */
package com.renvelia.collage.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.dialog.UpdateDialog;
import com.renvelia.collage.business.crash.CrashLogActivity;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.service.DownloadService;
import com.renvelia.collage.business.system.DebugActivity;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.crash.CrashConfig;
import com.renvelia.libmvvmframe.crash.DefaultErrorActivity;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class SystemTest extends ShellTestBase {

    /** The debug page names the server and leads to the mall entry. */
    @Test
    public void debugPageShowsServerAndOpensMallEntry() {
        RouterUtil.getInstance().toDebugActivity();
        DebugActivity debug = follow(DebugActivity.class);
        // The server label must match the base address the tests run against exactly.
        assertEquals("https://app.example", debug.getBinding().tvServerType.getText().toString());
        debug.getBinding().buttonTaobaoEntry.performClick();
        assertEquals("com.renvelia.collage.goods.ui.taobao.GoodsMallActivity", nextStartedName());
    }

    /** The crash log page lists the saved logs by their time; a tap shows the log. */
    @Test
    public void crashLogListsSavedLogs() {
        // The log file is named by this millisecond time, and the row label is expected to show
        // the same time formatted by DateUtils.simpleFormat.
        long time = 1700000000000L;
        FileUtil.saveStringToFile("java.lang.IllegalStateException: sample", FileUtil.getCrashLogPath() + File.separator + time + ".txt");
        CrashLogActivity page = Robolectric.buildActivity(CrashLogActivity.class).setup().get();
        RecyclerView list = page.getBinding().rv;
        // The list must hold exactly one item. A crash log left behind by another test would make
        // the count two, and waitFor would time out.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView creates its row views only during layout, so the list is measured and laid
        // out at a fixed 1080 by 1920 size. Without this, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals(DateUtils.simpleFormat(time), ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.performClick();
        // The tapped row's dialog is expected to show the file's saved text in the standard
        // message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("IllegalStateException"));
    }

    /** The error page shows the crash details; restart is offered as the configuration says. */
    @Test
    public void errorPageShowsDetails() {
        // Setting a restart class is what makes the page offer a restart, and the label check
        // below depends on it.
        CrashConfig config = new CrashConfig();
        config.setRestartActivityClass(MainActivity.class);
        // The stack trace and the config are passed under the extra keys the crash library reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultErrorActivity.class)
                .putExtra("com.renvelia.libmvvmframe.crash.EXTRA_STACK_TRACE", "java.lang.RuntimeException: boom")
                .putExtra("com.renvelia.libmvvmframe.crash.EXTRA_CONFIG", config);
        DefaultErrorActivity page = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();
        TextView restart = page.findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        assertEquals(page.getString(R.string.customactivityoncrash_error_activity_restart_app), restart.getText().toString());
        // More info opens a dialog whose message must contain the stack trace text given above.
        page.findViewById(R.id.customactivityoncrash_error_activity_more_info_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("boom"));
    }

    /** A newer release offers the update dialog on the main page; updating starts the download, which refuses a file not signed like the app. */
    @Test
    public void updateDialogDownloadsAndRefusesForeignApk() {
        // release is the live shared object, not a copy, so the old version is saved for the
        // finally block below.
        backend.Store.Release release = backend.Backend.store().release;
        String oldVersion = release.version;
        release.version = "9.9.9";
        try {
            // Resets the static tab index so that the main page opens on home, where the update
            // check is expected to show its dialog.
            GlobalConstant.currentFragmentIndex = 0;
            RouterUtil.getInstance().toMainPage();
            follow(MainActivity.class);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) update.findViewById(R.id.tv_update_version)).getText().toString().contains("9.9.9"));

            update.findViewById(R.id.tv_update_now).performClick();
            Application app = RuntimeEnvironment.getApplication();
            // Robolectric records the service start instead of running it, so the test builds
            // DownloadService from that intent and delivers one start command, with flags 0 and
            // start id 1.
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
            Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
            // The test polls for the failure toast. If the service accepted the downloaded file,
            // no matching toast would appear and waitFor would fail after ten seconds.
            waitFor(() -> "下载失败，请重试".equals(toastText()));
        } finally {
            release.version = oldVersion;
        }
    }

    /** Closing the update dialog remembers the version so the automatic check does not offer it again. */
    @Test
    public void closingUpdateIgnoresThatVersion() {
        backend.Store.Release release = backend.Backend.store().release;
        String oldVersion = release.version;
        release.version = "9.9.8";
        try {
            GlobalConstant.currentFragmentIndex = 0;
            RouterUtil.getInstance().toMainPage();
            follow(MainActivity.class);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            // Closing the dialog must store the offered version string under the ignore key and
            // dismiss the dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_close).performClick();
            assertEquals("9.9.8", SPUtil.getString("sp_user_ignore_version_code"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            release.version = oldVersion;
        }
    }
}
