/*
 * Binds one team-member row per list entry: avatar, role badge, display name, registration and
 * last-login times, four statistic counters, and buttons that open MoreInfoDialog or
 * AliasNameDialog for that member's mcode. The index set through setIndex chooses which figure is
 * drawn in red, and 0 highlights the registration time. Each bind first resets every colour to its
 * default and then applies the highlight, so a recycled row never carries over an old highlight.
 * The UpdateData callback is only handed on to AliasNameDialog.
 */
package com.renvelia.collage.business.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.business.user.bean.MyHomeBean;
import com.renvelia.collage.business.user.team.MyHomeActivity;
import com.renvelia.collage.live.R;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.List;

public class MyHomeAdapter extends BaseQuickAdapter<MyHomeBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Passed to each AliasNameDialog opened from a row.
     */
    private MyHomeActivity.UpdateData mUpdateData;
    /**
     * 0 highlights registration time; 1 to 5 highlight today's figure, month figure, today's
     * invites, all invites and last-login time respectively.
     */
    private int index;

    public MyHomeAdapter(int layoutResId, List<MyHomeBean.DataBean.ListBean> data, Context context,MyHomeActivity.UpdateData mUpdateData) {
        super(layoutResId, data);
        this.context=context;
        this.mUpdateData=mUpdateData;
    }
    /**
     * Stores the value only and triggers no refresh, so rows already on screen keep their colours
     * until they are bound again.
     */
    public void setIndex(int index ){
        this.index=index;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyHomeBean.DataBean.ListBean item) {

        // Views are looked up by id on every bind; the head image id comes from the live package R
        // while the others come from the collage R.
        ImageView iv_head=helper.itemView.findViewById(R.id.iv_head);
        ImageView iv_role=helper.itemView.findViewById(com.renvelia.collage.R.id.iv_role);
        TextView tv_user_name=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_user_name);
        TextView tv_time=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_time);
        TextView tv_login_time=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_login_time);
        TextView tv_day=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_day);
        TextView tv_id=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_id);
        TextView tv_today=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_today);
        TextView tv_today_spec=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_today_spec);
        TextView tv_month=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_month);
        TextView tv_month_spec=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_month_spec);
        TextView tv_today_invite_num=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_today_invite_num);
        TextView tv_today_invite_num_spec=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_today_invite_num_spec);
        TextView tv_all_invite_num=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_all_invite_num);
        TextView tv_all_invite_num_spec=helper.itemView.findViewById(com.renvelia.collage.R.id.tv_all_invite_num_spec);
        TextView home_more=helper.itemView.findViewById(com.renvelia.collage.R.id.home_more);
        ImageView edit_name=helper.itemView.findViewById(com.renvelia.collage.R.id.edit_name);
        ImageUtil.loadCircleImage(item.getAvatar(),iv_head);
        // updateTime serves as the last-login time for both the inactivity count and the login
        // label.
        String loginTime=item.getUpdateTime();
        if(loginTime!= null &&loginTime.contains(".0")){
            loginTime.replace(".0","");
        }
        if (loginTime!=null){
            // Integer division of the elapsed milliseconds by 86,400,000 drops partial days, so
            // 8.5 days elapsed gives 8 and shows the label, while 7.9 gives 7 and hides it.
            long time= TimeUtil.dateToLong(loginTime);
            int day= (int) ((System.currentTimeMillis()-time)/24/60/60/1000);
            if(day>7){
                tv_day.setVisibility(View.VISIBLE);
                tv_day.setText(day+"天未登录");
            }else {
                tv_day.setVisibility(View.GONE);
            }
            // replace removes every ".0" occurrence from the shown text, for example "12:30:45.0"
            // becomes "12:30:45".
            tv_login_time.setText("最后登录时间："+loginTime.replace(".0",""));
        }

        // Roles 1, 2 and 3 map to three badge images; any other role leaves the badge background
        // unchanged.
        switch (item.getRole()){
            case 1:
                iv_role.setBackgroundResource(com.renvelia.collage.R.drawable.icon_home_four_xing);
                break;
            case 2:
                iv_role.setBackgroundResource(com.renvelia.collage.R.drawable.icon_home_two_xing);
                break;
            case 3:
                iv_role.setBackgroundResource(com.renvelia.collage.R.drawable.icon_home_one_xing);
                break;
        }
        // With no alias only the username is shown; otherwise it reads alias(username).
        if (StringUtils.isEmpty(item.getAlias())){
            tv_user_name.setText(""+item.getUsername());

        }else {
            tv_user_name.setText(item.getAlias()+"("+item.getUsername()+")");
        }

        // The ".0" removal runs over the whole label, prefix included.
        tv_time.setText(("注册时间："+item.getRegistTime()).replace(".0",""));
        tv_id.setText("ID:"+item.getMcode());
        tv_today.setText(""+item.getDayyg());
        tv_month.setText(""+item.getMouthyg());
        tv_today_invite_num.setText(""+item.getNowInvite());
        tv_all_invite_num.setText(""+item.getAllInvite());
        // Listeners are set again on each bind so they capture the current row's item.
        home_more.setOnClickListener(v -> {
            MoreInfoDialog dialog=new MoreInfoDialog(context,item.getMcode());
            dialog.showStatusDialog();
        });
        edit_name.setOnClickListener(v -> {
            AliasNameDialog dialog=new AliasNameDialog(context,item.getMcode(),item.getAlias(),mUpdateData);
            dialog.showStatusDialog();
        });
        // Resets all highlightable views to their default colours before the highlight below.
        tv_time.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.color_gray_1));
        tv_today.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black_303030));
        tv_today_spec.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black_9a9a9a));
        tv_month.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black_303030));
        tv_month_spec.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black_9a9a9a));
        tv_today_invite_num.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black_303030));
        tv_today_invite_num_spec.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black_9a9a9a));
        tv_all_invite_num.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black_303030));
        tv_all_invite_num_spec.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black_9a9a9a));
        tv_login_time.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.color_gray_1));
        // For example index 2 turns the month value and its caption red; values above 5 or below 0
        // match no case and leave every view at its default.
        if(index!=0){
            switch (index){
                case 1:
                    tv_today.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    tv_today_spec.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    break;
                case 2:
                    tv_month.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    tv_month_spec.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    break;
                case 3:
                    tv_today_invite_num.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    tv_today_invite_num_spec.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    break;
                case 4:
                    tv_all_invite_num.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    tv_all_invite_num_spec.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    break;
                case 5:
                    tv_login_time.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
                    break;

            }
        }else {
            tv_time.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.red_2f));
        }

    }
}
