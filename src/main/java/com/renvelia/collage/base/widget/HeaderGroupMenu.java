/*
 * Places menu item views on a circle and lets the user turn it by dragging, with flings that slow
 * down and a snap that brings an item back onto a slot. setMenuItems inflates one view per entry
 * and sets the angle between neighbours. onLayout places each child by the cosine and sine of
 * mStartAngle, which the touch handling and AutoFlingRunnable change before calling requestLayout.
 * After a layout that happens while neither touching nor flinging, the child covering the point
 * (mRadius/2, tmp) becomes the central item and the rest are shrunk and tilted; onDraw strokes one
 * large circle as a ring above the items.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class HeaderGroupMenu extends ViewGroup {
    /**
     * Item views in data order; each view's tag is its index in this list, which onLayout uses to
     * find the central item.
     */
    List<View> views;
    /**
     * 菜单的个数
     */
    private int mMenuItemCount;
    /**
     * 每个item的角度
     */
    private float mAngleDelay;
    /**
     * 该容器的内边距,无视padding属性，如需边距请用该变量
     */
    private float mPadding;
    /**
     * 该容器的半径
     */
    private int mRadius;
    /**
     * 当每秒移动角度达到该值时，认为是放手时移动
     */
    private static final int FLINGABLE_VALUE = 300000;
    /**
     * Compared on ACTION_UP with the absolute drag speed in degrees per second to choose between a
     * fling and a plain snap.
     */
    private int mFlingableValue = FLINGABLE_VALUE;
    /**
     * 菜单项的文本
     */
    private String[] mItemTexts;
    /**
     * 菜单项的图标
     */
    private int[] mItemIcons;
    /**
     * 是否快速移动
     */
    private boolean isFling;
    /**
     * 检测按下到抬起时旋转的角度
     */
    private float mTmpAngle;
    /**
     * 检测按下到抬起时使用的时间
     */
    private long mDownTime;
    /**
     * 判断是否正在触摸
     */
    private boolean mTouchFlag = false;
    /**
     * 布局时的开始角度
     */
    private double mStartAngle = 90;
    /**
     * Rotation summed since the gesture that started the current fling, including that drag; its
     * remainder modulo mAngleDelay gives the snap correction when the fling stops or is
     * interrupted.
     */
    private float mAutoFlingAngle = 0;
    /**
     * When set, the next run of AutoFlingRunnable adds its angle to mStartAngle in one step and
     * ends the chain; getCorrectAngle sets it for any nonzero remainder.
     */
    private boolean mCorrectPositionFlag = false;

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.mOnMenuItemClickListener = onMenuItemClickListener;
    }
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnCentralItemCallback mOnCentralItemCallback;
    private static final int NOCLICK_VALUE = 3;
    private float mLastX;
    private float mLastY;
    /**
     * Kept so that ACTION_DOWN can remove the pending callbacks of a running fling.
     */
    private AutoFlingRunnable mFlingRunnable;
    private Context context;
    Paint paint = new Paint();

    private static final float DEFAULT_CHILD_DIMENSION = 1 / 4f;
    private static final float PADDING_LAYOUT = 0.05f;

    public HeaderGroupMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);
    }

    public void setOnCentralItemCallback(OnCentralItemCallback centralItemCallback) {
        this.mOnCentralItemCallback = centralItemCallback;
    }

    public interface OnCentralItemCallback {
        void centralItemOperate(int pos);

    }

    /**
     * 设置菜单条目的图标和文本
     *
     */
    public void setMenuItems(List<IconBean.IconsBean> data) {
        // This is float division, so 7 items give 51.43 degrees each.
        mAngleDelay = 360f / (mMenuItemCount = data.size());

        // Removing all children first means repeated calls replace the items; views is rebuilt
        // alongside, so its indices keep matching the tags set below.
        removeAllViews();
        views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //添加条目
        for (int i = 0; i < mMenuItemCount; i++) {
            View itemView = inflater.inflate(com.renvelia.collage.R.layout.header_group_item, this, false);
            // The tag is the position in both data and views, and it is read back after layout to
            // pick which entry gets the central styling.
            itemView.setTag(i);
            ImageView ivGroup = itemView.findViewById(com.renvelia.collage.R.id.iv_group);
            ImageView ivGroupSmaller = itemView.findViewById(com.renvelia.collage.R.id.iv_group_smaller);
            TextView tvGroupTitle = itemView.findViewById(com.renvelia.collage.R.id.tv_group_title);
            TextView tvGroupContent = itemView.findViewById(com.renvelia.collage.R.id.tv_group_content);
            // Both images load the same URL; layout later shows only one of them, depending on
            // whether the item is central.
            ImageUtil.loadImage(data.get(i).getUrl(), ivGroup);
            ImageUtil.loadImage(data.get(i).getUrl(), ivGroupSmaller);
            tvGroupTitle.setText(data.get(i).getName());
            tvGroupContent.setText(data.get(i).getSubtitle());
            views.add(itemView);
            addView(itemView);
        }
    }



    /**
     * When either spec is not exact, the width falls back to the suggested minimum or the smaller
     * screen side, and the height to the suggested minimum or three quarters of that side; with
     * two exact specs both become the smaller of the two. The measured height is half of that
     * result. mRadius is set to the smaller screen side whatever the specs, and each child is
     * measured at a quarter of it. Example on a 1080 by 2340 screen with no minimum size and
     * wrap_content: width 1080, height 810 halved to 405, mRadius 1080, children 270.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int resWidth;
        int resHeight;

        /**
         * 根据传入的参数，分别获取测量模式和测量值
         */
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 如果宽或h的测量模式非精确值
        if (widthMode != MeasureSpec.EXACTLY
                || heightMode != MeasureSpec.EXACTLY) {
            // 主要设置为背景图的高度
            resWidth = getSuggestedMinimumWidth();
            // 如果未设置背景图片，则设置为屏幕宽高的默认值
            resWidth = resWidth == 0 ? getDefaultWidth() : resWidth;

            resHeight = getSuggestedMinimumHeight();
            // 如果未设置背景图片，则设置为屏幕宽高的默认值
            resHeight = resHeight == 0 ? (int) (getDefaultWidth() * 0.75F) : resHeight;
        } else {
            // 如果都设置为精确值，则直接取小值；
            resWidth = resHeight = Math.min(width, height);
        }

        setMeasuredDimension(resWidth, resHeight/2);
        //这里获取出来的宽度是屏幕宽高的最小值
        mRadius = getDefaultWidth();

        // menu item数量
        final int count = getChildCount();
        // menu item尺寸
        int childSize = (int) (mRadius * DEFAULT_CHILD_DIMENSION);
        // menu item测量模式
        int childMode = MeasureSpec.UNSPECIFIED;

        // 迭代测量
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            // 计算menu item的尺寸；以及和设置好的模式，去对item进行测量
            int makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize,childMode);
            child.measure(makeMeasureSpec, makeMeasureSpec);
        }

        // item间不留间隙
        mPadding = 0;
    }

    /**
     * 获取屏幕宽高的最小值
     */
    private int getDefaultWidth() {
        // Returns the smaller of the display's width and height in pixels, so the radius and the
        // ring size stay the same in either orientation.
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        return Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    /**
     * Each child is placed from mStartAngle, stepping back by mAngleDelay per child, at distance
     * tmp from the point (layoutRadius/2, 0). Example with mRadius 1080: cWidth is 270 and tmp is
     * 540 - 135 - 0 = 405; at 90 degrees, left = 540 + round(0 - 135) = 405 and top = round(405 -
     * 270) = 135. That child spans 405 to 675 across and 135 to 405 down, which contains the probe
     * point (540, 405) used below, so the item at 90 degrees is the central one.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutRadius = mRadius;

        // Laying out the child views
        final int childCount = getChildCount();

        int left, top;
        // menu item 的尺寸
        int cWidth = (int) (mRadius * DEFAULT_CHILD_DIMENSION);

        /**
         * 计算，中心点到menu item中心的距离
         */
        float tmp = layoutRadius / 2f - cWidth / 2 - mPadding;

        double startAngle = mStartAngle;
        // 遍历去设置menuitem的位置
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            // Children carrying the center item id are not moved by this loop.
            if (child.getId() == R.id.id_circle_menu_item_center) {
                continue;
            }
            if (child.getVisibility() == GONE) {
                continue;
            }

            // Java's % keeps the sign, so the angle stays within -360 to 360 and repeated turning
            // does not grow it without bound.
            mStartAngle %= 360;

            /**
             * tmp cosa 即menu item中心点的横坐标
             */
            left = layoutRadius / 2
                    + (int) Math.round(tmp
                    * Math.cos(Math.toRadians(mStartAngle)) - 1 / 2f
                    * cWidth);

            /**
             *  tmp sina 即menu item的纵坐标
             */
            top = (int) Math.round(tmp
                    * Math.sin(Math.toRadians(mStartAngle)) - cWidth);

            // Top is measured down from the view's top edge with no added offset, so items near 90
            // degrees sit lowest and items with negative sine end up above the view.
            child.layout(left, top, left + cWidth, top + cWidth);

            // The field itself is changed during the loop and is restored afterwards, so the
            // next pass starts from the same angle.
            mStartAngle -= mAngleDelay;
        }
        mStartAngle = startAngle % 360;

        // Restyling waits until no finger is down and no fling is running, so items keep their
        // last styles while moving.
        if (!isFling && !mTouchFlag) {
            try {
                // If no child covers the probe point, the null result throws inside the try and
                // restyling is skipped for this pass.
                int index = (int) findChildViewUnder(mRadius/2, tmp)
                        .getTag();
                View centerItem = views.get(index);
                for (int i = 0; i < views.size(); i++) {
                    View child = views.get(i);
                    ImageView ivGroup = child.findViewById(com.renvelia.collage.R.id.iv_group);
                    ImageView ivGroupSmaller = child.findViewById(com.renvelia.collage.R.id.iv_group_smaller);
                    TextView tvGroupTitle = child.findViewById(com.renvelia.collage.R.id.tv_group_title);
                    TextView tvGroupContent = child.findViewById(com.renvelia.collage.R.id.tv_group_content);
                    tvGroupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,i == index ? 14:12);
                    tvGroupContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
                    LinearLayout container = child.findViewById(R.id.container);
                    if (i == index) {
                        child.setRotation(0);
                        container.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
                        ivGroup.setVisibility(VISIBLE);
                        ivGroupSmaller.setVisibility(GONE);
                    } else {
                        ivGroup.setVisibility(GONE);
                        ivGroupSmaller.setVisibility(VISIBLE);
                        // Items lying wholly left of the central item tilt by 30 degrees with
                        // their content bottom-left; all others, including those overlapping it,
                        // tilt by -30 with their content bottom-right.
                        if (child.getRight() < centerItem.getLeft()) {
                            container.setGravity(Gravity.BOTTOM|Gravity.LEFT);
                            child.setRotation(30);
                        }else{
                            container.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
                            child.setRotation(-30);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The ring's center lies half the screen's smaller side above the view, and its radius is 0.7
     * of that side. On a 1080-pixel side the center is (540, -540) and the radius is 540 + 216 =
     * 756, so the ring's lowest point shows at y 216.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setAntiAlias(true);

        int xPoint = getDefaultWidth()/2;
        int color1 = ContextCompat.getColor(context, R.color.sortTab_color);
        paint.setColor(color1);

        canvas.drawCircle(xPoint,-0.5f * mRadius,xPoint + getDefaultWidth()*0.2f,paint);
    }

    /**
     * Reposts itself every 30 ms. At 20 degrees per second or more, it turns by a thirtieth of the
     * speed and then divides the speed by 1.0666; for example, 600 gives a 20 degree step and then
     * a speed of 562.5. Below that, it computes the snap from mAutoFlingAngle, and the next run
     * applies the snap in one step and stops.
     */
    private class AutoFlingRunnable implements Runnable {

        private float angelPerSecond;

        public AutoFlingRunnable(float velocity) {
            this.angelPerSecond = velocity;
        }

        public void run() {
            if (mCorrectPositionFlag) {
                mStartAngle += angelPerSecond;
                requestLayout();
                mCorrectPositionFlag = false;
                return;
            }
            // The cast truncates, so any speed whose size is under 20 counts as stopped.
            if ((int) Math.abs(angelPerSecond) < 20) {
                isFling = false;
                mCorrectPositionFlag = true;
                angelPerSecond = getCorrectAngle(mAutoFlingAngle % mAngleDelay);
                postDelayed(this, 30);
                return;
            } else {
                isFling = true;
                mStartAngle += (angelPerSecond / 30);
                mAutoFlingAngle += (angelPerSecond / 30);
                angelPerSecond /= 1.0666f;
                postDelayed(this, 30);
            }
            requestLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Repeats the request that ancestors not intercept, then falls back to the default
        // handling.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //请求父控件及祖宗控件不要拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);

        // Coordinates are local to this view, the same frame that getAngle and getQuadrant use.
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mLastX = x;
                mLastY = y;
                mDownTime = System.currentTimeMillis();
                mTmpAngle = 0;
                mTouchFlag = true;
                // 如果当前已经在快速滚动
                if (isFling) {
                    // 移除快速滚动的回调
                    removeCallbacks(mFlingRunnable);
                    // A touch during a fling stops it and snaps from the fling's total rotation;
                    // returning true keeps this DOWN from reaching the children.
                    isFling = false;
                    mCorrectPositionFlag = true;
                    // 停止滚动后校正到最近的item位置
                    post(mFlingRunnable = new AutoFlingRunnable(
                            getCorrectAngle(mAutoFlingAngle % mAngleDelay)));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 获得开始的角度
                float start = getAngle(mLastX, mLastY);
                // 获得当前的角度
                float end = getAngle(x, y);
                // 右半边直接end-start，左半边方向相反
                if (getQuadrant(x, y) == 4) {
                    // getAngle rises as the finger moves down. On the right half that is clockwise
                    // motion and on the left half counterclockwise, so the left half swaps the
                    // sign to give the same direction for the same turn.
                    mStartAngle += (end - start);
                    mTmpAngle += (end - start);
                } else {
                    mStartAngle += (start - end);
                    mTmpAngle += (start - end);
                }
                // 重新布局
                requestLayout();

                mLastX = x;
                mLastY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Clearing the flag lets the next layout restyle the central item. The speed below
                // is the drag angle times 1000 over the ms since DOWN, so 30 degrees in 150 ms
                // gives 200 per second.
                mTouchFlag = false;
                // 计算，每秒移动的角度
                float anglePerSecond = mTmpAngle * 1000 / (System.currentTimeMillis() - mDownTime);

                // 如果达到该值认为是快速移动
                if (Math.abs(anglePerSecond) >= mFlingableValue && !isFling) {
                    // post一个任务，去自动滚动
                    mAutoFlingAngle = mTmpAngle;
                    // The drag angle seeds mAutoFlingAngle, so the later snap counts both the drag
                    // and the fling.
                    post(mFlingRunnable = new AutoFlingRunnable(anglePerSecond));
                    return true;
                }

                // 否则滚动到最近的item位置
                if (Math.abs(anglePerSecond) < mFlingableValue) {
                    // Java's % keeps the drag's sign; a remainder of exactly 0 means the drag
                    // ended on a slot, and no snap is posted.
                    float angle = mTmpAngle % mAngleDelay;
                    if (angle != 0) {
                        post(mFlingRunnable = new AutoFlingRunnable(
                                getCorrectAngle(angle)));
                        // Consuming the UP after posting a snap keeps children from treating it as
                        // the end of a click.
                        return true;
                    }
                }

                // 如果当前旋转角度超过NOCLICK_VALUE属于滚动，不是点击
                if (Math.abs(mTmpAngle) > NOCLICK_VALUE) {
                    // Drags of more than 3 degrees that ended on a slot are also consumed; smaller
                    // ones fall through so children can handle a click.
                    return true;
                }

                break;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据当前位置计算象限
     */
    private int getQuadrant(float x, float y) {
        // Only splits left from right around x = mRadius/2 (integer halved): 4 is the right half,
        // including the middle, and 3 is the left half.
        int tmpX = (int) (x - mRadius / 2);
        if (tmpX >= 0) {
            return 4;
        } else {
            return 3;
        }
    }

    /**
     * 计算回到最近item位置需要旋转的角度
     */
    private float getCorrectAngle(float xFlingAngle) {
        // Chooses the shorter turn to a slot. Example with mAngleDelay 60: a remainder of 20 gives
        // -20, 40 gives 20, -20 gives 20 and -40 gives -20. A remainder of exactly half a slot
        // turns back, and 0 returns 0 without setting the flag.
        if (xFlingAngle > 0 && xFlingAngle <= (mAngleDelay / 2f)) {
            mCorrectPositionFlag = true;
            return -xFlingAngle;
        } else if (xFlingAngle > (mAngleDelay / 2f)) {
            mCorrectPositionFlag = true;
            return mAngleDelay - xFlingAngle;
        } else if (xFlingAngle < 0 && Math.abs(xFlingAngle) <= (mAngleDelay / 2f)) {
            mCorrectPositionFlag = true;
            return -xFlingAngle;
        } else if (xFlingAngle < 0 && (Math.abs(xFlingAngle) > (mAngleDelay / 2f))) {
            mCorrectPositionFlag = true;
            return -(mAngleDelay - Math.abs(xFlingAngle));
        } else {
            return 0;
        }
    }

    /**
     * 根据触摸的位置，计算角度
     */
    private float getAngle(float xTouch, float yTouch) {
        // Angle of the touch as seen from (mRadius/2, 0), measured against the horizontal via
        // asin, so it lies between -90 and 90 and cannot tell left from right; getQuadrant
        // supplies that. Example: a touch at (mRadius/2 + 100, 100) gives 45.
        double x = xTouch - (mRadius / 2d);
        double y = yTouch;
        return (float) (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
    }

    /**
     * 如果触摸位置在item的范围内，则返回该itemview
     *
     * @param x 中心点的x坐标
     * @param y 中心点的y坐标
     */
    private View findChildViewUnder(float x, float y) {
        final int count = getChildCount();
        // Searches from the last child backwards, so where children overlap the one added later
        // wins; points on the edges count as inside.
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (x >= child.getLeft() && x <= child.getRight()
                    && y >= child.getTop() && y <= child.getBottom()) {
                return child;
            }
        }
        return null;
    }

}
