/*
 * Plays a video whose address arrives in the launching intent's "data" bundle under "URL", under a
 * transparent status bar. Tapping the video or leaving the screen pauses playback, the header's
 * back area finishes the activity, and a long press opens a window offering to save the same
 * address.
 */
package com.renvelia.collage.business.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.widget.VideoSaveWindow;
import com.renvelia.collage.databinding.ActivityVideoPlayBinding;

public class VideoPlayActivity extends BaseActivityImpl<ActivityVideoPlayBinding, VideoPlayViewModel>{

    /**
     * Copy of the played address for the long-press save window; stays empty until initView loads
     * one, and while empty a long press does nothing.
     */
    private String saveVideoUrl = "";

    @Override
    public void initView() {
        super.initView();

        getBinding().header.setData("", R.mipmap.arrow_back_white, "", 0, "", this);
        needAnim = false;
        getBinding().video.setOnClickListener(this);
        Bundle bundle = getIntent().getBundleExtra("data");
        String url = bundle.getString("URL");
        getBinding().video.loadMultipleVideo(url);
        saveVideoUrl = url;
        getBinding().video.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick(View view) {
                if (TextUtils.isEmpty(saveVideoUrl)){
                    return false;
                }

                // The save window gets the same address that was handed to the player and is
                // anchored to the bottom of the root view.
                VideoSaveWindow videoSaveWindow = new VideoSaveWindow(VideoPlayActivity.this, saveVideoUrl);
                videoSaveWindow.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
                // Returning false leaves the long press reported as not consumed.
                return false;
            }

        });
    }

    @Override
    protected void initImmersionBar() {
        // titleBar lets ImmersionBar keep the header clear of the now transparent status bar.
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().header).init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    /**
     * 初始化ViewModel的id
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback whenever the screen goes to the background.
        getBinding().video.pausePlay(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout://返回
                finish();
                break;
            case R.id.video:
                getBinding().video.pausePlay(true);
                break;
        }
    }

}
