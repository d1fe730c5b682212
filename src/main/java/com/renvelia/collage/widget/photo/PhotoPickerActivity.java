/*
 * Implements a photo picker that lists the device's images, and optionally its videos, from the
 * MediaStore in a grid and returns the chosen file paths to the caller under EXTRA_RESULT. The
 * image loader runs first. When its results arrive it starts the video loader if videos were
 * requested. Each loader strips its own earlier entries, then merges its rows into one sorted list
 * for the grid and groups them into folders by parent directory for the album popup. Selection is
 * kept as a list of paths in resultList: single mode returns on the first tap, while multi mode
 * toggles entries up to a limit and returns when the done button is pressed. An optional camera
 * tile launches a capture through ImageCaptureManager with request code 1, and a successful
 * capture is added and returned at once.
 */
package com.renvelia.collage.widget.photo;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.databinding.BasePhotoutilsActivityPhotopickerBinding;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen that drives the whole picker; its loaders, adapters and selection list share state
 * through the fields below.
 */
public class PhotoPickerActivity extends BaseActivityImpl<BasePhotoutilsActivityPhotopickerBinding, PhotoPickerViewModel>{

    
    /**
     * 最多选择图片张数
     */
    private static final int DEFAULT_MAX_TOTAL = 9;
    
    public static final String TAG = PhotoPickerActivity.class.getName();
    /**
     * In MODE_SINGLE a tap on an item returns it at once; in MODE_MULTI taps toggle selection and
     * the done button returns the list.
     */
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    /**
     * Intent extra keys read in initView; EXTRA_RESULT is the key of the path list sent back in
     * the result Intent.
     */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_CONTAIN_VIDEO = "contain_video";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_result";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_IMAGE_CONFIG = "image_config";

    /**
     * 最多选择图片张数
     */
    private int mDesireImageCount;

    /**
     * Paths currently selected, seeded from EXTRA_DEFAULT_SELECTED_LIST in multi mode and returned
     * as EXTRA_RESULT.
     */
    private final ArrayList<String> resultList = new ArrayList<>();
    private FolderAdapter mFolderAdapter;
    private ListPopupWindow mFolderPopupWindow;
    /**
     * Folders built from both loaders, keyed by parent directory; it backs the album popup.
     */
    private final ArrayList<Folder> mResultFolder = new ArrayList<>();
    private ImageGridAdapter mImageAdapter;
    private ImageCaptureManager captureManager;

    /**
     * Images and videos combined into one list, re-sorted after each merge, backing the grid in
     * the all-media view.
     */
    private final ArrayList<MediaBean> mergeMediaList = new ArrayList<>();

    private ImageConfig imageConfig;

    /**
     * Set from EXTRA_CONTAIN_VIDEO; when true, each finished image load chains a video load.
     */
    private boolean containVideo = false;
    /**
     * False until the video loader has been started once, so later image loads restart it instead
     * of initialising it again.
     */
    private boolean hasLoaded;


    /**
     * 合并图片视频集合
     */
    private synchronized void mergeMediaData(List<MediaBean> mediaList) {
        // Appends without clearing, so callers must first drop stale rows of the same type through
        // removeMediaOfType, or a reload would show each item twice.
        mergeMediaList.addAll(mediaList);
        // Ordering comes from MediaBean's own comparison, which lets images and videos interleave
        // in one list.
        Collections.sort(mergeMediaList);
        mImageAdapter.setData(mergeMediaList);
    }

    /**
     * 移除已加载的某一类型数据（1：视频，2：图片），避免重新加载时重复添加
     */
    private synchronized void removeMediaOfType(int type) {
        // Walks backwards so that removing index i does not shift the entries still to be visited.
        for (int i = mergeMediaList.size() - 1; i >= 0; i--) {
            if (mergeMediaList.get(i).type == type) mergeMediaList.remove(i);
        }
        // Folders get the same cleanup, and a folder left with no items is dropped entirely, so a
        // folder that held only videos disappears when videos are reloaded.
        for (int i = mResultFolder.size() - 1; i >= 0; i--) {
            List<MediaBean> images = mResultFolder.get(i).images;
            for (int j = images.size() - 1; j >= 0; j--) {
                if (images.get(j).type == type) images.remove(j);
            }
            if (images.isEmpty()) mResultFolder.remove(i);
        }
    }

    /**
     * Turns video rows into MediaBeans of type 1 and adds them to the merged list and the folders;
     * it is started only from the image callback.
     */
    private final LoaderManager.LoaderCallbacks<Cursor> mVideoLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {

        private final String[] VIDEO_PROJECTION = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media._ID
        };

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {

            StringBuilder selectionBuilder = new StringBuilder("");
            //所有的数据
            if (id == LOADER_VIDEO_ALL) {
                // Loads every external video, newest first by DATE_ADDED, with an empty selection
                // string.
                return new CursorLoader(PhotoPickerActivity.this,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION,
                        selectionBuilder.toString(),
                        null, VIDEO_PROJECTION[2] + " DESC");
            } else if (id == LOADER_CATEGORY) {
                //文件夹视频数据
                String videoSelectionBuilderStr = selectionBuilder.toString();
                if (!"".equals(videoSelectionBuilderStr)) {
                    videoSelectionBuilderStr = videoSelectionBuilderStr + " and" + selectionBuilder;
                }
                // Folder query matches DATA against "%path%", so args must carry a "path" string.
                return new CursorLoader(PhotoPickerActivity.this,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION,
                        VIDEO_PROJECTION[0] + " like ?" + videoSelectionBuilderStr,
                        new String[]{"%" + args.getString("path") + "%"},
                        VIDEO_PROJECTION[2] + " DESC");
            }
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            if (data != null) {
                List<MediaBean> allVideoList = new ArrayList<>();
                // Clears type-1 entries before re-adding, so a restarted video load replaces the
                // old videos rather than duplicating them.
                removeMediaOfType(1);
                // The merged list, the grid and the folder adapter are refreshed only when the
                // cursor has at least one row.
                if (data.getCount() > 0) {
                    data.moveToFirst();
                    do {
                        String path = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[0]));
                        String name = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[1]));
                        long dateTime = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[2]));

                        // 类型 1：视频
                        MediaBean mediaBean = new MediaBean(path, name, dateTime, 1);
                        allVideoList.add(mediaBean);

                        // The parent directory names the folder, e.g. /sdcard/DCIM/Camera/a.mp4
                        // goes into folder "Camera".
                        File file = new File(path);
                        File parentFile = file.getParentFile();
                        Folder folder = new Folder();
                        folder.name = parentFile.getName();
                        folder.path = parentFile.getAbsolutePath();
                        folder.cover = mediaBean;
                        // contains and indexOf rely on Folder's equality to find an
                        // already-created folder; a new folder takes this item as its cover and
                        // its first member.
                        if (!mResultFolder.contains(folder)) {
                            List<MediaBean> imageList = new ArrayList<>();
                            imageList.add(mediaBean);
                            folder.images = imageList;
                            mResultFolder.add(folder);
                        } else {
                            // 更新
                            Folder f = mResultFolder.get(mResultFolder.indexOf(folder));
                            f.images.add(mediaBean);
                        }
                    } while (data.moveToNext());
                    // Re-applies the preselected paths after the data changes so that their
                    // selection marks show in the new grid contents.
                    mergeMediaData(allVideoList);
                    if (!NullUtil.isEmpty(resultList)) {
                        // 当有初始化选中的图片集合时。需要同步到ImageAdapter中。
                        mImageAdapter.setDefaultSelected(resultList);
                    }
                    mFolderAdapter.setData(mResultFolder);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    };



    /**
     * Turns image rows into MediaBeans of type 2, applies the optional ImageConfig filters, and
     * then chains the video load when containVideo is set.
     */
    private final LoaderManager.LoaderCallbacks<Cursor> mImageLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {

        private final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media._ID
        };

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {

            StringBuilder selectionBuilder = new StringBuilder("");
            // Builds a SQL selection joined with " and ", e.g. minWidth 100, minHeight 200 and
            // mimeType {"image/jpeg","image/png"} give "width >= 100 and height >= 200 and
            // (mime_type = 'image/jpeg' or mime_type = 'image/png')"; zero limits and a null
            // mimeType are left out.
            if (imageConfig != null) {
                if (imageConfig.minWidth != 0) {
                    selectionBuilder.append("width >= ").append(imageConfig.minWidth);
                }
                if (imageConfig.minHeight != 0) {
                    selectionBuilder.append("".equals(selectionBuilder.toString()) ? "" : " and ");
                    selectionBuilder.append("height >= ").append(imageConfig.minHeight);
                }
                if (imageConfig.minSize != 0) {
                    selectionBuilder.append("".equals(selectionBuilder.toString()) ? "" : " and ");
                    selectionBuilder.append("_size >= ").append(imageConfig.minSize);
                }
                if (imageConfig.mimeType != null) {
                    selectionBuilder.append("".equals(selectionBuilder.toString()) ? "" : " and ");
                    selectionBuilder.append("(");
                    // The MIME types are OR-ed inside parentheses so they combine as one term with
                    // the preceding AND clauses.
                    for (int i = 0, count = imageConfig.mimeType.length; i < count; i++) {
                        if (i != 0) {
                            selectionBuilder.append(" or ");
                        }
                        selectionBuilder.append("mime_type").append(" = '").append(imageConfig.mimeType[i]).append("'");
                    }
                    selectionBuilder.append(")");
                }
            }
            // Loads every external image that passes the filter, newest first by DATE_ADDED.
            if (id == LOADER_IMAGE_ALL) {
                //所有的数据
                return new CursorLoader(PhotoPickerActivity.this,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        selectionBuilder.toString(),
                        null, IMAGE_PROJECTION[2] + " DESC");
            } else if (id == LOADER_CATEGORY) {
                //对相应的文件夹进行筛选
                String imageSelectionBuilderStr = selectionBuilder.toString();
                if (!"".equals(imageSelectionBuilderStr)) {
                    imageSelectionBuilderStr = imageSelectionBuilderStr + " and" + selectionBuilder;
                }

                // Folder query matches DATA against "%path%", so args must carry a "path" string.
                return new CursorLoader(PhotoPickerActivity.this,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        IMAGE_PROJECTION[0] + " like ?" + imageSelectionBuilderStr,
                        new String[]{"%" + args.getString("path") + "%"},
                        IMAGE_PROJECTION[2] + " DESC");
            }
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            if (data != null) {
                List<MediaBean> allImageList = new ArrayList<>();
                // Drops earlier images (type 2) so that a restart from the album popup rebuilds
                // them from scratch.
                removeMediaOfType(2);
                if (data.getCount() > 0) {
                    data.moveToFirst();
                    do {
                        String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                        String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                        long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));

                        // 类型 2：图片
                        MediaBean mediaBean = new MediaBean(path, name, dateTime, 2);
                        allImageList.add(mediaBean);

                        File file = new File(path);
                        File parentFile = file.getParentFile();
                        Folder folder = new Folder();
                        folder.name = parentFile.getName();
                        folder.path = parentFile.getAbsolutePath();
                        folder.cover = mediaBean;
                        if (!mResultFolder.contains(folder)) {
                            List<MediaBean> imageList = new ArrayList<>();
                            imageList.add(mediaBean);
                            folder.images = imageList;
                            mResultFolder.add(folder);
                        } else {
                            // 更新
                            Folder f = mResultFolder.get(mResultFolder.indexOf(folder));
                            f.images.add(mediaBean);
                        }
                    } while (data.moveToNext());
                    mergeMediaData(allImageList);
                    if (!NullUtil.isEmpty(resultList)) {
                        // 当有初始化选中的图片集合时。需要同步到ImageAdapter中。
                        mImageAdapter.setDefaultSelected(resultList);
                    }
                    mFolderAdapter.setData(mResultFolder);
                }
            }

            // The video load starts only after images have been handled, so the two loaders never
            // fill the shared lists at the same time from this path.
            if (containVideo) {
                // restartLoader forces a fresh video query on every later image load, whereas
                // initLoader would hand back the existing loader's cached result.
                if (hasLoaded) {
                    getSupportLoaderManager().restartLoader(LOADER_VIDEO_ALL, null, mVideoLoaderCallback);
                } else {
                    getSupportLoaderManager().initLoader(LOADER_VIDEO_ALL, null, mVideoLoaderCallback);
                }
                hasLoaded = true;
            }

        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    };


    /**
     * Loader ids for the LoaderManager; LOADER_CATEGORY is understood by both callbacks, and each
     * builds a folder query from it.
     */
    private static final int LOADER_IMAGE_ALL = 0;
    private static final int LOADER_CATEGORY = 1;
    private static final int LOADER_VIDEO_ALL = 2;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.base_photoutils_activity_photopicker;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().leftIv.setOnClickListener(this);
        getBinding().rightTxt.setOnClickListener(this);
        getBinding().btnAlbum.setOnClickListener(this);

        captureManager = new ImageCaptureManager(this);
        getBinding().grid.setNumColumns(getNumColnums());
        // imageConfig must be read before initLoader, because the image callback's onCreateLoader
        // builds its selection from it.
        imageConfig = getIntent().getParcelableExtra(EXTRA_IMAGE_CONFIG);
        containVideo = getIntent().getBooleanExtra(EXTRA_CONTAIN_VIDEO, false);

        mergeMediaList.clear();
        // onLoadFinished uses mImageAdapter and mFolderAdapter, which are assigned further down in
        // this method, so it depends on results arriving after initView has finished.
        getSupportLoaderManager().initLoader(LOADER_IMAGE_ALL, null, mImageLoaderCallback);
        // Falls back to 9 when the caller gives no limit.
        mDesireImageCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, DEFAULT_MAX_TOTAL);
        int mode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_SINGLE);
        if (mode == MODE_MULTI) {
            // Preselected paths are taken only in multi mode; single mode always starts with an
            // empty list.
            ArrayList<String> tmp = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
            if (!NullUtil.isEmpty(tmp)) {
                resultList.addAll(tmp);
            }
        }
        // Shows the initial "done" counter, e.g. 2 preselected out of a limit of 9.
        refreshActionStatus();
        mIsShowCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        // Item width comes from getItemImageWidth so the tiles fill the screen width across the
        // computed column count.
        mImageAdapter = new ImageGridAdapter(this, mIsShowCamera, getItemImageWidth());
        mImageAdapter.showSelectIndicator(mode == MODE_MULTI);
        getBinding().grid.setAdapter(mImageAdapter);

        getBinding().grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // 选择
        getBinding().grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the camera tile is shown it sits at position 0, and positions after it are
                // passed to getItem as they are.
                if (mImageAdapter.isShowCamera()) {
                    // 如果显示拍照，则第一个Grid显示为拍照，从而不列入图片的index中
                    if (position == 0) {
                        // In multi mode a full selection blocks new captures, because a captured
                        // photo is added to the result list.
                        if (mode == MODE_MULTI && mDesireImageCount == resultList.size()) {
                            DToast.toastCenter(PhotoPickerActivity.this,"已经达到最高选择数量");
                            return;
                        }
                        // isGrant is set asynchronously by the permission request at the end of
                        // initView, so a tap before the user answers counts as not granted.
                        if (!isGrant) {
                            DToast.toastCenter(PhotoPickerActivity.this,"没有相机权限，请设置");
                        } else {
                            showCameraAction();
                        }
                    } else {
                        // 选中或不选中图片
                        MediaBean mediaBean = (MediaBean) parent.getAdapter().getItem(position);
                        selectImageFromGrid(mediaBean, mode);
                    }
                } else {
                    MediaBean mediaBean = (MediaBean) parent.getAdapter().getItem(position);
                    selectImageFromGrid(mediaBean, mode);
                }
            }
        });
        mFolderAdapter = new FolderAdapter(this);
        // Asks for the camera permission and stores the answer in isGrant, which the camera tile
        // checks.
        new RxPermissions(context).request(Manifest.permission.CAMERA).subscribe(aBoolean ->{
            isGrant = aBoolean;
        });
    }

    private void createPopupFolderList() {
        mFolderPopupWindow = new ListPopupWindow(PhotoPickerActivity.this);
        mFolderPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mFolderPopupWindow.setAdapter(mFolderAdapter);
        mFolderPopupWindow.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mFolderPopupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
        // One popup row is estimated as dimen_72 plus two dimen_10 paddings; if all rows together
        // reach the screen height, the popup is capped at 60% of it, e.g. 1200 px on a 2000 px
        // screen, and otherwise it wraps its content.
        int singleHeight = getResources().getDimensionPixelOffset(R.dimen.dimen_72) + getResources().getDimensionPixelOffset(R.dimen.dimen_10) + getResources().getDimensionPixelOffset(R.dimen.dimen_10);
        if (mFolderAdapter.getCount() * singleHeight >= getResources().getDisplayMetrics().heightPixels) {
            mFolderPopupWindow.setHeight(Math.round(getResources().getDisplayMetrics().heightPixels * 0.6f));
        } else {
            mFolderPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mFolderPopupWindow.setAnchorView(getBinding().photoPickerFooter);
        mFolderPopupWindow.setModal(true);
        mFolderPopupWindow.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
        mFolderPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int index, long id) {
                mFolderAdapter.setSelectIndex(index);
                // The dismiss and the data swap run 100 ms later, after the new selection has been
                // marked in the folder adapter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFolderPopupWindow.dismiss();
                        if (index == 0) {
                            // Index 0 is the all-media entry: clearing both lists and restarting
                            // the image loader rebuilds everything, and that in turn restarts
                            // videos when containVideo is set.
                            mergeMediaList.clear();
                            mResultFolder.clear();
                            getSupportLoaderManager().restartLoader(LOADER_IMAGE_ALL, null, mImageLoaderCallback);
                            getBinding().btnAlbum.setText(R.string.all_img);
                            mImageAdapter.setShowCamera(mIsShowCamera);
                        } else {
                            // Any other index shows only that folder's items and hides the camera
                            // tile; the merged list is left as it is for a later return to the
                            // all-media entry.
                            Folder folder = (Folder) adapterView.getAdapter().getItem(index);
                            if (null != folder) {
                                mImageAdapter.setData(folder.images);
                                getBinding().btnAlbum.setText(folder.name);
                                if (!NullUtil.isEmpty(resultList)) {
                                    // 当有初始化选中的图片集合时。需要同步到ImageAdapter中。
                                    mImageAdapter.setDefaultSelected(resultList);
                                }
                            }
                            mImageAdapter.setShowCamera(false);
                        }
                        // 滑动到最初始位置
                        getBinding().grid.smoothScrollToPosition(0);
                    }
                }, 100);

            }
        });
    }

    /**
     * 选择图片
     *
     * @param path
     */
    private void onSingleImageSelected(String path) {
        // Single mode ends here: the tapped path is appended and the activity finishes with
        // RESULT_OK.
        Intent data = new Intent();
        resultList.add(path);
        data.putStringArrayListExtra(EXTRA_RESULT, resultList);
        setResult(RESULT_OK, data);
        finish();
    }

    private void onImageSelected(String path) {
        // Guards against duplicates; when selectImageFromGrid has already added the path, only the
        // counter refresh has any effect.
        if (!resultList.contains(path)) {
            resultList.add(path);
        }
        refreshActionStatus();
    }

    private void onImageUnselected(String path) {
        resultList.remove(path);
        refreshActionStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1：拍照请求
            if (requestCode == 1) {
                if (captureManager.getCurrentPhotoPath() != null) {
                    // A capture over the size limit shows a toast and returns without finishing,
                    // so the picker stays open.
                    if (checkImgSize(captureManager.getCurrentPhotoPath())) return;
                    captureManager.galleryAddPic();
                    // The captured photo is added after any preselected paths and returned
                    // straight away; complete runs even when no photo path is known.
                    resultList.add(captureManager.getCurrentPhotoPath());
                }
                complete();
            }
        }
    }

    private boolean checkImgSize(String path) {
        File mImgFile = new File(path);
        // File.length gives 0 for a missing file, so such a path passes; the limit is 10 * 1024 *
        // 1024 = 10,485,760 bytes, and true means the file is too large.
        long imgSize = mImgFile.length();
        // 图片大于10M 不允许上传
        if (imgSize > 10 * 1024 * 1024) {
            DToast.toast(getString(R.string.msg_size_limit));
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Column count and tile size are recomputed because both depend on the new screen width.
        getBinding().grid.setNumColumns(getNumColnums());
        mImageAdapter.setItemSize(getItemImageWidth());
        if (mFolderPopupWindow != null) {
            if (mFolderPopupWindow.isShowing()) {
                mFolderPopupWindow.dismiss();
            }
            int height = getResources().getDisplayMetrics().heightPixels;
            // A popup created earlier is closed and resized to 60% of the new screen height,
            // whatever the number of its rows.
            mFolderPopupWindow.setHeight(Math.round(height * 0.6f));
        }
        super.onConfigurationChanged(newConfig);
    }

    private void showCameraAction() {
        try {
            // Request code 1 ties the capture result to the branch in onActivityResult; an
            // IOException from preparing the capture is only logged, and nothing is started.
            Intent cameraIntent = captureManager.dispatchTakePictureIntent();
            startActivityForResult(cameraIntent, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean isGrant = false;

    private void selectImageFromGrid(MediaBean mediaBean, int mode) {
        if (mediaBean != null) {
            // 多选模式
            if (mode == MODE_MULTI) {
                // A tap toggles selection: a selected path is removed, and otherwise it is added
                // if the limit and the size check allow it.
                if (resultList.contains(mediaBean.path)) {
                    resultList.remove(mediaBean.path);
                    // The path has just been removed, so this call only refreshes the counter.
                    onImageUnselected(mediaBean.path);
                } else {
                    // 判断选择数量问题
                    if (mDesireImageCount == resultList.size()) {
                        DToast.toast(getString(R.string.msg_amount_limit));
                        return;
                    }
                    // 图片需检查大小
                    if(mediaBean.type == 2 && checkImgSize(mediaBean.path)) return;
                    // Only images (type 2) go through the 10 MB check; videos are added whatever
                    // their size.
                    resultList.add(mediaBean.path);
                    onImageSelected(mediaBean.path);
                }
                // The grid's selection mark is toggled only when the list changed; the early
                // returns above leave it untouched.
                mImageAdapter.select(mediaBean);
            } else if (mode == MODE_SINGLE) {
                // Single mode returns at once with this path.
                onSingleImageSelected(mediaBean.path);
            }
        }
    }

    private void refreshActionStatus() {
        // Strips a "add_photo" entry that may come in with the preselected paths, so that it is
        // never counted or returned.
        resultList.remove("add_photo");
        String complete = getString(R.string.done_with_count, resultList.size(), mDesireImageCount);
        getBinding().rightTxt.setText(complete);
    }

    private int getItemImageWidth() {
        // Splits the screen width across the columns after subtracting the dimen_2 gaps, e.g. a
        // width of 1080 px with 3 columns and 4 px gaps gives (1080 - 8) / 3 = 357 px in integer
        // division.
        return (getResources().getDisplayMetrics().widthPixels - (getNumColnums() - 1) * getResources().getDimensionPixelOffset(R.dimen.dimen_2)) / getNumColnums();
    }

    private boolean mIsShowCamera = false;

    private int getNumColnums() {
        // Width in pixels divided by dpi gives about one column per inch, with at least 3, e.g.
        // 1080 / 420 = 2, which is raised to 3.
        int mColumnCount = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (mColumnCount < 3) mColumnCount = 3;
        return mColumnCount;
    }

    private void complete() {
        Intent data = new Intent();
        // Returns the current selection with RESULT_OK, even when it is empty.
        data.putStringArrayListExtra(EXTRA_RESULT, resultList);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets captureManager keep its state across recreation, since onActivityResult reads the
        // photo path from it after the camera app returns.
        captureManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        captureManager.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onClick(View v) {
        int vId = v.getId();
         if (vId == R.id.left_iv) {
            // Back finishes without calling setResult, so the caller receives RESULT_CANCELED.
            this.finish();
        } else if (vId == R.id.right_txt) {
            complete();
        } else if (vId == R.id.btnAlbum) {
            // The popup is built lazily on the first album tap, once the folder adapter has been
            // filled.
            if(mFolderPopupWindow == null){
                createPopupFolderList();
            }
            if (mFolderPopupWindow.isShowing()) {
                mFolderPopupWindow.dismiss();
            } else {
                mFolderPopupWindow.show();
                int index = mFolderAdapter.getSelectIndex();
                // A non-zero adapter index is lowered by one before it is used as the list
                // selection, e.g. 3 becomes 2, while 0 stays 0.
                index = index == 0 ? index : index - 1;
                if (mFolderPopupWindow.getListView() != null) {
                    mFolderPopupWindow.getListView().setSelection(index);
                }
            }
        }
    }
}
