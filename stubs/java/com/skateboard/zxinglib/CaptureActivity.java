// Stand-in for zxinglib (com.skateboard.zxinglib), written from this project's callers.
package com.skateboard.zxinglib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The QR scanner screen. Scanning needs a camera, which this build does not drive: the screen
 * says so and closes on a tap or back with RESULT_CANCELED, so no KEY_DATA result is returned.
 */
public class CaptureActivity extends Activity {

    /** Result extra holding the scanned text. */
    public static final String KEY_DATA = "key_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("QR scanning needs a camera and is not available here.");
        message.setOnClickListener(v -> finish());
        setContentView(message);
    }
}
