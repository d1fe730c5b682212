/*
 * Shows a product's materials (text, images, videos and divider rows) in a bottom sheet where the
 * user picks items and saves them in one tap. The constructor builds the list from the bean,
 * inflates and shows the dialog, then wires the close, save and drag-to-close behaviour. Selection
 * state is split: images and videos keep it in each bean's selected flag, while the single chosen
 * article is tracked by the articleSelected index. The save path copies that article's text, asks
 * for storage permission, saves the selected media on an IO thread and reports back on the UI
 * thread.
 */
package com.renvelia.collage.goods.ui.detail;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodMaterialBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.common.VideoBiz;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaterialListBottomSheet {

    private BottomSheetDialog bottomSheetDialog;
    private GoodMaterialBean goodMaterialBean;
    private Context mContext;
    private View view;
    private CommonRecyclerView recyclerView;
    private CommonAdapter<GoodMaterialBean.MaterialBean> commonAdapter;
    private OnItemClickListener onItemClickListener;
    private ImageView ivClose;
    private ImageView ivOneKeySave;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Built by initData from the bean's media; stays null when the bean or its data is null, so
     * the adapter can get a null list and the save click checks for emptiness before reading it.
     */
    List<GoodMaterialBean.MaterialBean> goodMaterialEntityList;
    private SelectMaterialListener selectMaterialListener;

    /**
     * Drag handling: the sheet opens expanded, and any drop to the collapsed state is forced to
     * hidden and closes the dialog, so the sheet never rests half open.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        //当状态变化后的回调
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED
                    && bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                dismiss();
            }
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        //当的offset变化的时候调用回调
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };
    /**
     * Index of the chosen article (type 2) in goodMaterialEntityList; it starts at 0, so the first
     * row is treated as chosen until initData or a radio click changes it.
     */
    int articleSelected = 0;

    /**
     * initData runs before mContext is assigned, which works only because it does not use the
     * context.
     */
    public MaterialListBottomSheet(Context context, GoodMaterialBean goodMaterialBean) {
        this.goodMaterialBean = goodMaterialBean;
        initData();
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.goods_layout_meterial, null, false);
        bottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(view);
        recyclerView = view.findViewById(R.id.crv_meterial);
        ivClose = view.findViewById(R.id.iv_close);
        ivOneKeySave = view.findViewById(R.id.iv_copy);
        initRecyclerView();
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
        // The parent of the inflated view is the sheet container the dialog wraps around the
        // content, so the behaviour is looked up only after setContentView and show.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivOneKeySave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the list as a whole; whether anything is actually selected is checked
                // later, inside the permission callback.
                if (NullUtil.isEmpty(goodMaterialEntityList)) {
                    DToast.toast("请先选择素材");
                    return;
                }
                // The bounds check guards against articleSelected pointing past the list, and the
                // type check ensures only an article row's text is copied; this copy happens
                // before the permission request, so it happens even if storage access is refused.
                if (articleSelected < goodMaterialEntityList.size()
                        && goodMaterialEntityList.get(articleSelected).getType() == 2)
                    BaseUtil.getInstance().copyText(goodMaterialEntityList.get(articleSelected).getData(), "", false);

                // The context must be something AppManager can wrap for RxPermissions, and later
                // it is cast to BaseActivityImpl, so callers must pass that activity type.
                RxPermissions rxPermissions = new RxPermissions(AppManager.getInstance().wrap(context));
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        // Type 1 rows are saved as images and type 0 rows as videos; only rows
                        // whose selected flag is set are included.
                        List<String> imagePaths = getSelectMaterialList(1);
                        List<String> videoPaths = getSelectMaterialList(0);
                        boolean hasVideo = !NullUtil.isEmpty(videoPaths);
                        boolean hasImg = !NullUtil.isEmpty(imagePaths);
                        if (!hasImg && !hasVideo) {
                            DToast.toast("请先选择素材");
                            return;
                        }
                        // The wait dialog is shown on the UI thread before the IO work starts and
                        // is dismissed inside the UI-thread runnable after both saves finish.
                        WaitDialogV2.showSimpleWait(context, "保存中...");
                        ThreadManager.getIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (hasVideo) {
                                    // The sync save blocks this IO thread, so the images are saved
                                    // only after all videos, and the completion dialog appears
                                    // after both.
                                    VideoBiz.saveFileListSync(context, videoPaths);
                                }
                                if (hasImg) {
                                    ImageUtil.saveImage(context, imagePaths);
                                }

                                ((BaseActivityImpl) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        WaitDialogV2.dismiss();
                                        CustomDialog customDialog = new CustomDialog.Builder(context)
                                                .setMainContent("1、文案已复制\n2、图片/视频已保存至相册")
                                                .setMainGravity(Gravity.LEFT)
                                                .setPositiveBtnText(context.getString(R.string.base_i_know))
                                                .setPositiveClick(null)
                                                .setCloseVisible(View.GONE)
                                                .create();
                                        customDialog.show();
                                    }
                                });

                            }
                        });


                    } else if (permission.shouldShowRequestPermissionRationale) {
                        DToast.toast(R.string.toast_no_sd_permission);
                    } else {
                        PermissionGuideUtil.goPermissionGuide(context, "保存素材功能需要存储权限，点击\"去开启\"开启权限");
                    }
                });

            }
        });


        view.setBackground(GradientDrawableUtil.createDrawableWhiteTLR(12));

    }

    /**
     * Copies all media from the bean into a mutable list and seeds articleSelected from any
     * article whose selected flag is set; the loop keeps overwriting, so with several selected
     * articles the last one found wins.
     */
    private void initData() {
        if (goodMaterialBean == null)
            return;
        GoodMaterialBean.DataBean dataBean = goodMaterialBean.getData();
        if (dataBean == null)
            return;
        dataBean.getArticles();
        dataBean.getImageUrls();

        goodMaterialEntityList = new ArrayList<>();
        goodMaterialEntityList.addAll(dataBean.getAllMedias());
        for (GoodMaterialBean.MaterialBean materialBean : goodMaterialEntityList) {
            if (materialBean.getType() == 2) {
                if (materialBean.isSelected()) {
                    articleSelected = goodMaterialEntityList.indexOf(materialBean);
                }
            }
        }

    }

    /**
     * Filters goodMaterialEntityList by type and selected flag and returns each match's data
     * string. For example, with [article (selected), image A (selected), image B, video V
     * (selected)], type 1 gives [A] and type 0 gives [V]. It assumes the list is non-null, which
     * the save click checks first.
     */
    final List<String> getSelectMaterialList(int type) {
        List<String> selectMaterialList = new ArrayList<>();
        for (GoodMaterialBean.MaterialBean materialBean : goodMaterialEntityList) {
            if (materialBean.getType() == type && materialBean.isSelected()) {
                selectMaterialList.add(materialBean.getData());
            }
        }
        return selectMaterialList;
    }

    /**
     * Binds each row by type; because holders are recycled, every bind resets visibility, checked
     * state and click listeners for the row's current bean.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        commonAdapter = new CommonAdapter<GoodMaterialBean.MaterialBean>(mContext, goodMaterialEntityList,
                R.layout.goods_item_meterial_view) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodMaterialBean.MaterialBean materialBean, int position, boolean isScrolling) {
                String image = materialBean.getData();
                ImageView ivHead = holder.getView(R.id.iv_head);
                ImageView ivImage = holder.getView(R.id.iv_image);
                ImageView ivThumb = holder.getView(R.id.iv_thumb);
                ImageView ivPlay = holder.getView(R.id.iv_play);
                TextView vsContent = holder.getView(R.id.tv_content);
                CheckBox cbImg = holder.getView(R.id.cb_img);
                RadioButton rbImg = holder.getView(R.id.rb_img);
                RelativeLayout rlMedia = holder.getView(R.id.rl_media);
                View viewLine = holder.getView(R.id.view_line);

                int type = materialBean.getType();
                // Type 3 rows show only the divider line and hide the media block.
                if (type == 3) {
                    viewLine.setVisibility(View.VISIBLE);
                    rlMedia.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.GONE);
                    rlMedia.setVisibility(View.VISIBLE);
                }

                // A click listener, not a checked-change listener, is used, so the setChecked
                // calls later in this bind do not write back into the bean.
                cbImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialBean.setSelected(cbImg.isChecked());
                    }
                });

                // Choosing an article only moves articleSelected; it does not change the bean's
                // selected flag. The full refresh rebinds every article row so only the one at the
                // new index stays checked.
                rbImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rbImg.isChecked()) {
                            // position is the value captured at bind time; the full refresh after
                            // each choice rebinds rows, keeping the captured positions current.
                            articleSelected = position;
                            if (selectMaterialListener != null) {
                                selectMaterialListener.onSelect(materialBean.getData());
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                if (materialBean.getType() == 2) {
                    ivImage.setVisibility(View.GONE);
                    vsContent.setVisibility(View.VISIBLE);
                    ivThumb.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    rbImg.setVisibility(View.VISIBLE);
                    cbImg.setVisibility(View.GONE);
                    vsContent.setText(materialBean.getData());
                    // Article rows show a radio button and plain text; all media views are hidden.
                    rbImg.setChecked(articleSelected == position);


                } else if (materialBean.getType() == 1) {
                    ivImage.setVisibility(View.VISIBLE);
                    vsContent.setVisibility(View.GONE);
                    ivThumb.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    rbImg.setVisibility(View.GONE);
                    cbImg.setVisibility(View.VISIBLE);

                    // Image rows restore their checkbox from the bean so a recycled holder does
                    // not keep another row's state.
                    cbImg.setChecked(materialBean.isSelected());

                    // Loaded with a corner radius of 9 and a fixed 230dp by 230dp size.
                    ImageUtil.loadWHRoundedCornersImage(ivImage, image, R.mipmap.image_placeholder_v, 9,
                            RoundedCornersTransformation.CornerType.ALL, DeviceUtil.dp2px(230), DeviceUtil.dp2px(230));

                } else if (materialBean.getType() == 0) {
                    ivImage.setVisibility(View.GONE);
                    vsContent.setVisibility(View.GONE);
                    ivThumb.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.VISIBLE);
                    rbImg.setVisibility(View.GONE);
                    cbImg.setVisibility(View.VISIBLE);
                    cbImg.setChecked(materialBean.isSelected());

                    // When the video has no thumbnail URL, a cover URL is built by appending the
                    // video-cover suffix to the video URL itself.
                    if (NullUtil.isNull(materialBean.getThumbnail_url())) {
                        holder.setRoundImageByUrl(R.id.iv_thumb, image.concat(ImageSuffixUtil.VIDEO_COVER));
                    } else {
                        holder.setRoundImageByUrl(R.id.iv_thumb, materialBean.getThumbnail_url());
                    }
                }
                ImageUtil.loadCircleImage(R.mipmap.logo, ivHead);
                // Set on every row type; the play and image views are hidden for rows that do not
                // use them, so only video and image rows can be clicked.
                holder.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The player gets an 800-size cover built from the URL suffix, the raw
                        // URL, and the default source type, all wrapped in one bundle under
                        // "data".
                        bundle.putString("thumb_img", image.concat(ImageSuffixUtil.COVER_800));
                        bundle.putString("URL", image);
                        bundle.putString("fromType", FromTypeV2.INSTANCE.get默认());
                        ARouter.getInstance().build("/app/DiscoverVideoActivity")
                                .withBundle("data", bundle)
                                .navigation();

                    }
                });


                holder.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the preview with just this one image, starting at index 0.
                        RouterUtil.getInstance().toImagePreview(mContext, Collections.singletonList(image), 0);
                    }
                });

            }
        };
        recyclerView.setAdapter(commonAdapter);

        // Row clicks hand the dialog itself to the outer listener so the caller can act on or
        // close the sheet.
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bottomSheetDialog);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectMaterialListener(SelectMaterialListener selectMaterialListener) {
        this.selectMaterialListener = selectMaterialListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BottomSheetDialog dialog);
    }

    /**
     * Called with an article's text when the user chooses a different article.
     */
    public interface SelectMaterialListener {
        void onSelect(String data);
    }

    /**
     * Called from the close button and from the collapse and hide states; the null check covers
     * any call made before the dialog exists.
     */
    public void dismiss() {
        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
    }
}
