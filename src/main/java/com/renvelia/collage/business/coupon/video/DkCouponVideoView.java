/*
 * A GSYVideoPlayer subclass for a coupon video item that turns off the standard controls: the
 * gesture dialogs, the Wi-Fi prompt, widget hiding and most UI-state hooks do nothing. A tap on
 * the player switches between pause and resume. The only control it shows, mStartButton, is
 * animated into view on pause or error and out of view while playing, using 100 ms YoYo animators.
 * startPlayLogic notifies the callback and then starts preparing playback directly.
 */
package com.renvelia.collage.business.coupon.video;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.scale.DKVideoPauseGoneAnimator;
import com.daimajia.androidanimations.library.scale.DKVideoPauseVisibleAnimator;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.renvelia.collage.R;

public class DkCouponVideoView extends GSYVideoPlayer {

    public DkCouponVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DkCouponVideoView(Context context) {
        super(context);
    }

    public DkCouponVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DkCouponVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Inflated by the base player; the start button and surface the base class uses come from
        // this layout.
        return R.layout.video_dk_coupon_layout;
    }

    @Override
    protected void hideAllWidget() {
    }

    @Override
    protected void showWifiDialog() {
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {

    }

    @Override
    protected void dismissProgressDialog() {

    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {

    }

    @Override
    protected void dismissVolumeDialog() {

    }

    @Override
    protected void showBrightnessDialog(float percent) {

    }

    @Override
    protected void dismissBrightnessDialog() {

    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        //暂停时点击恢复播放，否则暂停
        if (getCurrentState() == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else {
            onVideoPause();
        }
    }

    @Override
    protected void changeUiToNormal() {

    }

    @Override
    protected void changeUiToPreparingShow() {

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {

    }

    @Override
    protected void changeUiToPlayingShow() {
        if (mStartButton != null) {
            // The button is set to GONE only in onAnimationEnd, so it stays on screen for the 100
            // ms animation; a cancelled animation leaves its visibility unchanged.
            YoYo.with(new DKVideoPauseGoneAnimator()).duration(100).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mStartButton.setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(mStartButton);
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        if (mStartButton != null) {
            // Visibility is set after the animation ends, so a paused player shows the start
            // button once the 100 ms animation has finished.
            YoYo.with(new DKVideoPauseVisibleAnimator()).duration(100).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mStartButton.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(mStartButton);
        }
    }

    @Override
    protected void changeUiToError() {
        if (mStartButton != null) {
            // Errors reuse the pause animation, so a failed video shows the same start button as a
            // paused one.
            YoYo.with(new DKVideoPauseVisibleAnimator()).duration(100).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mStartButton.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).playOn(mStartButton);
        }
    }

    @Override
    protected void changeUiToCompleteShow() {

    }

    @Override
    public void startPlayLogic() {
        // The callback hears of the start with URL, title and this view before preparation begins,
        // then the control-dismiss timer starts.
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        prepareVideo();
        startDismissControlViewTimer();
    }
}
