/*
 * Full-screen single-video player opened with "title" and "url" extras. initParam reads the extras
 * and closes the screen with a toast when the url is empty. Otherwise it configures the player
 * with a hidden title and fullscreen button, a visible back button and touch-shown controls, then
 * starts playback. Lifecycle callbacks forward pause and resume to the player, and onDestroy
 * releases the players held by GSYVideoManager plus the orientation listener. A back press first
 * leaves landscape through the fullscreen button, then clears callbacks and closes.
 */
package com.renvelia.collage.business.vip;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivityPostVideoPlayerBinding;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

public class PostVideoPlayerActivity extends BaseActivityImpl<ActivityPostVideoPlayerBinding, PostVideoPlayerViewModel> {

    private OrientationUtils orientationUtils;
    private String videoUrl = "";
    private String title = "";


    @Override
    protected boolean isImmersionBarEnabled() {
        // The base class's status-bar handling is switched off because onCreate applies its own
        // black bar with light icons.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false, 0f)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos works on the shared GSYVideoManager, so it stops every video that
        // manager holds, not just this screen's.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Clicking the hidden fullscreen button reuses the player's own toggle to return to
            // portrait, and the press goes no further.
            binding.videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        binding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            videoUrl = intent.getStringExtra("url");
        }
        DLog.d("videoUrl title = " + title);
        DLog.d("videoUrl url = " + videoUrl);
        // getStringExtra returns null for a missing extra, so the empty defaults can be replaced
        // by null before this check.
        if (NullUtil.isNull(videoUrl)) {
            DToast.toast("不合法的播放地址");
            finish();
            return;
        }
        //设置播放地址
        binding.videoPlayer.setUp(videoUrl, true, "");

        //设置返回键
        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Starting in portrait keeps onBackPressed's landscape check false until the player
        // rotates.
        orientationUtils.setScreenType(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //隐藏全屏按键
        binding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //设置触摸显示控制ui
        binding.videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Playback starts only after the url, controls and orientation helper are all set up.
        binding.videoPlayer.startPlayLogic();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_video_player;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
