/*
 * Builds the explicit intent that opens PhotoPickerActivity, storing each picker option as an
 * extra under a fixed string key. The static helpers first request external-storage write
 * permission through RxPermissions. On grant they set single selection with the camera off and a
 * limit of one, then start the picker for a result. On denial they open the permission guide
 * instead.
 */
package com.renvelia.collage.widget.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;

public class PhotoPickerIntent extends Intent {
    public PhotoPickerIntent (Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }


    public void setShowCarema(boolean showCarema) {
        this.putExtra("show_camera", showCarema);
    }

    public void setMaxTotal(int maxTotal) {
        this.putExtra("max_select_count", maxTotal);
    }

    public void setSelectModel(SelectModel mode) {
        // SelectModel.toString gives the numeric code as text, so parsing it back stores an int
        // extra: SINGLE becomes 0, MULTI becomes 1.
        this.putExtra("select_count_mode", Integer.parseInt(mode.toString()));
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        this.putStringArrayListExtra("default_result", paths);
    }

    public void setContainVideo(boolean containVideo) {
        this.putExtra("contain_video", containVideo);
    }

    public void setImageConfig(ImageConfig imageConfig) {
        this.putExtra("image_config", imageConfig);
    }

    public static void gotoSinglePickerActivity(Activity context, int requestCode, ArrayList<String> selectList) {
        // Same as the four-argument form with containVideo false.
        gotoSinglePickerActivity(context, requestCode, selectList, false);
    }

    public static void gotoSinglePickerActivity(Activity context, int requestCode, ArrayList<String> selectList, boolean containVideo) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // The callback runs once the permission request finishes; true means the
                    // permission was granted.
                    if(aBoolean){
                        PhotoPickerIntent intent = new PhotoPickerIntent(context);
                        intent.setShowCarema(false);
                        intent.setSelectModel(SelectModel.SINGLE);
                        intent.setMaxTotal(1);
                        intent.setContainVideo(containVideo);
                        // Preselected paths are added only when NullUtil reports the list as
                        // non-empty; otherwise no default_result extra is set.
                        if(!NullUtil.isEmpty(selectList)){
                            intent.setSelectedPaths(selectList);
                        }
                        // The result comes back to this activity's onActivityResult with
                        // requestCode.
                        context.startActivityForResult(intent, requestCode);
                    }else {
                        // On denial no picker is started; the user is sent to the permission guide
                        // with a prompt text.
                        PermissionGuideUtil.goPermissionGuide(context, "浏览图片需要存储权限，点击\"去开启\"开启权限");
                    }
                });

    }
}
