/*
 * Rotates through a list of entries, each shown as an avatar and one line of text, by alternating
 * the two views of a ViewSwitcher. addView must install the view factory, with a layout holding
 * iv_user and tv_title, before data arrives; upDataListAndView copies the list, resets the
 * position and posts the first message at once. Each message binds the next entry into the hidden
 * view, slides it in and schedules the next step after loopTime milliseconds, until stopLooping
 * removes the pending message.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.gson.JsonObject;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IssueSwitcher extends ViewSwitcher {
    private Context context;
    private int mCutItem;
    private List<DisCoverListBean.BuyList> buyLists;
    private int loopTime;
    private MyHandler myHandler;

    public IssueSwitcher(Context context) {
        this(context, null);
    }

    public IssueSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
        initAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST of Integer.MAX_VALUE >> 2 (536870911) lets the content measure wider than the
        // parent; the shift keeps the size inside MeasureSpec's 30-bit size field.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initData() {
        buyLists = new ArrayList<>();
        myHandler = new MyHandler(IssueSwitcher.this);
    }

    public void addView(final int layoutId) {
        this.setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return LayoutInflater.from(getContext()).inflate(layoutId, null);
            }
        });
    }

    private void initAnimation() {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_out));
    }

    public void upDataListAndView(List<DisCoverListBean.BuyList> lists, int loopTime) {
        // The position is reset even for an empty list, which leaves the stored list and any
        // running loop as they were.
        mCutItem = -1;
        this.loopTime = loopTime;
        if (NullUtil.isEmpty(lists)) {
            return;
        }
        buyLists.clear();
        buyLists.addAll(lists);
        startLooping(0);
    }

    /**
     * Record entries (type "regin" for upgrades, "income" for earnings): each shows the user's
     * avatar and the record's content, or its title when it has no content.
     */
    public void upDataListAndView(List<ReginInfoBean.Regin> lists, String type, int loopTime) {
        // Each record becomes a BuyList through Gson from a JSON object with keys pic and text; a
        // null list gives an empty one, which the other overload ignores.
        List<DisCoverListBean.BuyList> items = new ArrayList<>();
        if (lists != null) {
            for (ReginInfoBean.Regin regin : lists) {
                JsonObject item = new JsonObject();
                item.addProperty("pic", regin.getAvatar());
                item.addProperty("text", NullUtil.isNull(regin.getContent()) ? regin.getTitle() : regin.getContent());
                items.add(MyGson.getInstance().getGson().fromJson(item, DisCoverListBean.BuyList.class));
            }
        }
        upDataListAndView(items, loopTime);
    }

    public void showNextView() {
        // Wraps after the last entry: with three entries the position runs -1, 0, 1, 2, 0. Needs a
        // non-empty list.
        mCutItem = mCutItem == buyLists.size() - 1 ? 0 : mCutItem + 1;
        updataView(buyLists.get(mCutItem), getNextView(), mCutItem);
        showNext(); //显示下个布局
    }

    public void startLooping(int time) {
        // Removing first keeps one pending message, so repeated calls restart the timer instead of
        // stacking loops.
        myHandler.removeMessages(0);
        myHandler.sendEmptyMessageDelayed(0, time);
    }

    public void stopLooping() {
        myHandler.removeMessages(0);
    }

    private void updataView(DisCoverListBean.BuyList buyLists, View view, int mCutItem) {
        ImageView ivUser = view.findViewById(R.id.iv_user);
        TextView tvUser = view.findViewById(R.id.tv_title);
        // The avatar loads only for a BaseActivityImpl context that is not destroyed; the text is
        // always set.
        if (context instanceof BaseActivityImpl) {
            boolean destroyed = ((BaseActivityImpl) context).isDestroyed();
            if (!destroyed)
                ImageUtil.loadCircleImage(buyLists.getPic(), ivUser);
        }
        tvUser.setText(buyLists.getText());
        // The listener captures the position bound with this view, so a click reports the entry it
        // shows, not whichever index is current later.
        tvUser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(mCutItem);
            }
        });

    }

    interface OnClickItemListener {
        void onClick(int position);
    }

    OnClickItemListener onClickItemListener;

    public void setOnClickListener(OnClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    //弱引用持有，避免内存泄漏
    private static class MyHandler extends Handler {
        /**
         * Weak, so a pending message does not keep the view alive; once it is collected,
         * handleMessage returns and the loop stops without rescheduling.
         */
        private WeakReference<IssueSwitcher> mRef;

        public MyHandler(IssueSwitcher view) {
            mRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IssueSwitcher switcher = mRef.get();
            if (switcher == null) return;
            switcher.showNextView();
            switcher.startLooping(switcher.loopTime);
        }
    }

}
