/*
 * Shows a paged list with an info header followed by goods, filled entirely from the view model's
 * LiveData. initData fires the first requests. When the info arrives, setFreeInfo builds the
 * header entity and chains the first goods request. Goods responses then fill the rows after the
 * header. Refresh, load-more, the tab clicks and the FREE_LIST event bus tag all move currentPage
 * and re-request through getGoods. Share-menu clicks request a share config, and the matching
 * LiveData then saves a poster or shares the mini-program page. freeEntityList, currentPage and
 * countDownMap are shared between these paths and the adapter.
 */
package com.renvelia.collage.business.free;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.adapter.holder.HolderFreeHeader;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.base.bean.goods.free.CheckBlackBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;
import com.renvelia.collage.base.bean.goods.free.FreeShareConfigBean;
import com.renvelia.collage.business.free.adapter.FreeGoodsAdapter;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.databinding.PageFreeBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.CommonPoster;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.widget.BottomSheetMenu;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the refresh/load-more listener of refreshLayout and as the item listener of the share
 * BottomSheetMenu, so both gestures and menu picks land in this class.
 */
public class FreePager extends BasePager<PageFreeBinding,FreeGoodsViewModel> implements OnRefreshLoadMoreListener, BottomSheetMenu.OnItemClickListener {
    private FreeGoodsAdapter freeAdapter;
    /**
     * Index 0 holds the header entity once info has arrived; later entries are goods rows or a
     * single no-data row. The field is reassigned to subList views, so the adapter is handed each
     * new list through setNewData.
     */
    private List<FreeGoodsEntity> freeEntityList = new ArrayList<>();
    private FreeInfoBean.InfoData infoData;
    private int maxDistance = 200;
    private int mDistance = 0;
    private boolean isBlack;
    /**
     * type stays 1 in this class, while status is 0 or 1 for the selected tab and is sent to the
     * server as status + 1 (1 or 2).
     */
    private int type = 1;
    private int status = 0;
    private CountDownTimer countDownTimer;
    /**
     * Handed to the adapter through setInitData on every rebuild; cancelAllTimers cancels and
     * empties it on a tab switch.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private BottomSheetMenu bottomSheetMenu;
    private int mIsLock;
    /**
     * Set to 0 or 1 by the link share items before the config request, then read when the share
     * LiveData fires to build the isLock query value.
     */
    private String mCode;
    private Bitmap bitmapCode;
    private H5Util h5Util;
    private String ruleFree;
    private LinearLayoutManager layoutManager;
    private final List<BasePager> pagers = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.page_free;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The black-list result itself is not read here; it only forces every row to rebind.
        getViewModel().getCheckBlackBeanMutableLiveData().observe(this, new Observer<CheckBlackBean>() {
            @Override
            public void onChanged(CheckBlackBean checkBlackBean) {
                if (null != freeAdapter)
                    freeAdapter.notifyDataSetChanged();
            }
        });
        // Null responses are ignored; a valid one replaces the header and, through setFreeInfo,
        // triggers the goods request.
        getViewModel().getInfoBeanMutableLiveData().observe(this, new Observer<FreeInfoBean>() {
            @Override
            public void onChanged(FreeInfoBean freeInfoBean) {
                if (null != freeInfoBean && null != freeInfoBean.getData()) {
                    infoData = freeInfoBean.getData();
                    ruleFree = infoData.getRuleFree();
                    setFreeInfo();
                }
            }
        });

        getViewModel().getFreeGoodsBeanMutableLiveData().observe(this, new Observer<FreeGoodsBean>() {
            @Override
            public void onChanged(FreeGoodsBean goodsBean) {
                // Only a null somewhere along the chain counts as empty; a non-null but empty
                // results list is handled in setFreeGoodsInfo instead.
                boolean dataEmtpy = null == goodsBean
                        ||null==goodsBean.getData()
                        || null == goodsBean.getData().getPage()
                        || null==goodsBean.getData().getPage().getResults();
                // Rolls back a failed load-more so the next attempt asks for the same page, e.g.
                // page 3 returns null and currentPage goes back to 2.
                if (dataEmtpy && currentPage > 1) {
                    currentPage--;
                }
                resetLayoutState(getBinding().refreshLayout, !dataEmtpy);
                if (!dataEmtpy
                        && null != goodsBean.getData().getPage()
                        && null != goodsBean.getData().getPage().getResults()) {

                    List<FreeGoodsBean.DataBean.PageBean.ResultsBean> results = goodsBean.getData().getPage().getResults();
                    // Exceptions while filling rows are printed and swallowed, so the load-more
                    // flag below is still updated.
                    try {
                        setFreeGoodsInfo(results);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Load-more stays on only if this response had at least one result, so one empty
                // page stops further paging; the short-circuit keeps the size call away from a
                // null chain.
                getBinding().refreshLayout.setEnableLoadMore((!dataEmtpy && 0 != goodsBean.getData().getPage().getResults().size()));
            }
        });
        // Builds the poster from the share config texts and image plus the view model's QR code,
        // after the menu is closed.
        getViewModel().getSavePostLiveData().observe(this, value->{

            if(null!=bottomSheetMenu){
                bottomSheetMenu.dismiss();
            }

            FreeShareConfigBean.DataBean dataBean = getViewModel().getShareConfigBean().getData();

            CommonPoster commonPoster = new CommonPoster(context,
                    new CommonPoster.PosterConfig(dataBean.getPosterHeadText(), dataBean.getPosterMiddleText(), dataBean.getPosterBottomText(),
                    "长按识别二维码参加", dataBean.getPosterImg(), getViewModel().getXcxQrcode(), ""));
            commonPoster.savePosterImage();
        });
        getViewModel().getShareXccLiveData().observe(this, value->{
            if(null!=bottomSheetMenu){
                bottomSheetMenu.dismiss();
            }

            FreeShareConfigBean.DataBean dataBean = getViewModel().getShareConfigBean().getData();
            // With mIsLock 1 and a user code of abc, this yields
            // pages/home/freeSubsidy/freeSubsidy?isLock=1&shareId=abc.
            String url = "pages/home/freeSubsidy/freeSubsidy?isLock=" + mIsLock + "&shareId=" + UserInfoUtil.getUserParam("user_mcode");
            ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName()
                    , url, dataBean.getMiniText(), dataBean.getMiniImg(), new ResultListener() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFailed(String code, String msg) {

                }
            });
        });
        // Any post under this tag reloads page 1; the string payload is ignored.
        LiveEventBus.get().with(BaseEventBus.Tag.FREE_LIST, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tag) {
                isRefrshing = true;
                currentPage=1;
                getGoods();

            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_center));
        getBinding().ivPreview.setOnClickListener(this);
        // Load-more stays off until a goods response turns it on.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().tvInvite.setOnClickListener(this);
        closeDefaultAnimator();
        freeAdapter = new FreeGoodsAdapter(freeEntityList, context, this);
        layoutManager = new LinearLayoutManager(context);
        getBinding().listGoods.setLayoutManager(layoutManager);
        getBinding().listGoods.setEnableScrollStopGlide(context);
        // Must come before setAdapter, because RecyclerView rejects changing stable-id mode once
        // the adapter has observers.
        freeAdapter.setHasStableIds(true);
        getBinding().listGoods.setAdapter(freeAdapter);

    }

    @Override
    public void initData() {
        super.initData();
        mCode = UserInfoUtil.getUserParam("user_mcode");
        // Goods are not requested here; that request waits until the info response builds the
        // header.
        getViewModel().getFreeSubInfo();
        getViewModel().goodPagerCheckUserBlack();
        getViewModel().getFreeShareConfig(0, "pages/home/freeSubsidy/freeSubsidy", false, 0);
        getViewModel().getXcxShareImage("pages/home/freeSubsidy/freeSubsidy", false, 1, 1);

    }


    @Override
    public void onClick(View v) {
        needAnim=false;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_preview:
                getBinding().ivPreview.setVisibility(View.GONE);
                break;
            case R.id.tv_invite:
                 AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_share));
                 // The menu is only built for logged-in users, with this pager as its item
                 // listener.
                 if (RouterUtil.getInstance().hadLogin()) {
                     bottomSheetMenu = new BottomSheetMenu(context, ShareIconBean.getFreeShareIconsTwo());
                     bottomSheetMenu.setOnItemClickListener(this);
                 }
                break;
            case R.id.title_today:
                // Clicking the already-selected tab does nothing. Unlike the other tab, this one
                // requests directly and skips getGoods's network check.
                if (status == 0) return;
                status = 0;
                changeType();
                getViewModel().getFreeValidList(type, status + 1, currentPage);
                break;
            case R.id.title_over:
                if (status == 1) return;
                status = 1;
                changeType();
                getGoods();
                break;
            case R.id.tv_contact_system:
                RouterUtil.getInstance().toChatService();
                break;
            case R.id.tv_free_rule:
                RouterUtil.getInstance().toWebView("免单规则", "https://oss.freeshop.example/h5/passage/article-164502147800625.html");
                break;
        }
    }

    /**
     * @descrption 切换选项卡
     */
    private void changeType() {
        // Without a header nothing is reset, although the caller has already changed status and
        // still sends a request.
        if (NullUtil.isEmpty(freeEntityList))
            return;
        currentPage = 1;
        // Timers for the old tab are stopped before the map is passed to the adapter again.
        cancelAllTimers();
        mDistance = 0;
        resetStatusBar(0);
        freeAdapter.setInitData(infoData, type, status, countDownMap);
        // The list is known to be non-empty here, so subList(0, 1) keeps just the header.
        freeEntityList = freeEntityList.subList(0, 1);
        freeAdapter.setNewData(freeEntityList);
        layoutManager.scrollToPosition(0);
        HolderFreeHeader.instance.get().setTabSelect(status);

        // Paging is reset and load-more is re-enabled for the new tab.
        resetLayoutState(getBinding().refreshLayout,true);
        getBinding().refreshLayout.setEnableLoadMore(true);

    }

    /**
     * @description 填充列表头部
     */
    private void setFreeInfo() {
        freeAdapter.setInitData(infoData, type, status, countDownMap);
        // A repeated info response drops every row, including the old header, so the new header
        // always lands at index 0.
        if (freeEntityList.size() > 0) {
            freeEntityList.clear();
            freeAdapter.notifyDataSetChanged();
        }
        freeEntityList.add(new FreeGoodsEntity(FreeGoodsEntity.TYPE_HEADER, infoData));
        freeAdapter.notifyItemInserted(0);
        // Uses whatever currentPage holds at that moment.
        getViewModel().getFreeValidList(type, status + 1, currentPage);
    }

    /**
     * @param results
     * @description 填充具体商品
     */
    private void setFreeGoodsInfo(List<FreeGoodsBean.DataBean.PageBean.ResultsBean> results) {
        freeAdapter.setInitData(infoData, type, status, countDownMap);
        // The first page trims the list back to the header. Math.min covers a list with no header:
        // size 0 gives subList(0, 0).
        if (currentPage == 1) {
            freeEntityList = freeEntityList.subList(0, Math.min(1, freeEntityList.size()));
            freeAdapter.setNewData(freeEntityList);
        }
        // Only an empty first page shows the no-data row; an empty later page adds nothing.
        if (currentPage == 1
                && (NullUtil.isEmpty(results))) {
            freeAdapter.addData(new FreeGoodsEntity(FreeGoodsEntity.TYPE_DATA_NO, infoData));
            return;
        }

        for (FreeGoodsBean.DataBean.PageBean.ResultsBean result : results) {
            // Every goods entity receives the same countDownTimer field.
            freeAdapter.addData(new FreeGoodsEntity(FreeGoodsEntity.TYPE_GOODS_ITEM, result, countDownTimer));
        }
    }

    /**
     * @description 请求商品
     */
    private void getGoods() {
        // When offline, the page step from getNextPage is undone (e.g. 3 back to 2) and the layout
        // is reset as a failure without sending a request.
        if (!NetUtil.isNetWorkConnected(getContext())) {
            if (currentPage > 1) {
                currentPage--;
            }
            resetLayoutState(getBinding().refreshLayout,false);
            return;
        }
        getViewModel().getFreeValidList(type, status + 1, currentPage);
    }

    private void getNextPage() {
        // Stops overlapping load-more requests while one is in flight.
        if (isLoading) {
            return;
        }
        currentPage++;
        isLoading = true;
        getGoods();
    }




    @Override
    public void onItemClick(ShareIconBean shareIconBean, BottomSheetDialog dialog) {
        // Poster items pass 1 as the first argument and link items pass 2; the lock variants pass
        // 1 as the last argument and the unlock variants pass 0.
        switch (shareIconBean.getId()) {
            case ShareIconBean.TYPE_SAVE_POST_LOCK:
                getViewModel().getFreeShareConfig(1, "pages/home/freeSubsidy/freeSubsidy", true, 1);
                break;
            case ShareIconBean.TYPE_SAVE_POST_UNLOCK:
                getViewModel().getFreeShareConfig(1, "pages/home/freeSubsidy/freeSubsidy", true, 0);
                break;
            case ShareIconBean.TYPE_SHARE_LINK_UNLOCK:
                // mIsLock must be set before the request, because the share observer reads it when
                // the config returns.
                mIsLock = 0;
                getViewModel().getFreeShareConfig(2, "pages/home/freeSubsidy/freeSubsidy", true, 0);

                break;
            case ShareIconBean.TYPE_SHARE_XCX_LOCK:
                mIsLock = 1;
                getViewModel().getFreeShareConfig(2, "pages/home/freeSubsidy/freeSubsidy", true, 1);
                break;
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefrshing = true;
        currentPage = 1;
        getGoods();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * @description 取消所有计时器
     */
    public void cancelAllTimers() {
        // Iterates by index with keyAt, since the keys are sparse, and then clears the map so
        // stale timers are not reused.
        if (countDownMap == null || countDownMap.size() == 0) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownMap.clear();
    }

    /**
     * The cast assumes the list's animator is a SimpleItemAnimator. Turning off change animations
     * lets notifyItemChanged rebind rows in place without a cross-fade.
     */
    public void closeDefaultAnimator() {
        // 关闭列表的默认动画
        getBinding().listGoods.getItemAnimator().setAddDuration(0);
        getBinding().listGoods.getItemAnimator().setChangeDuration(0);
        getBinding().listGoods.getItemAnimator().setMoveDuration(0);
        getBinding().listGoods.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) getBinding().listGoods.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void resetStatusBar(int distance) {
    }

    private void savePostImage(Function1<Bitmap,Unit> callBack){

    }


}
