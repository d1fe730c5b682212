/*
 * A `TimerTask` that counts down a verification-code button. Each timer run decrements `count` on
 * the timer thread and posts it as a message `what` to `MyHandler`. The handler's thread shows the
 * remaining seconds and keeps the button disabled until 0, when the hint text returns and the
 * button is re-enabled. `MyHandler` is built during construction and binds to that thread's
 * looper, so the task should be created on the UI thread.
 */
package com.renvelia.collage.util.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.renvelia.collage.base.R;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

public class CodeTimeCount extends TimerTask {

    private final MyHandler myHandler = new MyHandler(this);
    /**
     * Starts at 121 so the first run posts 120. The 121st run posts 0, and any later runs post
     * nothing.
     */
    private int count = 120 + 1;
    private final TextView codeButton;
    private final Context context;

    public CodeTimeCount(Context context, TextView textView) {
        this.context = context;
        this.codeButton = textView;
    }

    private void resetStatus(Message msg) {
        codeButton.setText(context.getString(R.string.code_countdown, msg.what));
        codeButton.setEnabled(false);
        // At 0, the countdown text just set is replaced by the hint.
        if (msg.what == 0) {
            codeButton.setText(context.getString(R.string.code_get_hint));
            codeButton.setEnabled(true);
        }
    }

    @Override
    public void run() {
        if (count > 0) {
            myHandler.sendEmptyMessage(--count);
        }
    }

    /**
     * Only the button is reset here; `count` and the timer schedule are left untouched.
     */
    public void cancle() {
        codeButton.setText("获取验证码");
        codeButton.setEnabled(true);
    }

    private static class MyHandler extends Handler {
        /**
         * Held weakly, so a pending message does not keep the task, and through it the view,
         * reachable.
         */
        private final WeakReference<CodeTimeCount> weakReference;

        MyHandler(CodeTimeCount codeTimeCount) {
            weakReference = new WeakReference<>(codeTimeCount);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() == null) return;
            weakReference.get().resetStatus(msg);
        }
    }

}
