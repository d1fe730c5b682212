/*
 * Screen for publishing a recommendation of a goods item. The user searches a goods id, and the
 * result fills a goods row, three picture slots and an editable text box; tapping commit sends
 * them through the view model. Search results, publish results, dialog dismissal and rule text all
 * arrive as LiveData that initViewObservable observes. The picture slots live in imageList as
 * prefixed strings, and onActivityResult can swap a slot for a locally picked file. Commit passes
 * the whole list to the view model, and a successful publish posts an event bus message and closes
 * the screen.
 */
package com.renvelia.collage.live.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cc.shinichi.library.ImagePreview;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.live.DKLiveRuleBean;
import com.renvelia.collage.base.bean.live.DkLivePublishBean;
import com.renvelia.collage.base.bean.live.DkLivePublishSearchBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.databinding.LiveActivityDkLivePublishV2Binding;
import com.renvelia.collage.base.widget.MaxLengthFilter;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SoftKeyBoardUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DkLivePublishActivity2 extends BaseActivityImpl<LiveActivityDkLivePublishV2Binding, DkLivePublishViewModel2> implements TextView.OnEditorActionListener {

    /**
     * Holds three slots after a search, one per picture view in order. Each entry is "http__" plus
     * a server URL, "local__" plus a picked file path, or "" when that picture was missing. The
     * list stays empty until the first search that returns data, and onActivityResult checks for
     * that.
     */
    private List<String> imageList;

    /**
     * Last search response whose data was non-null, or null before that; the goods-row and commit
     * click paths read it.
     */
    public DkLivePublishSearchBean goodsBean;

    public DkLivePublishActivity2() {
        imageList = new ArrayList<>(6);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_dk_live_publish_v2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();

        AnalysisUtil.getInstance().send(getString(R.string.app_recommend));

        getBinding().header.setData(getString(R.string.live_dk_live_publish_title),
                R.mipmap.arrow_back, "", 0, "", this);

        // Only the search action of the keyboard starts a search; see onEditorAction.
        getBinding().etSearch.setOnEditorActionListener(this);

        // The content box gets a MaxLengthFilter built with a limit of 100.
        InputFilter[] filters = {new MaxLengthFilter(context, 100, true, null)};
        getBinding().etContent.setFilters(filters);

        getBinding().tvSearchBtn.setOnClickListener(this);

        getBinding().rlGoodsInfoContainer.setOnClickListener(this);

        getBinding().image1.setOnClickListener(this);
        getBinding().image2.setOnClickListener(this);
        getBinding().image3.setOnClickListener(this);

        getBinding().tvChange1.setOnClickListener(this);
        getBinding().tvChange2.setOnClickListener(this);
        getBinding().tvChange3.setOnClickListener(this);

        getBinding().tvCommit.setOnClickListener(this);

        // Three square pictures share the screen width minus 50dp. For example, a 1080px screen at
        // density 3 gives 1080 - 150 = 930, so each picture is 310px wide and 310px high.
        int width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(50.0F);
        int imageWidth = width / 3;
        DLog.d("图片宽度为：" + imageWidth);

        getBinding().image1.getLayoutParams().width = imageWidth;
        getBinding().image1.getLayoutParams().height = imageWidth;

        getBinding().image2.getLayoutParams().width = imageWidth;
        getBinding().image2.getLayoutParams().height = imageWidth;

        getBinding().image3.getLayoutParams().width = imageWidth;
        getBinding().image3.getLayoutParams().height = imageWidth;

        // The search box takes focus with the keyboard open, ready for a goods id.
        SoftKeyBoardUtils.showSoftInput(context, getBinding().etSearch);
    }

    @Override
    public void initParam() {
        super.initParam();

        needAnim = true;
    }

    @Override
    public void initData() {
        super.initData();

        // The rule text is requested once at start; it is shown by the DKLiveRuleBean observer
        // below.
        getViewModel().getPublishRule();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getSearchBeanMutableLiveData().observe(this, new Observer<DkLivePublishSearchBean>() {
            @Override
            public void onChanged(DkLivePublishSearchBean dkLivePublishSearchBean) {
                // The view model posts whatever Gson parsed, so a null bean, a non-zero code and
                // null data are each handled here. A failed search leaves the previous goodsBean
                // and imageList untouched.
                if (dkLivePublishSearchBean == null) {
                    DToast.toast("未搜索到该订单");
                } else if (dkLivePublishSearchBean.getCode() != 0) {
                    DToast.toast(dkLivePublishSearchBean.getMsg());
                } else {

                    DkLivePublishSearchBean.DataBean data = dkLivePublishSearchBean.getData();
                    if (data == null) {
                        DToast.toast("未搜索到该订单");
                    } else {

                        goodsBean = dkLivePublishSearchBean;

                        getBinding().llSearchResultContainer.setVisibility(View.VISIBLE);
                        getBinding().llBtnContainer.setVisibility(View.VISIBLE);

                        ImageUtil.loadImage(data.getGoodsUrl(), getBinding().imageGoodsCover);
                        getBinding().tvGoodsTitle.setText(data.getTitle());
                        getBinding().tvGoodsPrice.setText(data.getCoupon());
                        getBinding().tvGoodsGetMoney.setText(data.getMakeMoney());

                        // Clearing the list and then running three try blocks that each add
                        // exactly one entry keeps the list at size 3, with indexes matching
                        // image1..image3. A null list or fewer than three URLs throws inside a
                        // block; that slot is then blanked and recorded as "".
                        imageList.clear();

                        try {
                            ImageUtil.loadRoundedCornersImage(getBinding().image1,
                                    data.getImgUrl().get(0), 5, RoundedCornersTransformation.CornerType.ALL);
                            // The "http__" prefix marks a picture already on the server; the view
                            // model passes such URLs through without uploading them.
                            imageList.add("http__" + data.getImgUrl().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                            getBinding().image1.setImageDrawable(null);
                            imageList.add("");
                        }

                        try {
                            ImageUtil.loadRoundedCornersImage(getBinding().image2,
                                    data.getImgUrl().get(1), 5, RoundedCornersTransformation.CornerType.ALL);
                            imageList.add("http__" + data.getImgUrl().get(1));
                        } catch (Exception e) {
                            e.printStackTrace();
                            getBinding().image2.setImageDrawable(null);
                            imageList.add("");
                        }

                        try {
                            ImageUtil.loadRoundedCornersImage(getBinding().image3,
                                    data.getImgUrl().get(2), 5, RoundedCornersTransformation.CornerType.ALL);
                            imageList.add("http__" + data.getImgUrl().get(2));
                        } catch (Exception e) {
                            e.printStackTrace();
                            getBinding().image3.setImageDrawable(null);
                            imageList.add("");
                        }

                        DLog.d(Arrays.toString(imageList.toArray()));

                        // The text is prefilled from the server value; the commit click later
                        // compares against it to decide whether to send the edit event.
                        getBinding().etContent.setText(data.getContent());

                    }
                }
            }
        });

        getViewModel().getPublishBeanLiveData().observe(this, new Observer<DkLivePublishBean>() {
            @Override
            public void onChanged(DkLivePublishBean dkLivePublishBean) {
                // This default message is used when the bean is null, or when a failed result
                // carries an empty message.
                String msg = "发布失败，请重试";
                if (dkLivePublishBean == null) {
                    DToast.toast(msg);
                } else {
                    String message = dkLivePublishBean.getMsg();

                    if (dkLivePublishBean.getCode() != 0) {
                        if (!NullUtil.isNull(message)) {
                            msg = message;
                        }

                        DToast.toast(msg);
                    } else {
                        if (NullUtil.isNull(message)) {
                            msg = "发布成功";
                        } else {
                            msg = message;
                        }

                        DToast.toast(msg);

                        // The success event is posted before finish so that observers elsewhere
                        // learn of the publish.
                        LiveEventBus
                                .get()
                                .with(BaseEventBus.Tag.LIVE_COMMIT_SUCCESS, String.class)
                                .post("success");
                        finish();
                    }

                }
            }
        });

        getViewModel().getDismissUpLoadDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The posted value is ignored; any emission closes the wait dialog that commit
                // opened.
                WaitDialogV2.dismiss();
            }
        });

        getViewModel().getDkLiveRuleBeanMutableLiveData().observe(this, new Observer<DKLiveRuleBean>() {
            @Override
            public void onChanged(DKLiveRuleBean dkLiveRuleBean) {
                if (dkLiveRuleBean != null) {
                    getBinding().tvShareRuleTitle.setText(dkLiveRuleBean.getRuleTitle());
                    List<String> ruleList = dkLiveRuleBean.getRuleList();
                    StringBuilder content = new StringBuilder();
                    // Each rule line is followed by a newline, so ["a", "b"] becomes "a\nb\n".
                    for (String s : ruleList) {
                        content.append(s);
                        content.append("\n");
                    }

                    DLog.d("分享规则：" + content.toString());

                    getBinding().tvShareRule.setText(content.toString());
                }
            }
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every editor action, so all actions are consumed, but only the search
        // action triggers a search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }

        return true;
    }

    private void search() {

        AnalysisUtil.getInstance().send(getString(R.string.app_recommend_search));

        Editable editable = getBinding().etSearch.getText();

        // Blank input stops here with a toast, before the keyboard is hidden or any request is
        // sent.
        if (editable == null || NullUtil.isNull(editable.toString())) {
            DToast.toast("请输入商品id，再进行搜索");
            return;
        }

        hideKeyboard();

        getViewModel().search(editable.toString());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.tv_search_btn) {
            search();

        } else if (id == R.id.rlGoodsInfoContainer) {
            // Tapping the goods row before a search that returned data does nothing.
            if (goodsBean != null && goodsBean.getData() != null) {
                AnalysisUtil.getInstance().send(getString(R.string.app_recommend_goods_detail));
                RouterUtil.getInstance().toGoodsDetail(goodsBean.getData().getGoodsId(), FromTypeV2.INSTANCE.get热播(), "");
            }
        } else if (id == R.id.image1) {
            // The preview index is the tapped slot; blank slots stay in the list as "", so indexes
            // still line up.
            previewImage(getImageList(), 0);
        } else if (id == R.id.image2) {
            previewImage(getImageList(), 1);
        } else if (id == R.id.image3) {
            previewImage(getImageList(), 2);
        } else if (id == R.id.tvChange1) {
            // The slot position is passed to the picker, and onActivityResult maps request codes
            // 0, 1 and 2 back to the same slots.
            toChooseImage(0);
        } else if (id == R.id.tvChange2) {
            toChooseImage(1);
        } else if (id == R.id.tvChange3) {
            toChooseImage(2);
        } else if (id == R.id.tvCommit) {
            if (goodsBean != null && goodsBean.getData() != null) {
                // The edit event is sent only when the text differs from the server content; the
                // handle event below is sent on every commit tap.
                if (!getBinding().etContent.getText().toString().equals(goodsBean.getData().getContent())) {
                    AnalysisUtil.getInstance().send(getString(R.string.app_recommend_edit));
                }
            }

            AnalysisUtil.getInstance().send(getString(R.string.app_recommend_handle));
            commit();
        }
    }

    /**
     * Strips the marker from each slot for preview. For example, "http__u" becomes "u" (6
     * characters removed) and "local__/p" becomes "/p" (7 removed). Any other entry becomes "", so
     * the result keeps one entry per slot.
     */
    private ArrayList<String> getImageList() {
        ArrayList<String> strings = new ArrayList<>();
        String s;
        for (int i = 0; i < imageList.size(); i++) {
            s = imageList.get(i);
            if (s.startsWith("http__")) {
                strings.add(s.substring(6));
            } else if (s.startsWith("local__")) {
                strings.add(s.substring(7));
            } else {
                strings.add("");
            }
        }

        return strings;
    }

    private void toChooseImage(int pos) {
        AnalysisUtil.getInstance().send(getString(R.string.app_recommend_img_change));
        PhotoPickerIntent.gotoSinglePickerActivity(context, pos, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {

            // Only the first returned path is used.
            ArrayList<String> stringList = data.getStringArrayListExtra("select_result");

            // With no search done there is no slot to replace, so the picked picture is dropped.
            if (imageList.size() == 0) {
                DLog.d(Arrays.toString(imageList.toArray()));
                return;
            }

            if (stringList != null && stringList.size() > 0) {

                switch (requestCode) {
                    case 0:
                        // Removing and then inserting at the same index keeps the list at size 3
                        // and the slot order intact.
                        imageList.remove(0);
                        String path = stringList.get(0);
                        ImageUtil.loadRoundedCornersImage(getBinding().image1
                                , path, 5, RoundedCornersTransformation.CornerType.ALL);
                        imageList.add(0, "local__" + path);
                        break;
                    case 1:
                        imageList.remove(1);
                        String path2 = stringList.get(0);
                        ImageUtil.loadRoundedCornersImage(getBinding().image2
                                , path2, 5, RoundedCornersTransformation.CornerType.ALL);
                        imageList.add(1, "local__" + path2);
                        break;
                    case 2:
                        imageList.remove(2);
                        String path3 = stringList.get(0);
                        ImageUtil.loadRoundedCornersImage(getBinding().image3
                                , path3, 5, RoundedCornersTransformation.CornerType.ALL);
                        imageList.add(2, "local__" + path3);
                        break;
                    // Any other request code leaves the slots unchanged.
                    default:

                        break;
                }

                DLog.d(Arrays.toString(imageList.toArray()));

            }
        }
    }

    private void commit() {

        DkLivePublishSearchBean.DataBean data = goodsBean.getData();
        // Stops with a toast when the stored search result has no data.
        if (data == null) {
            DToast.toast("该商品数据有问题");
            return;
        }

        Editable editable = getBinding().etContent.getText();
        if (editable == null || NullUtil.isNull(editable.toString())) {
            DToast.toast("文案不能为空");
            return;
        }
        String content = editable.toString();

        // The wait dialog is shown before the request starts; it is closed by the
        // dismissUpLoadDialog observer or by onDestroy.
        WaitDialogV2.showSimpleWait(context, "图片上传中...");

        // The prefixed list is passed as is, so the view model decides which entries to upload and
        // which to send as they are.
        getViewModel().commit(data.getGoodsId(), imageList, content);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the wait dialog so it does not outlive the screen.
        WaitDialogV2.dismiss();
    }

    private void previewImage(List<String> urls, int pos) {

        // An out-of-range index returns without opening the preview.
        if (pos < urls.size()) {
        } else {
            return;
        }

        ImagePreview.getInstance().setContext(context)
                .setImageList(urls)
                .setIndex(pos)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }
}
