/*
 * Binds an office shop list made of a header row and goods rows, choosing the layout from each
 * entity's own item type. The type constants are read from FreeGoodsEntity. The header is filled
 * from the shop stored by setShopBean, while each goods row draws only on its own entity. Both
 * kinds of row get the single click listener passed to the constructor, so that listener has to
 * tell header clicks from goods clicks itself.
 */
package com.renvelia.collage.business.mall.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.adapter.entity.OfficeShopEntity;
import com.renvelia.collage.base.adapter.holder.HolderOfficeShopGoodsItem;
import com.renvelia.collage.base.adapter.holder.HolderOfficeShopHeader;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;

import java.util.List;

public class OfficeShopAdapter extends BaseQuickAdapterImpl<OfficeShopEntity, BaseViewHolder> {

  private View.OnClickListener onClickListener;
  /**
   * Shop shown in the header row; it stays null until setShopBean is called.
   */
  private OfficeShopBean.Shop shopBean;

  public OfficeShopAdapter(List<OfficeShopEntity> data, Context mContext,
      View.OnClickListener onClickListener) {
    super(mContext, data);
    this.onClickListener = onClickListener;
    init();
  }

  /**
   * Only stores the shop and does not refresh the list, so the header shows it on the next bind of
   * that row.
   */
  public void setShopBean(OfficeShopBean.Shop shopBean) {
    this.shopBean = shopBean;
  }

  private void init() {
    setMultiTypeDelegate(new MultiTypeDelegate<OfficeShopEntity>() {
      @Override
      protected int getItemType(OfficeShopEntity goodsListEntity) {
        //根据你的实体类来判断布局类型
        return goodsListEntity.getItemType();
      }
    });
    getMultiTypeDelegate()
        .registerItemType(FreeGoodsEntity.TYPE_HEADER,
            R.layout.item_office_shop_top)
        .registerItemType(FreeGoodsEntity.TYPE_GOODS_ITEM,
            R.layout.item_office_shop_goods);
  }


  @Override
  protected void convert(BaseViewHolder holder, OfficeShopEntity bean) {
    super.convert(holder, bean);
    int viewType = holder.getItemViewType();
    // Any type other than the two registered ones falls through the switch unbound.
    switch (viewType) {
      case FreeGoodsEntity.TYPE_HEADER:
        new HolderOfficeShopHeader(mContext, this, holder, bean)
            .setOnClickListener(onClickListener)
            .setData(shopBean);
        break;
      case FreeGoodsEntity.TYPE_GOODS_ITEM:
        new HolderOfficeShopGoodsItem(mContext, this, holder, bean)
            .setOnClickListener(onClickListener)
            .setData();
        break;
    }
  }


  @Override
  public void onViewRecycled(BaseViewHolder holder) {
    super.onViewRecycled(holder);
  }
}
