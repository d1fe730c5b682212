/*
 * Shows one goods item as a single-column RecyclerView of typed rows and handles the buy, share,
 * collect and add-to-shop actions for it. The goods in the intent bundle seeds a remote detail
 * request. When the view model's detail LiveData arrives, parseGoodsDetailInfo builds the header,
 * mall and detail-image rows, then requests recommended and related goods, whose observers insert
 * more rows and recompute the tab anchor positions. Scrolling crossfades two headers and
 * highlights the tab whose section sits under the top bar, and tapping a tab smooth-scrolls to
 * that section's stored row. Buy and share taps pass through shareOrBuy, checkAuth and an
 * authorization callback before GoodsBiz opens the target page, and PDD self-buys first go through
 * a coupon bottom sheet.
 */
package com.renvelia.collage.goods.ui.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.CouponListBean;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.CommentBean;
import com.renvelia.collage.base.bean.goods.GoodMaterialBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.GoodsRankBean;
import com.renvelia.collage.base.bean.vip.PddGoods;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.CouponBottomAdapter;
import com.renvelia.collage.goods.adapter.GoodsDetailAdapter;
import com.renvelia.collage.goods.databinding.GoodsActivityDetailNewBinding;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.AdGoodsCacheManager;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Receives load-more requests from the refresh layout to page related goods, and adapter item
 * clicks for image previews and related-goods navigation; ordinary view clicks arrive through the
 * onClick override.
 */
public class GoodsDetailActivity
    extends BaseActivityImpl<GoodsActivityDetailNewBinding, GoodsDetailViewModel>
    implements OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


  /**
   * The grid is created with two spans, but the span lookup gives every row both spans, so rows
   * stack one per line. The field is kept because scrollToPosition and the back-to-top button
   * drive scrolling through it.
   */
  private GridLayoutManager gridLayoutManager;
  /**
   * Running sum of vertical scroll deltas, which drives the header fade and the back-to-top
   * button. It is reset by the back-to-top tap and at the end of parseGoodsDetailInfo, because
   * jumps to a position do not report per-pixel deltas.
   */
  private int mDistance = 0;
  /**
   * Divisor for the header fade. With the 0.6 factor in the scroll listener, the top bar becomes
   * fully opaque at about 709 px of scroll (425 / 0.6).
   */
  private int maxDistance = 425;
  /**
   * Created in initView and released and nulled in release, so code that runs later must not
   * expect it.
   */
  private GoodsDetailAdapter goodsDetailAdapter;

  /**
   * Id of the goods passed in. Used for related and recommended requests, price comparison,
   * collection and the comment screen.
   */
  private String goodsId = "";
  /**
   * Channel tag, replaced in initParam when the bundle carries a non-empty value, and forwarded to
   * analytics and to every navigation call.
   */
  private String fromType = FromTypeV2.INSTANCE.get默认();
  private String businessType = "";
  private CustomDialog authDialog;
  private GoodsBean goodsBean;
  private String categoryId = "";
  /**
   * Starts as PDD, is replaced by the "type" entry of activityParam in initParam, and is replaced
   * again by the detail goods' platform in parseGoodsDetailInfo. It selects the authorization, buy
   * and share routes.
   */
  private int platformId = GoodsPlatform.PDD;

  /**
   * Backing list of goodsDetailAdapter. Each insertion is followed by a notify call with the same
   * start index and count, so list and adapter stay aligned, and the header row sits at index 0.
   */
  private SetList<GoodsDetailEntity> detailEntityList = new SetList<>();
  /**
   * Starts as an empty bean that initData fills with the incoming goods, so the buy and header
   * code have data before the response. Each non-null detail response replaces it.
   */
  private GoodsDetailBean goodsDetailBean = new GoodsDetailBean();

  /**
   * Row index of the detail title row. It is the target of tab 1 and the lower bound of the tab-1
   * range in the scroll listener.
   */
  private int goodsDetailPosition = 0;
  /**
   * Row index of the related-goods title row, the target of tab 2. reCalculationPosition falls
   * back to the last row when no title row exists.
   */
  private int relateGoodsPosition = 0;
  private Bundle bundle;
  /**
   * Pixel height of the top bar area: dp2px(40) plus the status bar height. If dp2px(40) gives 120
   * and the status bar is 72, offset is 192. The scroll listener uses it as the probe height, and
   * TopSmoothScroller uses it as extra distance.
   */
  private int offset = 0;

  /**
   * Underline drawable set below the currently selected tab title by selectTabWithPosition.
   */
  private Drawable drawableTypeIcon;


  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.goods_activity_detail_new;
  }

  /**
   * Makes the status bar transparent and registers reaHeader as the title bar so the header is
   * laid out beneath the status bar with dark icons.
   */
  @Override protected void initImmersionBar() {
    ImmersionBar.with(context).transparentStatusBar()
        .titleBar(getBinding().reaHeader).statusBarDarkFont(true).init();
  }

  @Override
  public void initParam() {
    super.initParam();
    needAnim = false;
    // Everything arrives under the "data" key. When it is absent the method returns early and
    // every field keeps its default.
    bundle = getIntent().getBundleExtra("data");
    if (bundle == null) {
      return;
    }
    // 获取传递数据
    goodsBean = (GoodsBean) bundle.getSerializable("goodsInfo");
    // Optional. When present, the material observer reshapes the goods' material list with its
    // video, text and image data.
    mPddGoods = (PddGoods) bundle.getSerializable("mPddGoods");
    // A missing goods object cannot be shown, so the screen toasts and finishes before any id is
    // read.
    if (goodsBean == null) {
      DToast.toast("商品id不能为空");
      finish();
      return;
    }
    buyinId = goodsBean.getBuyinId();
    // 获取列表传递的商品id
    goodsId = goodsBean.getGoodsId();
    // The cast of activityParam is unchecked, and parseInt throws on a non-numeric "type". The
    // exception is caught, leaving platformId and the goods' platform as they were.
    try {
      if (bundle.getSerializable("activityParam") != null) {
        activityParam = (HashMap<String, String>) bundle.getSerializable("activityParam");
      }
      if (activityParam != null && activityParam.containsKey("type")) {
        platformId = Integer.parseInt(activityParam.get("type"));
        goodsBean.setPlatformId(platformId);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    // fromType and businessType keep their defaults unless the bundle carries a value that
    // NullUtil does not treat as empty.
    if (!NullUtil.isNull(bundle.getString("fromType"))) {
      fromType = bundle.getString("fromType");
    }

    if (!NullUtil.isNull(bundle.getString("businessType"))) {
      businessType = bundle.getString("businessType");
    }

    offset = DeviceUtil.dp2px(40) + DeviceUtil.getStatusBarHeight(context);
    // Loaded once here so selectTabWithPosition can reuse the same drawable on every scroll event.
    drawableTypeIcon = ContextCompat.getDrawable(context, R.drawable.goods_shape_title_radio);
  }

  /**
   * Latest material data: either the server response or a local rebuild from the goods' own
   * material list. It is read by the iv_jump_material tap.
   */
  private GoodMaterialBean mGoodMaterialBean;
  private String selectMaterial;  //选着的文案
  private String materialId = ""; //素材id
  /**
   * Copied from the incoming goods. It is refreshed before each remote detail request and written
   * back onto the parsed detail goods, so the incoming value carries over to the response.
   */
  private String buyinId = "";
  private PddGoods mPddGoods;

  @Override
  public void initView() {
    super.initView();
    // 数据分析上报
    AnalysisUtil.getInstance().send(getString(R.string.goods_detail),
        FromTypeV2.INSTANCE.getTypeName(fromType));

    // Back-arrow and star icons for the plain header, with this activity as the click target for
    // their left and right layouts handled in onClick.
    getBinding().header.setData("", R.mipmap.arrow_back_detail, "",
        R.mipmap.star_gray, "", this);
    getBinding().reginConatiner.addView(R.layout.goods_item_regin_info);
    // Links the header to the list so tapping its centre scrolls the list to the top.
    getBinding().header.setRecyclerView(getBinding().goodsDetailRecyclerView)
        .setEnableClickCenterScrollToTop(true);

    // Pull-to-refresh stays off for good. Load-more stays off until setRelateGoodsView shows the
    // first related-goods page.
    getBinding().refreshLayout.setEnableRefresh(false);
    getBinding().refreshLayout.setEnableLoadMore(false);
    getBinding().refreshLayout.setOnLoadMoreListener(this);

    // title0, title2 and title3 map to sections 0, 1 and 2 in onClick and in
    // selectTabWithPosition.
    getBinding().title0.setOnClickListener(this);
    getBinding().title2.setOnClickListener(this);
    getBinding().title3.setOnClickListener(this);

    getBinding().ivBack.setOnClickListener(this);
    getBinding().rightIv.setOnClickListener(this);
    getBinding().ivTop.setOnClickListener(this);

    getBinding().llHome.setOnClickListener(this);
    getBinding().llShare.setOnClickListener(this);
    getBinding().llFree.setOnClickListener(this);
    getBinding().llShareBuy.setOnClickListener(this);
    // 初始化商详Adapter
    goodsDetailAdapter = new GoodsDetailAdapter(detailEntityList, context, this);
    gridLayoutManager = new GridLayoutManager(context, 2);
    getBinding().goodsDetailRecyclerView.setLayoutManager(gridLayoutManager);
    getBinding().goodsDetailRecyclerView.setEnableScrollStopGlide(context);
    setGridLayoutManagerConfig();
    getBinding().goodsDetailRecyclerView.setAdapter(goodsDetailAdapter);

    // The adapter's own load-more is disabled because paging goes through refreshLayout and
    // onLoadMore.
    goodsDetailAdapter.setEnableLoadMore(false);
    goodsDetailAdapter.bindToRecyclerView(getBinding().goodsDetailRecyclerView);
    goodsDetailAdapter.setOnItemClickListener(this);
    goodsDetailAdapter.closeLoadAnimation();

    // 监听商详界面滚动事件
    int finalOffset = offset;
    // Each scroll event updates the top-bar fade and the selected tab from the accumulated
    // distance and from the row under the top bar.
    getBinding().goodsDetailRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mDistance += dy;
        getBinding().ivTop.setVisibility(
            mDistance < 200 ? View.GONE : View.VISIBLE);//显示或隐藏顶部按钮
        // Example: mDistance 425 gives scale 0.6 and alpha 153. From about 709 px alpha is clamped
        // to 255, while scale itself keeps growing.
        float scale = (float) mDistance * 0.6f / maxDistance;//算出滚动距离与最大距离的比值
        float alpha = scale * 255;
        if (alpha >= 255) {
          alpha = 255;
        }
        int color = Color.argb((int) alpha, 255, 255, 255);//计算相应的颜色值
        // scale < 0.2 means mDistance below about 141 px (0.2 × 425 / 0.6). Below that, the plain
        // header is shown and the child header is hidden; above it they swap, with the child
        // header at alpha scale and the plain one at 1 − scale.
        getBinding().header.setVisibility(scale < 0.2 ? View.VISIBLE : View.GONE);
        getBinding().reaChildHeader.setVisibility(scale < 0.2 ? View.GONE : View.VISIBLE);
        getBinding().reaChildHeader.setAlpha(scale);
        getBinding().header.setAlpha(1 - scale);
        getBinding().reaHeader.setBackgroundColor(color);
        ImmersionBar.with(context).statusBarDarkFont(false);
        // Probes the row just below the top bar, at y = offset. Example: with goodsDetailPosition
        // 3 and relateGoodsPosition 15, row 2 selects tab 0, row 7 selects tab 1, and row 15 or
        // later selects tab 2.
        View view = recyclerView.findChildViewUnder(0, finalOffset);
        // No row under the probe point, as in a gap or an empty list, leaves the selected tab
        // unchanged.
        if (view != null) {
          int position = recyclerView.getChildAdapterPosition(view);
          if (position >= 0 && position < goodsDetailPosition) {
            selectTabWithPosition(0);
          } else if (position >= goodsDetailPosition && position < relateGoodsPosition) {
            selectTabWithPosition(1);
          } else if (position >= relateGoodsPosition) {
            selectTabWithPosition(2);
          }
        }
      }

    });

    // Change animations are disabled so the frequent notifyItemChanged(0) header refreshes redraw
    // in place instead of crossfading.
    SimpleItemAnimator itemAnimator =
        (SimpleItemAnimator) getBinding().goodsDetailRecyclerView.getItemAnimator();
    // getItemAnimator returns null if the animator was removed, so the cast result is checked
    // first.
    if (itemAnimator != null) {
      itemAnimator.setSupportsChangeAnimations(false);
    }
  }

  @Override
  public void initData() {
    super.initData();
    // Seeds the placeholder bean with the incoming goods before the remote request started by
    // getGoodsDetail(false).
    goodsDetailBean.setData(goodsBean);
    getGoodsDetail(false);
  }

  /**
   * 如果是列表传递的GoodBean 需要转换字段
   */
  private void transformGoodBeanToDetailGoodBean(GoodsBean goodBean) {
    //转换手赚的赚
    goodBean.setCommission(goodBean.getMoney());
    //转换优惠券开始结束时间
    goodBean.setCouponStartTime(goodBean.getCouponStart());
    goodBean.setCouponEndTime(goodBean.getCouponEnd());
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();

    // Stores the add-to-shop state on the current detail goods and refreshes the header. A missing
    // goods throws, which is caught so the refresh still runs.
    getViewModel().getGoodInShopStateLiveData().observe(this, aBoolean -> {
      try {
        goodsDetailBean.getData().setAdditive(aBoolean);
      } catch (Exception e) {
        e.printStackTrace();
      }
      changeIconStatus();
    });
    // 比价
    getViewModel().getPriceCompareLiveData().observe(this, isHasBetterPrice -> {
      // True shows the comparison pop 50 dp above the bottom of the screen. Its submit continues
      // with selfBuy and clears the field so the next ll_free tap can compare again. False goes
      // straight to selfBuy.
      if (isHasBetterPrice) {
        comparePricePop = new ComparePricePop(this);
        comparePricePop.showAtLocation(getBinding().llShareBuy, Gravity.BOTTOM, 0,
            DeviceUtil.dp2px(50));
        comparePricePop.submitListener(v -> {
          shareOrBuy("selfBuy");
          comparePricePop = null;
        });
      } else {
        shareOrBuy("selfBuy");
      }
    });
    //购买记录
    getViewModel().getInComeShareData().observe(this, reginInfoBean -> {
      // Null or empty records hide the container with INVISIBLE, which keeps its space. Otherwise
      // the list feeds the looping container that onDestroy stops.
      boolean noData = false;
      if (reginInfoBean == null || NullUtil.isEmpty(reginInfoBean.getData())) {
        noData = true;
      }
      if (!noData) {
        getBinding().reginConatiner.upDataListAndView(reginInfoBean.getData(),
            "income", 3000);
      }
      getBinding().reginConatiner.setVisibility(noData ? View.INVISIBLE : View.VISIBLE);
    });

    // A collect change posted from any screen refreshes the header. It then refreshes every
    // related-goods row whose goods id matches the event, so their star icons update.
    LiveEventBus.get()
        .with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
        .observe(this, new Observer<CollectEventBean>() {
          @Override
          public void onChanged(CollectEventBean collectEvent) {
            if (collectEvent == null) {
              return;
            }
            changeIconStatus();
            String goodsId = collectEvent.getGoodsId();
            for (int i = 0; i < detailEntityList.size(); i++) {
              GoodsDetailEntity entity = detailEntityList.get(i);
              if (entity.getItemType() == GoodsDetailEntity.TYPE_RELATE_GOODS_ITEM) {
                Object data = entity.getData();
                if (data instanceof GoodsBean) {
                  if (((GoodsBean) data).getGoodsId().equals(goodsId)) {
                    goodsDetailAdapter.notifyItemChanged(i);
                  }
                }
              }
            }
          }
        });
    // 监听商品详情数据更新
    getViewModel().getGoodsDetailBeanMutableLiveData().observe(this, new Observer<GoodsDetailBean>() {
      @Override
      public void onChanged(GoodsDetailBean bean) {
        // A bean with data replaces goodsDetailBean and is parsed as a remote result. Otherwise
        // the load-error view is shown, and tapping it (include_load_error) requests the detail
        // again.
        if (bean != null && bean.getData() != null) {
          goodsDetailBean = bean;
          parseGoodsDetailInfo("", false);
        } else {
          EmptyViewUtil.getInstance()
              .showLoadErrorAuto(getBinding().includeLoadError, false, GoodsDetailActivity.this);
        }
      }
    });


    // A sold-out message shows a dialog whose only button closes this screen.
    getViewModel().getGoodsSoldOutMsg()
        .observe(this, msg -> showFinishDialog(msg));
    // 监听关联商品数据更新
    getViewModel().getRelateGoodsListLiveData().observe(this, new Observer<GoodsListBean>() {
      @Override
      public void onChanged(GoodsListBean goodsListBean) {
        // The response is stored before parsing. A null response is handled in parseRelateGoods by
        // ending paging.
        relateGoodsListBean = goodsListBean;
        parseRelateGoods("", false);
      }
    });
    // 监听推荐商品数据更新
    getViewModel().getWsRecommendListBeanLiveData().observe(this, new Observer<GoodsRankBean>() {
      @Override public void onChanged(GoodsRankBean recommendListBean) {
        // Stored and parsed the same way. A null or empty response adds no row but still
        // recomputes the tab positions.
        recommendGoodsBeans = recommendListBean;
        parseRecommendGoods("", false);
      }
    });
    //物料分享
    getViewModel().getGoodMaterialBeanLiveData().observe(this, new Observer<GoodMaterialBean>() {
      @Override
      public void onChanged(GoodMaterialBean mGoodMaterialBean) {
        // The server bean is stored first. The fallback below replaces it only when a local
        // rebuild happens.
        GoodsDetailActivity.this.mGoodMaterialBean = mGoodMaterialBean;
        // Falls back to the goods' own material list when the server bean, its data, its goods id
        // or its article list is missing. Here goodsBean is the detail goods assigned in
        // parseGoodsDetailInfo.
        if(mGoodMaterialBean == null ||  mGoodMaterialBean.getData() == null || NullUtil.isNull(mGoodMaterialBean.getData().getGoodsId())
        || NullUtil.isEmpty(mGoodMaterialBean.getData().getArticles()) ){
          //使用商品自带的物料列表
          List<GoodsBean.MaterialBean> materialList = goodsBean.getMaterialList();
          // An empty local list rebuilds nothing, so the stored server bean stays (possibly null)
          // and the iv_jump_material tap shows the no-data toast.
          if(!NullUtil.isEmpty(materialList)) { //过滤无数据的物料
            // With mPddGoods present, the list is cut down in place to its first entry. That entry
            // then takes the video URL and thumbnail, text list and image list from mPddGoods when
            // they exist. Example: three entries become one entry carrying mPddGoods media.
            if(mPddGoods != null){
              //只保留第一条
              GoodsBean.MaterialBean temp = materialList.get(0);
              materialList.clear();
              materialList.add(temp);
              //将多多的视频数据赋值进去
              for (GoodsBean.MaterialBean materialBean : materialList) {

                // The video is overwritten only when video info exists and its URL is non-empty.
                // Otherwise the entry keeps its own video fields.
                if(mPddGoods.getResult().getVideoInfo().getVideoInfo() != null &&
                    !StringUtils.isEmpty(mPddGoods.getResult().getVideoInfo().getVideoInfo().getUrl())){
                  materialBean.setVideo_url(mPddGoods.getResult().getVideoInfo().getVideoInfo().getUrl());
                  materialBean.setThumbnail_url(mPddGoods.getResult().getVideoInfo().getVideoInfo().getThumbnail());
                }
                if(mPddGoods.getResult().getGraphicInfo() != null){
                  if(mPddGoods.getResult().getGraphicInfo() != null && !mPddGoods.getResult().getGraphicInfo().getTextList().isEmpty() ){
                    materialBean.setText_list(mPddGoods.getResult().getGraphicInfo().getTextList());
                  }
                  if(mPddGoods.getResult().getGraphicInfo().getImageList() != null && mPddGoods.getResult().getGraphicInfo() != null && !mPddGoods.getResult().getGraphicInfo().getImageList().isEmpty() ){
                    materialBean.setImage_list(mPddGoods.getResult().getGraphicInfo().getImageList());
                  }
                }
              }
            }

            // Builds a fresh bean whose allMedias is one flat list. The second constructor
            // argument is the item kind used at these call sites: 0 video, 1 image, 2 text, 3
            // divider. Each source material ends with a divider.
            GoodsDetailActivity.this.mGoodMaterialBean = new GoodMaterialBean();
            GoodMaterialBean.DataBean data = new GoodMaterialBean.DataBean();
            GoodsDetailActivity.this.mGoodMaterialBean.setData(data);
            ArrayList<GoodMaterialBean.MaterialBean> allMedias = new ArrayList<>();
            data.setAllMedias(allMedias);
            data.setGoodsId(goodsBean.getGoodsId());
            // Guards the pre-selection so at most one text item is selected: the first text of the
            // first material that has texts. That text is also copied into selectMaterial.
            boolean isSelect = false;
            // Branches on the material type. Type 2 adds a video plus a divider; type 1 adds its
            // texts, then its images, then a divider. Any other type adds nothing.
            if (mPddGoods == null) {
              //将materialList 赋值给allMedias
              for (GoodsBean.MaterialBean materialBean : materialList) {
                switch (materialBean.getType()) {
                  case 2://视频
                    //非多多  直接取urls
                    GoodMaterialBean.MaterialBean videoItem =
                        new GoodMaterialBean.MaterialBean(materialBean.getVideo_url(),
                            0, false);
                    videoItem.setId(materialBean.getId());
                    videoItem.setThumbnail_url(materialBean.getThumbnail_url());
                    allMedias.add(videoItem);
                    // materialId takes the id of the first video or graphic material only while it
                    // is still empty. It is later sent through activityParam.
                    if (NullUtil.isNull(materialId)) {
                      materialId = materialBean.getId();
                    }
                    allMedias.add(new GoodMaterialBean.MaterialBean("",//分割线数据
                        3, false));
                    break;
                  case 1://图文素材
                    if (NullUtil.isNull(materialId)) {
                      materialId = materialBean.getId();
                    }
                    //文案列表
                    if (!NullUtil.isEmpty(materialBean.getText_list())) {
                      for (String text : materialBean.getText_list()) {
                        GoodMaterialBean.MaterialBean textItem =
                            new GoodMaterialBean.MaterialBean(text,
                                2, false);
                        textItem.setId(materialBean.getId());
                        // indexOf compares by equality, so a later string equal to the first text
                        // also returns 0. The isSelect flag stops it from being selected a second
                        // time.
                        if (!isSelect && materialBean.getText_list().indexOf(text) == 0) {
                          //选中第一条
                          textItem.setSelected(true);
                          selectMaterial = text;
                          isSelect = true;
                        }
                        allMedias.add(textItem);
                      }
                    }
                    //图片列表
                    if (!NullUtil.isEmpty(materialBean.getImage_list())) {
                      for (String imageUrl : materialBean.getImage_list()) {
                        GoodMaterialBean.MaterialBean imgItem =
                            new GoodMaterialBean.MaterialBean(imageUrl,
                                1, false);
                        imgItem.setId(materialBean.getId());
                        allMedias.add(imgItem);
                      }
                    }
                    //分割
                    allMedias.add(new GoodMaterialBean.MaterialBean("",//分割线数据
                        3, false));
                    break;
                }
              }
            } else {
              // With mPddGoods the type is not checked. Each material yields texts, then images,
              // then its video if the URL is non-empty, then a divider, so the video comes last
              // here.
              for (GoodsBean.MaterialBean materialBean : materialList) {
                //文案列表
                if (!NullUtil.isEmpty(materialBean.getText_list())) {
                  for (String text : materialBean.getText_list()) {
                    GoodMaterialBean.MaterialBean textItem =
                        new GoodMaterialBean.MaterialBean(text, 2,
                            false);
                    textItem.setId(materialBean.getId());
                    if (!isSelect && materialBean.getText_list().indexOf(text) == 0) {
                      //选中第一条
                      textItem.setSelected(true);
                      selectMaterial = text;
                      isSelect = true;
                    }
                    allMedias.add(textItem);
                  }
                }
                //图片列表
                if (!NullUtil.isEmpty(materialBean.getImage_list())) {
                  for (String imageUrl : materialBean.getImage_list()) {
                    GoodMaterialBean.MaterialBean imgItem =
                        new GoodMaterialBean.MaterialBean(imageUrl, 1,
                            false);
                    imgItem.setId(materialBean.getId());
                    allMedias.add(imgItem);
                  }
                }
                //视频
                if(!StringUtils.isEmpty(materialBean.getVideo_url())){
                  GoodMaterialBean.MaterialBean videoItem =
                      new GoodMaterialBean.MaterialBean(materialBean.getVideo_url(), 0,
                          false);
                  videoItem.setId(materialBean.getId());
                  videoItem.setThumbnail_url(materialBean.getThumbnail_url());
                  allMedias.add(videoItem);
                }
                allMedias.add(new GoodMaterialBean.MaterialBean("",//分割线数据
                            3, false));
              }
            }
            // Stores the chosen material id in activityParam, creating the map if needed, so later
            // buy and share calls carry it.
            if(!NullUtil.isNull(materialId)){
              if (activityParam == null) {
                activityParam = new HashMap<>();
              }
              activityParam.put("materialId", materialId);
            }
            // Refreshes the header row, which shows the material entry, provided the adapter has
            // not been released.
            if(goodsDetailAdapter != null){
              goodsDetailAdapter.notifyItemChanged(0);
            }
          }
        }else{
          // The shared article is picked by the index getArticleShare. A null list entry or an
          // out-of-range index throws and is caught, leaving selectMaterial and the hasMaterial
          // flag unchanged.
          try {
            selectMaterial = mGoodMaterialBean.getData().getArticles().get(mGoodMaterialBean.getData().getArticleShare()).getData();
            if(goodsDetailBean != null && goodsDetailBean.getData() != null){
              goodsDetailBean.getData().setHasMaterial(true);
              goodsDetailAdapter.notifyItemChanged(0);
            }
          }catch (Exception e){
            e.printStackTrace();
          }
        }
        // With mPddGoods and a material bean that has a goods id, a MaterialListBottomSheet is
        // built whose selection overwrites selectMaterial.
        if(mPddGoods != null && GoodsDetailActivity.this.mGoodMaterialBean != null
            && GoodsDetailActivity.this.mGoodMaterialBean.getData() != null
            && !NullUtil.isNull(GoodsDetailActivity.this.mGoodMaterialBean.getData().getGoodsId())){
          MaterialListBottomSheet materialListBottomSheet =
              new MaterialListBottomSheet(context, GoodsDetailActivity.this.mGoodMaterialBean);
          materialListBottomSheet.setSelectMaterialListener(
              new MaterialListBottomSheet.SelectMaterialListener() {
                @Override
                public void onSelect(String materialStr) {
                  selectMaterial = materialStr;
                }
              });
        }
      }
    });

    /**
     * 优惠券列表
     */
    getViewModel().getCouponListLiveData().observe(this, couponListBean -> {
      // The list shared with the sheet adapter is emptied on every response, so coupons from an
      // earlier sheet do not accumulate.
      couponList.clear();
      // A missing response or list skips the sheet and opens the buy page directly with the
      // current couponId.
      if (couponListBean == null || couponListBean.getData() == null
          || couponListBean.getData().getList() == null) {
        GoodsBean good = goodsDetailBean.getData();
        GoodsBiz.getInstance()
            .goShareOrBuyPageAll(context, "buy", platformId, good.getMaterialUrl(),
                good.getCouponLink(), good.getGoodsId(), good.getGoodsSign(),
                fromType, good.getSearchId(), businessType, couponId, good, activityParam);
      } else {
        if (couponListBean.getData().getList().size() > 0) {
          couponList.addAll(couponListBean.getData().getList());
          // The sheet layout is inflated anew for each response. Its views go into fields so the
          // listeners below can reach them.
          View dialogview = View.inflate(GoodsDetailActivity.this, R.layout.dialog_bottomsheet, null);
          recyclerView = dialogview.findViewById(R.id.recyclerView);
          tv_no_use_quan = dialogview.findViewById(R.id.tv_no_use_quan);
          tv_use_quan = dialogview.findViewById(R.id.tv_use_quan);
          recyclerView.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this));
          couponBottomAdapter = new CouponBottomAdapter(R.layout.item_coupon_list, couponList);
          recyclerView.setAdapter(couponBottomAdapter);
          // Tapping a coupon's use button records its id, clears the selection flag on every
          // coupon and marks the tapped one, so a single coupon shows as selected.
          couponBottomAdapter.setOnItemChildClickListener(
              new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
              if (view.getId() == R.id.tv_use) {
                couponId = couponList.get(position).getId();
                for (int i = 0; i < couponList.size(); i++) {
                  couponList.get(i).setSelected(false);
                }
                couponList.get(position).setSelected(true);
                couponBottomAdapter.notifyDataSetChanged();
              }
            }
          });
          // Tapping outside the sheet cancels it. Dismissing it sets the window alpha back to 1.
          bottomSheetDialog =
              new BottomSheetDialog(GoodsDetailActivity.this, R.style.dialog);
          bottomSheetDialog.setContentView(dialogview);
          bottomSheetDialog.setCanceledOnTouchOutside(true);
          bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
              Window window = getWindow();
              WindowManager.LayoutParams attributes = window.getAttributes();
              attributes.alpha = 1;
              window.setAttributes(attributes);
            }
          });
          // The behavior belongs to the sheet container that setContentView placed around
          // dialogview, which is why the parent view is used. The peek height is 600 dp.
          BottomSheetBehavior mDialogBehavior =
              BottomSheetBehavior.from((View) dialogview.getParent());
          mDialogBehavior.setPeekHeight(DeviceUtil.dp2px(600));
          // A hidden state is forced back to collapsed, so a swipe does not leave an invisible
          // sheet. Instead, a settle that starts after the last slide offset reached −0.28 or
          // lower dismisses the dialog. Example: −0.30 closes it, −0.10 settles back.
          mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
              if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
              } else {
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                  if (slideOffset <= -0.28) {
                    //滑动底部留出的距离占整个高度的28%时关闭弹框
                    bottomSheetDialog.dismiss();
                  }
                }
              }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float newState) {
              // The second parameter, named newState, carries the slide offset. It is kept for the
              // settling check in onStateChanged.
              slideOffset = newState;
            }
          });
          // Each sheet starts with no coupon chosen. The use button refuses a zero id.
          couponId = 0;
          bottomSheetDialog.show();
          //自用
          tv_no_use_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Closes the sheet and opens the buy page with whatever couponId holds at that
              // moment.
              bottomSheetDialog.dismiss();
              GoodsBean goods = goodsDetailBean.getData();
              GoodsBiz.getInstance()
                  .goShareOrBuyPageAll(context, "buy", platformId, goods.getMaterialUrl(),
                      goods.getCouponLink(), goods.getGoodsId(), goods.getGoodsSign(),
                      fromType, goods.getSearchId(), businessType, couponId, goods, activityParam);
            }
          });
          //使用
          tv_use_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // A chosen coupon is checked through updateStatus. The result arrives in the
              // coupon-status observer below, which closes the sheet and opens the buy page.
              if (couponId == 0) {
                DToast.toast("请选择卡券");
              } else {
                getViewModel().updateStatus(couponId);
              }
            }
          });
        } else {
          GoodsBean goods = goodsDetailBean.getData();
          GoodsBiz.getInstance()
              .goShareOrBuyPageAll(context, "buy", platformId, goods.getMaterialUrl(),
                  goods.getCouponLink(), goods.getGoodsId(), goods.getGoodsSign(),
                  fromType, goods.getSearchId(), businessType, couponId, goods, activityParam);
        }
      }
    });
    /**
     * 检查卡券状态
     */
    getViewModel().getCouponStatusLiveData().observe(this, couponStatusBean -> {
      // A null status keeps the sheet open after the toast, so the user can try again.
      if (couponStatusBean == null) {
        DToast.toast("服务器异常，请稍后重试");
      } else {
        if (bottomSheetDialog != null) {
          bottomSheetDialog.dismiss();
        }
        if (goodsDetailBean.getData() != null) {
          GoodsBean goods = goodsDetailBean.getData();
          GoodsBiz.getInstance()
              .goShareOrBuyPageAll(context, "buy", platformId, goods.getMaterialUrl(),
                  goods.getCouponLink(), goods.getGoodsId(), goods.getGoodsSign(),
                  fromType, goods.getSearchId(), businessType, couponId, goods, activityParam);
        }
      }
    });
  }


  /**
   * Every row takes both spans, so the two-span grid lays out as a single full-width column. It is
   * re-applied after each insertion with the same lookup.
   */
  private void setGridLayoutManagerConfig() {
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int i) {
        return 2;
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the purchase-record loop started by the income observer.
    getBinding().reginConatiner.stopLooping();
  }

  /**
   * Latest recommended-goods response, which parseRecommendGoods also fills from cached JSON.
   */
  private GoodsRankBean recommendGoodsBeans;
  /**
   * Latest related-goods page. parseRelateGoods reads it, and also fills it from cached JSON when
   * it is null.
   */
  private GoodsListBean relateGoodsListBean;
  private CommentBean commentBean;

  /**
   * Dispatches on view id. Before leaving for another screen most branches post ACTIVE_PAUSE_EVENT
   * true, and onResume posts false when the sp_user_active_data flag is set.
   */
  @Override
  public void onClick(View v) {
    super.onClick(v);
    Bundle bundle = new Bundle();
    if (v.getId() == R.id.left_layout || v.getId() == R.id.iv_back) {// 返回按钮
      finish();
    } else if (v.getId() == R.id.right_layout || v.getId() == R.id.right_iv) {// 进入我的收藏
      LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
      RouterUtil.getInstance().toMyCollectionActivity(fromType, false);
      AnalysisUtil.getInstance().send(getString(R.string.good_detail_collection_btn));
    } else if (v.getId() == R.id.iv_top) {// 回到顶部
      // Stops any fling before jumping. The jump does not deliver per-pixel deltas, so the
      // accumulated distance is reset by hand.
      getBinding().goodsDetailRecyclerView.stopScroll();
      mDistance = 0;
      gridLayoutManager.scrollToPosition(0);
    } else if (v.getId() == R.id.option_upgrade) {//默认VIP选项
      // Returns when checkNoNet reports no network. The VIP centre opens only when
      // checkLoginStateAndJump returns true.
      if (DToast.checkNoNet()) {
        return;
      }
      if (RouterUtil.getInstance().checkLoginStateAndJump()) {
        AnalysisUtil.getInstance().send(context.getString(R.string.goods_detail_update));
        LiveEventBus.get()
            .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
            .post(true);
        RouterUtil.getInstance().toVipCenter();
      }
    } else if (v.getId() == R.id.ll_home) {//首页
      LiveEventBus.get()
          .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
          .post(true);
      RouterUtil.getInstance().toMainPage();
      finish();
    } else if (v.getId() == R.id.iv_collection) {//收藏(取消收藏)
      // Sends the current collect flag to doCollection. Its callback flips the local flag and
      // refreshes the header. mallId and collect stay empty and false when no detail goods is
      // held.
      if (DToast.checkNoNet()) {
        return;
      }
      if (RouterUtil.getInstance().checkLoginStateAndJump()) {
        String mallId = "";
        boolean collect = false;
        if (goodsDetailBean.getData() != null) {
          mallId = goodsDetailBean.getData().getMallId();
          collect = goodsDetailBean.getData().isCollect();
        }
        GoodsBiz.getInstance()
            .doCollection(goodsDetailBean.getData().getBuyinId(),
                this, goodsId, collect, platformId, mallId,
                goodsDetailBean.getData().getGoodsSign(), new CommenCallback() {
                  @Override public void onCallBack() {
                    try {
                      goodsDetailBean.getData().setCollect(!goodsDetailBean.getData().isCollect());
                    } catch (Exception exception) {
                      exception.printStackTrace();
                    }
                    changeIconStatus();
                  }
                });
      }
    } else if (v.getId() == R.id.show_more_comment) {
      LiveEventBus.get()
          .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
          .post(true);
      // The comment screen reads the goods id from the same "data" bundle key this screen uses.
      bundle.putString("goodsId", goodsId);
      ARouter.getInstance().build("/Goods/GoodsCommentActivity").withBundle("data", bundle).navigation();
    } else if (v.getId() == R.id.tv_go_shop) {//进店逛逛
      LiveEventBus.get()
          .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
          .post(true);
      // Clearing the flag stops onResume from posting ACTIVE_PAUSE_EVENT false when the user
      // returns.
      SPUtil.putBoolean("sp_user_active_data", false);
      AnalysisUtil.getInstance().send(getString(R.string.goods_detail_mall));
      // The mall screen is not opened for TAOBAO goods.
      if (platformId != GoodsPlatform.TAOBAO) {
        RouterUtil.getInstance()
            .toMallDetailActivity(goodsDetailBean.getData().getMallId(), fromType, businessType);
      }
    } else if (v.getId() == R.id.title0) {
      // Tabs map to sections 0, 1 and 2, which scrollToPosition resolves to row 0,
      // goodsDetailPosition and relateGoodsPosition.
      scrollToPosition(0);
    } else if (v.getId() == R.id.title2) {//图文详情
      scrollToPosition(1);
    } else if (v.getId() == R.id.title3) {//推荐
      scrollToPosition(2);
    } else if (v.getId() == R.id.include_load_error) {
      getGoodsDetail(false);
    } else if (v.getId() == R.id.liner_ticket) {//去领卷、去购买操作
      // DOUYIN goes straight to the buy page with the selected material and skips the network and
      // authorization checks. Other platforms check the network and then go through the selfBuy
      // flow.
      if (platformId == GoodsPlatform.DOUYIN) {
        if (goodsDetailBean.getData() != null) {
          GoodsBean good = goodsDetailBean.getData();
          GoodsBiz.getInstance()
              .goShareOrBuyPageAll(context, "buy", platformId, good.getMaterialUrl(),
                  good.getCouponLink(), good.getGoodsId(), good.getGoodsSign(),
                  fromType, good.getSearchId(), businessType, couponId, good,
                  selectMaterial, activityParam);
        }
      } else {
        if (DToast.checkNoNet()) {
          return;
        }
        AnalysisUtil.getInstance().send(getString(R.string.goods_detail_coupon));
        shareOrBuy("selfBuy");
      }
    } else if (v.getId() == R.id.ll_free) {//去购买操作
      if (DToast.checkNoNet()) {
        return;
      }
      AnalysisUtil.getInstance().send(getString(R.string.goods_detail_buy));
      // For PDD the price comparison runs first, and only while no comparison pop is held; the
      // observer then continues with selfBuy. DOUYIN opens the buy page directly with the current
      // goods' buyinId. Other platforms use selfBuy.
      if (platformId == GoodsPlatform.PDD) {
        if (comparePricePop == null) {
          getViewModel().goodsComparePrice(goodsId,
              goodsBean != null ? goodsBean.getSearchId() : "");
        }
      } else if (platformId == GoodsPlatform.DOUYIN) {
        if (goodsDetailBean.getData() != null) {
          GoodsBean good = goodsDetailBean.getData();
          GoodsBiz.getInstance()
              .goShareOrBuyPageAll(context, "buy", platformId, good.getMaterialUrl(),
                  good.getCouponLink(), good.getGoodsId(), good.getGoodsSign(),
                  fromType, good.getSearchId(), businessType, couponId, good,
                  selectMaterial, activityParam, goodsBean.getBuyinId());
        }
      } else {
        shareOrBuy("selfBuy");
      }
    } else if (v.getId() == R.id.ll_share) {//去分享
      // The analytics event is sent before the network check, so it is counted even when the share
      // does not proceed.
      AnalysisUtil.getInstance().send(getString(R.string.goods_detail_share));
      if (DToast.checkNoNet()) {
        return;
      }
      shareOrBuy("shareActivity");
    } else if (v.getId() == R.id.tv_post_more) {
      if (DToast.checkNoNet()) {
        return;
      }
      RouterUtil.getInstance().toMeetingPlaceActivity("H5", "", "");
    } else if (v.getId() == R.id.ll_share_buy) {//分享
      // Goes to the shareWeChat flow without a network check.
      shareOrBuy("shareWeChat");
    } else if (v.getId() == R.id.iv_jump_material) {
      // The material sheet is built only when the material bean carries a goods id. Otherwise a
      // no-data toast is shown.
      if(mGoodMaterialBean != null && mGoodMaterialBean.getData() != null
        && !NullUtil.isNull(mGoodMaterialBean.getData().getGoodsId())){
        MaterialListBottomSheet materialListBottomSheet =
            new MaterialListBottomSheet(context, mGoodMaterialBean);
        materialListBottomSheet.setSelectMaterialListener(
            new MaterialListBottomSheet.SelectMaterialListener() {
              @Override public void onSelect(String materialStr) {
                selectMaterial = materialStr;
              }
            });
      }else{
        DToast.toast(getString(R.string.goods_material_no_data_tip));
      }
    } else if (v.getId() == R.id.tv_learn_vip) {
      if (DToast.checkNoNet()) {
        return;
      }
      // Posts the WEB_VIP_FINISH event and finishes this screen. It then opens main page index 2
      // when AppManager's current activity is not MainActivity.
      LiveEventBus.get()
          .with(BaseEventBus.Tag.WEB_VIP_FINISH, String.class)
          .post("finish");
      finish();
      AppCompatActivity activity = AppManager.getInstance().currentActivity();
      if (activity!= null && !activity.getClass().getName().equals(MainActivity.class.getName())){
        RouterUtil.getInstance().toMainPage(2);
      }
    } else if (v.getId() == R.id.iv_add_shop) {
      //加入店铺，取消加入店铺
      if (goodsDetailBean.getData() != null) {
        // The new add-to-shop state comes back through the shop-state observer, which refreshes
        // the header.
        getViewModel()
            .addGoodInShop(goodsDetailBean.getData().getGoodsSign(),
                goodsDetailBean.getData().getZsId());
      }
    }
  }

  /**
   * from is "selfBuy", "shareActivity" or "shareWeChat". It needs detail data, and it stops when
   * checkLoginStateAndJump returns false.
   */
  private void shareOrBuy(String from) {
    if (goodsDetailBean != null && goodsDetailBean.getData() != null) {
      if (RouterUtil.getInstance().checkLoginStateAndJump()) {
        checkAuth(from);
      }
    } else {
      DToast.toast("商品已下架");
    }
  }

  /**
   * 校验授权情况
   */
  private void checkAuth(String from) {
    // PDD and TAOBAO check authorization asynchronously and continue in checkAuthCallback. Other
    // platforms continue at once. An unknown from string does nothing.
    switch (platformId) {
      case GoodsPlatform.PDD: {
        AuthorizeBiz.INSTANCE.checkPddAuthState(this, from, GoodsPlatform.PDD, checkAuthCallback());
        break;
      }
      case GoodsPlatform.TAOBAO: {
        AuthorizeBiz.INSTANCE.checkTBAuthState(this, from, GoodsPlatform.TAOBAO, checkAuthCallback());
        break;
      }
      default:
        switch (from) {
          case "selfBuy":
            goOnSelfBuy();
            break;
          case "shareActivity":
            shareToActivity();
            break;
          case "shareWeChat":
            shareWeChat();
            break;
        }
        break;
    }
  }

  /**
   * 校验授权成功之后的回调
   */
  private Function3<String, Integer, Boolean, Unit> checkAuthCallback() {
    // The callback receives the action, the platform and whether authorization holds; its
    // platformId shadows the field. Unauthorized PDD or TAOBAO shows that platform's authorization
    // dialog and drops the action. Java must return a value for Kotlin's Unit, so null is
    // returned.
    return (from, platformId, b) -> {
      switch (from) {
        case "selfBuy":
          if (b) {
            goOnSelfBuy();
          } else {
            if (platformId == GoodsPlatform.PDD) {
              AuthorizeBiz.INSTANCE.showPinDuoDuoAuthDialog(this);
            } else if (platformId == GoodsPlatform.TAOBAO) {
              AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(this);
            }
          }
          break;
        case "shareActivity":
          if (b) {
            shareToActivity();
          } else {
            if (platformId == GoodsPlatform.PDD) {
              AuthorizeBiz.INSTANCE.showPinDuoDuoAuthDialog(this);
            } else if (platformId == GoodsPlatform.TAOBAO) {
              AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(this);
            }
          }
          break;
        case "shareWeChat":
          if (b) {
            shareWeChat();
          } else {

            if (platformId == GoodsPlatform.PDD) {
              AuthorizeBiz.INSTANCE.showPinDuoDuoAuthDialog(this);
            } else if (platformId == GoodsPlatform.TAOBAO) {
              AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(this);
            }
          }
          break;
      }
      return null;
    };
  }

  private void shareToActivity() {
    // Opens the share page in "share" mode, carrying the selected material, activityParam and
    // buyinId.
    if (goodsDetailBean.getData() != null) {
      GoodsBean good = goodsDetailBean.getData();
      GoodsBiz.getInstance()
          .goShareOrBuyPageAll(context, "share", platformId, good.getMaterialUrl(),
              good.getCouponLink(), good.getGoodsId(), good.getGoodsSign(),
              fromType, good.getSearchId(), businessType, couponId, good,
              selectMaterial, activityParam, buyinId);
    }
  }

  /**
   * 自购
   */
  private void goOnSelfBuy() {
    // PDD self-buys request the coupon list, and the coupon observer continues from there. Other
    // platforms open the buy page directly.
    if (goodsDetailBean.getData() != null) {
      if (platformId == GoodsPlatform.PDD) {
        getCouponList();
      } else {
        GoodsBean good = goodsDetailBean.getData();
        GoodsBiz.getInstance()
            .goShareOrBuyPageAll(context, "buy", platformId, good.getMaterialUrl(),
                good.getCouponLink(), good.getGoodsId(), good.getGoodsSign(),
                fromType, good.getSearchId(), businessType, couponId, good, activityParam);
      }
    } else {
      DToast.toast("商品已下架");
    }
  }

  /**
   * 微信分享
   */
  private void shareWeChat() {
    if (goodsDetailBean == null || goodsDetailBean.getData() == null) return;
    GoodsBean goods = goodsDetailBean.getData();
    // PDD shares through shareWxXcx. Other platforms use shareContentWx with the selected material
    // and couponId.
    if (platformId == GoodsPlatform.PDD) { //拼多多用小程序分享
      GoodsBiz.getInstance()
          .shareWxXcx(context, platformId, goodsDetailBean.getData(), fromType, businessType);
    } else {
      GoodsBiz.getInstance()
          .shareContentWx(buyinId, context, "share", platformId,
              goods.getMaterialUrl(),
              goods.getCouponLink(), goods.getGoodsId(), goods.getGoodsSign(),
              fromType, goods.getSearchId(), businessType, couponId, goods,
              selectMaterial, activityParam);
    }
  }

  /***
   * 获取优惠券列表
   */
  private void getCouponList() {
    getViewModel().getCouponList();
  }

  /**
   * The local path parses cached detail, related and recommended JSON from AdGoodsCacheManager.
   * Passing isLocal = true keeps the parsers from starting network follow-ups. The remote path
   * refreshes buyinId and asks the view model for the detail.
   */
  public void getGoodsDetail(boolean isLocal) {
    if (isLocal) {
      parseGoodsDetailInfo(AdGoodsCacheManager.getInstance().getGoodsInfoJson(), true);
      DLog.d("1.读取本地：goods_info");
      //读取店铺
      DLog.d("2.读取本地：mall_info");
      //读取关联商品
      parseRelateGoods(AdGoodsCacheManager.getInstance().getRelateGoodsJson(), true);
      DLog.d("4.读取本地：relate_goods");
      //读取推荐商品
      parseRecommendGoods(AdGoodsCacheManager.getInstance().getGoodRecommendJson(),
          true);
      DLog.d("4.读取本地：detail_recommend_goods");
    } else {
      buyinId = goodsBean.getBuyinId();
      getViewModel().getNewGoodsDetail(goodsBean, goodsId, activityParam);
    }
  }

  /**
   * 获取关联商品信息
   */
  private void getRelateGoods() {
    // Uses the goods title as keyword when one exists, together with the current page and the
    // category set in parseGoodsDetailInfo.
    DLog.d("网络请求：relate_goods");
    String key = "";
    if (goodsDetailBean.getData() != null && !NullUtil.isNull(goodsDetailBean.getData().getTitle())) {
      key = goodsDetailBean.getData().getTitle();
    }
    getViewModel().getGoodsRelateList(goodsId, currentPage, platformId, categoryId, key);
  }

  /**
   * 获取推荐商品信息
   */
  private void getGoodRecommendGoods() {
    // The response arrives in the recommended-goods observer, which inserts the row below the
    // header.
    DLog.d("网络请求：recommend_goods");
    getViewModel()
        .wsRecommendGoodsList(goodsId, categoryId, platformId, goodsDetailBean.getData());
  }

  /**
   * 设置head信息
   */
  private void setHeaderView() {
    // First build of the header: hands the bean to the adapter, sets the bottom-bar texts and
    // earnings, enables the buy and share buttons, inserts the header at row 0 and scrolls to the
    // top.
    goodsDetailAdapter.setGoodsDetailBean(goodsDetailBean);
    // WPH uses a different label for the self-buy button.
    if (platformId != GoodsPlatform.WPH) {
      getBinding().tvFreeContent.setText(R.string.goods_share_goods_self_coupon);
    } else {
      getBinding().tvFreeContent.setText(R.string.goods_share_goods_self);
    }
    calculateCommissionAndSubsidy();

    getBinding().llShare.setEnabled(true);
    getBinding().llFree.setEnabled(true);
    getBinding().llShareBuy.setEnabled(true);
    changeIconStatus();
    // Any leftover rows are removed and announced before the header is inserted, so the header
    // lands at index 0.
    if (detailEntityList.size() > 0) {
      detailEntityList.clear();
      goodsDetailAdapter.notifyDataSetChanged();
    }
    detailEntityList.add(new GoodsDetailEntity(GoodsDetailEntity.TYPE_HEADER, goodsDetailBean));
    setGridLayoutManagerConfig();
    goodsDetailAdapter.notifyItemInserted(0);
    ViewHelper.getInstance()
        .scrollToPosition(getBinding().goodsDetailRecyclerView, 0, 0);
  }

  /**
   * 刷新setHeaderView
   */
  private void updateGoodsDetail() {
    // Same bottom-bar work as setHeaderView, but refreshes the existing header row in place. Used
    // once rows exist.
    goodsDetailAdapter.setGoodsDetailBean(goodsDetailBean);
    if (platformId != GoodsPlatform.WPH) {
      getBinding().tvFreeContent.setText(R.string.goods_share_goods_self_coupon);
    } else {
      getBinding().tvFreeContent.setText(R.string.goods_share_goods_self);
    }
    calculateCommissionAndSubsidy();

    getBinding().llShare.setEnabled(true);
    getBinding().llFree.setEnabled(true);
    getBinding().llShareBuy.setEnabled(true);
    changeIconStatus();
    goodsDetailAdapter.notifyItemChanged(0);
  }

  /**
   * 计算我能赚多少钱
   */

  private void calculateCommissionAndSubsidy() {
    // Any failed parse, such as a null or non-numeric commission or welfare money, jumps to the
    // catch and skips the rest, leaving texts set so far. goodsBean and goodsDetailBean.getData()
    // are the same object after parseGoodsDetailInfo.
    try {
      String couponStr = goodsDetailBean.getData().getCoupon();
      double couponNum = 0;
      // couponNum is coupon plus commission. Example: coupon "3" and commission "1.5" give 4.5. A
      // non-numeric coupon falls back to the commission alone, 1.5.
      if (!NullUtil.isNull(couponStr)) {
        try {
          couponNum = Double.parseDouble(couponStr)
              + Double.parseDouble(goodsDetailBean.getData().getCommission());
        } catch (Exception exception) {
          exception.printStackTrace();
          couponNum = Double.parseDouble(goodsDetailBean.getData().getCommission());
        }
      } else {
        couponNum = Double.parseDouble(goodsDetailBean.getData().getCommission());
      }
      double commission = Double.parseDouble(goodsDetailBean.getData().getCommission());

      // The subsidy is added only with activity tags and a positive subsidy. Example: with
      // couponNum 4.5, commission 1.5, subsidy "2" and welfare money "0.5", tvFree shows 7.0 and
      // tvShare 4.0. Without the subsidy they show 5.0 and 2.0.
      if (!NullUtil.isEmpty(goodsBean.getActivityTags()) && !StringUtils.isEmpty(
          goodsBean.getSubsidy()) && !(Double.parseDouble(goodsBean.getSubsidy()) <= 0)) {//如果有补贴，就计算补贴
        double subsidyDouble = Double.parseDouble(goodsDetailBean.getData().getSubsidy());
        getBinding().tvFree.setText(CommonUtil.getInstance()
            .formatGoodPriceDetail(
                couponNum + subsidyDouble + Double.parseDouble(goodsBean.getWelfareMoney())));
        getBinding().tvShare.setText(CommonUtil.getInstance()
            .formatGoodPriceDetail(commission + subsidyDouble + Double.parseDouble(
                goodsBean.getWelfareMoney()))
        );
      } else {
        getBinding().tvFree.setText(CommonUtil.getInstance()
            .formatGoodPriceDetail(
                couponNum + Double.parseDouble(goodsBean.getWelfareMoney())));
        getBinding().tvShare.setText(CommonUtil.getInstance()
            .formatGoodPriceDetail(commission + Double.parseDouble(goodsBean.getWelfareMoney()))
        );
      }

      // For TAOBAO the value shown in tvFree is replaced by tbCommission + tbSubsidy + coupon.
      if (platformId == GoodsPlatform.TAOBAO) { //淘宝计算我能赚
        double tbCommission = Double.parseDouble(goodsBean.getTbCommission());
        double tbSubsidy = Double.parseDouble(goodsBean.getTbSubsidy());
        double coupon = Double.parseDouble(goodsBean.getCoupon());
        getBinding().tvFree.setText(CommonUtil.getInstance().formatGoodPriceDetail(tbCommission + tbSubsidy + coupon));
      }

      // The breakdown row is hidden when there is no positive subsidy and welfareNum is empty.
      // Otherwise it shows, with the subsidy and welfare parts toggled one by one.
      if ((StringUtils.isEmpty(goodsBean.getSubsidy())
          || Double.parseDouble(goodsBean.getSubsidy()) <= 0) && StringUtils.isEmpty(
          goodsBean.getWelfareNum())) {
        getBinding().rlCommissionSubsidy.setVisibility(View.GONE);
      } else {

        getBinding().rlCommissionSubsidy.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(goodsBean.getSubsidy())
            || Double.parseDouble(goodsBean.getSubsidy()) <= 0) {
          getBinding().tvSubsidy.setVisibility(View.GONE);
        } else {
          getBinding().tvSubsidy.setVisibility(View.VISIBLE);
        }
        // The welfare part is hidden when welfare is empty or the string "0".
        if (StringUtils.isEmpty(goodsBean.getWelfare()) || goodsBean.getWelfare().equals("0")) {
          getBinding().welfare.setVisibility(View.GONE);
        } else {
          getBinding().welfare.setVisibility(View.VISIBLE);
        }

        getBinding().tvCommision.setText("佣金" + CommonUtil.getInstance()
            .formatGoodPriceDetail2(goodsBean.getCommission()));
        getBinding().tvSubsidy.setText("+补贴" + CommonUtil.getInstance()  //平台补贴
            .formatGoodPriceDetail2(goodsBean.getSubsidy()));
        getBinding().welfare.setText("+福利金" + goodsBean.getWelfareNum());
      }

      // For TAOBAO this replaces the row decision above: the row shows only when tbSubsidy is
      // non-empty and not "0", with TAOBAO values and no welfare part.
      if (platformId == GoodsPlatform.TAOBAO) {
        if (StringUtils.isEmpty(goodsBean.getTbSubsidy()) || goodsBean.getTbSubsidy().equals("0")) {
          getBinding().rlCommissionSubsidy.setVisibility(View.GONE);
        } else {
          getBinding().rlCommissionSubsidy.setVisibility(View.VISIBLE);
          getBinding().tvCommision.setText("佣金" + goodsBean.getTbCommission());
          getBinding().tvSubsidy.setText("+平台补贴" + goodsBean.getTbSubsidy());
          getBinding().welfare.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 设置商家信息
   */

  private void setMallInfoView() {
    // The mall row is appended only when the goods has a mall name.
    if (!NullUtil.isNull(goodsDetailBean.getData().getMallName())) {
      int startIndex = detailEntityList.size();
      detailEntityList.add(new GoodsDetailEntity(GoodsDetailEntity.TYPE_MALL_INFO,
          goodsDetailBean.getData()));
      setGridLayoutManagerConfig();
      goodsDetailAdapter.notifyItemInserted(startIndex);
    }
  }

  /**
   * 设置推荐商品信息
   */
  private void setRecommendGoodView(GoodsRankBean recommendListBean) {
    // Inserts at index 1, just below the header, when rows exist, and otherwise at index 0.
    // Inserting at 1 shifts every later row by one, which is why callers recompute the tab
    // positions afterwards.
    if (recommendListBean == null || NullUtil.isEmpty(recommendListBean.getData())) {
      return;
    }
    int startIndex = detailEntityList.size();
    if (startIndex > 0) {
      detailEntityList.add(1,
          new GoodsDetailEntity(GoodsDetailEntity.TYPE_RECOMMEND_GOODS, recommendListBean));
      setGridLayoutManagerConfig();
      goodsDetailAdapter.notifyItemInserted(1);
    } else {
      detailEntityList.add(new GoodsDetailEntity(GoodsDetailEntity.TYPE_RECOMMEND_GOODS,
          recommendListBean));
      setGridLayoutManagerConfig();
      goodsDetailAdapter.notifyItemInserted(startIndex);
    }
  }

  /**
   * 设置评论信息
   */
  private void setCommentView(CommentBean commentBean) {
    if (commentBean == null || NullUtil.isEmpty(commentBean.getData())) {
      return;
    }
    int startIndex = detailEntityList.size();
    detailEntityList.add(new GoodsDetailEntity(GoodsDetailEntity.TYPE_COMMENT_TITLE, commentBean));
    setGridLayoutManagerConfig();
    goodsDetailAdapter.notifyItemInserted(startIndex);
  }

  /**
   * 设置商品主图信息、轮播图信息
   */
  private void setGoodsSubjectAndImageView() {
    // Appends the detail title, the subject and one row per image, and records the title's index
    // as goodsDetailPosition. Example: starting at index 2 with 5 images adds 7 rows at 2 to 8 and
    // notifies (2, 7).
    int startIndex = detailEntityList.size();
    if (goodsDetailBean.getData() == null) {
      return;
    }
    goodsDetailPosition = detailEntityList.size();
    List<String> imgs = goodsDetailBean.getData().getImgs();
    int addCount = 0;
    detailEntityList.add(new GoodsDetailEntity(GoodsDetailEntity.TYPE_GOODS_DETAIL_TITLE,
        goodsDetailBean));
    addCount++;
    detailEntityList.add(
        new GoodsDetailEntity(GoodsDetailEntity.TYPE_GOODS_DETAIL_SUBJECT, goodsDetailBean));
    addCount++;
    if (!NullUtil.isEmpty(imgs)) {
      for (String imgUrl : imgs) {
        detailEntityList.add(
            new GoodsDetailEntity(GoodsDetailEntity.TYPE_GOODS_DETAIL_IMAGE_ITEM, imgUrl));
        addCount++;
      }
    }
    setGridLayoutManagerConfig();
    goodsDetailAdapter.notifyItemRangeInserted(startIndex, addCount);
  }

  /**
   * 设置关联商品信息
   */
  private void setRelateGoodsView(List<GoodsBean> goodsBeans) {

    int startIndex = detailEntityList.size();
    // Set only while it is still zero or less, so later pages do not move the tab-2 anchor.
    if (relateGoodsPosition <= 0) {
      relateGoodsPosition = startIndex;
    }

    // addCount counts the rows inserted, for notifyItemRangeInserted. On page 1 a type-25 row goes
    // before the goods and load-more is switched on. Example: page 1 with 10 goods inserts 11 rows
    // from startIndex.
    int addCount = 0;
    //如果是第一页，向上滑动需要一个标签
    if (currentPage == 1) {
      getBinding().refreshLayout.setEnableLoadMore(true);
      detailEntityList.add(
          new GoodsDetailEntity(GoodsDetailEntity.TYPE_RELATE_GOODS_TITLE, null));
      addCount++;
    }
    // The loop variable shadows the goodsBean field; each related goods becomes one row.
    for (GoodsBean goodsBean : goodsBeans) {
      detailEntityList.add(
          new GoodsDetailEntity(GoodsDetailEntity.TYPE_RELATE_GOODS_ITEM, goodsBean));
      addCount++;
    }
    setGridLayoutManagerConfig();
    goodsDetailAdapter.notifyItemRangeInserted(startIndex, addCount);
  }

  /**
   * 解析数据
   */
  private void parseGoodsDetailInfo(String localJson, boolean isLocal) {
    resetLayoutState(getBinding().refreshLayout, true);
    // Cached JSON is used only when no bean is held and the call is local.
    if (goodsDetailBean == null && isLocal && !NullUtil.isNull(localJson)) {
      goodsDetailBean = MyGson.getInstance().getGson().fromJson(localJson, GoodsDetailBean.class);
    }
    if (goodsDetailBean == null) {
      EmptyViewUtil.getInstance()
          .showLoadErrorAuto(getBinding().includeLoadError, false, this);
      return;
    }
    // The detail goods replaces the goodsBean field, so later code reads the response. The
    // incoming buyinId is written back onto it.
    GoodsBean goodsBean = goodsDetailBean.getData();
    this.goodsBean = goodsBean;
    goodsBean.setBuyinId(buyinId);
    // categoryId and platformId are taken from the detail only when it has a goods id. A thrown
    // exception leaves platformId unchanged and clears categoryId.
    if (goodsBean != null && !NullUtil.isNull(goodsBean.getGoodsId())) {
      try {
        categoryId = goodsBean.getCatId();
      } catch (Exception e) {
        categoryId = "";
      }
      try {
        platformId = goodsBean.getPlatformId();
      } catch (Exception ignore) {
      }
    }

    // The header row is built once and refreshed in place on later parses.
    if (detailEntityList.size() > 0) {
      updateGoodsDetail();
    } else {
      setHeaderView();
    }
    //查询加入店铺最新状态
    getViewModel().queryAddGoodInShop(goodsBean.getGoodsSign(), goodsBean.getZsId());
    //请求物料分享素材
    getViewModel().goodDetailMaterial(goodsBean.getGoodsId());

    // Only remote data adds the mall and detail rows and then requests recommended and related
    // goods, whose observers append further rows.
    if (!isLocal) {

      if (goodsBean != null && !NullUtil.isNull(goodsBean.getMallId())) {
        parseMallInfo();
      }
      setGoodsSubjectAndImageView();
      if (!isLocal) {
        //请求推荐列表
        getGoodRecommendGoods();
        getRelateGoods();
      }
    }
    // Resets the fade distance to match the scroll-to-top done by setHeaderView.
    mDistance = 0;
  }

  /**
   * 解析店铺信息
   */
  private void parseMallInfo() {
    setMallInfoView();
  }

  /**
   * 解析关联商品信息
   */
  private void parseRelateGoods(String localJson, boolean isLocal) {
    // Local data ends paging at once, so load-more cannot request pages beyond the cache.
    resetLayoutState(getBinding().refreshLayout, true);
    if (relateGoodsListBean == null && isLocal && !NullUtil.isNull(localJson)) {
      relateGoodsListBean =
          MyGson.getInstance().getGson().fromJson(localJson, GoodsListBean.class);
    }
    //如果是本地保存数据只解析一次就行，否则无法点击加载更多
    if (isLocal) {
      getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
    }

    // A missing page ends paging and steps currentPage back. Example: a null answer for page 3
    // leaves currentPage at 2.
    if (relateGoodsListBean == null || relateGoodsListBean.getData() == null) {
      getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
      if (currentPage > 0) currentPage--;
      return;
    }
    List<GoodsBean> goodsBeans = relateGoodsListBean.getData().getList();
    // An empty page adds no rows, but the tab positions are still recomputed.
    if (!NullUtil.isEmpty(goodsBeans)) {
      setRelateGoodsView(goodsBeans);
    }
    reCalculationPosition();
  }

  /**
   * 解析推荐商品信息
   */
  private void parseRecommendGoods(String localJson, boolean isLocal) {
    if (recommendGoodsBeans == null && isLocal && !NullUtil.isNull(localJson)) {
      recommendGoodsBeans = MyGson.getInstance().getGson().fromJson(localJson, GoodsRankBean.class);
    }
    // setRecommendGoodView ignores null or empty data, so this is safe to call before any
    // response.
    setRecommendGoodView(recommendGoodsBeans);
    reCalculationPosition();
  }

  /**
   * 重新计算Tab位置角标
   */
  private void reCalculationPosition() {
    // Rescans all rows, and the last matching title wins. Example: header 0, recommend 1, mall 2,
    // detail title 3, images 4 to 10 and no related title give goodsDetailPosition 3 and
    // relateGoodsPosition 10.
    for (int i = 0; detailEntityList != null && i < detailEntityList.size(); i++) {
      switch (detailEntityList.get(i)
          .getItemType()) {
        case GoodsDetailEntity.TYPE_GOODS_DETAIL_TITLE:
          goodsDetailPosition = i;
          break;
        case GoodsDetailEntity.TYPE_RELATE_GOODS_TITLE:
          relateGoodsPosition = i;
          break;
      }
    }
    // Without a related title, tab 2 targets the last row. With an empty list that is −1.
    if (relateGoodsPosition == 0) {
      if (detailEntityList != null) {
        relateGoodsPosition = detailEntityList.size() - 1;
      }
    }
  }

  /**
   * 已下架提示
   */
  private void showFinishDialog(String msg) {
    // The close button is hidden, so confirming, which finishes the screen, is the dialog's only
    // action.
    com.renvelia.collage.util.dialog.CustomDialog dialog =
        new com.renvelia.collage.util.dialog.CustomDialog.Builder(this).setMainContent(msg)
            .setCloseVisible(View.INVISIBLE)
            .setPositiveBtnText(getString(R.string.sure))
            .setPositiveClick(new com.renvelia.collage.util.dialog.CustomDialog.PositiveClick() {
              @Override public void onPositive() {
                finish();
              }
            }).create();
    dialog.show();
  }

  /**
   * 刷新Header
   */
  private void changeIconStatus() {
    // The header sits at row 0, so refreshing it is skipped only while no rows exist.
    if (detailEntityList.size() > 0) {
      goodsDetailAdapter.notifyItemChanged(0);
    }
  }

  /**
   * 加载更多关联商品信息
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    getNextPageRelateGoods();
  }

  /**
   * 获取更多关联商品
   */
  private void getNextPageRelateGoods() {
    // Returns early while isLoading is set. currentPage is incremented before the request, and
    // parseRelateGoods steps it back on a missing page.
    if (isLoading) return;
    isLoading = true;
    currentPage++;
    getRelateGoods();
    DLog.d("加载下一页：" + currentPage);
  }

  /**
   * 点击事件
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Image rows open a preview of the gallery URLs starting at the tapped URL's index.
    // Related-goods rows open a new detail screen for that goods.
    int itemType = detailEntityList.get(position)
        .getItemType();
    switch (itemType) {
      case GoodsDetailEntity.TYPE_GOODS_DETAIL_IMAGE_ITEM: {
        LiveEventBus.get()
            .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
            .post(true);
        List<String> imgs = goodsDetailBean.getData().getGalleryUrls();
        String imageUrl = (String) detailEntityList.get(position).getData();
        RouterUtil.getInstance().toImagePreview(context, imgs, imgs.indexOf(imageUrl));
        break;
      }
      case GoodsDetailEntity.TYPE_RELATE_GOODS_ITEM: {
        GoodsBean data = (GoodsBean) detailEntityList.get(position).getData();
        if (data != null) {
          LiveEventBus.get()
              .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
              .post(true);
          SPUtil.putBoolean("sp_user_active_data", false);
          RouterUtil.getInstance()
              .toGoodsDetail(data, fromType, businessType);
        }
        break;
      }
    }
  }

  /**
   * 平滑
   */
  public class TopSmoothScroller extends LinearSmoothScroller {

    TopSmoothScroller(Context context) {
      super(context);
    }

    /**
     * Scrolls the target row to the top edge and then pushes it down by offset. Example: viewStart
     * 500, boxStart 0 and offset 192 give −308, so the row stops 192 px from the top, just below
     * the bar. The snap preference argument is not used.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
        int snapPreference) {
      DLog.d(offset);
      return (boxStart - viewStart) + offset;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
      //这里调整滑动速度
      dx = dx >= 2000 ? 2000 : dx;
      return super.calculateTimeForScrolling(dx);
    }

    @Override
    protected int getVerticalSnapPreference() {
      return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
      return LinearSmoothScroller.SNAP_TO_START;
    }
  }

  /**
   * 滑动到相应位置
   */
  private void scrollToPosition(int position) {
    // Each call stops the current scroll and builds a new one-shot scroller. Before the detail
    // rows exist, goodsDetailPosition is 0 and tab 1 scrolls to the top.
    getBinding().goodsDetailRecyclerView.stopScroll();
    TopSmoothScroller topSmoothScroller = new TopSmoothScroller(context);
    switch (position) {
      case 0: {
        topSmoothScroller.setTargetPosition(0);
        gridLayoutManager.startSmoothScroll(topSmoothScroller);
        break;
      }
      case 1: {
        topSmoothScroller.setTargetPosition(goodsDetailPosition);
        gridLayoutManager.startSmoothScroll(topSmoothScroller);
        break;
      }
      case 2: {
        topSmoothScroller.setTargetPosition(relateGoodsPosition);
        gridLayoutManager.startSmoothScroll(topSmoothScroller);
        break;
      }
    }
  }

  @Override
  protected void release() {
    // Rows, recycled views and the adapter are released before the base release; the adapter field
    // is nulled afterwards.
    detailEntityList.clear();

    getBinding().goodsDetailRecyclerView.getRecycledViewPool()
        .clear();
    goodsDetailAdapter.release();
    goodsDetailAdapter = null;
    super.release();
  }

  /**
   * 刷新数据
   */
  @Override
  public void changeRoleToReFreshData() {
    // Clears and announces all rows before re-requesting, so the next parse rebuilds the header
    // through setHeaderView.
    super.changeRoleToReFreshData();
    DLog.d("changeRoleToReFreshData 刷新所有数据");
    detailEntityList.clear();
    goodsDetailAdapter.notifyDataSetChanged();
    getGoodsDetail(false);
  }

  /**
   * 选择Tab
   */
  private void selectTabWithPosition(int position) {
    // Turns the chosen tab black with the underline and greys out the other two, removing their
    // underline.
    switch (position) {
      case 0: {
        getBinding().title0.setTextColor(ContextCompat.getColor(context, R.color.black));
        getBinding().title2.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
        getBinding().title3.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
        getBinding().title0.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
            drawableTypeIcon);
        getBinding().title2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        getBinding().title3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        break;
      }
      case 1: {
        getBinding().title0.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
        getBinding().title2.setTextColor(ContextCompat.getColor(context, R.color.black));
        getBinding().title3.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
        getBinding().title0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        getBinding().title2.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
            drawableTypeIcon);
        getBinding().title3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        break;
      }
      case 2: {
        getBinding().title0.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
        getBinding().title2.setTextColor(ContextCompat.getColor(context, R.color.gray_96));
        getBinding().title3.setTextColor(ContextCompat.getColor(context, R.color.black));
        getBinding().title0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        getBinding().title2.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
            null);
        getBinding().title3.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
            drawableTypeIcon);
        break;
      }
    }
  }

  /**
   * bottomSheet对话弹框
   */
  private BottomSheetDialog bottomSheetDialog;
  /**
   * List view inside the coupon bottom sheet, replaced each time the sheet is built.
   */
  private RecyclerView recyclerView;
  private TextView tv_no_use_quan, tv_use_quan;
  /**
   * Last slide offset reported by the coupon sheet, used to decide dismissal when it settles.
   */
  private float slideOffset = 0;
  /**
   * Coupons shown in the sheet. It is the same list the adapter holds, so changing its selection
   * flags and notifying updates the sheet.
   */
  private List<CouponListBean.DataBean.ListBean> couponList = new ArrayList<>();
  private CouponBottomAdapter couponBottomAdapter;
  /**
   * Chosen coupon id, where 0 means none. It is reset when the sheet opens and passed to every buy
   * and share call.
   */
  private long couponId;
  /**
   * Non-null while a comparison pop is held. ll_free skips the comparison request in that case.
   */
  private ComparePricePop comparePricePop;
  /**
   * Extra parameters from the bundle. The material observer adds "materialId" to it, and it may
   * stay null when neither applies.
   */
  private HashMap<String, String> activityParam;

  @Override
  protected void onResume() {
    // Resumes video playback and starts the page timer. When sp_user_active_data is set, it posts
    // ACTIVE_PAUSE_EVENT false.
    super.onResume();
    GSYVideoManager.onResume();
    AnalysisUtil.getInstance()
        .sendStartTime(context.getString(R.string.app_time_goodsdetail_id), "");
    if (SPUtil.getBoolean("sp_user_active_data")) {
      LiveEventBus.get()
          .with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class)
          .post(false);
    }
  }

  @Override protected void onPause() {
    super.onPause();
    // Pauses video playback and ends the page timer started in onResume.
    GSYVideoManager.onPause();
    AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_goodsdetail_id), "");
  }

  @Override
  public int initVariableId() {
    return 0;
  }
}
