/*
 * Binds one rocket barrage entry: the constructor finds the avatar and two text views once, and
 * onBind refills them from the entry's list item each time the barrage adapter reuses this holder.
 */
package com.renvelia.collage.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.renvelia.collage.base.bean.live.DkLiveRocketBarrageData;
import com.renvelia.collage.base.bean.live.DkRocketBean;
import com.renvelia.collage.live.R;
import com.renvelia.collage.util.image.ImageUtil;

public class DkLiveRocketViewHolder extends BarrageAdapter.BarrageViewHolder<DkLiveRocketBarrageData> {

    ImageView imageRocketAvatar;

    TextView tvRocketAction;

    TextView tvRocketContent;

    public DkLiveRocketViewHolder(View itemView) {
        super(itemView);

        imageRocketAvatar = itemView.findViewById(R.id.imageRocketAvatar);
        tvRocketAction = itemView.findViewById(R.id.tvRocketAction);
        tvRocketContent = itemView.findViewById(R.id.tvRocketContent);
    }

    @Override
    protected void onBind(DkLiveRocketBarrageData data) {
        DkRocketBean.DataBean.ListBean itemBean = data.getItemBean();

        ImageUtil.loadCircleImage(itemBean.getAvatar(), imageRocketAvatar);
        tvRocketAction.setText(itemBean.getExp());
        // Two spaces separate name and title in one view, so username "Amy" and title "Top" show
        // as "Amy  Top"; a null part is printed as the text null by string concatenation.
        String contentAll = itemBean.getUsername() + "  " + itemBean.getTitle();
        tvRocketContent.setText(contentAll);
    }

}
