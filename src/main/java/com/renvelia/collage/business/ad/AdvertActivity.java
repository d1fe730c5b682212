/*
 * Shows the launch advert stored by AdvertBiz under the "cookie_icon" preference, then routes to
 * the main page. It shows the image file saved in the advert folder when that file exists and is
 * non-empty. Otherwise it downloads the banner URL, shows the download and copies it into that
 * folder for the next launch. AdvertViewModel counts down the banner's show time into LiveData,
 * and the observer here updates the skip label and leaves at zero. Tapping the image opens the
 * banner target for some banner types, and tapping the skip area leaves at once.
 */
package com.renvelia.collage.business.ad;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityAdvertBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 启动广告Activity
 * The type Advert activity.
 */
public class AdvertActivity extends BaseActivityImpl<ActivityAdvertBinding, AdvertViewModel> {

    /**
     * Filled by showAdvert from the stored JSON. onClick reads it to decide whether a tap on the
     * image navigates, and checks it for null first.
     */
    private BannerBean.Banner banner;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each value is the number of seconds left. For a show time of 3 the observer gets 3, 2, 1
        // and 0. It updates the label for the first three, then logs an automatic skip, opens the
        // main page and finishes on 0.
        this.getViewModel().getTimeCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count == null) {
                    return;
                }
                if (count == 0) { //跳过广告
                    AnalysisUtil.getInstance().send(context.getString(R.string.launch_ad_id), "自动跳过");
                    getBinding().tvNext.setText(getString(R.string.advert_title, 1));
                    RouterUtil.getInstance().toMainPage();
                    finish();
                } else {
                    getBinding().tvNext.setText(getString(R.string.advert_title, count));
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        getBinding().getRoot().setFitsSystemWindows(false);
        // Setting titleBar on the skip container keeps it clear of the transparent status bar
        // drawn over the full-screen advert.
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().reaNext).init();
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        super.initView();
        needAnim = false; // 不需要动画
        getBinding().reaNext.setOnClickListener(this);
        getBinding().ivAdvert.setOnClickListener(this);
        // Listeners are set before showAdvert, which loads the image and also starts the
        // countdown.
        showAdvert();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_advert: // 点击广告
                AnalysisUtil.getInstance().send(context.getString(R.string.launch_ad_id), "点击");

                // Banners of type "0" or "1" are logged but do not navigate, so the advert stays
                // and the countdown keeps running.
                if (banner != null && !"0".equals(banner.getType()) && !"1".equals(banner.getType())) {
                    // Stops the interval so no further ticks are posted while this screen hands
                    // off to the banner target.
                    getViewModel().cancel();
                    RouterUtil.getInstance().toMainPage();
                    RouterUtil.getInstance().toEveryWhere(context,
                            banner.getType(), banner.getContent(), banner.getParams(),
                            banner.getSchemeUrl(), FromTypeV2.INSTANCE.get启动广告());
                    finish();
                }
                break;
            case R.id.rea_next: // 跳过广告
                AnalysisUtil.getInstance().send(context.getString(R.string.launch_ad_id), "跳过");
                RouterUtil.getInstance().toMainPage();
                finish();
                break;
        }
    }

    /**
     * 显示广告
     */
    private void showAdvert() {
        // 读取cookie中的广告数据
        this.banner = SPUtil.beanFromJson("cookie_icon", BannerBean.Banner.class);
        //  得到本地广告路径，判断是否存在
        String imgPath = FileUtil.getAdvertFilePath() + File.separator + FileUtil.getAdvertFileName(banner.getUrl());
        // The file name comes from getAdvertFileName on the banner URL. It is the same name
        // AdvertBiz checks and the download branch below saves under, so an image fetched here is
        // found on the next launch.
        DLog.d("imgPath = " + imgPath);
        File file = new File(imgPath);
        // A file that exists but has size zero or null falls through to the online branch, which
        // deletes it and saves a fresh copy.
        if (file.exists() && !NullUtil.isNullOr0(FileUtil.getFileSize(file))) {
            // 本地存在广告
            DLog.d("广告图下载成功，路径为：" + imgPath);
            // GIF files are decoded with GifDrawable and set straight on the view. Other formats
            // go through Glide with centre crop and no disk cache, because the file is already
            // local.
            if (imgPath.endsWith(".gif")) {
                GifDrawable gifDrawable;
                try {
                    gifDrawable = new GifDrawable(imgPath);
                    getBinding().ivAdvert.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    // If decoding fails, the view stays empty while the countdown still runs.
                    e.printStackTrace();
                }
            } else {
                // 显示广告
                Glide.with(context).load(imgPath)
                        .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(getBinding().ivAdvert);
            }
        } else {
            // 本地不存在或者数据有问题
            DLog.d("广告图下载失败，使用在线url加载");
            String finalImgPath = banner.getUrl();
            // downloadOnly gives a File rather than a decoded image, so the same file can be both
            // displayed and copied into the advert folder.
            Glide.with(context).downloadOnly().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .load(finalImgPath).into(new FileTarget() {
                @Override
                public void onResourceReady(File resourceFile, Transition<? super File> transition) {
                    super.onResourceReady(resourceFile, transition);
                    // Lower-casing with Locale.ROOT makes ".GIF" match as well, whatever the
                    // device locale.
                    if (finalImgPath.toLowerCase(Locale.ROOT).endsWith(".gif")) {
                        GifDrawable gifDrawable;
                        try {
                            gifDrawable = new GifDrawable(resourceFile);
                            getBinding().ivAdvert.setImageDrawable(gifDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // 显示广告
                        Glide.with(context).load(resourceFile)
                                .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(getBinding().ivAdvert);
                    }

                    // 保存图片到本地
                    String advertFolderPath = FileUtil.getAdvertFilePath();
                    String advertFileName = FileUtil.getAdvertFileName(finalImgPath);
                    File advertFile = new File(advertFolderPath, advertFileName);
                    // Any existing file, such as a zero-length one rejected by the size check, is
                    // removed before the copy writes the new image.
                    if (advertFile.exists()) {
                        advertFile.delete();
                        DLog.d("删除已存在的广告图");
                    }
                    FileUtil.copyFile(resourceFile, advertFolderPath, advertFileName);
                }
            });
        }
        // The label and countdown start right away with the banner's show time. They do not wait
        // for the download above, which completes asynchronously.
        getBinding().tvNext.setText(getString(R.string.advert_title, banner.getShowTime()));
        getViewModel().countDown(this.banner.getShowTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Clearing the view drops its reference to the bitmap or GifDrawable when the screen
            // is destroyed.
            getBinding().ivAdvert.setImageBitmap(null);
            getBinding().ivAdvert.setImageDrawable(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_advert;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

}
