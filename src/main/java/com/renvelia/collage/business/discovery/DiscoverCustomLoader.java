/*
 * Builds a product card view through the ICustomView interface, fills it from a GoodsBean and
 * wires three click paths. Tapping the card opens the goods detail route. Share and buy first pass
 * a login check, then ask GoodsBiz for data asynchronously, and in the callback post true on
 * ACTIVE_PAUSE_EVENT before navigating. The share path also stores the gallery paths in the bean,
 * so the share screen receives the previewed images. The constructor only stores its arguments,
 * and they are read when createView runs.
 */
package com.renvelia.collage.business.discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.shinichi.library.view.ICustomView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;

import java.util.List;

/**
 * @ Description 自定义商品布局
 */
public class DiscoverCustomLoader implements ICustomView {

    private Context mContext;
    private GoodsBean mGoodsBean;
    /**
     * Image paths handed to the share screen through setGalleryUrls; the list reference is stored
     * as given.
     */
    private List<String> mPaths;

    public DiscoverCustomLoader(Context mContext, GoodsBean goodsBean, List<String> paths) {
        this.mContext = mContext;
        this.mGoodsBean = goodsBean;
        this.mPaths = paths;
    }

    @Override
    public View createView() {
        // Inflated with a null parent, so the root layout params in the XML are not applied until
        // the receiver attaches the view.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_goods, null, false);
        ConstraintLayout conGoodsContainer = view.findViewById(R.id.conBottomContainer);
        ImageView imageGoods = view.findViewById(R.id.imageBottomCover);
        IconTextView tvTitle = view.findViewById(R.id.tvBottomTitle);
        PriceTextView tvPrice = view.findViewById(R.id.tvGoodsPrice);

        TextView tvQuanNumberSign = view.findViewById(R.id.tvQuanNumberSign);
        TextView tvQuanNumber = view.findViewById(R.id.tvQuanNumber);
        TextView tvMoney = view.findViewById(R.id.tvShareMoney);
        TextView tvShare = view.findViewById(R.id.tvBottomShare);
        TextView tvBuy = view.findViewById(R.id.tvBottomBuy);

        // With no bean the card is hidden, but it is still inflated and its listeners are still
        // attached, and the text views keep their layout defaults.
        conGoodsContainer.setVisibility(mGoodsBean == null ? View.GONE : View.VISIBLE);
        if (mGoodsBean != null) {
            ImageUtil.loadRoundImage(mContext, mGoodsBean.getPic(), imageGoods);
            tvTitle.setText(mGoodsBean.getTitle());
            tvPrice.setValueText(mGoodsBean.getPrice());
            // money_sign and share_yongjin_title are format resources; the coupon price and the
            // commission are passed as their arguments.
            tvQuanNumber.setText(mContext.getString(R.string.money_sign, mGoodsBean.getCouponPrice()));
            tvMoney.setText(mContext.getString(R.string.share_yongjin_title, mGoodsBean.getMoney()));
        }

        conGoodsContainer.setClickable(true);
        conGoodsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.getInstance().toGoodsDetail(mGoodsBean, "", "");
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this returns false the click stops here without requesting share data.
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                // Empty strings and 0L fill positional arguments this caller has no value for; the
                // callback runs later, so mGoodsBean is read again at that point.
                GoodsBiz.getInstance().getShareInfoAll(mContext,
                        mGoodsBean.getPlatformId(),
                        mGoodsBean.getMaterialUrl(),
                        mGoodsBean.getCouponLink(),
                        mGoodsBean.getGoodsId(),
                        mGoodsBean.getGoodsSign(),
                        "",
                        "",
                        0L,
                        mGoodsBean.getZsId(),
                        new GoodsBiz.GoodsShareCallBack() {
                            @Override
                            public void onBack(NewGoodsShareBean.DetailBean detailBean) {
                                // On a null detail nothing is posted and no navigation happens.
                                if (detailBean == null) {
                                    return;
                                }
                                // Posting true before leaving reaches the sticky observer in
                                // DiscoverFragment, which calls resetStatus(true) for it.
                                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                                // Storing the previewed paths on the bean lets toGoodsShare read
                                // the gallery from the bean itself.
                                mGoodsBean.setGalleryUrls(mPaths);
                                RouterUtil.getInstance().toGoodsShare(detailBean, mGoodsBean, "", "");
                            }
                        }
                );
            }
        });

        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                GoodsBiz.getInstance().getGoodsShare(mContext, mGoodsBean.getGoodsId(), "", "", 0, mGoodsBean.getGoodsSign(), mGoodsBean.getZsId(),
                        new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object data) {
                                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                                // The cast assumes getGoodsShare delivers a
                                // GoodsShareBean.ShareBean to this callback.
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) data;
                                GoodsBiz.getInstance().goPDDCouponPage(mContext, shareBean);
                            }
                        });
            }
        });

        return view;
    }
}
