/*
 * Full-screen photo viewer for a post. It shows the intent's image paths in a swipeable pager with
 * an index title and, when a GoodsBean is passed, fills the bottom product card. Card, share and
 * buy clicks go through onClick: share and buy need login and fetch data from GoodsBiz before
 * posting true on ACTIVE_PAUSE_EVENT and navigating, while the card opens goods detail directly.
 * Tapping a photo, swiping down or pressing back closes the activity, and each resume posts false.
 * fromType is forwarded to the share, detail and buy requests.
 */
package com.renvelia.collage.business.discovery;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityDiscoverPhotoBinding;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.ViewPagerFixed;
import com.renvelia.collage.widget.photo.PhotoPagerAdapter;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;

/**
 * 帖子图片详情
 */
public class DiscoverPhotoActivity extends BaseActivityImpl<ActivityDiscoverPhotoBinding, PhotoPreviewViewModel> implements PhotoPagerAdapter.PhotoViewClickListener, ViewPagerFixed.ScrollDown {

    /**
     * Intent extra keys read in initView: the current index (int), the photo paths (string list),
     * the GoodsBean (Serializable) and the source type (string).
     */
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_GOODS_BEAN = "extra_goods_bean";//商品内容
    public static final String EXTRA_FROM_TYPE = "extra_from_type";

    private PhotoPagerAdapter mPagerAdapter;

    private GoodsBean goodsBean;//商品bean
    private ArrayList<String> paths;
    private String fromType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_discover_photo;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the true posted before each navigation, so observers see false again whenever
        // this screen returns to the foreground.
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(false);
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;

        // All four views share this activity's onClick, which dispatches on the view id.
        binding.ivBack.setOnClickListener(this);
        binding.goods.conBottomContainer.setOnClickListener(this);
        binding.goods.tvBottomShare.setOnClickListener(this);
        binding.goods.tvBottomBuy.setOnClickListener(this);

        binding.vpPhotos.setScrollDown(this);
        // The field gets its own list and the extra is copied into it, so a missing extra leaves
        // the adapter and title with zero photos.
        paths = new ArrayList<>();
        // This local shadows the field; this.paths below refers to the field.
        final ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (paths != null) {
            this.paths.addAll(paths);
        }
        // Defaults to the first photo when the extra is absent.
        final int currentItem = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);
        mPagerAdapter = new PhotoPagerAdapter(this, this.paths);
        mPagerAdapter.setPhotoViewClickListener(this);
        binding.vpPhotos.setAdapter(mPagerAdapter);
        binding.vpPhotos.setCurrentItem(currentItem);
        binding.vpPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The title is refreshed during scrolling from getCurrentItem, so it follows the
                // pager's current item as that changes.
                updateActionBarTitle();
            }

            @Override
            public void onPageSelected(int i) {
                viewCurrentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Sets the title for the starting page before any scroll happens: with currentItem 2 and
        // five paths, the arguments are 3 and 5.
        updateActionBarTitle();

        goodsBean = (GoodsBean) getIntent().getSerializableExtra(EXTRA_GOODS_BEAN);
        // The card starts hidden; its contents are still filled when a bean is present.
        binding.goods.conBottomContainer.setVisibility(View.GONE);
        if (goodsBean != null) {
            ImageUtil.loadRoundImage(getActivity(), goodsBean.getPic(), binding.goods.imageBottomCover);
            binding.goods.tvBottomTitle.setText(goodsBean.getTitle());
            binding.goods.tvGoodsPrice.setValueText(goodsBean.getPrice());
            binding.goods.tvQuanNumber.setText(getString(R.string.money_sign, goodsBean.getCouponPrice()));
            binding.goods.tvShareMoney.setText(getString(R.string.share_yongjin_title, goodsBean.getMoney()));
        }
        fromType = getIntent().getStringExtra(EXTRA_FROM_TYPE);
    }

    @Override
    public void OnPhotoTapListener(View view, float x, float y) {
        // Tapping a photo closes the viewer through the same path as the back button.
        onBackPressed();
    }

    private void updateActionBarTitle() {
        // The index is made one-based for display: item 0 of four photos passes 1 and 4 to
        // image_index.
        binding.tvTitle.setText(getString(R.string.image_index, (binding.vpPhotos.getCurrentItem() + 1), paths.size()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvBottomShare:
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                // Passes fromType as the source argument; the callback sets the gallery from this
                // screen's paths before opening the share route.
                GoodsBiz.getInstance().getShareInfoAll(context,
                        goodsBean.getPlatformId(),
                        goodsBean.getMaterialUrl(),
                        goodsBean.getCouponLink(),
                        goodsBean.getGoodsId(),
                        goodsBean.getGoodsSign(),
                        fromType,
                        "",
                        0L,
                        goodsBean.getZsId(),
                        new GoodsBiz.GoodsShareCallBack() {
                            @Override
                            public void onBack(NewGoodsShareBean.DetailBean detailBean) {
                                if (detailBean == null) {
                                    return;
                                }
                                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                                goodsBean.setGalleryUrls(paths);
                                RouterUtil.getInstance().toGoodsShare(detailBean, goodsBean, fromType, "");
                            }
                        });
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.conBottomContainer:
                // Posts true and writes false to sp_user_active_data before opening detail; the
                // card has no login check.
                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                SPUtil.putBoolean("sp_user_active_data", false);
                RouterUtil.getInstance().toGoodsDetail(goodsBean, fromType, "");
                break;
            case R.id.tvBottomBuy:
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                GoodsBiz.getInstance().getGoodsShare(context, goodsBean.getGoodsId(), fromType, "", 0, goodsBean.getGoodsSign(), goodsBean.getZsId(),
                        new GoodsBiz.GoodsCallBack() {
                            @Override
                            public void onBack(Object data) {
                                // Posts true before the coupon page opens; the cast assumes the
                                // callback delivers a GoodsShareBean.ShareBean.
                                LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                                GoodsShareBean.ShareBean shareBean = (GoodsShareBean.ShareBean) data;
                                GoodsBiz.getInstance().goPDDCouponPage(context, shareBean);
                            }
                        });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs before the default back handling.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onScrollDown() {
        // A downward swipe reported by ViewPagerFixed closes the viewer.
        finish();
    }
}
