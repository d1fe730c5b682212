/*
 * Supplies headline items to a scrolling marquee view. Each item view is inflated from one layout
 * and bound with the item's title. Its click handler, once the router's login check passes, marks
 * the headline read, sends an analytics event and routes using the item's type, content, params
 * and scheme URL. The constructor's context is kept for that click-time work, while inflation uses
 * the marquee parent's context.
 */
package com.renvelia.collage.business.headline.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.renvelia.collage.R;
import com.renvelia.collage.business.headline.HeadLineBiz;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<HeadLineBean.HeadLineItemBean> {
    /**
     * Used only by the click handler, which needs it to mark the headline read, look up the
     * analytics string and route.
     */
    private Context mContext;

    public MarqueeViewAdapter(List<HeadLineBean.HeadLineItemBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with a null root, so the layout's root layout params are not turned into params
        // here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_headline_marqueeview_item, null);
    }

    @Override
    public void onBindView(View rootView, View mView, int position) {
        HeadLineBean.HeadLineItemBean headLineItemBean = mDatas.get(position);
        final TextView tvTitle = mView.findViewById(R.id.textView);
        tvTitle.setText(headLineItemBean.getTitle());
        tvTitle.setGravity(Gravity.LEFT| 0x13);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login check returns false nothing else runs, so the tap neither marks
                // the headline read nor sends the analytics event.
                if(!RouterUtil.getInstance().checkLoginStateAndJump()) return;
                HeadLineBiz.getInstance().readHeadLine(mContext, headLineItemBean.getId());
                String type = headLineItemBean.getType();
                String content = headLineItemBean.getContent();
                String params = headLineItemBean.getParams();
                String schemeUrl = headLineItemBean.getSchemeUrl();
                AnalysisUtil.getInstance().send(mContext.getString(R.string.headline_home_click));
                RouterUtil.getInstance().toEveryWhere(mContext, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get物色头条());
            }
        });
    }
}
