/*
 * Binds each activity-center entry to a row and opens its page when the row or its check button is
 * tapped. convert fills the date range, title, subtitle, status icon and top-rounded picture. Both
 * click targets call jumpToWeb, which sends web links to the in-app web view and any other path
 * through the router.
 */
package com.renvelia.collage.business.user.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.business.user.bean.ActiveCenterBean;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.List;

public class ActiveCenterAdapter extends BaseQuickAdapter<ActiveCenterBean.DataBean.InfoListBean, BaseViewHolder> {

    public ActiveCenterAdapter(int layoutResId, List<ActiveCenterBean.DataBean.InfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveCenterBean.DataBean.InfoListBean item) {
        TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
        ImageView ivStatus = helper.itemView.findViewById(R.id.iv_status);
        ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);
        TextView tvActiveName = helper.itemView.findViewById(R.id.tv_active_name);
        TextView tvAward = helper.itemView.findViewById(R.id.tv_award);
        TextView tvCheck = helper.itemView.findViewById(R.id.tv_check);
        RelativeLayout rlContent = helper.itemView.findViewById(R.id.rl_content);

        // The range is shown only when both times exist, and every ".0" is removed before
        // formatting, so "1600000000000.0" becomes "1600000000000".
        if (!NullUtil.isNull(item.getStartTime()) && !NullUtil.isNull(item.getEndTime())){
            tvTime.setText(TimeUtil.stampToDateYYMMDD(item.getStartTime().replace(".0",""))+
                    "-"+TimeUtil.stampToDateYYMMDD(item.getEndTime().replace(".0","")));
        }

        tvActiveName.setText(""+item.getTitle());
        if (!NullUtil.isNull(item.getSubTitle())){
            tvAward.setText(""+item.getSubTitle());
        }else {
            tvAward.setText("");
        }

        // An isEnd of 1 shows the ongoing icon, and any other value shows the ended icon.
        if (item.getIsEnd()!=1){
            ivStatus.setBackgroundResource(R.drawable.icon_center_end);
        }else {
            ivStatus.setBackgroundResource(R.drawable.icon_center_ing);
        }

        // The picture's corners are rounded with radius 16, on the top edge only.
        ImageUtil.loadRoundedCornersImage(ivPic,item.getPic(), 16,
                RoundedCornersTransformation.CornerType.TOP);

        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToWeb(item);
            }
        });

        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToWeb(item);
            }
        });
    }

    private void jumpToWeb(ActiveCenterBean.DataBean.InfoListBean item) {
        String path = ""+item.getPagePath();
        if (NullUtil.isNull(path))
            DToast.toast("参数异常，请联系客服");
        else if (path.startsWith("https") || path.startsWith("http")){
            if (path.contains("?")){
                path += "&";
            }else {
                path += "?";
            }
            path += "token="+ UserInfoUtil.getUserToken();
            path += "&id="+item.getId();
            // The entry title becomes the web view's title.
            RouterUtil.getInstance().toWebView(""+item.getTitle(),path);
        }else {
            // Any non-web path is handed to the router's toEveryWhere with "2" as its second
            // argument.
            RouterUtil.getInstance().toEveryWhere(mContext,"2",path,"", "", "");
        }
    }
}
