/*
 * Screen shown after a crash. It reads a CrashConfig from its launch intent and uses it to decide
 * what the restart button does, whether a details dialog is offered, and which image appears. The
 * error text is read from the same intent whenever it is needed, for both the dialog and the
 * clipboard copy. That intent is the only state the click handlers share.
 */
package com.renvelia.libmvvmframe.crash;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.renvelia.collage.base.R;

/**
  * An activity that shows relevant error information and a restart button (if configured).
  */
public final class DefaultErrorActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Probes the current theme for the AppCompat windowActionBar attribute. When it is absent
      // the theme is not an AppCompat one, so a fallback AppCompat theme is set before
      // setContentView, which AppCompatActivity requires.
      TypedArray a = obtainStyledAttributes(R.styleable.AppCompatTheme);
      if (!a.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
        setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
      }
      // The TypedArray must be recycled once the attribute has been read.
      a.recycle();

      setContentView(R.layout.customactivityoncrash_default_error_activity);

      Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);

      final CrashConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

      // Restart is offered only when the flag is on and a restart activity class is set. Otherwise
      // the same button closes the app and keeps the label from the layout.
      if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
          restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
          restartButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config);
              }
          });
      } else {
          restartButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
              }
          });
      }

      Button moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);


      // With details disabled the button becomes GONE, so it takes no space in the layout.
      if (config.isShowErrorDetails()) {
          moreInfoButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  AlertDialog.Builder builder = new AlertDialog.Builder(DefaultErrorActivity.this)
                          .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                          .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent()))
                          .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                          .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy,
                                  new DialogInterface.OnClickListener() {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                          copyErrorToClipboard();
                                          Toast.makeText(DefaultErrorActivity.this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                                      }
                                  });
                  // The message view exists only after show() has built the dialog. getDimension
                  // returns pixels, hence COMPLEX_UNIT_PX.
                  TextView textView = builder.show().findViewById(android.R.id.message);
                  textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
              }
          });
      } else {
          moreInfoButton.setVisibility(View.GONE);
      }

      // A null drawable id keeps whatever image the layout already sets.
      Integer drawableResourceId = config.getErrorDrawable();
      ImageView errorImageView = findViewById(R.id.customactivityoncrash_error_activity_image);
      if (drawableResourceId != null) {
          errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableResourceId, getTheme()));
      }
  }

  private void copyErrorToClipboard() {
      // Reads the details again from the intent rather than from the dialog, so the copied text
      // matches what the dialog shows.
      String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());
      ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText(getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
      clipboard.setPrimaryClip(clip);
  }
}
