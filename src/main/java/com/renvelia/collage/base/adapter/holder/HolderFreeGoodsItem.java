/*
 * Binds one free-order or subsidy goods row and runs the purchase flow behind its buy button.
 * setData fills the image, title, price, badge, limit and button state from the row's bean. It
 * picks the button state from the tab, the start time, the remaining stock and a stored blacklist
 * flag. A click runs auth, which asks the server whether the user must pass real-name
 * verification. If not, and the user is logged in, checkGoodsStatus fetches fresh status, copies
 * it into the same bean and opens the detail screen.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mob.tools.utils.DH;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.business.user.bean.AuthBean;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HolderFreeGoodsItem extends BaseViewHolderImpl<BaseViewHolder, FreeGoodsEntity> {
    /**
     * Used for resource lookups, image loading and dialogs, and passed on to GoodsBiz for the
     * status request.
     */
    private Context context;

    public HolderFreeGoodsItem(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder,
        FreeGoodsEntity item) {
        super(context, adapter, holder, item);
        this.context = context;

    }

    /**
     * Rebinds every view from item.getData(), which must be a FreeGoodsBean result bean. type is
     * only carried through to the click path. tab 0 shows the live buy state, and any other tab
     * shows the row as ended.
     */
    public void setData(final int type, final int tab, SparseArray<CountDownTimer> timers) {
        final FreeGoodsBean.DataBean.PageBean.ResultsBean bean =
            (FreeGoodsBean.DataBean.PageBean.ResultsBean) item.getData();
        ImageView ivGoods = holder.itemView.findViewById(R.id.iv_goods);
        TextView tvUserType = holder.itemView.findViewById(R.id.tv_user_type);
        TextView tvPayTag = holder.itemView.findViewById(R.id.tv_pay_tag);
        IconTextView titleGoods = holder.itemView.findViewById(R.id.title_goods);
        PriceTextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        final LinearLayout llBuy = holder.itemView.findViewById(R.id.ll_buy);
        TextView tvGetNow = holder.itemView.findViewById(R.id.tv_get_now);
        TextView tvRemain = holder.itemView.findViewById(R.id.tv_remain);
        TextView tvLimit = holder.itemView.findViewById(R.id.tv_limit);
        ImageUtil.loadRoundImage(context, bean.getGoodsImgUrl(), ivGoods);
        titleGoods.setTextAndIcon(bean.getGoodsShortName(), GoodsPlatform.PDD, bean.getCategoryName());
        // With no commission text the price shows payPrice minus subsidyPrice through formateM,
        // e.g. pay 20 and subsidy 15 give 5 before formatting. Otherwise the commission string is
        // shown as it is.
        if (bean.getCommission() == null || bean.getCommission().isEmpty()) {
            tvPrice.setSignText("到手价¥");
            tvPrice.setValueText(CommonUtil.getInstance().formateM(bean.getPayPrice() - bean.getSubsidyPrice()));
        } else {
            tvPrice.setSignText("预计赚¥");
            tvPrice.setValueText(bean.getCommission());
        }
        tvRemain.setText("剩余" + bean.getGoodsRemainCoupon() + "件");
        tvPayTag.setText("先付" + bean.getPayPrice() + "元返" + bean.getSubsidyPrice() + "元");
        // Only user types 1, 2 and 3 set a badge, and within each only free types 1 and 2 set
        // text. Any other value leaves the badge as this recycled view last showed it.
        switch (bean.getUserType()) {
            case 1:
                tvUserType.setBackgroundResource(com.renvelia.collage.base.R.mipmap.icon_new_free_status);
                if (bean.getFreeType() == 1) {
                    tvUserType.setText("新人免单");
                } else if (bean.getFreeType() == 2) {
                    tvUserType.setText("新人补贴");
                }
                break;
            case 2:
                tvUserType.setBackgroundResource(com.renvelia.collage.base.R.mipmap.icon_all_free_status);
                if (bean.getFreeType() == 1) {
                    tvUserType.setText("全员免单");
                } else if (bean.getFreeType() == 2) {
                    tvUserType.setText("全员补贴");
                }
                break;
            case 3:
                tvUserType.setBackgroundResource(com.renvelia.collage.base.R.mipmap.icon_vip_free_status);
                if (bean.getFreeType() == 1) {
                    tvUserType.setText("会员免单");
                } else if (bean.getFreeType() == 2) {
                    tvUserType.setText("会员补贴");
                }
                break;
        }
        // A repeat value of 1 shows the per-user limit through a format string, and any other
        // value hides it.
        if (bean.getIsRepeat() == 1) {
            tvLimit.setVisibility(View.VISIBLE);
            tvLimit.setText(context.getString(R.string.str_limit_num_free, bean.getLimitNum()));
        } else {
            tvLimit.setVisibility(View.GONE);
        }

        if (tab == 0) {
            // The row counts as started once startTime is not after nowTime, e.g. start 1000 and
            // now 1200 give -200, so it can buy. Both times come from the bean, not the device
            // clock.
            final boolean canBuy = bean.getStartTime() - bean.getNowTime() <= 0;
            if (canBuy) {
                llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_seal);
            } else {

                llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_wait);
            }
            llBuy.setEnabled(canBuy);
            String price = CommonUtil.getInstance().formateM(bean.getPayPrice() - bean.getSubsidyPrice());
            tvGetNow.setText(canBuy ? "到手价¥" + price : context.getString(R.string.not_begin));

            // Runs after the start check, so zero remaining stock overrides both the started and
            // not-started states.
            if (bean.getGoodsRemainCoupon() == 0) {
                tvGetNow.setText(R.string.free_no_have);
                llBuy.setEnabled(false);
                llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_end);
            }

        } else {
            tvGetNow.setText(context.getString(R.string.ended));
            llBuy.setEnabled(false);
            llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_end);
        }
        // Checked last so the stored blacklist flag disables the button on either tab. It changes
        // only the background and leaves the text set above.
        if (SPUtil.getBoolean("sp_user_black_good")) {
            llBuy.setEnabled(false);
            llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_end);
        }

        // A disabled view does not deliver clicks, so auth runs only when the button was left
        // enabled above.
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auth(type, bean);
            }
        });
    }

    /**
     * Starts the buy flow with a GET to the blacklist-check path, registered with AppApi under
     * that path as its tag. The reply decides between the verification dialog and the goods status
     * check.
     */
    public void auth(final int type, final FreeGoodsBean.DataBean.PageBean.ResultsBean resultsBean) {
        String checkBlackUserUrl =
            "https://shop-service.example".concat("/money/free/activity/order/checkUserBlack");
        Request<String> request = NoHttp.createStringRequest(checkBlackUserUrl, RequestMethod.GET);
        AppApi.getInstance().addRequest(DH.SyncMtd.getApplication(), request,
            "/money/free/activity/order/checkUserBlack",
            new HttpListener<String>() {

                // Kept on the listener so the button callbacks, built before create returns, can
                // dismiss the dialog assigned here.
                private CustomDialog deleteDialog;

                @Override public void onSucceed(String what, String response) {
                    Gson gson = MyGson.getInstance().getGson();
                    AuthBean authBean = gson.fromJson(response, new TypeToken<AuthBean>() {
                    }.getType());
                    // Only the exact string "1" opens the verification dialog, and any other value
                    // goes on to the status check.
                    if (authBean.getData().getAuth().equals("1")) {
                        deleteDialog = new CustomDialog.Builder(context)
                            .setTitle(context.getString(com.renvelia.collage.base.R.string.alert_title))
                            .setMainContent("根据国家相关政策的要求，也为了您的"
                                + "资金安全，请尽快进行实名认证后才能继续购买物" + "色的免单福利").setCloseVisible(View.VISIBLE)
                            .setPositiveBtnText("去认证")
                            .setNegativeBtnText("")
                            .setOnNegativeClick(new CustomDialog.OnNegativeClick() {
                                // Both buttons open the same verification page with the user's
                                // token appended, then close the dialog. The negative button is
                                // given empty text.
                                @Override public void onNegative() {
                                    WebViewParamBean param = new WebViewParamBean("",
                                        "https://shop-service.example/freeOrder/WSH5/"
                                            + "#/freeOrder/idAuth?token=" + UserInfoUtil.getUserToken(), false, 2,
                                        false, false, false);
                                    RouterUtil.getInstance().toWebView(param);
                                    deleteDialog.dismiss();
                                }
                            })
                            .setPositiveClick(new CustomDialog.PositiveClick() {
                                @Override public void onPositive() {
                                    WebViewParamBean param = new WebViewParamBean("",
                                        "https://shop-service.example/freeOrder/WSH5/"
                                            + "#/freeOrder/idAuth?token=" + UserInfoUtil.getUserToken(), false, 2,
                                        false, false, false);
                                    RouterUtil.getInstance().toWebView(param);
                                    deleteDialog.dismiss();
                                }
                            })
                            .create();
                        deleteDialog.show();
                    } else {
                        // The analytics event is sent before the login check, so it is recorded
                        // even when checkLoginStateAndJump returns false and no status check
                        // follows.
                        AnalysisUtil.getInstance()
                            .send(context.getString(com.renvelia.collage.base.R.string.free_subsidy_detail));
                        if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                            checkGoodsStatus(context, type, resultsBean);
                        }
                    }
                }

                // A failed response is dropped with no message, and only onError shows a toast.
                @Override public void onFailed(int what, Response<String> response) {
                }

                @Override public void onError(String what, String error_tip) {
                    DToast.toast(error_tip);
                }
            }, true);
    }

    /**
     * Fetches the latest status for the bean's id, sent as a string. Only when the reply, its data
     * and its detail are all non-null does it copy the detail into the bean and open the detail
     * screen; otherwise nothing happens.
     */
    private void checkGoodsStatus(Context context, final int type,
        final FreeGoodsBean.DataBean.PageBean.ResultsBean bean) {
        GoodsBiz.getInstance().getFreeGoodsStatus(context, type, bean.getId() + "", new ResultCallback() {
            @Override public void onCallBack(FreeStatusBean freeStatusBean) {
                if (freeStatusBean != null && freeStatusBean.getData() != null && freeStatusBean.getData().getDetail()
                    != null) {
                    // Fields wrapped in str pass through its null-to-empty conversion, and the
                    // rest are copied directly. The bean is the row's own data object, so a later
                    // setData on this item shows these values.
                    bean.setEndTime(freeStatusBean.getData().getDetail().getEndTime());
                    bean.setNowTime(freeStatusBean.getData().getDetail().getNowTime());
                    bean.setFreeType(freeStatusBean.getData().getDetail().getFreeType());
                    bean.setGoodsId(str(freeStatusBean.getData().getDetail().getGoodsId()));
                    // Each value is turned into a String before it is stored, with a missing value
                    // stored as an empty string.
                    bean.setGoodsImgUrl(str(freeStatusBean.getData().getDetail().getGoodsImgUrl()));
                    bean.setGoodsRemainCoupon(freeStatusBean.getData().getDetail().getGoodsRemainCoupon());
                    bean.setGoodsShortName(str(freeStatusBean.getData().getDetail().getGoodsShortName()));
                    bean.setGoodsSign(str(freeStatusBean.getData().getDetail().getGoodsSign()));
                    bean.setGoodsTotalCoupon(freeStatusBean.getData().getDetail().getGoodsTotalCoupon());
                    bean.setId(freeStatusBean.getData().getDetail().getId());
                    bean.setOldPrice(freeStatusBean.getData().getDetail().getOldPrice());
                    bean.setPayPrice(freeStatusBean.getData().getDetail().getPayPrice());
                    bean.setQuestion(str(freeStatusBean.getData().getDetail().getQuestion()));
                    bean.setRemark(str(freeStatusBean.getData().getDetail().getRemark()));
                    bean.setRemarkImgUrl(str(freeStatusBean.getData().getDetail().getRemarkImgUrl()));
                    bean.setStartTime(freeStatusBean.getData().getDetail().getStartTime());
                    bean.setStatusX(freeStatusBean.getData().getDetail().getStatusX());
                    bean.setUserType(freeStatusBean.getData().getDetail().getUserType());
                    bean.setSubsidyPrice(freeStatusBean.getData().getDetail().getSubsidyPrice());
                    bean.setZsId(str(freeStatusBean.getData().getDetail().getZsId()));

                    // The refreshed bean itself, together with the list type, is handed to the
                    // detail screen.
                    RouterUtil.getInstance().toFreeSubsidyDetailActivity(type, bean);
                }
            }

            // Messages delivered through the string form of the callback are ignored.
            @Override public void onCallBack(String... msg) {

            }
        });
    }

    /**
     * Turns null into an empty string and anything else into its toString, e.g. an Integer 42
     * becomes "42".
     */
    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }
}
