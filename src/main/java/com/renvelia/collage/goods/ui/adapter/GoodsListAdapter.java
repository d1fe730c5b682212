/*
 * Binds a mixed goods feed in a list: init maps each item type, read from
 * GoodListEntity.getItemType, to its own layout, and convert picks a holder class by the row's
 * view type, hands it the entity's payload cast to GoodsBean or BannerBean, and attaches a click
 * handler. Every click handler first asks RouterUtil to check the login state and stops if that
 * returns false. Only then does it pass the type constant and the entity to the listener given to
 * the constructor. The isQwbtPre flag is shared state that two of the holders read at bind time.
 */
package com.renvelia.collage.goods.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsQwbt;
import com.renvelia.collage.base.holder.goods.HolderNewGoods1;
import com.renvelia.collage.base.holder.goods.HolderNewGoods2;
import com.renvelia.collage.base.holder.goods.HolderNewGoods3;
import com.renvelia.collage.base.holder.goods.HolderNewGoods4;
import com.renvelia.collage.base.holder.goods.HolderNewGoods5;
import com.renvelia.collage.base.holder.goods.HolderNewGoodsBanner;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsSuperSales;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsTenMillion;
import com.renvelia.common.router.RouterUtil;

import java.util.List;

/**
 * Each data item carries its own type, so one list can mix product cards, banners and special
 * rows. Positions need no separate bookkeeping.
 */
public class GoodsListAdapter extends BaseQuickAdapterImpl<GoodListEntity, BaseViewHolder> {
    /**
     * Set once by the constructor and may be null. In that case clicks still run the login check
     * but no one is told about them.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Read on every bind of a TYPE_GOOD_5 or TYPE_GOOD_6 row. A new value reaches only rows bound
     * after the change, so rows already on screen keep the old value until they are rebound.
     */
    private boolean isQwbtPre;

    public void setQwbtPre(boolean qwbtPre) {
        isQwbtPre = qwbtPre;
    }

    /**
     * init runs before the listener is stored. That order does no harm, because the listener is
     * read only inside click handlers, which run long after construction.
     */
    public GoodsListAdapter(Context context, List<GoodListEntity> data, OnItemClickListener onItemClickListener) {
        super(context, data);
        init();
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The delegate has to be installed before the registerItemType chain, since
     * getMultiTypeDelegate returns the object set here. Ten types are registered, and the names do
     * not line up with the layouts: TYPE_GOOD_5 uses the qwbt layout and TYPE_GOOD_6 uses
     * item_new_home_goods_5.
     */
    private void init() {
        //必须设置，否则getItemType()方法不会被调用
        setMultiTypeDelegate(new MultiTypeDelegate<GoodListEntity>() {
            @Override
            protected int getItemType(GoodListEntity entity) {
                //根据获取到的item数据中的某属性判断类型
                return entity.getItemType();
            }
        });
        //这里要注意的是，viewType要和布局资源绑定在一起
        getMultiTypeDelegate()
                .registerItemType(GoodListEntity.TYPE_GOOD_1, R.layout.item_new_home_goods_1)
                .registerItemType(GoodListEntity.TYPE_GOOD_2, R.layout.item_new_home_goods_2)
                .registerItemType(GoodListEntity.TYPE_GOOD_AD, R.layout.item_new_home_goods_banner)
                .registerItemType(GoodListEntity.TYPE_GOOD_3, R.layout.item_new_home_goods_3)
                .registerItemType(GoodListEntity.TYPE_GOOD_4, R.layout.item_new_home_goods_4)
                .registerItemType(GoodListEntity.TYPE_GOOD_5, R.layout.item_good_item_qwbt)
                .registerItemType(GoodListEntity.TYPE_GOOD_6, R.layout.item_new_home_goods_5)
                .registerItemType(GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION_FIRST, R.layout.goods_item_ten_million_first)
                .registerItemType(GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION, R.layout.goods_item_ten_million)
                .registerItemType(GoodListEntity.TYPE_GOOD_HOME_SUPER_SALE, R.layout.my_base_item_home_dk_du_boom_item);

    }

    /**
     * Called on each row bind. The click listener is set again on every bind because row views are
     * recycled. Each new listener captures the current item, so a reused view never reports the
     * entity it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodListEntity item) {
        // The base adapter's convert runs first, before any type-specific binding.
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case GoodListEntity.TYPE_GOOD_1:
                // The cast and the holder's setData share one try block. If the payload is not a
                // GoodsBean, or binding throws, the exception is dropped and the row still gets
                // its click handler below.
                try {
                    new HolderNewGoods1(mContext, this, helper, item).setData((GoodsBean) item.getData());
                } catch (Exception e) {

                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If checkLoginStateAndJump returns false, the click ends here, so the
                        // listener only hears about clicks made while that check passes.
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_1, item);
                        }
                    }
                });
                break;
            case GoodListEntity.TYPE_GOOD_AD:
                // banner
                try {
                    // Banner rows expect a BannerBean payload rather than a GoodsBean. A wrong
                    // payload is swallowed in the same way as above.
                    new HolderNewGoodsBanner(mContext, this, helper, item).setData((BannerBean) item.getData());
                } catch (Exception e) {

                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_AD, item);
                        }
                    }
                });
                break;
            case GoodListEntity.TYPE_GOOD_2:
                try {
                    new HolderNewGoods2(mContext, this, helper, item).setData((GoodsBean) item.getData());
                } catch (Exception e) {

                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_2, item);
                        }
                    }
                });
                break;
            case GoodListEntity.TYPE_GOOD_3:
                try {
                    new HolderNewGoods3(mContext, this, helper, item).setData((GoodsBean) item.getData());
                } catch (Exception e) {

                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_3, item);
                        }
                    }
                });
                break;
            case GoodListEntity.TYPE_GOOD_4:
                try {
                    new HolderNewGoods4(mContext, this, helper, item).setData((GoodsBean) item.getData());
                } catch (Exception e) {

                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_4, item);
                        }
                    }
                });
                break;
            case GoodListEntity.TYPE_GOOD_5:
                try {
                    // Only this branch and TYPE_GOOD_6 pass isQwbtPre and a fixed source string to
                    // their holder, so only these two row kinds react to setQwbtPre.
                    new HolderGoodsQwbt(mContext, this, helper, item, "qwbt").setData((GoodsBean) item.getData(), isQwbtPre);
                } catch (Exception e) {

                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_5, item);
                        }
                    }
                });
                break;
            case GoodListEntity.TYPE_GOOD_6:
                try {
                    new HolderNewGoods5(mContext, this, helper, item, "ppyx").setData((GoodsBean) item.getData(), isQwbtPre);
                } catch (Exception e) {

                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_6, item);
                        }
                    }
                });
                break;
            // This type gets no holder and no data binding. The row shows its layout as inflated,
            // and only the click handler is attached.
            case GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION_FIRST:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION_FIRST, item);
                        }
                    }
                });
                break;
            case GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION:
                try {
                    new HolderGoodsTenMillion(mContext, this, helper, item).setData((GoodsBean) item.getData());
                } catch (Exception e) {

                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION, item);
                        }
                    }
                });
                break;
            case GoodListEntity.TYPE_GOOD_HOME_SUPER_SALE:
                try {
                    new HolderGoodsSuperSales(mContext, this, helper, item).setData((GoodsBean) item.getData());
                } catch (Exception e) {

                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(GoodListEntity.TYPE_GOOD_HOME_SUPER_SALE, item);
                        }
                    }
                });
                break;
            // A view type with no case here is left as inflated, with no data and no click
            // handler.
            default:
                break;
        }

    }


    /**
     * Receives the view-type constant of the clicked row and the whole GoodListEntity, not the
     * payload inside it. The receiver has to cast getData itself according to the type.
     */
    public interface OnItemClickListener {
        void onClick(int type, GoodListEntity goodsBean);
    }


    /**
     * Only delegates to the base class; this adapter releases no holder state of its own here.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
