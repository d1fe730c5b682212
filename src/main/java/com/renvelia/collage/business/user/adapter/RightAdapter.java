/*
 * Binds a list of filter options: each RightBean shows its name, or, when type is 1, ids 1 to 3
 * show a role icon instead of the text. Selected items get a red background with white text and
 * the rest a gray background with black text. The type set through setType applies on the next
 * bind, and the default of 0 shows text only.
 */
package com.renvelia.collage.business.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.business.user.bean.RightBean;
import com.renvelia.collage.live.R;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<RightBean, BaseViewHolder> {
    /**
     * 1 switches rows to icon mode; any other value shows names only.
     */
    private int type;

    public RightAdapter(int layoutResId, List<RightBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RightBean item) {
        TextView tv_name=helper.itemView.findViewById(R.id.tv_name);
        LinearLayout ll_item=helper.itemView.findViewById(com.renvelia.collage.R.id.ll_item);
        tv_name.setText(item.getName());
        ImageView iv_role=helper.itemView.findViewById(com.renvelia.collage.R.id.iv_role);
        // In icon mode id 0 still shows its name and hides the icon, though a background is set on
        // it; ids outside 0 to 3 keep the previous visibility.
        if(type==1){
            switch (item.getId()){
                case 0:
                    iv_role.setVisibility(View.GONE);
                    tv_name.setVisibility(View.VISIBLE);
                    iv_role.setBackgroundResource(com.renvelia.collage.R.drawable.icon_saixuan_one_xing);
                    break;
                case 1:
                    iv_role.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.GONE);
                    iv_role.setBackgroundResource(com.renvelia.collage.R.drawable.icon_saixuan_three_xing);
                    break;
                case 2:
                    iv_role.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.GONE);
                    iv_role.setBackgroundResource(com.renvelia.collage.R.drawable.icon_saixuan_two_xing);
                    break;
                case 3:
                    iv_role.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.GONE);
                    iv_role.setBackgroundResource(com.renvelia.collage.R.drawable.icon_saixuan_one_xing);
                    break;
            }

        }else {
            iv_role.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
        }
        // The selected flag comes from the item itself, so changing a selection means updating the
        // bean and rebinding.
        if (item.isSelected()){
            ll_item.setBackgroundResource(com.renvelia.collage.R.drawable.bg_red_18);
            tv_name.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.white));
        }else {
            ll_item.setBackgroundResource(com.renvelia.collage.R.drawable.bg_gray_18);
            tv_name.setTextColor(mContext.getResources().getColor(com.renvelia.collage.R.color.black));
        }
    }
    /**
     * Sets no refresh itself; the list must be rebound for the new mode to show.
     */
    public void setType(int type) {
        this.type = type;
    }
}
