// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), written from this project's callers.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose last child (the main view) slides aside to reveal the first child (the secondary
 * view) sitting at the drag edge. Dragging the main view horizontally opens or closes it, unless
 * drag is locked; open and close can also be called directly.
 */
public class SwipeRevealLayout extends FrameLayout {

    public static final int DRAG_EDGE_LEFT = 0x1;
    public static final int DRAG_EDGE_RIGHT = 0x1 << 1;

    /** Told when the row has settled open or closed. */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private static final long ANIM_MS = 200L;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean lockDrag;
    private boolean opened;
    private float downX;
    private float downY;
    private float startTranslation;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    /**
     * The attributes go only to FrameLayout, and no dragEdge is read from XML, unlike the library.
     * So the edge stays left until setDragEdge is called.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDragEdge() {
        return dragEdge;
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
        applyState(false);
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isClosed() {
        return !opened;
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    private void setOpened(boolean opened, boolean animation) {
        boolean changed = this.opened != opened;
        this.opened = opened;
        applyState(animation);
        if (changed && stateListener != null) {
            stateListener.onStateChanged(this, opened);
        }
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View secondaryView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /** How far the main view moves when open: the secondary view's width, towards the far side. */
    private float openTranslation() {
        View secondary = secondaryView();
        int width = secondary == null ? 0 : secondary.getWidth();
        return dragEdge == DRAG_EDGE_LEFT ? width : -width;
    }

    private void applyState(boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        float target = opened ? openTranslation() : 0f;
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(target).setDuration(ANIM_MS).start();
        } else {
            main.setTranslationX(target);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = secondaryView();
        if (secondary != null) {
            int width = secondary.getMeasuredWidth();
            int height = secondary.getMeasuredHeight();
            int l = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() : getWidth() - getPaddingRight() - width;
            secondary.layout(l, getPaddingTop(), l + width, getPaddingTop() + height);
        }
        View main = mainView();
        if (main != null) {
            main.setTranslationX(opened ? openTranslation() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag || secondaryView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                View main = mainView();
                startTranslation = main == null ? 0f : main.getTranslationX();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > dy) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (lockDrag || main == null || secondaryView() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float open = openTranslation();
                float t = startTranslation + event.getX() - downX;
                main.setTranslationX(open >= 0 ? Math.max(0f, Math.min(open, t)) : Math.min(0f, Math.max(open, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Whether the row opens depends only on being dragged past half the secondary
                // view's width. The library also opens or closes on a fast fling, which is not
                // checked here.
                float full = Math.abs(openTranslation());
                boolean shouldOpen = full > 0 && Math.abs(main.getTranslationX()) > full / 2f;
                setOpened(shouldOpen, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
