/*
 * Shows a row of text-only radio buttons built from a list of DisTypeBean.Type items, next to a
 * SlidingTabLayout that can be hidden. setData copies the items into list and rebuilds the
 * buttons, and each button's tag holds its index into list. When a button becomes checked, the
 * listener finds the item by that tag. It then passes the item's getMaxId(), the sliding tab view
 * and the index to the registered MyRvTablayoutCheckedChangeListener.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.util.px.DbtoPxUtil;

import java.util.ArrayList;
import java.util.List;

public class MyRvTablayout extends LinearLayout {

    private RadioGroup radioGroup;
    private SlidingTabLayout tl_1;
    private MyRvTablayoutCheckedChangeListener myRvTablayoutCheckedChangeListener;
    /**
     * The buttons' tags index into this copy, so it must always be refilled together with the
     * buttons.
     */
    private ArrayList<DisTypeBean.Type> list = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private Context context;

    public MyRvTablayout(Context context) {
        this(context, null);
    }

    public MyRvTablayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initData runs before context is assigned, so it cannot use that field. addview later relies
     * on context being set here.
     */
    public MyRvTablayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.my_tab_layout, this);
        radioGroup = view.findViewById(R.id.mRv);
        tl_1 = view.findViewById(R.id.tl_1);
        initData();
        this.context = context;
        // This also fires for the programmatic check of the first button in addview. That means
        // setData reports index 0 right away if a listener is already registered.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (list != null && list.size() > 0) {
                    // The tag is an Integer set in addview before check() is called, so it is
                    // always present when this runs.
                    int index = (int) ((RadioButton) group.findViewById(checkedId)).getTag();
                    DisTypeBean.Type t = list.get(index);
                    String id = t.getMaxId();
                    if (myRvTablayoutCheckedChangeListener != null) {
                        myRvTablayoutCheckedChangeListener.setOnMyRvTablayoutCheckedChangeListener(id, tl_1, index);
                    }
                }
            }
        });
    }


    public void isHideTag(boolean isHide) {
        if (isHide) {
            tl_1.setVisibility(GONE);
        } else {
            tl_1.setVisibility(VISIBLE);
        }
    }

    public SlidingTabLayout getTabView() {
        return tl_1;
    }

    public void setMyRvTablayoutCheckedChangeListener(MyRvTablayoutCheckedChangeListener myRvTablayoutCheckedChangeListener) {
        this.myRvTablayoutCheckedChangeListener = myRvTablayoutCheckedChangeListener;
    }

    public interface MyRvTablayoutCheckedChangeListener {
        void setOnMyRvTablayoutCheckedChangeListener(String id, SlidingTabLayout mTab, int num);
    }

    private void initData() {
    }


    private void initTab() {

    }

    /**
     * data must be non-null, and its items are copied one by one so later changes to the caller's
     * list do not reach list. The old buttons are removed before new ones are added. With an empty
     * list, no buttons are added and nothing is checked.
     */
    public void setData(List<DisTypeBean.Type> data) {
        list.clear();
        for (int i = 0; i < data.size(); i++) {
            DisTypeBean.Type type = data.get(i);
            list.add(type);
        }

        if (radioGroup != null) {
            radioGroup.removeAllViews();
            addview(radioGroup, context);
        }

    }

    /**
     * For each item, this adds a RadioButton whose text is the item's name and whose tag is its
     * index. A null-bitmap drawable hides the radio circle, and 32dp of left padding spaces the
     * buttons apart. The parameter radioGroup shadows the field, but check() uses this.radioGroup;
     * from setData the two are the same object.
     */
    public void addview(RadioGroup radioGroup, Context context) {
        for (int i = 0; i < list.size(); i++) {
            final String titles = list.get(i).getName();
            RadioButton rb = new RadioButton(context);
            // The button is added before styling so that getLayoutParams below returns the params
            // RadioGroup assigned; they are set back unchanged.
            radioGroup.addView(rb);
            //设置RadioGroup中RadioButton的参数
            rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, DbtoPxUtil.sp2px(context, 6));
            rb.setText(titles);
            rb.setTag(i);
            rb.setButtonDrawable(new BitmapDrawable((Bitmap) null));//去除单选按钮
            //默认选中第一个
            if (i == 0) {
                this.radioGroup.check(rb.getId());
            }
            rb.setTextColor(getResources().getColorStateList(R.drawable.color_radiobutton));
            //设置RadionButton之间的横向间距
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rb.getLayoutParams();
            rb.setPadding(DbtoPxUtil.dip2px(context, 32), 0, 0, 0);
            rb.setLayoutParams(params);
        }
    }
}
