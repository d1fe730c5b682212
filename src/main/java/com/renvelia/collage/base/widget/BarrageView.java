/*
 * Scrolls a list of income entries from right to left across the view as barrage items. add()
 * inflates and measures one row view per entry, then startPlay waits for a known size and sends
 * the first message to MyHandler. Its loopView shows the view at currentPosition and schedules
 * itself again every 1.5 s until every view has been shown. showDanmu places each view past the
 * right edge and animates its left margin for 7 s. The first animation to end after the last view
 * has been shown calls add again, so the list repeats, and detaching stops playback and records
 * whether to resume on the next attach.
 */
package com.renvelia.collage.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.discovery.bean.DisIncomeBean;
import com.renvelia.collage.util.image.ImageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BarrageView extends FrameLayout {
    int currentPosition = 0;
    private List<View> mViews=new ArrayList<>();
    private Handler mUIHandler=new Handler();
    /**
     * Holds the view only weakly, so a pending delayed message does not keep a detached
     * BarrageView alive; once the view has been collected, the message does nothing and the loop
     * ends.
     */
    private static class MyHandler extends Handler {
        private WeakReference<BarrageView> mRef;

        public MyHandler(BarrageView view) {
            super();
            mRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BarrageView danmuView = mRef.get();
            if (danmuView == null) return;
            danmuView.loopView();
        }
    }

    private static final String TAG = "DanmuView";

    private MyHandler mQueryHandler;
    private boolean isQuerying;
    private boolean mStopped;
    /**
     * Set on detach when playback was running with data, and cleared on the next attach.
     */
    private boolean mResumeOnAttach;
    /**
     * Every running scroll animator; each removes itself when it ends, so the list holds only
     * animators still moving a view.
     */
    private final List<Animator> mAnimators = new ArrayList<>();

    private static final long DEFAULT_ANIM_DURATION = 7000;

    private static final long DEFAULT_QUERY_DURATION = 1500;

    private boolean TopDirectionFixed;

    private int mTopGravity = Gravity.CENTER_VERTICAL;

    /**
     * Top margins of items currently scrolling: a value is added when a row is picked and removed,
     * through the view's tag, when its animation ends.
     */
    private Set<Integer> existMarginValues = new HashSet<>();

    /**
     * Pixel gap used in place of a top margin of 0, and subtracted when a row would overflow the
     * bottom.
     */
    private int range = 10;


    public BarrageView(Context context) {
        this(context,null) ;
    }

    public BarrageView(Context context,
                       AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BarrageView(Context context,
                       AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mQueryHandler = new MyHandler(this);
    }

    public void setHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    private int mWidth;

    private int mHeight;

    /**
     * Replaces the queue: earlier views are dropped, the item list is kept for later restarts, and
     * the position and any pending loop messages are reset before playback starts with random
     * rows.
     */
    public void add(List<DisIncomeBean.DisIncomeItem> incomeItems) {
        this.incomeItems=incomeItems;
        mViews.clear();
        for (int i = 0; i < incomeItems.size(); i++) {
            addDanmuToQueue(incomeItems.get(i));
        }
        isQuerying = false;
        currentPosition =0;
        if (mQueryHandler != null) {
            mQueryHandler.removeCallbacksAndMessages(null);
        }
        startPlay(false);
    }

    /**
     * Runs on each handler message. Past the end it returns without scheduling another message,
     * which ends the loop until add starts it again. currentPosition advances only after showDanmu
     * succeeds, so a view whose display throws is tried again on the next tick.
     */
    private  void loopView() {
        if (currentPosition > mViews.size() - 1) {
            return;
        }
        final View view = mViews.get(currentPosition);
        if (view != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        showDanmu(view);
                        currentPosition++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        mQueryHandler.sendEmptyMessageDelayed(0, DEFAULT_QUERY_DURATION);
    }

    /**
     * 添加一个弹幕对象至弹幕集合中
     *
     * @param incomeItem 弹幕数据
     */
    private void addDanmuToQueue(DisIncomeBean.DisIncomeItem incomeItem) {
        if (incomeItem != null) {
            View groupView = View.inflate(getContext(), R.layout.item_barrage, null);
            TextView tv_title=groupView.findViewById(R.id.tv_title);
            ImageView iv_user=groupView.findViewById(R.id.iv_user);
            tv_title.setText(incomeItem.getText());
            ImageUtil.loadCircleImage(incomeItem.getPic(),iv_user);
            // Measuring with unspecified specs gives the view its natural size, which showDanmu
            // needs for its layout params, start offset and animation end value before the view
            // has been laid out.
            groupView.measure(0, 0);
            mViews.add(groupView);
        }
    }

    public void startPlay(boolean top) {
        this.TopDirectionFixed  = top;
        mStopped = false;
        // Without a set or measured size the start position and the rows cannot be computed, so
        // the loop waits for the first layout pass and uses the content area inside the padding.
        if (mWidth == 0 || mHeight == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mWidth == 0)
                        mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    if (mHeight == 0)
                        mHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    // isQuerying turns true at the first shown item and is cleared in add() and
                    // stopPlay(), so another startPlay during playback starts no second loop.
                    if (!isQuerying && !mQueryHandler.hasMessages(0))
                        mQueryHandler.sendEmptyMessage(0);
                }
            });
        } else if (!isQuerying && !mQueryHandler.hasMessages(0))
            mQueryHandler.sendEmptyMessage(0);
    }

    public void stopPlay() {

        removeAllViews();
        mStopped = true;
        isQuerying = false;
        mUIHandler.removeCallbacksAndMessages(null);
        if (mQueryHandler != null) {
            mQueryHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mResumeOnAttach) {
            mResumeOnAttach = false;
            // If every view had already been shown, the queue is rebuilt from the stored items;
            // otherwise playback continues from currentPosition with the same direction flag.
            if (currentPosition >= mViews.size()) {
                add(incomeItems);
            } else {
                startPlay(TopDirectionFixed);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mResumeOnAttach = !mStopped && incomeItems != null;
        // stopPlay runs before the animators are cancelled, so mStopped is already true when
        // cancel fires onAnimationEnd, which would otherwise call add and restart playback. The
        // list is copied because each end callback removes its animator from mAnimators during the
        // loop.
        stopPlay();
        for (Animator anim : new ArrayList<>(mAnimators)) {
            anim.cancel();
        }
        super.onDetachedFromWindow();
    }
     private  int linesCount;
    private void showDanmu(final View view) {
        //show a barrage
        isQuerying = true;
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        // Starting at x = mWidth puts the view just past the right edge, and the animator moves it
        // to minus its own width, fully past the left edge.
        lp.leftMargin = mWidth;
        // With a fixed direction every item sits on the centre line through gravity and keeps a
        // top margin of 0; otherwise the row comes from getRandomTopMargin.
        if (TopDirectionFixed) {
            lp.gravity = mTopGravity | Gravity.LEFT;
        } else {
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.topMargin = getRandomTopMargin(view);
        }

        view.setLayoutParams(lp);
        // The margin is stored in the tag so the end listener can remove the same value from
        // existMarginValues.
        view.setTag(lp.topMargin);
        ValueAnimator animator = ValueAnimator.ofInt(mWidth, -view.getMeasuredWidth());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.leftMargin = (int) animation.getAnimatedValue();
                view.setLayoutParams(lp);
            }
        });

        addView(view);
        animator.setDuration(DEFAULT_ANIM_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        mAnimators.add(animator);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {//by being removed ,the object will be gc
                view.clearAnimation();
                existMarginValues.remove(view.getTag());
                removeView(view);
                mAnimators.remove(animation);
                animation.cancel();
                // True only once every view has been shown. The first animation to end after that
                // point restarts through add, and that can be an earlier item while later ones are
                // still scrolling.
                if(!mStopped && currentPosition==mViews.size()){
                    add(incomeItems);
                }
            }
        });
    }

    private int lastMargin = 0;

    private List<DisIncomeBean.DisIncomeItem> incomeItems;

    private int getRandomTopMargin(View view) {
        // Rows are the number of whole view heights that fit, with a minimum of one. For example,
        // mHeight 300 and a view 80 high give 3 rows of 100, so the candidates are 0, 100 and 200;
        // 200 does not exceed 300 - 80 = 220 and is kept, while 0 becomes range (10).
        linesCount = mHeight/view.getMeasuredHeight();
        
        if (linesCount <= 1)linesCount = 1;
        Math.random();
        int lineHeight = mHeight/linesCount;

        int marginH ;
        // 随机选一行，避免与上一条弹幕同一行（只有一行时无法避开）
        do {
            marginH = (int) (Math.random() * linesCount) * (mHeight / linesCount);
        } while (linesCount > 1 && lastMargin == marginH);
        // The raw row value is remembered before the clamping and zero adjustments below.
        lastMargin = marginH;

        // A row that would push the view past the bottom is moved up so the view ends range pixels
        // above it.
        if (marginH > mHeight - view.getMeasuredHeight()) {
            marginH = mHeight - view.getMeasuredHeight() - range;
        }

        if (marginH == 0) {
            marginH = range;
        }
        existMarginValues.add(marginH);
        return marginH;
    }


}
