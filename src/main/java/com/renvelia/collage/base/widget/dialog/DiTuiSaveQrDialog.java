/*
 * Shows a supplied bitmap in a dialog and saves it as a JPEG when the save label is tapped.
 * onCreate only binds the two views, so setView must be called after the dialog has been created,
 * or the view fields are still null. A successful save shows a toast and closes the dialog, while
 * a failed save shows a toast and leaves the dialog open for another try. show and dismiss catch
 * any exception from the base class, so a failed window operation is logged instead of thrown.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;

public class DiTuiSaveQrDialog extends AppCompatDialog {

    private ImageView imageQrCode;
    private TextView tvSaveQrCode;
    private Bitmap bitmap;

    public DiTuiSaveQrDialog(@NonNull Context context, Bitmap bitmap) {
        super(context, R.style.Dialog);
        this.bitmap = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_ditui_qr_save);
        imageQrCode = findViewById(R.id.imageQrCode);
        tvSaveQrCode = findViewById(R.id.tvSaveQrCode);
    }

    /**
     * Fills the image and attaches the save handler, using the bitmap given to the constructor.
     */
    public void setView() {
        imageQrCode.setImageBitmap(bitmap);
        tvSaveQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The millisecond prefix gives each save its own name, in the form
                // <millis>_ditui_qr_code.jpeg under the app's common image folder.
                File file = new File(FileUtil.getAppImageSaveCommonPath() + "/" + System.currentTimeMillis() + "_ditui_qr_code.jpeg");
                ImageUtil.saveBitmapFile(bitmap, file.getAbsolutePath(), new ResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        DToast.toast("已保存到本地相册");
                        // This goes through the overridden dismiss below, so a window error here
                        // is only logged.
                        dismiss();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        DToast.toast("保存失败，请重试");
                    }
                });
            }
        });
    }

    @Override
    public void show() {
        try{
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try{
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
