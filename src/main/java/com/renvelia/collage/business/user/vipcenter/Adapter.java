/*
 * RecyclerView adapter that shows one circular avatar per DKTopBean.TopUser. The tag given at
 * construction picks the row layout in onCreateViewHolder, and onBindViewHolder loads each user's
 * avatar into the holder's single ImageView through ImageUtil. The list can be supplied up front
 * or later through setTops.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.user.bean.DKTopBean;
import com.renvelia.collage.util.image.ImageUtil;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    private final Context mContext;
    /**
     * Never set by the one-argument constructor. getItemCount calls tops.size(), so with that
     * constructor setTops must run before the adapter is attached.
     */
    private List<DKTopBean.TopUser> tops;
    /**
     * Read only in onCreateViewHolder to choose the layout; the one-argument constructor leaves it
     * null, which picks the default layout.
     */
    private String tag;

    public Adapter(Context context, List<DKTopBean.TopUser> tops, String tag) {
        this.mContext = context;
        this.tops = tops;
        this.tag = tag;
    }

    public Adapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list reference and redraws every row; there is no per-item diff.
     */
    public void setTops(List<DKTopBean.TopUser> tops) {
        this.tops = tops;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        // Layout selector: -1 means default, 0 means "leaguer", 1 means "regist".
        int i = -1;
        String tagValue = tag == null ? "" : tag;
        // The case labels are String hash codes. equals still runs because different strings can
        // share a hash. Only "leaguer" and "regist" are recognised; any other tag uses the default layout.
        switch (tagValue.hashCode()) {
            case 50459683:
                if (tagValue.equals("leaguer")) {
                    i = 0;
                }
                break;
            case -934795402:
                if (tagValue.equals("regist")) {
                    i = 1;
                }
                break;
        }

        // "leaguer" and the default both inflate item_member_wall. Only "regist" gets
        // item_member_wall_smaller.
        if (i == 0) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_member_wall, parent, false);
        } else if (i == 1) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_member_wall_smaller, parent, false);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_member_wall, parent, false);
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Any exception here, such as a null entry or a null ImageView, is printed and the row
        // keeps whatever image it had before, so a bad item never crashes the list.
        try {
            ImageUtil.loadCircleImage(tops.get(position).getAvatar(), holder.img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return tops.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            // Every layout this adapter inflates must contain iv_channelImg, or img stays null and
            // binding falls into the catch above.
            img = itemView.findViewById(R.id.iv_channelImg);
        }
    }

   /**
    * Callback type that receives an adapter position.
    */
   interface onItemClick {

        void clickItem(int position);
    }
}
