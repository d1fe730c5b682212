// Stand-in for BigImageViewPager (cc.shinichi.library), written from this project's callers.
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A layout that follows a vertical finger drag (moving by the drag distance) and reports each
 * distance to its listener; on release it slides back and reports 0.
 */
public class CustomFingerDragHelper extends FrameLayout {

    /** Told the current drag distance, in pixels (0 when released). */
    public interface onAlphaChangedListener {
        void onTranslationYChanged(MotionEvent event, float translationY);
    }

    private onAlphaChangedListener listener;
    private float downY;

    public CustomFingerDragHelper(Context context) {
        super(context);
    }

    public CustomFingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFingerDragHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAlphaChangeListener(onAlphaChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                setTranslationY(dy);
                if (listener != null) {
                    listener.onTranslationYChanged(event, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().translationY(0f).setDuration(150).start();
                if (listener != null) {
                    listener.onTranslationYChanged(event, 0f);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
