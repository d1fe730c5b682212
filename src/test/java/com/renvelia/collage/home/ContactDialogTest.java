/*
 * Drives the contact dialog in a bare host activity as a signed-in user: an empty WeChat id is
 * refused with a toast while the dialog stays open, then a filled id is sent and the test waits
 * for the dialog to close.
 */
package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.dialog.ContactDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContactDialogTest extends HomeTestBase {

    /** The contact dialog asks for a WeChat id when empty, and saves one the backend accepts, then closes. */
    @Test
    public void savesTheWechatId() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactDialog contact = new ContactDialog();
        contact.show(host.getSupportFragmentManager(), "contact");
        // show() commits the fragment asynchronously, so getDialog() stays null until the main
        // looper runs, which waitFor does.
        waitFor(() -> contact.getDialog() != null && contact.getDialog().isShowing());
        Dialog dialog = contact.getDialog();
        ((EditText) dialog.findViewById(R.id.et_wxID)).setText("");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入微信号", lastToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_wxID)).setText("wx_new_id");
        dialog.findViewById(R.id.tv_sure).performClick();
        // Closing depends on the backend's answer, so it is polled rather than checked right after
        // the click.
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }
}
