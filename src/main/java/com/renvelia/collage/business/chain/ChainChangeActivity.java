/*
 * Lets the user paste promotion content or scan a QR code, converts it into the app's own links
 * through the ViewModel, and lists the resulting goods with share and copy actions. Every
 * conversion first goes through checkRecords: the checkRecordsBean observer then either opens the
 * camera scanner or converts the edit box text, or shows an authorization dialog when the account
 * is not bound. The converted result arrives on chainChangeBean, and setChainInfo rebuilds the
 * edit box text, the status labels and the RecyclerView adapter. The isScan field carries the
 * choice of input from the tap to the observer and to the result formatting.
 */
package com.renvelia.collage.business.chain;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.skateboard.zxinglib.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.DYShareBean;
import com.renvelia.collage.base.bean.goods.CheckRecordsBean;
import com.renvelia.collage.base.bean.goods.PinDuoDuoAuthBean;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.widget.MaxLengthFilter;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.databinding.ActivityChainChangeBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.common.ServiceBiz;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.dialog.CustomDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.event.EventUpUtil;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.text.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 转链页面
 */
public class ChainChangeActivity extends BaseActivityImpl<ActivityChainChangeBinding, ChainChangeViewModel> {

    /**
     * Read from the "autoChange" extra; when true and content is present, initData starts a
     * conversion as soon as the page opens.
     */
    private boolean autoChangeChain = false;
    /**
     * Content to pre-fill when auto-converting. It becomes null if the launching intent has no
     * "chainContent" extra, which is why initData checks it with NullUtil.isNull.
     */
    private String chainContent = "";
    /**
     * Set before each checkRecords call. The authorization observer reads it to choose between
     * opening the camera and converting the edit box text, and setChainInfo reads it to choose the
     * output format.
     */
    private boolean isScan;
    /**
     * Raw Y of the last ACTION_DOWN on the edit box, used by the touch listener to work out which
     * way the finger is dragging.
     */
    float lastY;

    @Override
    public void initParam() {
        super.initParam();
        // The intent is checked so that a missing intent leaves the defaults in place: no auto
        // conversion and empty content.
        Intent intent = getIntent();
        if (intent != null) {
            autoChangeChain = intent.getBooleanExtra("autoChange", false);
            chainContent = intent.getStringExtra("chainContent");
        }
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData(getString(R.string.chain_change_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().tvClear.setOnClickListener(this);
        getBinding().ivScan.setOnClickListener(this);
        getBinding().tvChange.setOnClickListener(this);
        getBinding().tvCopy.setOnClickListener(this);
        getBinding().wxTvChange.setOnClickListener(this);

        // Caps the pasted content at 500 characters and passes a toast message to the filter for
        // input that goes over the limit.
        getBinding().editContent.setFilters(new InputFilter[]{new MaxLengthFilter(context, 500, true, "转链内容不能超过500个字符")});

        // Lets the multi-line edit box scroll its own text inside a scrolling parent: the parent
        // is blocked from taking the gesture while the box can still scroll in the drag direction,
        // and gets it back at either end.
        getBinding().editContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reset on every event, so only ACTION_MOVE gives a non-zero drag distance; DOWN
                // and UP always fall through to the downward-check branch below.
                float dis = 0;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = event.getRawY();
                        dis = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A positive value means the finger moved down, which scrolls the text
                        // toward its top. For example, DOWN at 300 and MOVE at 340 gives 40.
                        dis = event.getRawY() - lastY;
                        break;
                }
                // Dragging down needs room above (direction -1); any other case, including zero
                // distance, needs room below (direction 1). If the box can still scroll,
                // interception is disallowed so the box keeps the gesture.
                if (dis > 0) {
                    // 当前View非顶部
                    if (getBinding().editContent.canScrollVertically(-1)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // 当前View非底部
                    if (getBinding().editContent.canScrollVertically(1)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Releases the parent at the end of the gesture, so the next gesture starts with
                // normal interception.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText itself, so cursor placement,
                // selection and text scrolling still work.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Auto conversion runs only when both the flag and non-empty content were passed in.
        if (autoChangeChain && !NullUtil.isNull(chainContent)) {
            getBinding().editContent.setText(chainContent);
            // Simulates a tap on the convert button, so the auto path goes through the same
            // empty-text check and authorization check as a manual tap. It depends on the click
            // listener set in initView already being attached.
            getBinding().tvChange.performClick();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chain_change;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both convert buttons and the scan icon only record the kind of input in isScan and start
        // the authorization check. The conversion itself happens later, in the checkRecordsBean
        // observer.
        switch (v.getId()) {
            //返回上一页
            case R.id.left_layout:
                finish();
                break;
            // Returns the page to its pre-conversion layout by reversing the visibility changes
            // made by setChainInfo and resetting the scan and status labels.
            case R.id.tv_clear:
                getBinding().editContent.setText("");
                getBinding().llScanBefore.setVisibility(View.VISIBLE);
                getBinding().tvChange.setVisibility(View.VISIBLE);

                getBinding().rvChainGoods.setVisibility(View.GONE);
                getBinding().llScanBtnAfter.setVisibility(View.GONE);

                getBinding().tvScanSpec.setText("请扫描二维码的图片");
                getBinding().tvChainStatusTip.setText("待转链");
                getBinding().tvTips.setText("");

                break;
            // Empty input stops here with a toast, so no authorization request is sent.
            case R.id.tv_change:
                if (NullUtil.isNull(getBinding().editContent.getText().toString())) {
                    DToast.toast("请粘贴待转链内容");
                    return;
                }
                isScan = false;
                checkRecords();
                break;
            // Behaves exactly like the convert button above; only the view that triggers it
            // differs.
            case R.id.wx_tv_change:
                if (NullUtil.isNull(getBinding().editContent.getText().toString())) {
                    DToast.toast("请粘贴待转链内容");
                    return;
                }
                isScan = false;
                checkRecords();
                break;
            // Copies whatever the edit box currently holds. After a conversion, that is the text
            // setChainInfo built from the result list.
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("dk_app_copy", getBinding().editContent.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                DToast.toast("复制成功");
                break;
            // The scan path checks authorization first. The camera permission is requested only
            // after the account turns out to be bound.
            case R.id.iv_scan:
                isScan = true;
                checkRecords();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code passed to startActivityForResult in the camera-permission
        // callback, so only scanner results from this page are handled.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String result = data.getStringExtra(CaptureActivity.KEY_DATA);
            getBinding().tvScanSpec.setText("" + result);
            // The scanned text is shown first and then read back from the label, so the conversion
            // uses exactly the string the user sees.
            change(getBinding().tvScanSpec.getText().toString());
        }
    }

    /**
     * 检查授权情况
     */
    private void checkRecords() {
        // The answer is not returned here. It arrives asynchronously on the ViewModel's
        // checkRecordsBean LiveData, observed in initViewObservable.
        getViewModel().checkRecords();
    }

    private void change(String content) {
        // The result is delivered on chainChangeBean and rendered by setChainInfo.
        getViewModel().changChain(content);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each conversion result, success or failure, is rendered through setChainInfo.
        getViewModel().getChainChangeBeanMutableData().observe(this, new Observer<ChainChangeBean>() {
            @Override
            public void onChanged(ChainChangeBean chainChangeBean) {
                setChainInfo(chainChangeBean);
            }
        });
        // Carries the authorization link requested elsewhere, most likely from the dialog shown by
        // AuthorizeBiz, and routes the user to it.
        getViewModel().getPinDuoDuoAuthBeanMutableData().observe(this, new Observer<PinDuoDuoAuthBean>() {
            @Override
            public void onChanged(PinDuoDuoAuthBean pinDuoDuoAuthBean) {
                // A missing body or data shows a generic data-error toast instead of routing with
                // a null URL.
                if (pinDuoDuoAuthBean == null || pinDuoDuoAuthBean.getData() == null) {
                    DToast.dataError();
                    return;
                }
                String authUrl = pinDuoDuoAuthBean.getData().getUrl();
                RouterUtil.getInstance().toPinDuoDuoAuth(authUrl);
            }
        });
        // Continuation of checkRecords: decides what happens after the authorization status comes
        // back.
        getViewModel().getCheckRecordsBeanMutableData().observe(this, new Observer<CheckRecordsBean>() {
            @Override
            public void onChanged(CheckRecordsBean checkRecordsBean) {
                // A null bean means the check itself failed, so nothing is converted.
                if (checkRecordsBean == null) {
                    DToast.toast("授权失败");
                    return;
                }
                // Only bind == 1 counts as authorized. Any other value, or missing data, goes to
                // the authorization dialog in the else branch.
                if (checkRecordsBean.getData() != null && checkRecordsBean.getData().getBind() == 1) {
                    if (isScan) {
                        // Permission results arrive one by one through requestEach; only a grant
                        // opens the scanner, whose result comes back in onActivityResult.
                        RxPermissions rxPermissions = new RxPermissions(context);
                        rxPermissions
                                .requestEach(Manifest.permission.CAMERA)
                                .subscribe(permission -> {
                                    // Denial is split into two cases: if the system still allows
                                    // asking again, only a toast is shown; otherwise the user is
                                    // sent to a guide for enabling the permission in settings.
                                    if (permission.granted) {
                                        Intent intent = new Intent(ChainChangeActivity.this, CaptureActivity.class);
                                        startActivityForResult(intent, 1001);

                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                        DToast.toast(R.string.toast_photo_permission);
                                    } else {
                                        // Denied permission with ask never again
                                        // Need to go to the settings
                                        PermissionGuideUtil.goPermissionGuide(context, "扫一扫需要申请相机权限，点击\"去开启\"开启权限");
                                    }
                                });

                    } else {
                        // The text is checked again because it may have been cleared while the
                        // authorization request was in flight.
                        if (!NullUtil.isNull(getBinding().editContent.getText().toString())) {
                            change(getBinding().editContent.getText().toString());
                        }
                    }

                } else {
                    // Not bound: instead of converting, the user is asked to authorize.
                    AuthorizeBiz.INSTANCE.showPinDuoDuoAuthDialog(ChainChangeActivity.this);
                }
            }
        });
    }

    /**
     * 设置转链信息
     */
    private void setChainInfo(ChainChangeBean changeBean) {
        // No data means the server rejected the conversion, so its message is shown in a dialog
        // and the current list is left as it is.
        if (changeBean.getData() == null) {
            showChangeDialog("" + changeBean.getMsg());
            getBinding().tvChainStatusTip.setText("转链失败");
            return;
        }

        if (changeBean.getData() != null) {
            ChainChangeBean.DataInfo dataInfo = changeBean.getData();
            // The status label reflects only the success count: zero means failure, any other
            // value means success.
            if (dataInfo.getSuccess() == 0) {
                getBinding().tvChainStatusTip.setText("转链失败");
            } else {
                getBinding().tvChainStatusTip.setText("转链成功");
            }
            // 转链信息条数
            int totalNum = dataInfo.getFail() + dataInfo.getSuccess();

            if (totalNum <= 1) {
                getBinding().tvChangeChainData.setVisibility(View.GONE);
            } else {
                getBinding().tvChangeChainData.setVisibility(View.VISIBLE);
                getBinding().tvChangeChainData.setText("转链成功 " + dataInfo.getSuccess() + " 条，失败 " + dataInfo.getFail() + " 条\n以下商品转链成功");
            }
            // The input hint area is replaced by the goods list even when the result list is
            // empty.
            getBinding().llScanBefore.setVisibility(View.GONE);
            getBinding().rvChainGoods.setVisibility(View.VISIBLE);
            List<GoodsBean> list = new ArrayList<>();

            // When the list is empty, the convert button and the edit box text stay as they were,
            // and list stays empty for the checks below.
            if (!NullUtil.isEmpty(dataInfo.getList())) {
                getBinding().tvChange.setVisibility(View.GONE);
                getBinding().llScanBtnAfter.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilderTips = new StringBuilder();
                // Holds the tips of the last item that has any, while stringBuilderTips collects
                // the link of every item that has a tip.
                String tips = "";
                // Copies each server item into a GoodsBean for the adapter, replacing null mall id
                // and goods sign with empty strings because later calls use these fields.
                for (ChainChangeBean.DataBean item : dataInfo.getList()) {
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setMallId(item.getMallId() == null ? "" : item.getMallId());
                    goodsBean.setGoodsId(item.getGoodsId());

                    if (!NullUtil.isNull(item.getZsId())) {
                        goodsBean.setZsId(item.getZsId());
                    } else {
                        goodsBean.setZsId("");
                    }

                    goodsBean.setTitle(item.getTitle());

                    goodsBean.setPromotionRate(item.getPromotionRate());

                    goodsBean.setGoodsSign(item.getGoods_sign() == null ? "" : item.getGoods_sign());
                    goodsBean.setOldPrice("" + item.getOldPrice());
                    goodsBean.setPrice("" + item.getPrice());
                    goodsBean.setPic(item.getPic());
                    goodsBean.setCoupon(item.getCoupon());
                    goodsBean.setGiftMoney(item.getGiftMoney());
                    goodsBean.setSaleStr(item.getSaleStr());
                    goodsBean.setDiscount(item.getDiscount());
                    goodsBean.setExtraCouponAmount(item.getExtraCouponAmount());
                    goodsBean.setMoney(item.getMoney());
                    goodsBean.setSubsidy(item.getSubsidy());
                    goodsBean.setType(item.getType());
                    goodsBean.setOldLink(item.getOldLink());
                    goodsBean.setActivityTags(item.getActivityTags());
                    goodsBean.setTagList(item.getTagList());
                    goodsBean.isLive = item.isLive();
                    goodsBean.isEcom = item.isEcom();
                    goodsBean.setBuyinId(item.getBuyinId());
                    goodsBean.setAverageGmv(item.getAverageGmv());
                    goodsBean.setWxShortLink(item.getWxShortLink());

                    // Prefixing with "" turns a null link into a non-empty string, so this check
                    // only skips a link that is itself empty.
                    String originUrl = "" + item.getLink();
                    if (!NullUtil.isNull(originUrl)) {
                        // Platform detection is by substring in the returned link, checked in this
                        // order, so the first match wins. A link that matches none keeps the
                        // GoodsBean's default platform, which shareClick then uses.
                        if (originUrl.contains("pinduoduo")) {
                            goodsBean.setPlatformId(GoodsPlatform.PDD);
                        } else if (originUrl.contains("suning.com")) {
                            goodsBean.setPlatformId(GoodsPlatform.SUNING);
                            goodsBean.setMallId("" + item.getMallId());
                        } else if (originUrl.contains("jd.com")) {
                            goodsBean.setPlatformId(GoodsPlatform.JD);
                        } else if (originUrl.contains("vip.com")) {
                            goodsBean.setPlatformId(GoodsPlatform.WPH);
                        }
                    }

                    list.add(goodsBean);

                    // Tips from several items do not add up: only the last non-empty tip text is
                    // kept, shown after the list of links that had tips.
                    if (!NullUtil.isNull(item.getTips())) {
                        tips = item.getTips();
                        stringBuilderTips.append(item.getLink());
                        stringBuilderTips.append("\n");
                    }

                    // Typed or pasted input is replaced by the converted links, one per line.
                    // Scanned input gets a block per item with title, group price, price after
                    // coupon and link.
                    if (!isScan) {
                        stringBuilder.append(item.getOldLink());
                        stringBuilder.append("\n");
                    } else {
                        stringBuilder.append(String.format("%s\n%s%s\n%s%s\n%s%s\n", item.getTitle(), "拼团活动价:¥", item.getOldPrice(), "优惠券后价:¥", item.getPrice(), "优惠链接:", item.getLink()));
                    }

                    item.getWxShortLink();
                    item.getType();
                }
                // The tips line is hidden when no item had a tip.
                if (!NullUtil.isNull(stringBuilderTips.toString())) {
                    getBinding().tvTips.setVisibility(View.VISIBLE);
                    try {
                        // For a batch, the tip lists the affected links before the tip text; a
                        // single item shows only the tip text.
                        if ((dataInfo.getFail() + dataInfo.getSuccess()) > 1) {
                            getBinding().tvTips.setText("*提示:\n" + stringBuilderTips.toString() + tips);
                        } else {
                            getBinding().tvTips.setText("*提示:" + tips);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    getBinding().tvTips.setVisibility(View.GONE);
                }
                // The edit box now holds the converted text, which is what the copy button copies.
                getBinding().editContent.setText(stringBuilder.toString());
            }
            // Only the first item is checked. If it is not type 7 and has no price, the page
            // switches to copy-links-only mode and the goods list stays hidden.
            if (list.size() > 0 && list.get(0).getType() != 7 && StringUtils.isEmpty(list.get(0).getPrice())) {
                getBinding().tvCopy.setText("一键复制链接");
                getBinding().rvChainGoods.setVisibility(View.GONE);
            } else {
                getBinding().tvCopy.setText("一键复制");
                // The activity prompt is shown only for a single converted item tagged with either
                // of the two activity tag values that goLoadPage handles.
                if (list.size() == 1) {
                    List<Integer> tag = list.get(0).getActivityTags();
                    if (tag != null && (tag.contains(11462) || tag.contains(10851))) {
                        showActivityLoadPageTip(list.get(0));
                    }
                }
                // A new adapter is built on every result, so earlier results are replaced instead
                // of appended.
                getBinding().rvChainGoods.setLayoutManager(new LinearLayoutManager(context));
                getBinding().rvChainGoods.setAdapter(
                        new CommonAdapter<GoodsBean>(context, list, R.layout.item_chain_change_goods) {
                            @Override
                            protected void convert(BaseRecyclerHolder holder, GoodsBean goodsBean, int position, boolean isSelected) {
                                // Live items use a separate layout block inside the same row view;
                                // the isEcom flag only toggles an extra label inside that block.
                                if (goodsBean.isLive) {
                                    holder.getView(R.id.cl_good_container).setVisibility(View.GONE);
                                    holder.getView(R.id.is_live).setVisibility(View.VISIBLE);
                                    if (goodsBean.isEcom) {
                                        holder.getView(R.id.is_live_text).setVisibility(View.VISIBLE);
                                    } else {
                                        holder.getView(R.id.is_live_text).setVisibility(View.GONE);
                                    }


                                } else {
                                    holder.getView(R.id.cl_good_container).setVisibility(View.VISIBLE);
                                    holder.getView(R.id.is_live).setVisibility(View.GONE);
                                }
                                // The live image opens the same share flow as the go_live button.
                                holder.setOnClickListener(R.id.iv_goods_live,(view)->{ goLive(goodsBean.getBuyinId(),goodsBean.getZsId());});
                                ImageView ivGoods = holder.getView(R.id.iv_goods);
                                ImageView ivGoodslive = holder.getView(R.id.iv_goods_live);
                                IconTextView titleGoods = holder.getView(R.id.title_goods);
                                TextView title_goods_live = holder.getView(R.id.title_goods_live);

                                TextView tvSales = holder.getView(R.id.tv_sales);
                                TextView tv_sales_live = holder.getView(R.id.tv_sales_live);

                                TextView tvOldPrice = holder.getView(R.id.tv_old_price);
                                TextView ivPrice = holder.getView(R.id.iv_price);

                                TextView tvGoodsZuan = holder.getView(R.id.tv_goods_zuan);
                                TextView tvGiftDd = holder.getView(R.id.tv_gift_dd);
                                TextView tvGoodsQuan = holder.getView(R.id.tv_goods_quan);
                                TextView tvShare = ((TextView) holder.getView(R.id.tv_share));
                                TextView tvShareLive = ((TextView) holder.getView(R.id.tv_share_live));
                                TextView tvActivityTags = holder.getView(R.id.tv_activity_tags);
                                TextView welfareImg = holder.getView(R.id.welfare_img);
                                TextView goLive = ((TextView) holder.getView(R.id.go_live));

                                // The welfare text and its icon are shown or hidden together.
                                if(StringUtils.isEmpty(goodsBean.getWelfare())){
                                        holder.setVisibility(R.id.welfare, View.GONE);
                                        welfareImg.setVisibility(View.GONE);
                                }else {
                                    holder.setVisibility(R.id.welfare, View.VISIBLE);
                                    welfareImg.setVisibility(View.VISIBLE);
                                    holder.setText(R.id.welfare, goodsBean.getWelfare());
                                }
                                // The share label changes only for types 3 and 7, which shareClick
                                // handles by copying the old link instead of sharing.
                                if (goodsBean.getType()==3){
                                    tvShare.setText("复制淘口令");
                                }else if (goodsBean.getType()==7){
                                    tvShare.setText("复制抖口令");
                                }
                                // Only the first tag in the list is displayed.
                                if (NullUtil.isEmpty(goodsBean.getTagList())) {
                                    tvActivityTags.setVisibility(View.GONE);
                                } else {
                                    tvActivityTags.setVisibility(View.VISIBLE);
                                    tvActivityTags.setText(goodsBean.getTagList().get(0));
                                }
                                goLive.setOnClickListener((view)->goLive(goodsBean.getBuyinId(),goodsBean.getZsId()));
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {


                                    }
                                });
                                // Type 7 live items open the live share flow. Every other item
                                // with a non-zero gift amount is blocked with a toast; otherwise
                                // goLoadPage opens the activity page when the item has one of its
                                // tags, or falls back to the goods detail page.
                                holder.itemView.setOnClickListener(v -> {
                                    if (goodsBean != null) {
                                        // Type 7 (Douyin) live items open the live share flow instead
                                        // of the detail page.
                                        if (goodsBean.getType() == 7) {
                                            if( goodsBean.isLive){
                                                goLive(goodsBean.getBuyinId(),goodsBean.getZsId());
                                            }else {
                                                if(goodsBean.getGiftMoney() != 0){
                                                    DToast.toast("礼金商品，请通过分享/复制链接查看购买");
                                                    return;
                                                }
                                                goLoadPage(goodsBean, new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get订单明细(), "");
                                                        return null;
                                                    }
                                                });
                                            }

                                        }else {
                                            if(goodsBean.getGiftMoney() != 0){
                                                DToast.toast("礼金商品，请通过分享/复制链接查看购买");
                                                return;
                                            }
                                            goLoadPage(goodsBean, new Function0<Unit>() {
                                                @Override
                                                public Unit invoke() {
                                                    RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get订单明细(), "");
                                                    return null;
                                                }
                                            });
                                        }
                                    }
                                });
                                tvShareLive.setOnClickListener(v-> shareClick(goodsBean));
                                tvShare.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        shareClick(goodsBean);
                                    }
                                });


                                ImageUtil.loadImage(goodsBean.getPic(),ivGoods);
                                ImageUtil.loadImage(goodsBean.getPic(),ivGoodslive);
                                titleGoods.setText("" + goodsBean.getTitle());
                                title_goods_live.setText(""+goodsBean.getTitle());
                                if (!NullUtil.isNull(goodsBean.getSaleStr())) {
                                    tvSales.setText("已售" + goodsBean.getSaleStr() + "单");
                                    tv_sales_live.setText("销量"+goodsBean.getAverageGmv());
                                } else {
                                    tvSales.setText("");
                                    tv_sales_live.setText("");
                                }
                                // The strike-through flag is OR-ed into the existing paint flags
                                // so other flags stay set.
                                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tvOldPrice.setText("原价" + goodsBean.getOldPrice());
                                ivPrice.setText("" + goodsBean.getPrice());
                                // For the two activity tags, the earning shown is money plus
                                // subsidy, for example 1.2 + 0.5 = 1.7 passed to formateM; other
                                // goods show money alone.
                                if (!NullUtil.isEmpty(goodsBean.getActivityTags())) {
                                    if(goodsBean.getActivityTags().contains(10851) || goodsBean.getActivityTags().contains(11462)){
                                        try {
                                            double money = CommonUtil.getInstance().formateNum(goodsBean.getMoney());
                                            double subsidy = CommonUtil.getInstance().formateNum(goodsBean.getSubsidy());
                                            tvGoodsZuan.setText(ChainChangeActivity.this.context.getString(R.string.zuan_rmb, CommonUtil.getInstance().formateM(money + subsidy)));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }else {
                                        tvGoodsZuan.setText("赚￥" + goodsBean.getMoney());
                                    }
                                } else {
                                    tvGoodsZuan.setText("赚￥" + goodsBean.getMoney());
                                }
                                // Visibility depends on money alone, so a zero money with a
                                // non-zero subsidy still hides the earnings label.
                                if (StringUtils.isEmpty(goodsBean.getMoney()) || Double.parseDouble(goodsBean.getMoney()) == 0) {
                                    tvGoodsZuan.setVisibility(View.GONE);
                                } else {
                                    tvGoodsZuan.setVisibility(View.VISIBLE);
                                }
                                // INVISIBLE rather than GONE keeps the label's space, so the row
                                // layout does not shift.
                                if (goodsBean.getGiftMoney() == 0) {
                                    tvGiftDd.setVisibility(View.INVISIBLE);
                                } else {
                                    tvGiftDd.setText("多多礼金" + "¥" + CommonUtil.getInstance().formateM(goodsBean.getGiftMoney()));
                                    tvGiftDd.setVisibility(View.VISIBLE);
                                }
                                // The label shows one of three things, in this order: the extra
                                // coupon amount if it is non-zero, nothing if there is no coupon,
                                // otherwise the coupon text.
                                if (!NullUtil.isNull(goodsBean.getExtraCouponAmount()) && !"0".equals(goodsBean.getExtraCouponAmount()) && Double.parseDouble(goodsBean.getExtraCouponAmount()) != 0) {
                                    tvGoodsQuan.setText("礼金" + goodsBean.getExtraCouponAmount() + "元");
                                    tvGoodsQuan.setVisibility(View.VISIBLE);
                                } else if (NullUtil.isNull(goodsBean.getCoupon())) {
                                    tvGoodsQuan.setText("0元券");
                                    tvGoodsQuan.setVisibility(View.GONE);
                                } else {
                                    tvGoodsQuan.setVisibility(View.VISIBLE);
                                    // A bare number gets the coupon suffix, for example "5"
                                    // becomes "5元券", and a coupon that is then exactly "0元券" is
                                    // hidden.
                                    if (goodsBean.getCoupon().indexOf("元券") == -1) {
                                        tvGoodsQuan.setText(goodsBean.getCoupon() + "元券");
                                    } else {
                                        tvGoodsQuan.setText("" + goodsBean.getCoupon());
                                    }
                                    if (tvGoodsQuan.getText().toString().equals("0元券")) {
                                        tvGoodsQuan.setVisibility(View.GONE);
                                    }
                                }
                                // A discount, when present, runs after the coupon block and
                                // overrides its label. The value is a fraction times ten, so
                                // "0.85" becomes 8.5 and is shown with "折"; "1" gives 10, which
                                // means no discount and hides the label.
                                if (!NullUtil.isNull(goodsBean.getDiscount())) {
                                    double dis = 10;
                                    if (!NullUtil.isNull(goodsBean.getDiscount())) {
                                        try {
                                            dis = Double.parseDouble(goodsBean.getDiscount()) * 10;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    String post = CommonUtil.getInstance().formateM(dis);
                                    if (dis == 10) {
                                        tvGoodsQuan.setVisibility(View.GONE);
                                    } else {
                                        tvGoodsQuan.setVisibility(View.VISIBLE);
                                        tvGoodsQuan.setText(post + "折");
                                    }
                                }
                            }
                            // Used for type 7 live items. It fetches share information for the
                            // item, copies its title plus URL to the clipboard, and then tries to
                            // open the app with the package named below so the user can paste it.
                            private void goLive(String buyinId,String zsId) {
                                // A GET request with the buyinId, a fixed type of "7" and the zsId
                                // as query parameters.
                                Request request = NoHttp.createStringRequest( "https://api.server.example" + "/goods/share/information",RequestMethod.GET);
                                request.add("buyinId", buyinId);
                                request.add("type", "7");
                                request.add("zsId", zsId);
                                AppApi.getInstance().addRequest(ChainChangeActivity.this.context,request,"/goods/share/information", new HttpListener<String>() {
                                    @Override
                                    public void onSucceed(String url, String json) {
                                        // A missing body or data ends the flow silently, with
                                        // nothing copied and nothing opened.
                                        DYShareBean dyShareBean = MyGson.getInstance().getGson().fromJson(json, DYShareBean.class);
                                        if (dyShareBean == null || dyShareBean.getData() == null) {
                                            return;
                                        }

                                        // Title and URL are joined with no separator.
                                        String content = dyShareBean.getData().getShareInfo().getUrlTitle() + dyShareBean.getData().getShareInfo().getUrl();
                                        ClipboardManager cm = (ClipboardManager) ChainChangeActivity.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        // 创建普通字符型ClipData
                                        ClipData mClipData = ClipData.newPlainText("dk_app_copy", content);
                                        // 将ClipData内容放到系统剪贴板里。
                                        cm.setPrimaryClip(mClipData);
                                        // getLaunchIntentForPackage returns null when the package
                                        // is not installed, in which case starting the activity
                                        // throws and the catch shows the not-installed toast.
                                        try {
                                            //默认打开抖音
                                            String packName = "com.ss.android.ugc.aweme";
                                            Intent intent = ChainChangeActivity.this.context.getPackageManager().
                                                    getLaunchIntentForPackage(packName); ChainChangeActivity.this.context.startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            DToast.toast("未安装抖音App");
                                        }
                                    }
                                    // Request failures and errors are ignored, so the user gets no
                                    // feedback when the request fails.
                                    @Override
                                    public void onFailed(int what, Response<String> response) {
                                    }
                                    @Override
                                    public void onError(String url, String exceptionMsg) {
                                    }
                                }, true);
                            }
                        });
            }
        }
    }

    public void shareClick(GoodsBean goodsBean) {
// Types 3 and 7 skip sharing entirely: the original link is copied as a password-style text and
// the method returns before any share event is recorded.
if(goodsBean.getType()==3 || goodsBean.getType()==7){
    //复制口令
    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // 创建普通字符型ClipData
    ClipData mClipData = ClipData.newPlainText("dk_app_copy", goodsBean.getOldLink());
    // 将ClipData内容放到系统剪贴板里。
    cm.setPrimaryClip(mClipData);
    DToast.toast("复制成功");
    return;
}

        if (goodsBean == null) {
            DToast.toast("请刷新页面重试");
            return;
        }

        //去除优惠券面额汉字
        String coupon = goodsBean.getCoupon();
        // Strips the coupon suffix so only the amount goes into the share text, for example "10元券"
        // becomes "10".
        if (!NullUtil.isNull(coupon)) {
            coupon = coupon.replace("元券", "");
        }
        //分享文案
        String reciprocalText;
        // The share text template depends on the platform id; every platform without its own case
        // uses the generic template with the platform name, the coupon (or "0" when there is none)
        // and the price.
        switch (goodsBean.getPlatformId()) {
            case GoodsPlatform.TAOBAO:
                //淘宝商品
                reciprocalText = context.getString(R.string.base_share_taobao_wx, coupon, goodsBean.getPrice());
                break;
            case GoodsPlatform.WPH:
                //唯品会商品
                double discount = 10;
                // Same tenths conversion as the list row: "0.75" becomes 7.5 and adds a discount
                // phrase, while a missing or unparseable discount stays at 10 and adds nothing.
                if (!NullUtil.isNull(goodsBean.getDiscount())) {
                    try {
                        discount = Double.parseDouble(goodsBean.getDiscount()) * 10;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String haveDiscount = "";
                if (discount != 10) {
                    haveDiscount = CommonUtil.getInstance().formateM(discount) + "折";
                }
                reciprocalText = context.getString(R.string.base_share_wph_wx, haveDiscount, goodsBean.getPrice());
                break;
            default:
                reciprocalText = context.getString(R.string.base_share_title_wx, GoodsPlatform.getPlatformName(goodsBean.getPlatformId()), coupon == null ? "0" : coupon, goodsBean.getPrice());
                break;
        }

        String fromType = FromTypeV2.INSTANCE.get默认();

        //判断礼金有效
        if (goodsBean.getGiftMoney() != 0) {
            // Goods with gift money are shared through a mini-program bridge page, with the whole
            // GoodsBean serialized to JSON as the goodsInfo query parameter.
            String param = "/pages/common/cashGift/bridge" + "?goodsInfo=" + GsonUtil.getJson(goodsBean);
            //礼金微信分享
            ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), param, reciprocalText, goodsBean.getPic(), new ResultListener() {
                @Override
                public void onSuccess(String url) {
                }

                @Override
                public void onFailed(String key, String msg) {
                }
            });
        } else {
            // Ordinary goods are shared as a mini-program card built from the bean; both share
            // callbacks are empty, so results are not handled here.
            ShareUtil.shareWxApplet(context, goodsBean, fromType, "", reciprocalText, goodsBean.getPic(), new ResultListener() {
                @Override
                public void onSuccess(String url) {
                }

                @Override
                public void onFailed(String key, String msg) {
                }
            });
        }

        // Share events are recorded right after the share starts, whatever its outcome.
        EventUpUtil.getInstance().addTask("share", "goods");
        AnalysisUtil.getInstance().send(context.getString(R.string.event_share_goods_id), "小程序");
    }

    /**
     * 显示转链失败dialog
     */
    private void showChangeDialog(String desc) {
        // Shows the server's failure message with a single acknowledge button whose handler adds
        // no action of its own.
        new CustomDialog.Builder(ChainChangeActivity.this)
                .setChildContent(desc)
                .setPositiveBtnText(getString(R.string.i_known))
                .setPositiveBtnTextColor(getResources().getColor(R.color.white))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {

                    }
                })
                .create()
                .show();
    }

    private void showActivityLoadPageTip(GoodsBean goodsBean) {
        // The dialog offers two choices: cancel just dismisses it, and the other button opens the
        // activity page through goLoadPage.
        CustomDialogV2.create(this, R.layout.dialog_activity_load_tip, new CustomDialogV2.OnBindView() {
            @Override
            public void onBind(CustomDialogV2 dialog, View rootView) {
                TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
                TextView tvGoLoadPage = rootView.findViewById(R.id.tv_go_load_page);
                tvCancel.setOnClickListener((view) -> {
                    dialog.dismiss();
                });
                // A null fallback is passed because this dialog is shown only for goods carrying
                // one of the activity tags, so goLoadPage takes a tagged branch.
                tvGoLoadPage.setOnClickListener((view) -> {
                    goLoadPage(goodsBean, null);
                    dialog.dismiss();
                });
            }
        });
    }

    /**
     * Opens an activity page for goods with one of two activity tags by asking ServiceBiz for a
     * share link built from the goods sign and loading it in a WebView. Any other goods run the
     * elseDo fallback, if one is given.
     */
    final void goLoadPage(GoodsBean bean, Function0<Unit> elseDo) {
        // Goods with no tag list go straight to the fallback.
        if (bean.getActivityTags() == null) {
            if (elseDo != null) {
                elseDo.invoke();
            }
        } else {
            // The first tag value is checked before the second, so goods carrying both use this
            // branch. The numeric arguments are passed through as they stand, and the link
            // returned in the callback becomes the WebView URL.
            if (bean.getActivityTags().contains(11462)) {
                ServiceBiz.getInstance().getPddShareLink(context, bean.getGoodsSign(), 25, true, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        WebViewParamBean webViewParamBean = new WebViewParamBean("", s, true, 26, true, false, false);
                        RouterUtil.getInstance().toWebView(webViewParamBean);
                        return null;
                    }
                });
            } else if (bean.getActivityTags().contains(10851)) {
                // Same flow as the branch above, with different arguments to the link request and
                // to the WebView parameters.
                ServiceBiz.getInstance().getPddShareLink(context, bean.getGoodsSign(), 1, true, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        WebViewParamBean webViewParamBean = new WebViewParamBean("", s, true, 2, true, false, false);
                        RouterUtil.getInstance().toWebView(webViewParamBean);
                        return null;
                    }
                });
            } else {
                // A tag list without either value is treated like a missing one.
                if (elseDo != null) {
                    elseDo.invoke();
                }
            }
        }
    }
}
