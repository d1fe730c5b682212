/*
 * Builds and refreshes the personal page: a fragment that binds FragmentMineBinding views, asks
 * MineViewModel for icons, banners, income, activity, settlement and task data, and draws each
 * LiveData result as it arrives. refreshInfo fills the user header from UserInfoUtil and starts
 * the view-model requests. It runs on the first data load, when the fragment is shown again, on
 * swipe refresh, on a role change and on a withdraw-success event. The observers registered in
 * initViewObservable keep parts of each result in fields (banner lists, task bean, settlement
 * month list), which onClick later reads to route or to build dialogs. For the task banner,
 * lastTaskTime and needJumpToNext let a click either reuse a recent result or request fresh state
 * and jump once it arrives.
 */
package com.renvelia.collage.business.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.bean.active.ActiveInfoBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.intent.JumpBean;
import com.renvelia.collage.business.mine.adapter.MineMenuAdapter;
import com.renvelia.collage.business.mine.bean.MineIconBean;
import com.renvelia.collage.business.money.bean.IncomeBean;
import com.renvelia.collage.business.user.bean.SettleConfigBean;
import com.renvelia.collage.business.user.bean.SettleInfo;
import com.renvelia.collage.business.user.bean.TaskStateBean;
import com.renvelia.collage.constant.BannerPlace;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.FragmentMineBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.dialog.CustomDialogV2;
import com.renvelia.collage.util.dialog.DialogUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.BannerBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.user.LoginBiz;
import com.renvelia.collage.widget.HomeTopBannerLoader;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragmentImpl<FragmentMineBinding, MineViewModel> {

    /**
     * Up to three icon groups from the icon response, filled by position; a null slot makes
     * setIconListData hide that group's grid container.
     */
    private IconBean.IconItemBean iconItemBean1, iconItemBean2, iconItemBean3;

    /**
     * Backing lists for the three menu grids, recreated on every icon result; each grid's item
     * click listener reads by position from the same list its adapter was built on.
     */
    private List<IconBean.IconsBean> menusGv1, menusGv2, menusGv3;
    /**
     * Starts true, matching the unmasked code shown when the page opens.
     */
    private boolean see = true;
    /**
     * Adapter for the three-column income grid, created in initView over moneyBeans and given new
     * rows by setIncomeData.
     */
    private CommonAdapter<IncomeBean.MoneyBean> incomeAdapter;
    /**
     * Set by setIncomeData to the screen width divided by the item count, capped at three columns;
     * e.g. 1080 px with 2 items gives 540, with 5 items gives 360.
     */
    private int platformWidth;
    /**
     * Parent activity captured in initParam; used for routing, dialogs, screen sizes and string
     * lookups.
     */
    private Context context;

    /**
     * Last task result whose state was not "0"; task clicks reuse its jump target while it is
     * younger than TASK_TIME_INTERVAL.
     */
    private TaskStateBean taskBean;
    /**
     * Five minutes in milliseconds (5 * 60 * 1000 = 300000); a task click within this window after
     * the last shown task result jumps directly without a new request.
     */
    private final long TASK_TIME_INTERVAL = 5 * 60 * 1000;
    /**
     * Stamped when a shown task result arrives; starting at 0 puts the first click outside the
     * window, so it always requests fresh state.
     */
    private long lastTaskTime = 0;
    /**
     * Set by a task click that starts a fresh request; the task observer jumps once with the
     * result and clears it, and a hidden or failed result clears it as well.
     */
    private boolean needJumpToNext = false;

    private MineIconBean mineIconBean = null;
    /**
     * Initial, empty row data for incomeAdapter; later results reach the adapter through setData.
     */
    private List<IncomeBean.MoneyBean> moneyBeans = new ArrayList<>();
    /**
     * Top carousel banners; the carousel click listener indexes this list by the clicked position,
     * so its order must match the image list handed to the carousel.
     */
    private List<BannerBean.Banner> mBannerList = new ArrayList<>();
    /**
     * Banners for the left image of the two-image row; onClick reads entry 0.
     */
    private List<BannerBean.Banner> mQuestionList = new ArrayList<>();
    /**
     * Banners for the right image of the two-image row; onClick reads entry 0.
     */
    private List<BannerBean.Banner> mUserNewList = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        context = getParentActivity();
        needAnim = false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each banner response goes whole to setBannerData, which splits it by sub-place id.
        getViewModel().getBannerListLiveData().observe(this, result -> {
            setBannerData(result);
        });

        //图标
        getViewModel().getIconBeanMutableLiveData().observe(this, iconBean -> {
            if (iconBean == null || iconBean.getData() == null) {
                DLog.d("请求到的icon列表为空");
                return;
            }
            // Fills the slots from the first entries by index and nulls the rest, so a shorter
            // response hides groups left over from an earlier one; e.g. 2 groups fill slots 1 and
            // 2 and clear slot 3.
            int iconSize = iconBean.getData().size();
            if (iconSize == 3) {
                iconItemBean1 = iconBean.getData().get(0);
                iconItemBean2 = iconBean.getData().get(1);
                iconItemBean3 = iconBean.getData().get(2);
            } else if (iconSize == 2) {
                iconItemBean1 = iconBean.getData().get(0);
                iconItemBean2 = iconBean.getData().get(1);
                iconItemBean3 = null;
            } else if (iconSize == 1) {
                iconItemBean1 = iconBean.getData().get(0);
                iconItemBean2 = null;
                iconItemBean3 = null;
            } else {
                iconItemBean1 = null;
                iconItemBean2 = null;
                iconItemBean3 = null;
            }
            setIconListData();
        });
        getViewModel().getActiveInfo().observe(this, new Observer<ActiveInfoBean>() {
            @Override
            public void onChanged(ActiveInfoBean activeInfoBean) {
                // With no data the panel becomes INVISIBLE, keeping its space in the layout, and
                // nothing else is updated.
                boolean noData = activeInfoBean == null || activeInfoBean.getData() == null;
                getBinding().reaActive.setVisibility(noData ? View.INVISIBLE : View.VISIBLE);
                if (noData) {
                    return;
                }

                ActiveInfoBean.Data bean = activeInfoBean.getData();
                String total = bean.getTotal();
                // A null or empty total is treated as "0" before it is parsed to an int for the
                // wave view.
                if (NullUtil.isNull(total)) {
                    total = "0";
                }
                long levelMax = bean.getLevelMax();
                //当前等级
                int levelNum = bean.getLevelNum();
                // setActiveInfo picks the label and colour from levelNum.
                setActiveInfo(Integer.parseInt(total), levelMax, levelNum);
            }
        });

        //收益详情
        getViewModel().getIncomeBeanMutableLiveData().observe(this, incomeBean -> {
            // The swipe spinner is stopped before the null check, so an empty or failed income
            // reply still ends the refresh.
            getBinding().refreshLayout.setRefreshing(false);
            if (incomeBean == null || incomeBean.getData() == null) {
                DLog.d("收益详情数据为空");
                return;
            }

            setIncomeData(incomeBean);
        });

        //获取大任务驾到状态
        getViewModel().getTaskBeanMutableLiveData().observe(this, taskBean -> {
            // Every non-success case (null bean, null data, non-zero code, or state "0") hides the
            // task banner and drops a pending jump, so a later success will not navigate without a
            // new click.
            if (taskBean == null || taskBean.getData() == null || taskBean.getCode() != 0) {
                needJumpToNext = false;
                getBinding().ivTask.setVisibility(View.GONE);
                return;
            }
            TaskStateBean.DataBean data = taskBean.getData();
            if (data == null || "0".equals(data.getState())) {
                needJumpToNext = false;
                getBinding().ivTask.setVisibility(View.GONE);
                return;
            }
            // On success the time and bean are kept so clicks within TASK_TIME_INTERVAL can reuse
            // this jump target.
            lastTaskTime = System.currentTimeMillis();
            this.taskBean = taskBean;
            getBinding().ivTask.setVisibility(View.VISIBLE);
            // Persists the task type in SPUtil under sp_user_dtask_type.
            SPUtil.putInt("sp_user_dtask_type", data.getDtaskType());
            ImageUtil.loadImage(data.getUrl(), getBinding().ivTask);
            // Only a task click sets this flag, so the automatic requests from refreshInfo update
            // the image without navigating.
            if (needJumpToNext) {
                //需要跳转到下一页
                JumpBean jump = data.getJump();
                if (jump != null) {
                    RouterUtil.getInstance().toEveryWhere(context, jump.getType(), jump.getContent(), jump.getParams(), jump.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                }
                needJumpToNext = false;
            }
        });

        getViewModel().getSettleConfigData().observe(this, new Observer<SettleConfigBean>() {
            @Override
            public void onChanged(SettleConfigBean settleConfigBean) {
                if (settleConfigBean == null || settleConfigBean.getData() == null) {
                    return;
                }
                // Shows the apply-settlement entry when the stored user role number is at most the
                // configured role; e.g. user role 2 with config role 3 shows it, user role 4 hides
                // it.
                int role = settleConfigBean.getData().getConfig().getRole();
                if (Integer.parseInt(UserInfoUtil.getUserParam("user_role")) <= role) {
                    getBinding().applyDatSettlement.setVisibility(View.VISIBLE);
                }else {
                    getBinding().applyDatSettlement.setVisibility(View.GONE);
                }
            }
        });

        getViewModel().getSettleInfo().observe(this,info->{
           // A null month list keeps the previous one, so the month dialog can still list rows;
           // the two totals are always rewritten from the new data.
           if(info != null){
               if(info.getData().getSettleMonthList() != null){
                   settleMonthList = info.getData().getSettleMonthList();
               }
               getBinding().settleTotal.setText("累计结算:￥"+info.getData().getSettleTotal());
               getBinding().settleMonth.setText("本月预估提现:￥"+info.getData().getSettleMonth());
           }
        });
        LiveEventBus.get()
                .with(BaseEventBus.Tag.MESSAGE_UN_READ_COUNT, Integer.class)
                .observe(this, count -> {
                    // Normalises the unread count: null and negatives become 0 and hide the badge,
                    // values above 99 read "99+"; e.g. 150 shows "99+", 42 shows "42".
                    if (count == null) {
                        count = 0;
                    }
                    if (count < 0) {
                        count = 0;
                    }
                    String countStr = "";
                    if (count > 99) {
                        countStr = "99+";
                    } else {
                        countStr = count + "";
                    }
                    getBinding().tvUnread.setText(countStr);
                    getBinding().tvUnread.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
                });
        // A withdraw-success event reruns refreshInfo so the balance and settlement figures
        // reload.
        LiveEventBus.get().with(BaseEventBus.Tag.USER_WITHDRAW_SUCCESS, String.class).observe(this, param -> {refreshInfo();});
    }

    /**
     * Splits one banner response by sub-place id into the top carousel and the two fixed images
     * below it; a null response hides only the carousel and leaves the lower row as it was.
     */
    private void setBannerData(BannerBean bannerBean) {
        if (bannerBean == null) {
            getBinding().personBanner.setVisibility(View.GONE);
            return;
        }

        mBannerList.clear();
        mBannerList = BannerBiz.getBannerBySubPlaceId(BannerPlace.MINE_BANNERS, bannerBean.getData());
        if (mBannerList.size() > 0) {
            getBinding().personBanner.setVisibility(View.VISIBLE);
            // The carousel height keeps a 3.19:1 ratio to the screen width minus 24 dp; e.g. 1080
            // px at 3x density gives 1080 - 72 = 1008, and 1008 / 3.19 truncates to 315 px.
            int screenWidth = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(24);
            int height = (int)(screenWidth / 3.19);
            getBinding().personBanner.getLayoutParams().height = height;
            ArrayList<BannerInfo> imgUrls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (BannerBean.Banner banner : mBannerList) {
                imgUrls.add(new BannerInfo(banner.getUrl(), ""));
                titles.add(banner.getBgUrl());
            }
            if (titles.size() == 1) {
                titles.addAll(titles);
            }
            // Stops any running loop and removes the old pages before reconfiguring, so a second
            // banner result does not pile new views onto the previous ones.
            getBinding().personBanner.stopLoop(true);
            getBinding().personBanner.removeAllViews();
            getBinding().personBanner.setLoop_ms(3000);
            getBinding().personBanner.setLoop_duration(1000);
            getBinding().personBanner.setScaleAnimation(false);
            getBinding().personBanner.setLoop_style(LoopStyle.Empty);
            getBinding().personBanner.setIndicatorLocation(IndicatorLocation.Center);
            getBinding().personBanner.setOnLoadImageViewListener(new HomeTopBannerLoader(screenWidth, height));
            getBinding().personBanner.initializeData(context);
            getBinding().personBanner.setOnBannerItemClickListener(new OnBannerItemClickListener() {
                @Override
                public void onBannerClick(int position, ArrayList<BannerInfo> bannerInfoList) {
                    // Position indexes mBannerList, which lines up with imgUrls because both are
                    // built in the same loop order.
                    BannerBean.Banner banner = mBannerList.get(position);
                    if (banner != null) {
                        AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "我的页面");
                        RouterUtil.getInstance().toEveryWhere(context, banner.getType(), banner.getContent(), banner.getParams(), banner.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                    }
                }
            });
            getBinding().personBanner.setLoopData(imgUrls);
            // The loop is started only when the carousel reports it is not already flinging.
            if (!getBinding().personBanner.isStartFling()) {
                getBinding().personBanner.startLoop();
            }
        }

        mQuestionList.clear();
        mQuestionList = BannerBiz.getBannerBySubPlaceId(BannerPlace.MINE_COMMON_QUESTION, bannerBean.getData());
        mUserNewList.clear();
        mUserNewList = BannerBiz.getBannerBySubPlaceId(BannerPlace.MINE_NEW_COURSE, bannerBean.getData());
        // The two-image row is shown only when both lists are non-empty; each side shows its
        // list's first banner, and onClick reads index 0 of the same lists.
        if (mQuestionList.size() > 0 && mUserNewList.size() > 0) {
            getBinding().llBanner.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(mQuestionList.get(0).getUrl(), getBinding().ivBannerLeft);
            ImageUtil.loadImage(mUserNewList.get(0).getUrl(), getBinding().ivBannerRight);
        } else {
            getBinding().llBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // First load of the header and all remote data.
        refreshInfo();
    }

    @Override
    public void initView() {
        super.initView();
        // ImmersionBar sizes the top view as the title bar below the status bar.
        ImmersionBar.setTitleBar(getParentActivity(), getBinding().viewTop);
        // The refresh spinner scales in and travels from offset 0 to 200 px.
        getBinding().refreshLayout.setProgressViewOffset(true, 0, 200);
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshInfo();
                // Also posts true on float_view_data_refresh so observers of that key reload along
                // with this page.
                LiveEventBus.get().with("float_view_data_refresh").post(true);
            }
        });
        // The eye icon starts in the shown state, matching see = true.
        getBinding().divider.setBackgroundResource(R.drawable.icon_mine_see);

        // All of these clicks are handled by onClick(View), which dispatches on the view id.
        getBinding().ivUser.setOnClickListener(this);
        getBinding().ivMsg.setOnClickListener(this);
        getBinding().ivSetting.setOnClickListener(this);
        getBinding().ivBannerLeft.setOnClickListener(this);
        getBinding().ivBannerRight.setOnClickListener(this);
        getBinding().reaActive.setOnClickListener(this);
        getBinding().divider.setOnClickListener(this);
        getBinding().llDivider.setOnClickListener(this);
        getBinding().ivCopy.setOnClickListener(this);
        getBinding().tvWithdraw.setOnClickListener(this);
        getBinding().ivTask.setOnClickListener(this);
        getBinding().settleTotalImg.setOnClickListener(this);
        getBinding().settleMonthImg.setOnClickListener(this);
        getBinding().rlUserInfoContainer.setOnClickListener(this);
        getBinding().btTx.setOnClickListener(this);
        getBinding().ivLevel.setOnClickListener(this);
        getBinding().applyDatSettlement.setOnClickListener(this);

        int deviceWidth = DeviceUtil.getPhoneWid(context);
        // The task banner spans the full screen width at a 5:1 ratio; e.g. 1080 px wide gives 216
        // px tall.
        int h = deviceWidth / 5;
        getBinding().ivTask.getLayoutParams().width = deviceWidth;
        getBinding().ivTask.getLayoutParams().height = h;

        incomeAdapter = new CommonAdapter<IncomeBean.MoneyBean>(getContext(), moneyBeans, R.layout.income_mine_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, IncomeBean.MoneyBean bean, int position, boolean isScrolling) {
                // Amounts strictly between 0 and 0.01 read "<0.01" rather than a rounded figure;
                // any other amount, including 0, goes through StringUtils.change0String.
                holder.setText(R.id.tv_value, (bean.getAmount() > 0 && bean.getAmount() < 0.01) ?
                    "<0.01" : StringUtils.change0String(bean.getAmount() + ""));
                // The unit, when present, is appended to the title in parentheses.
                if (TextUtils.isEmpty(bean.getUnit())) {
                    holder.setText(R.id.tv_bottom_title, StringUtils.change0String(bean.getTitle()));
                } else {
                    holder.setText(R.id.tv_bottom_title, StringUtils.change0String(bean.getTitle()) + "("+bean.getUnit()+")");
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String title = bean.getTitle();
                        // Routes by title: the three matched titles open the income report with
                        // arguments 0, 2 and 3, and any other title does nothing.
                        switch (title) {
                            case "今日预估":
                                RouterUtil.getInstance().toIncomeReportFormActivity(0);
                                break;
                            case "本月预估":
                                RouterUtil.getInstance().toIncomeReportFormActivity(2);
                                break;
                            case "上月预估":
                                RouterUtil.getInstance().toIncomeReportFormActivity(3);
                                break;
                        }
                    }
                });
            }
        };
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);

        getBinding().incomeView.setLayoutManager(manager);
        getBinding().incomeView.setAdapter(incomeAdapter);

        // While the page is dragged it posts true on home_float_show_hidden, and on release or
        // cancel it posts false; returning false leaves the touch to the scroll view.
        getBinding().nsvMine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        LiveEventBus.get().with("home_float_show_hidden").post(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        LiveEventBus.get().with("home_float_show_hidden").post(false);
                        break;
                }
                return false;
            }
        });

        // The guide dialog is shown only when the preference sp_home_yd_dia holds 1.
        if (SPUtil.getInt("sp_home_yd_dia") == 1) {
            DialogUtil.mineYD(context);
        }
    }

    /**
     * Rebuilds the three menu grids from the icon slots; a slot that is null or has no icons hides
     * its container. Group 1 uses adapter mode 1 and shows no title, while groups 2 and 3 use mode
     * 0 and show their title only when it is present. Every item click routes through RouterUtil
     * with the icon's fields.
     */
    private void setIconListData() {
        menusGv1 = new ArrayList<>();
        menusGv2 = new ArrayList<>();
        menusGv3 = new ArrayList<>();
        if (iconItemBean1 != null && !NullUtil.isEmpty(iconItemBean1.getIcons())) {
            menusGv1.addAll(iconItemBean1.getIcons());
            String msg = iconItemBean1.getTitle();
            getBinding().llGv1Container.setVisibility(View.VISIBLE);
            MineMenuAdapter adapter = new MineMenuAdapter(context, menusGv1, 1);
            getBinding().gvMenu1.setAdapter(adapter);
            getBinding().gvMenu1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    IconBean.IconsBean bean = menusGv1.get(position);
                    if (bean == null) {
                        return;
                    }
                    String title = bean.getName();
                    // The numeric icon type is passed to the router as a string.
                    String type = String.valueOf(bean.getType());
                    String content = bean.getContent();
                    String params = bean.getParams();
                    String schemeUrl = bean.getSchemeUrl();
                    RouterUtil.getInstance().toEveryWhere(context, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get默认());
                }
            });
        } else {
            getBinding().llGv1Container.setVisibility(View.GONE);
        }
        if (iconItemBean2 != null && !NullUtil.isEmpty(iconItemBean2.getIcons())) {
            menusGv2.addAll(iconItemBean2.getIcons());
            String msg = iconItemBean2.getTitle();
            getBinding().llGv2Container.setVisibility(View.VISIBLE);
            // The group title is hidden when NullUtil.isNull reports it; otherwise it is shown
            // with its text.
            if (NullUtil.isNull(msg)) {
                getBinding().tvTitle2.setVisibility(View.GONE);
            } else {
                getBinding().tvTitle2.setVisibility(View.VISIBLE);
                getBinding().tvTitle2.setText(msg);
            }
            MineMenuAdapter adapter = new MineMenuAdapter(context, menusGv2, 0);
            getBinding().gvMenu2.setAdapter(adapter);
            getBinding().gvMenu2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    IconBean.IconsBean bean = menusGv2.get(position);
                    if (bean == null) {
                        return;
                    }
                    String title = bean.getName();
                    String type = String.valueOf(bean.getType());
                    String content = bean.getContent();
                    String params = bean.getParams();
                    String schemeUrl = bean.getSchemeUrl();
                    RouterUtil.getInstance().toEveryWhere(context, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get默认());
                }
            });
        } else {
            getBinding().llGv2Container.setVisibility(View.GONE);
        }
        if (iconItemBean3 != null && !NullUtil.isEmpty(iconItemBean3.getIcons())) {
            menusGv3.addAll(iconItemBean3.getIcons());
            String msg = iconItemBean3.getTitle();
            getBinding().llGv3Container.setVisibility(View.VISIBLE);
            if (NullUtil.isNull(msg)) {
                getBinding().tvTitle3.setVisibility(View.GONE);
            } else {
                getBinding().tvTitle3.setVisibility(View.VISIBLE);
                getBinding().tvTitle3.setText(msg);
            }
            MineMenuAdapter adapter = new MineMenuAdapter(context, menusGv3, 0);
            getBinding().gvMenu3.setAdapter(adapter);
            getBinding().gvMenu3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    IconBean.IconsBean bean = menusGv3.get(position);
                    if (bean == null) {
                        return;
                    }
                    String title = bean.getName();
                    String type = String.valueOf(bean.getType());
                    String content = bean.getContent();
                    String params = bean.getParams();
                    String schemeUrl = bean.getSchemeUrl();
                    RouterUtil.getInstance().toEveryWhere(context, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get默认());
                }
            });
        } else {
            getBinding().llGv3Container.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the income rows into the grid and the balance into its text view; a null or empty list
     * leaves the grid showing its previous rows.
     */
    private void setIncomeData(IncomeBean incomeBean) {

        List<IncomeBean.MoneyBean> moneyBeans = incomeBean.getData().getList();
        if (!NullUtil.isEmpty(moneyBeans)) {
            incomeAdapter.setData(moneyBeans);

            int deviceWidth = DeviceUtil.getPhoneWid(context);

            List<IncomeBean.MoneyBean> list = incomeBean.getData().getList();
            // With fewer than four items each takes an equal share of the width; four or more use
            // thirds.
            platformWidth = list.size() < 4 ? deviceWidth / list.size() : deviceWidth / 3;
        }

        IncomeBean.DataBean incomeData = incomeBean.getData();
        if (incomeData != null) {
            getBinding().tvYuE.setText(incomeData.getMoney());
        }
    }


    /**
     * Pairs with onResume and onPause for page timing: hiding ends the timer, while showing starts
     * it and also reloads everything through refreshInfo.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        DLog.d("hidden = " + hidden);

        if (hidden) {
            AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_mine_id), "");
        } else {
            AnalysisUtil.getInstance().sendStartTime(context.getString(R.string.app_time_mine_id), "");
            refreshInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalysisUtil.getInstance().sendStartTime(context.getString(R.string.app_time_mine_id), "");
    }

    @Override
    public void onPause() {
        super.onPause();

        AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_mine_id), "");
    }

    /**
     * Dispatches every registered click by view id; ids not listed here do nothing beyond the base
     * handler.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.apply_dat_settlement:
                RouterUtil.getInstance().toApplyDatSettlement();
                break;
            case R.id.bt_tx:
                // A stored user_mobile of "0" opens the bind-phone prompt instead of the withdraw
                // account page.
                if ("0".equals(UserInfoUtil.getUserParam("user_mobile"))) {
                    noPhoneAlert();
                    return;
                }
                RouterUtil.getInstance().toWithDrawAccount();
                break;
            case R.id.divider:
            case R.id.ll_divider:
                // Toggles masking of the displayed code: masking writes six asterisks, and
                // unmasking writes uid in user mode and mcode otherwise, the same choice
                // refreshInfo makes.
                if (see) {
                    see = false;
                    getBinding().divider.setBackgroundResource(R.drawable.icon_mine_un_see);
                    getBinding().tvMCode.setText("******");
                } else {
                    see = true;
                    getBinding().divider.setBackgroundResource(R.drawable.icon_mine_see);
                    if (UserInfoUtil.isUserMode()) {
                        getBinding().tvMCode.setText(UserInfoUtil.getUserParam("user_uid"));
                    } else {
                        getBinding().tvMCode.setText(UserInfoUtil.getUserParam("user_mcode"));
                    }
                }
                break;
            case R.id.iv_level:
                RouterUtil.getInstance().toLeaveActivity();
                break;
            case R.id.iv_msg:
                //跳转消息列表
                RouterUtil.getInstance().toMessageBoxActivity();
                break;
            case R.id.iv_setting:
                AnalysisUtil.getInstance().send(getString(R.string.mine_setting_icon));
                //跳转设置界面
                RouterUtil.getInstance().toSettingActivity();
                break;
            case R.id.iv_user://点击头像，跳转到个人信息页
                RouterUtil.getInstance().toProfileActivity();
                break;
            case R.id.iv_banner_left://我的页面-左侧banner
                // Reads the first entry of the list kept by setBannerData; this image is visible
                // only when both lower-row lists are non-empty.
                BannerBean.Banner questionBanner = mQuestionList.get(0);
                if (questionBanner != null) {
                    AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "我的页面左一");
                    RouterUtil.getInstance().toEveryWhere(context, questionBanner.getType(),questionBanner.getContent(), questionBanner.getParams(), questionBanner.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                }
                break;
            case R.id.iv_banner_right: //我的页面-右侧banner
                BannerBean.Banner newUserBanner = mUserNewList.get(0);
                if (newUserBanner != null) {
                    AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "我的页面左二");
                    RouterUtil.getInstance().toEveryWhere(context, newUserBanner.getType(),newUserBanner.getContent(), newUserBanner.getParams(), newUserBanner.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                }
                break;
            case R.id.iv_copy://点击复制邀请码
                AnalysisUtil.getInstance().send(getString(R.string.mine_mcode_copy));
                // Copies the stored mcode whichever code the header currently shows.
                BaseUtil.getInstance().copyText(UserInfoUtil.getUserParam("user_mcode"), "", true);
                break;
            case R.id.iv_task://大任务驾到
                //防止短时间内多次点击导致的多次请求接口
                if (System.currentTimeMillis() - lastTaskTime < TASK_TIME_INTERVAL && taskBean != null) {
                    TaskStateBean.DataBean data = taskBean.getData();
                    if (data != null) {
                        JumpBean jump = data.getJump();
                        if (jump != null) {
                            RouterUtil.getInstance().toEveryWhere(context, jump.getType(), jump.getContent(), jump.getParams(), jump.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                        }
                    }
                } else {
                    needJumpToNext = true;
                    getViewModel().getUserTaskState(true);
                }
                break;
            case R.id.settleTotal_img:
                // Tip dialog with fixed text; its button only dismisses it.
                CustomDialogV2.create(AppManager.getInstance().wrap(context), R.layout.dialog_free_evaluate2, new CustomDialogV2.OnBindView() {
                    @Override
                    public void onBind(CustomDialogV2 dialog, View rootView) {
                        TextView tvTipContent = rootView.findViewById(R.id.tv_tip_content);
                        tvTipContent.setText("截止目前所有已结算的订单、补贴、奖金之和");
                        rootView.findViewById(R.id.btn_i_known).setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                });
                break;
            case R.id.settleMonth_img:
                // With no month rows there is nothing to list, so no dialog opens.
                if(settleMonthList == null || settleMonthList.size() == 0){
                    return;
                }
                CustomDialogV2.create(AppManager.getInstance().wrap(context), R.layout.dialog_free_evaluate3, new CustomDialogV2.OnBindView() {
                    @Override
                    public void onBind(CustomDialogV2 dialog, View rootView) {
                        rootView.findViewById(R.id.btn_i_known).setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        // Each dialog row shows the platform name followed directly by the amount.
                        CommonAdapter commonAdapter = new CommonAdapter<SettleInfo.DataBean.SettleMonthListBean>(getContext(), settleMonthList, R.layout.dialog_adapter) {
                            @Override
                            protected void convert(BaseRecyclerHolder holder, SettleInfo.DataBean.SettleMonthListBean bean, int position, boolean isScrolling) {
                                TextView textView = holder.getView(R.id.text);
                                textView.setText(bean.getPlat() + bean.getMoney());
                            }
                        };
                        RecyclerView rv = rootView.findViewById(R.id.tv_tip_content);
                        rv.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv.setAdapter(commonAdapter);
                    }
                });
                break;
        }
    }

    /**
     * Written by the settle-info observer and read by the month dialog; it starts empty, so a
     * click before any result opens nothing.
     */
    List<SettleInfo.DataBean.SettleMonthListBean> settleMonthList = new ArrayList<>();
    //未绑定手机的提示
    private void noPhoneAlert() {
        // Prompt whose positive button routes to phone binding.
        new CustomDialog.Builder(context)
            .setMainContent(R.string.no_phone_alert)
            .setPositiveBtnText(getString(R.string.no_phone_bind))
            .setPositiveClick(new CustomDialog.PositiveClick() {
                @Override
                public void onPositive() {
                    RouterUtil.getInstance().toBindPhone();
                }
            })
            .create()
            .show();
    }

    /**
     * 角色转换时更新一下数据
     */
    @Override
    public void changeRoleToReFreshData() {
        // The header's role badge and shown code depend on the role, so a role change reloads them
        // along with the data.
        super.changeRoleToReFreshData();

        refreshInfo();
    }

    /**
     * Returns at once when no token exists. Otherwise it fills the header from the stored user
     * fields, then starts all view-model requests, whose results arrive through the observers.
     * Task state is requested only for a valid role; otherwise the task banner is hidden.
     */
    private void refreshInfo() {
        if (!UserInfoUtil.isTokenExist()) {
            return;
        }
        boolean isUserProfile = UserInfoUtil.isUserMode();

        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().ivUser);
        getBinding().tvName.setText(UserInfoUtil.getUserParam("user_nickName"));

        // The role badge is set only outside user mode: roles 1, 2 and 3 get their own drawables
        // and any other value gets the official sign, while in user mode the badge keeps its
        // previous background.
        int role = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
        if (!isUserProfile) {
            switch (role) {
                case 1:
                    getBinding().ivRole.setBackgroundResource(R.drawable.icon_role_boss);
                    break;
                case 2:
                    getBinding().ivRole.setBackgroundResource(R.drawable.icon_role_teacher);
                    break;
                case 3:
                    getBinding().ivRole.setBackgroundResource(R.drawable.icon_role_vip);
                    break;
                default:
                    getBinding().ivRole.setBackgroundResource(R.mipmap.sign_official);
                    break;
            }
        }

        if (isUserProfile) {
            getBinding().tvMCode.setText(UserInfoUtil.getUserParam("user_uid"));
        } else {
            getBinding().tvMCode.setText(UserInfoUtil.getUserParam("user_mcode"));
        }

        getViewModel().getIconList();
        getViewModel().getBannerList(false);
        getViewModel().getIncome();
        getViewModel().getSettleConfig();
        getViewModel().getSettleInfoFile();
        LoginBiz.getInstance().refreshUserInfo(context);
        if (UserInfoUtil.isRoleValid()) {
            getViewModel().getUserTaskState(false);
        } else {
            getBinding().ivTask.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the activity level to the wave label and colour: levels 1 and 2 share a colour and
     * level 1 has no label, and other level numbers leave the view unchanged. At level 4, once
     * total reaches levelMax, both max and value are set to total, so the wave draws full in
     * another colour; e.g. total 1200 with max 1000 passes 1200 and 1200.
     */
    private void setActiveInfo(int total, long levelMax, int levelNum) {
        switch (levelNum) {
            case 1:
                getBinding().activeLevel.setWaveInfo(levelMax, total, "", R.color.color_70D88B);
                break;
            case 2:
                getBinding().activeLevel.setWaveInfo(levelMax, total, "活跃", R.color.color_70D88B);
                break;
            case 3:
                getBinding().activeLevel.setWaveInfo(levelMax, total, "非常\n活跃", R.color.color_D04594);
                break;
            case 4://火爆
                if (total < levelMax) {
                    getBinding().activeLevel.setWaveInfo(levelMax, total, "火爆", R.color.color_FF0000);
                } else {
                    getBinding().activeLevel.setWaveInfo((float) total, (float) total, "火爆", R.color.color_F4D280);
                }
                break;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

}
