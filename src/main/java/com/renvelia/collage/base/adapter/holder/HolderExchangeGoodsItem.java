/*
 * Binds one exchangeable free-order row in a list to its data item and handles the row's taps.
 * setData casts the item's data to an order result bean and fills the title, price, order number,
 * pay time, image and status button from it. It also wires four click handlers: screenshot upload,
 * checkbox toggling in edit mode, exchange, and copying the order number. The exchange tap passes
 * through a login check into checkGoodsStatus, which calls GoodsBiz and routes the returned code
 * either to a toast or to showDialog. On success it posts a refresh event so that listeners can
 * reload the list.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.bigkoo.pickerview.utils.TimeUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.base.bean.goods.free.ExchangeBean;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.business.free.dialog.FreeEvaluateDialog;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.dialog.CustomDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HolderExchangeGoodsItem extends BaseViewHolderImpl<BaseViewHolder, FreeGoodsEntity> {
    /**
     * Stored so that the click lambdas and dialog callbacks, which run later, can reach an
     * activity, strings and toasts.
     */
    private Context context;

    public HolderExchangeGoodsItem(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder viewHolder, FreeGoodsEntity freeGoodsEntity) {
        super(context, adapter, viewHolder, freeGoodsEntity);
        this.context = context;
    }

    /**
     * Called on each bind, so every view is looked up again and every listener is replaced for the
     * current bean. isEnable means edit mode: it shows the checkbox and lets row taps toggle it.
     * onClickListener runs after each edit-mode row tap, whichever branch the tap took.
     */
    public void setData(int payType, int position, SparseArray<CountDownTimer> countDownTimerSparseArray, boolean isEnable, View.OnClickListener onClickListener, boolean hideEvaluate) {
        // The adapter entity carries an untyped payload, so this cast assumes the row was built
        // from an exchange result bean.
        ExchangeBean.DataBean.PageBean.ResultsBean bean = (ExchangeBean.DataBean.PageBean.ResultsBean) item.getData();
        View evaluateV = holder.itemView.findViewById(R.id.evaluate_v);
        View evaluateLl = holder.itemView.findViewById(R.id.evaluate_ll);
        // When hideEvaluate is true, both the evaluate divider and the evaluate row are hidden. Otherwise
        // both are shown.
        if (hideEvaluate) {
            evaluateV.setVisibility(View.GONE);
            evaluateLl.setVisibility(View.GONE);
        } else {
            evaluateV.setVisibility(View.VISIBLE);
            evaluateLl.setVisibility(View.VISIBLE);
        }

        ImageView ivGoods = holder.itemView.findViewById(R.id.iv_goods);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_user_type);
        IconTextView goodsTitle = holder.itemView.findViewById(R.id.title_goods);
        TextView tvNow = holder.itemView.findViewById(R.id.tv_get_now);
        TextView qiaoyuan = holder.itemView.findViewById(R.id.tv_order_number);
        TextView tvPayTime = holder.itemView.findViewById(R.id.tv_pay_time);
        TextView is_evaluate = holder.itemView.findViewById(R.id.is_evaluate);
        PriceTextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        LinearLayout llBuy = holder.itemView.findViewById(R.id.ll_buy);
        ImageView iv_copy_order_no = holder.itemView.findViewById(R.id.iv_copy_order_no);
        CheckBox cb_check = holder.itemView.findViewById(R.id.cb_check);
        RelativeLayout rl_content = holder.itemView.findViewById(R.id.rl_content);
        if (isEnable) {
            cb_check.setVisibility(View.VISIBLE);
        } else {
            cb_check.setVisibility(View.GONE);

        }
        // The label has three states. With no comment image it shows a red upload prompt. With an
        // image and examStatus 0 it shows red "under review". With an image and any other
        // examStatus it shows black "uploaded".
        if (StringUtils.isEmpty(bean.getCommentImage())) {
            is_evaluate.setText("去上传>");
            is_evaluate.setTextColor(Color.parseColor("#FD3E3E"));
        } else {
            if (bean.getExamStatus().intValue() == 0) {
                is_evaluate.setText("审核中");
                is_evaluate.setTextColor(Color.parseColor("#FD3E3E"));
            } else {
                is_evaluate.setText("已上传");
                is_evaluate.setTextColor(Color.parseColor("#000000"));
            }
        }
        // Taps only act when no screenshot has been uploaded yet. Upload is offered only for
        // orderStatus 2 or 3; any other order status gets a notice dialog instead.
        is_evaluate.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(bean.getCommentImage())) {
                return;
            }
            if (bean.getOrderStatus().intValue() == 2 || bean.getOrderStatus().intValue() == 3) {
                AppCompatActivity activity = AppManager.getInstance().wrap(context);
                FreeEvaluateDialog dialog = new FreeEvaluateDialog();
                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
                dialog.setLayoutId(R.layout.dialog_free_evaluate_upload);
                Bundle bundle = new Bundle();
                // The dialog receives the order id and the current comment image through its
                // arguments bundle.
                bundle.putInt("id", bean.getId());
                bundle.putString("commentImage", bean.getCommentImage());
                dialog.setArguments(bundle);
                // After a successful upload the bean's examStatus is set to 0 and the label is
                // switched to the red review state. The row then matches what the next bind would
                // draw, without waiting for a list reload.
                dialog.setCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        bean.setExamStatus(0);
                        is_evaluate.setText("审核中");
                        is_evaluate.setTextColor(Color.parseColor("#FD3E3E"));
                        return null;
                    }
                });
                dialog.show(activity.getSupportFragmentManager(), "2131493053");
            } else {
                CustomDialogV2.create(AppManager.getInstance().wrap(context),
                        R.layout.dialog_free_evaluate,
                        new CustomDialogV2.OnBindView() {
                            @Override
                            public void onBind(CustomDialogV2 commonDialog, View view) {

                                AppCompatButton button = view.findViewById(R.id.btn_i_known);
                                TextView tip = view.findViewById(R.id.tv_tip_content);
                                tip.setText("您还未确认收货，请先去拼多多确认收货，并好评！");
                                button.setOnClickListener(view1 -> commonDialog.dismiss());
                            }
                        });
            }

        });
        // Rows are recycled, so the checked state is restored from the bean rather than kept in
        // the CheckBox.
        cb_check.setChecked(bean.isChecked());
        // The order of checks sets the outcome. A null or 0 status gives a "not open" toast.
        // Status 1 with no screenshot, or one still in review, gives an upload notice. Status 1
        // with orderStatus 2 or 3 toggles the selection. Status 1 with any other orderStatus asks
        // for receipt confirmation. Any other status gives an "expired" toast.
        rl_content.setOnClickListener(v -> {
            if (!isEnable) { //不在编辑状态
                return;
            }
            if (bean.getStatus() == null || bean.getStatus() == 0) {
                DToast.toast("待开启订单暂不可兑换，请等待开启！");
            } else if (bean.getStatus() == 1) {
                if (StringUtils.isEmpty(bean.getCommentImage()) || bean.getExamStatus().intValue() == 0) { //评价截图ExamStatus 0 审核中
                    //去上传
                    CustomDialogV2.create(AppManager.getInstance().wrap(context),
                            R.layout.dialog_free_evaluate,
                            new CustomDialogV2.OnBindView() {
                                @Override
                                public void onBind(CustomDialogV2 commonDialog, View view) {

                                    AppCompatButton button = view.findViewById(R.id.btn_i_known);
                                    TextView tip = view.findViewById(R.id.tv_tip_content);
                                    tip.setText("该免单还未上传好评截图，请前往拼多多进行订单好评并截图上传后，再进行兑换");
                                    button.setOnClickListener(view1 -> commonDialog.dismiss());
                                }
                            });
                } else {
                    if (bean.getOrderStatus().intValue() == 2 || bean.getOrderStatus().intValue() == 3) {
                        // The checkbox is flipped first and the bean then copies its new value, so
                        // the view and the data stay equal.
                        cb_check.setChecked(!cb_check.isChecked());
                        bean.setChecked(cb_check.isChecked());
                    } else {
                        //去确认收货
                        CustomDialogV2.create(AppManager.getInstance().wrap(context),
                                R.layout.dialog_free_evaluate,
                                new CustomDialogV2.OnBindView() {
                                    @Override
                                    public void onBind(CustomDialogV2 commonDialog, View view) {

                                        AppCompatButton button = view.findViewById(R.id.btn_i_known);
                                        TextView tip = view.findViewById(R.id.tv_tip_content);
                                        tip.setText("您还未确认收货，请先去拼多多确认收货，并好评！");
                                        button.setOnClickListener(view1 -> commonDialog.dismiss());
                                    }
                                });
                    }
                }
            } else {
                DToast.toast("已过期订单不可兑换");
            }
            // This runs after every branch above, including the ones that refused the toggle, so
            // the outer listener has to check the bean's checked state itself.
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });

        tvPrice.setValueText("" + bean.getSubsidyPrice());

        // userType picks the badge background, and freeType 1 or 2 picks the free or subsidy
        // wording. A userType outside 1 to 3, or a freeType outside 1 and 2, sets nothing, so a
        // recycled view keeps the badge it last showed.
        int userType = bean.getUserType();
        switch (userType) {
            case 1: //新人
                tvTitle.setBackgroundResource(com.renvelia.collage.base.R.mipmap.icon_new_free_status);
                if (bean.getFreeType() == 1) {//1：免单，2：补贴
                    tvTitle.setText("新人免单");
                } else if (bean.getFreeType() == 2) {
                    tvTitle.setText("新人补贴");
                }

                break;
            case 2: //全员
                tvTitle.setBackgroundResource(com.renvelia.collage.base.R.mipmap.icon_all_free_status);

                if (bean.getFreeType() == 1) {
                    tvTitle.setText("全员免单");
                } else if (bean.getFreeType() == 2) {
                    tvTitle.setText("全员补贴");
                }
                break;
            case 3: //VIP
                tvTitle.setBackgroundResource(com.renvelia.collage.base.R.mipmap.icon_vip_free_status);

                if (bean.getFreeType() == 1) {
                    tvTitle.setText("会员免单");
                } else if (bean.getFreeType() == 2) {
                    tvTitle.setText("会员补贴");
                }

                break;
        }
        // Only the row at position 0 gets a live status button. Every other row is drawn as ended
        // and disabled, whatever its status.
        if (position == 0) {
            goodsTitle.setTextAndIcon(bean.getGoodsShortName(), GoodsPlatform.PDD, bean.getCategoryName());
            qiaoyuan.setText("订单编号:" + bean.getOrderSn());
            tvPayTime.setText("付款时间:" + TimeUtil.stampToDateHhMmSsExchange(bean.getOrderPayTime()));
            ImageUtil.loadRoundImage(context, bean.getGoodsImgUrl(), ivGoods);

            // A null status is treated as 0, the not-open case.
            int status = 0;
            if (bean.getStatus() != null) {
                status = bean.getStatus();
            }

            boolean orderEndStatus = status == 1;

            // Only status 1 enables the button. The status 1 case below then decides again from
            // the blacklist flag, so a blacklisted user gets a disabled, ended-style button even
            // for an open order.
            llBuy.setEnabled(orderEndStatus);

            final boolean isBlackUser = SPUtil.getBoolean("sp_user_black_exchange");
            switch (status) {
                case 0: //未开启
                    tvNow.setText("未开启");
                    llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_end);
                    break;
                case 1://已开启
                    // Here orderStatus 0 or 1 means receipt is not confirmed yet, so the button
                    // asks for that instead of offering the exchange. For example, status 1 with
                    // orderStatus 1 shows "确认收货", and the tap handler then shows the receipt
                    // notice.
                    if (bean.getOrderStatus() == 0 || bean.getOrderStatus() == 1){
                        tvNow.setText("确认收货");
                    } else {
                        tvNow.setText(context.getString(R.string.exchange_get_now));
                    }

                    if (isBlackUser) {//黑名单用户
                        llBuy.setEnabled(false);
                        llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_end);
                    } else {
                        llBuy.setEnabled(true);
                        llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_seal);
                    }
                    break;
                default://已过期
                    tvNow.setText("已过期");
                    llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_end);
                    break;
            }
        } else {
            // Fills the same order fields as position 0, but always with the ended text and the
            // disabled, ended background.
            goodsTitle.setTextAndIcon(bean.getGoodsShortName(), GoodsPlatform.PDD, bean.getCategoryName());
            qiaoyuan.setText("订单编号:" + bean.getOrderSn());
            tvPayTime.setText("付款时间:" + TimeUtil.stampToDateHhMmSsExchange(bean.getOrderPayTime()));
            ImageUtil.loadRoundImage(context, bean.getGoodsImgUrl(), ivGoods);
            tvNow.setText(context.getString(R.string.exchange_end));
            llBuy.setEnabled(false);
            llBuy.setBackgroundResource(com.renvelia.collage.base.R.drawable.bg_shape_free_end);
        }

        // This listener is attached to every row, but Android only delivers clicks to an enabled
        // view. It fires for position 0 when status is 1 and the user is not blacklisted.
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent before any check, so taps that end at the receipt
                // notice or the login check are counted too.
                AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.free_subsidy_detail));

                // orderStatus 0 or 1 stops here with the receipt notice, so the exchange request
                // never goes out for such orders.
                if (bean.getOrderStatus().intValue() == 0 || bean.getOrderStatus().intValue() == 1) {
                    //去确认收货
                    CustomDialogV2.create(AppManager.getInstance().wrap(context),
                            R.layout.dialog_free_evaluate,
                            new CustomDialogV2.OnBindView() {
                                @Override
                                public void onBind(CustomDialogV2 commonDialog, View view) {

                                    AppCompatButton button = view.findViewById(R.id.btn_i_known);
                                    TextView tip = view.findViewById(R.id.tv_tip_content);
                                    tip.setText("您还未确认收货，请先去拼多多确认收货，并好评！");
                                    button.setOnClickListener(view1 -> commonDialog.dismiss());
                                }
                            });
                    return;
                }

                // The exchange request is sent only when the router reports a logged-in user;
                // otherwise the router handles the redirect.
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    checkGoodsStatus(context, payType, bean);
                }
            }
        });
        iv_copy_order_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number to the clipboard; the empty string and true are passed
                // straight to the helper.
                CommonUtil.getInstance().copyText(bean.getOrderSn(), "", true);
            }
        });
    }


    /**
     * 根据兑换返回码给出提示
     */
    private void showDialog(String code, String message, int payType, ExchangeBean.DataBean.PageBean.ResultsBean bean) {
        // Dialogs need a live activity. If the context cannot be wrapped into one, a retry toast
        // is shown and the code is not handled.
        AppCompatActivity activity = AppManager.getInstance().wrap(context);
        if (activity == null) {
            DToast.toast("请稍后重试！");
            return;
        }

        // Code "8315" shows the server message in a dismissable dialog, and "8314" shows it as a
        // toast. Any other code passed here does nothing.
        if ("8315".equals(code)) {
            CustomDialogV2.create(activity,
                    R.layout.dialog_free_evaluate,
                    new CustomDialogV2.OnBindView() {
                        @Override
                        public void onBind(final CustomDialogV2 commonDialog, View view) {

                            AppCompatButton button = view.findViewById(R.id.btn_i_known);
                            TextView tip = view.findViewById(R.id.tv_tip_content);
                            tip.setText(message);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismiss();
                                }
                            });
                        }
                    });
        } else if ("8314".equals(code)) {
            DToast.toast(message);
        }
    }

    /**
     * Asks GoodsBiz to exchange the order by its id, given as a string, with the row's payType.
     * Results come back only through the String varargs callback; the FreeStatusBean callback is
     * left empty.
     */
    private void checkGoodsStatus(final Context context, final int payType, final ExchangeBean.DataBean.PageBean.ResultsBean bean) {
        GoodsBiz.getInstance().getExchangeGoodsStatus(context, payType, "" + bean.getId(), new ResultCallback() {
            @Override
            public void onCallBack(FreeStatusBean responseBean) {
            }

            @Override
            public void onCallBack(String... results) {
                // results[0] is the code and results[1] is the message. Each code other than "0"
                // reads results[1], so the callback must supply at least two strings for those
                // codes.
                if ("0".equals(results[0])) { //兑换成功
                    DToast.toast("兑换成功");
                    // Posts "refresh" under the exchange-refresh tag so that observers of that
                    // event can reload the list after a successful exchange.
                    LiveEventBus.get().with(BaseEventBus.Tag.EXCHANGE_REFRESH, String.class).post("refresh");
                } else if ("8314".equals(results[0])) {
                    // "8314" and "8315" share showDialog, which picks a toast or a dialog from the
                    // code.
                    showDialog(results[0], results[1], payType, bean);
                } else if ("8315".equals(results[0])) {
                    showDialog(results[0], results[1], payType, bean);
                } else {
                    // Any other code shows the server message as a plain toast.
                    DToast.toast("" + results[1]);
                }

            }
        });

    }

}
