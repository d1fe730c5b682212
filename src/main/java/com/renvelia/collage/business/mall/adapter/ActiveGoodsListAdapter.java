/*
 * Binds goods entries to a list, rendering only entries whose own item type is TYPE_GOOD_2, with
 * the activity goods layout. The constructor installs a multi-type delegate that asks each entity
 * for its type, and convert passes the holder and the entity's data to HolderNewGoods2 for
 * display. A tap first goes through the router's login check and only then reaches the listener
 * given to the constructor.
 */
package com.renvelia.collage.business.mall.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.HolderNewGoods2;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.common.router.RouterUtil;

import java.util.List;

public class ActiveGoodsListAdapter extends BaseQuickAdapterImpl<GoodListEntity, BaseViewHolder> {

  private OnItemClickListener onItemClickListener;
  public ActiveGoodsListAdapter(Context mContext, List<GoodListEntity> mDatas,
      OnItemClickListener onItemClickListener) {
    super(mContext, mDatas);
    // init only registers layouts, so it can run before the listener field is assigned.
    init();
    this.onItemClickListener = onItemClickListener;
  }

  private void init() {
    // Only TYPE_GOOD_2 gets a layout here, so entities reporting any other type have no registered
    // layout.
    setMultiTypeDelegate(new MultiTypeDelegate<GoodListEntity>() {
      @Override
      protected int getItemType(GoodListEntity goodsListEntity) {
        //根据你的实体类来判断布局类型
        return goodsListEntity.getItemType();
      }
    });
    getMultiTypeDelegate()
        .registerItemType(GoodListEntity.TYPE_GOOD_2, R.layout.item_activity_goods_list);

  }

  @Override
  protected void convert(BaseViewHolder holder, final GoodListEntity item) {
    super.convert(holder, item);
    if (holder.getItemViewType() == GoodListEntity.TYPE_GOOD_2) {
      // A failure while binding, including data that is not a GoodsBean, is caught, so the row
      // still gets its click listener below.
      try {
        new HolderNewGoods2(mContext, this, holder, item)
            .setData((GoodsBean) item.getData());
      } catch (Exception e) {

      }
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // When the login check returns false the tap ends here and the listener is not called.
          if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
            return;
          }
          if (onItemClickListener != null) {
            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_2, item);
          }
        }
      });
    }
  }


  @Override
  public void onViewRecycled(BaseViewHolder holder) {
    super.onViewRecycled(holder);
  }



  /**
   * From this adapter the view type passed is always TYPE_GOOD_2, along with the tapped entity.
   */
  public interface OnItemClickListener{
    void  onClick(int viewType,GoodListEntity data);
  }
}
