/*
 * A title bar view that inflates a left, center and right text view inside a container, styles
 * them from XML attributes, and pads the container by the status-bar height so its content sits
 * below a see-through status bar. set(activity) makes the activity's status bar transparent
 * (translucent on KitKat) and picks dark or light status text through DarkStatusTextColorUtil.
 * Taps on the three text views go through onClick to the OnToolBarClickListener. The public
 * setters return this, so calls can be chained, for example set(activity,
 * true).setOnToolBarClickListener(listener).
 */
package com.renvelia.libmvvmframe.widget.statustoolbarlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.widget.statustoolbarlibrary.listener.OnToolBarClickListener;
import com.renvelia.libmvvmframe.widget.statustoolbarlibrary.util.DarkStatusTextColorUtil;

public class StatusToolBarView extends RelativeLayout implements View.OnClickListener {

    private final String TAG = "StatusToolBarView";

    /**
     * Container padded by the status-bar height; the three text views are looked up inside it.
     */
    private RelativeLayout rlToolBarContainer;

    private TextView tvLeft;
    private TextView tvCenter;
    private TextView tvRight;

    /**
     * May stay null, and taps are then ignored.
     */
    private OnToolBarClickListener onToolBarClickListener;

    /**
     * This constructor skips init, so no layout is inflated and the getters return null.
     */
    public StatusToolBarView(Context context) {
        super(context);
    }

    public StatusToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StatusToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Passes false, which asks for light status-bar text.
     */
    public StatusToolBarView set(Activity activity) {
        return set(activity, false);
    }

    /**
     * On Lollipop and later the status bar is made transparent and the layout extends under it; on
     * KitKat the translucent flag is used instead. The dark-mode call runs after these flags, and
     * on MIUI or API 23+ it replaces the visibility value and drops LAYOUT_STABLE.
     */
    public StatusToolBarView set(Activity activity, boolean isDarkStatusFont) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        DarkStatusTextColorUtil.setStatusBarMode(activity, isDarkStatusFont);
        return this;
    }

    /**
     * Inflation must come before the lookups, because the text views exist only after the layout
     * is attached to this view. Unset attributes fall back to visible, no text, 16sp and the white
     * color resource.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);
        rlToolBarContainer = findViewById(R.id.rlToolBarContainer);
        tvLeft = rlToolBarContainer.findViewById(R.id.tvLeft);
        tvCenter = rlToolBarContainer.findViewById(R.id.tvCenter);
        tvRight = rlToolBarContainer.findViewById(R.id.tvRight);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusToolBarView);
        if (typedArray != null) {
            boolean isLeftVisible = typedArray.getBoolean(R.styleable.StatusToolBarView_left_visible, true);
            boolean isCenterVisible = typedArray.getBoolean(R.styleable.StatusToolBarView_center_visible, true);
            boolean isRightVisible = typedArray.getBoolean(R.styleable.StatusToolBarView_right_visible, true);
            tvLeft.setVisibility(isLeftVisible ? View.VISIBLE : View.GONE);
            tvCenter.setVisibility(isCenterVisible ? View.VISIBLE : View.GONE);
            tvRight.setVisibility(isRightVisible ? View.VISIBLE : View.GONE);

            String leftTitle = typedArray.getString(R.styleable.StatusToolBarView_left_title);
            String centerTitle = typedArray.getString(R.styleable.StatusToolBarView_center_title);
            String rightTitle = typedArray.getString(R.styleable.StatusToolBarView_right_title);
            tvLeft.setText(leftTitle);
            tvCenter.setText(centerTitle);
            tvRight.setText(rightTitle);

            // Converts 16sp to pixels with the display's font scale; for example, a scaled density
            // of 2.0 gives 32px. Sizes are then set in PX so they aren't scaled twice.
            int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
            int leftSize = typedArray.getDimensionPixelSize(R.styleable.StatusToolBarView_left_text_size, defaultSize);
            int centerSize = typedArray.getDimensionPixelSize(R.styleable.StatusToolBarView_center_text_size, defaultSize);
            int rightSize = typedArray.getDimensionPixelSize(R.styleable.StatusToolBarView_right_text_size, defaultSize);
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
            tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerSize);
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);

            int leftTextColor = typedArray.getColor(R.styleable.StatusToolBarView_left_text_color, getColorCompat(R.color.white));
            int centerTextColor = typedArray.getColor(R.styleable.StatusToolBarView_center_text_color, getColorCompat(R.color.white));
            int rightTextColor = typedArray.getColor(R.styleable.StatusToolBarView_right_text_color, getColorCompat(R.color.white));
            tvLeft.setTextColor(leftTextColor);
            tvCenter.setTextColor(centerTextColor);
            tvRight.setTextColor(rightTextColor);

            // An unset drawable attribute yields null, which leaves that side without an icon.
            Drawable leftDrawable = typedArray.getDrawable(R.styleable.StatusToolBarView_left_drawable);
            Drawable rightDrawable = typedArray.getDrawable(R.styleable.StatusToolBarView_right_drawable);
            tvLeft.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            // When tool_bar_drawable is unset, null is passed, which removes the container's
            // background.
            Drawable toolBarDrawable = typedArray.getDrawable(R.styleable.StatusToolBarView_tool_bar_drawable);
            setDrawableCompat(rlToolBarContainer, toolBarDrawable);
            // recycle returns the array for reuse, so it must not be read after this point.
            typedArray.recycle();
        }
        setListener();
        setStatusBar();
    }

    private void setListener() {
        tvLeft.setOnClickListener(this);
        tvCenter.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    private void setStatusBar() {
        // setPadding replaces all four sides, so left, right and bottom padding from the layout
        // become 0, and the top becomes the status-bar height.
        rlToolBarContainer.setPadding(0, DeviceUtil.getInstance().getStatusBarHeight(getContext()), 0, 0);
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public StatusToolBarView setOnToolBarClickListener(OnToolBarClickListener onToolBarClickListener) {
        this.onToolBarClickListener = onToolBarClickListener;
        return this;
    }

    public RelativeLayout getRlToolBarContainer() {
        return rlToolBarContainer;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    private int getColorCompat(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    private Drawable getDrawableCompat(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * 设置背景Drawable
     */
    private void setDrawableCompat(View view, Drawable drawable) {
        // setBackground exists from API 16 on, and older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Rounds to the nearest value: with density 3.0, 100px gives 33.33 + 0.5 = 33.83, truncated to
     * 33dp.
     */
    public int px2dp(float pxValue) {
        float scale = this.getContext().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5F);
    }

    /**
     * With density 2.75, 16dp gives 44 + 0.5 = 44.5, truncated to 44px.
     */
    public int dp2px(float dpValue) {
        float scale = this.getContext().getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by id so one handler serves all three text views, and each branch
        // checks for a missing listener.
        int viewId = view.getId();
        if (viewId == R.id.tvLeft) {
            if (onToolBarClickListener != null) {
                onToolBarClickListener.onLeftClick();
            }

        } else if (viewId == R.id.tvCenter) {
            if (onToolBarClickListener != null) {
                onToolBarClickListener.onCenterClick();
            }

        } else if (viewId == R.id.tvRight) {
            if (onToolBarClickListener != null) {
                onToolBarClickListener.onRightClick();
            }

        }
    }
}
