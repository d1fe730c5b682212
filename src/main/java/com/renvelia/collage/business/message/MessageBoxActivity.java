/*
 * Lists three fixed message kinds in a RecyclerView, and each row takes its title and unread count
 * from the same position in TITLES and counts. initView fills counts with zeros and builds the
 * adapter. The observer copies the three counts from each view model answer into that list and
 * rebinds. onResume asks again, so counts load on first show and on each return, and a row tap
 * routes by its position to the matching list screen.
 */
package com.renvelia.collage.business.message;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.message.bean.MsgCountBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityMessageBoxBinding;
import com.renvelia.common.router.RouterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息盒子：官方通知、系统通知、兑换消息三个入口，各带未读数量。打开即把首页和我的页面的未读角标清零；
 * 离开时记下时间，之后列表里早于这个时间的消息都算已读。
 */
public class MessageBoxActivity extends BaseActivityImpl<ActivityMessageBoxBinding, MessageBoxViewModel> {
    /**
     * This order fixes the row positions: indexes 0, 1 and 2 match the slots in counts and the
     * cases in open.
     */
    private static final String[] TITLES = {"官方通知", "系统通知", "兑换消息"};
    /**
     * initView fills this with one zero per title, and the observer's set calls on indexes 0 to 2
     * need that size.
     */
    private final List<Integer> counts = new ArrayList<>();
    private CommonAdapter<Integer> adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_box;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("消息中心", R.mipmap.arrow_back, "", 0, "", this);
        for (int i = 0; i < TITLES.length; i++) {
            counts.add(0);
        }
        adapter = new CommonAdapter<Integer>(this, counts, R.layout.item_msg_40) {
            @Override
            protected void convert(BaseRecyclerHolder holder, Integer count, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, TITLES[position]);
                // A count of 0 shows the empty text and hides the badge. A count of 5 shows the
                // text with 5 and a badge of 5. A count of 150 shows the text with 150 and a badge
                // of 99+.
                holder.setText(R.id.tv_content, count > 0 ? count + "条未读消息" : "暂无未读消息");
                holder.setText(R.id.tv_time, count > 99 ? "99+" : count + "");
                holder.setVisibility(R.id.tv_time, count > 0 ? View.VISIBLE : View.GONE);
                // The listener is set again on every bind, so a recycled row always opens by the
                // position it now shows.
                holder.itemView.setOnClickListener(v -> open(position));
            }
        };
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        // 进入消息盒子即视为看过全部消息，首页重新取总数并清零角标
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class).post("child_refresh");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getMsgCountData().observe(this, new Observer<MsgCountBean>() {
            @Override
            public void onChanged(MsgCountBean bean) {
                // A null answer leaves the counts already on screen; on the first load these are
                // the zeros from initView.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // The guanfang, business and activity counts go into slots 0, 1 and 2, matching
                // the order of TITLES.
                counts.set(0, bean.getData().getGuanfangCount());
                counts.set(1, bean.getData().getBusinessCount());
                counts.set(2, bean.getData().getActivityCount());
                adapter.setData(counts);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从某类消息列表回来时数量可能已变
        getViewModel().getMsgCount();
    }

    @Override
    protected void onDestroy() {
        // The time is taken only when the box itself is destroyed, so opening a list screen and
        // coming back does not move it.
        MsgBiz.getInstance().saveLastTime(System.currentTimeMillis());
        super.onDestroy();
    }

    private void open(int position) {
        switch (position) {
            case 0:
                RouterUtil.getInstance().toOfficialMessageActivity();
                break;
            case 1:
                RouterUtil.getInstance().toSystemMessageActivity();
                break;
            // Covers position 2 and any other value.
            default:
                RouterUtil.getInstance().toExchangeMessageActivity();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The header got this activity as the last argument of setData, and a tap on left_layout
        // closes the box.
        if (v.getId() == R.id.left_layout) {
            finish();
        }
    }
}
