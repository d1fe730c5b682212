package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Title bar: a back area on the left (left_layout with left_iv and left_tv), the title in the
 * middle and an action area on the right (right_layout with right_txt and right_iv). Clicks on
 * the left and right areas go to the listener given to setData, which tells them apart by id. A
 * tap on the title can scroll a list back to its top.
 */
public class MyHeader extends RelativeLayout {

    private final LinearLayout leftLayout;
    private final ImageView leftIv;
    private final TextView leftTv;
    private final TextView titleTv;
    private final LinearLayout rightLayout;
    private final TextView rightTv;
    private final ImageView rightIv;
    private RecyclerView recyclerView;
    private boolean enableClickCenterScrollToTop;
    private OnClickListener onHeaderClickListener;

    public MyHeader(Context context) {
        this(context, null);
    }

    public MyHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = DeviceUtil.dp2px(12);
        if (getMinimumHeight() == 0) {
            setMinimumHeight(DeviceUtil.dp2px(44));
        }

        leftLayout = new LinearLayout(context);
        leftLayout.setId(R.id.left_layout);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftLayout.setPadding(padding, 0, padding, 0);
        leftIv = new ImageView(context);
        leftIv.setId(R.id.left_iv);
        leftLayout.addView(leftIv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        leftTv = createText(context, 15);
        leftTv.setId(R.id.left_tv);
        leftLayout.addView(leftTv);
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftLayout, leftParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setId(R.id.right_layout);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(padding, 0, padding, 0);
        rightTv = createText(context, 15);
        rightTv.setId(R.id.right_txt);
        rightLayout.addView(rightTv);
        rightIv = new ImageView(context);
        rightIv.setId(R.id.right_iv);
        rightLayout.addView(rightIv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);

        titleTv = createText(context, 17);
        titleTv.setId(R.id.title_text);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.getPaint().setFakeBoldText(true);
        titleTv.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - DeviceUtil.dp2px(140));
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);
        titleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enableClickCenterScrollToTop && recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the bar keeps its own height: its match_parent sides would otherwise take all the room.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView createText(Context context, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Sets up the whole bar. A resource id of 0 or an empty text hides that part; an area with
     * neither image nor text is hidden. listener receives clicks on left_layout and right_layout.
     */
    public MyHeader setData(CharSequence title, int leftRes, String leftText, int rightRes, String rightText,
                            OnClickListener listener) {
        titleTv.setText(title);
        setImage(leftIv, leftRes);
        setText(leftTv, leftText);
        setImage(rightIv, rightRes);
        setText(rightTv, rightText);
        leftLayout.setVisibility(leftRes == 0 && TextUtils.isEmpty(leftText) ? GONE : VISIBLE);
        rightLayout.setVisibility(rightRes == 0 && TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        leftLayout.setOnClickListener(listener);
        rightLayout.setOnClickListener(listener);
        return this;
    }

    private void setImage(ImageView imageView, int res) {
        if (res == 0) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setImageResource(res);
            imageView.setVisibility(VISIBLE);
        }
    }

    private void setText(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public MyHeader changeTitle(CharSequence title) {
        titleTv.setText(title);
        return this;
    }

    /**
     * color is a colour value, not a resource id.
     */
    public MyHeader changeTitleColor(int color) {
        titleTv.setTextColor(color);
        return this;
    }

    /**
     * Title colour from the colour resource colorRes.
     */
    public MyHeader changeTvColor(int colorRes) {
        titleTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * Right-hand text colour from the colour resource colorRes.
     */
    public MyHeader changeRightColor(int colorRes) {
        rightTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public MyHeader changeLeftImage(int res) {
        setImage(leftIv, res);
        if (res != 0) {
            leftLayout.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * The list a title tap scrolls back to the top, once enabled.
     */
    public MyHeader setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public MyHeader setEnableClickCenterScrollToTop(boolean enable) {
        this.enableClickCenterScrollToTop = enable;
        return this;
    }

    /**
     * Called on a title tap, after any scroll to top.
     */
    public MyHeader setOnHeaderClickListener(OnClickListener listener) {
        this.onHeaderClickListener = listener;
        return this;
    }
}
