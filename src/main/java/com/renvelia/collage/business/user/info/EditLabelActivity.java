/*
 * Lets the user pick shopping-preference labels from a remotely fetched list and saves them as one
 * slash-joined string. initView sets the label view to multi-select and fetches the JSON config,
 * and processData fills the list field from its like entries and hands it to the label view. On
 * commit the selected labels are checked, joined into userLabelNames and sent by updateLabel,
 * whose reply closes the screen on code 0. Replies are routed by tag, so each case label must
 * match the tag passed to addRequest.
 */
package com.renvelia.collage.business.user.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.LableConfigBean;
import com.renvelia.collage.business.user.bean.EditSuccessBean;
import com.renvelia.collage.databinding.ActivityEditLabelBinding;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.collage.widget.LabelsView;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置标签
 */
public class EditLabelActivity extends BaseActivityImpl<ActivityEditLabelBinding, EditLabelViewModel> {

    /**
     * Backs the label view and is refilled each time the config reply arrives.
     */
    private List<LableConfigBean.LikeBean> list = new ArrayList<>();
    /**
     * Slash-joined names of the selected labels, rebuilt on every commit before updateLabel reads
     * it.
     */
    private String userLabelNames = "";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_label;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("个人标签",  R.mipmap.arrow_back,"",0,"",this);
        getBinding().tvClear.setOnClickListener(this);
        getBinding().tvCommit.setOnClickListener(this);
        getBinding().labels.setSelectType(LabelsView.SelectType.MULTI);
        getBinding().labels.setMaxSelect(0);
        getLabel();
    }

    private void getLabel(){
        Request<String> request = NoHttp.createStringRequest("https://oss.shop.example/wechatapp/user/data/userDataConfig.json", RequestMethod.GET);
        addRequest(request,"https://oss.shop.example/wechatapp/user/data/userDataConfig.json",true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_clear:
                // Clearing also empties the stored names, though commit recomputes them from the
                // current selection anyway.
                userLabelNames = "";
                getBinding().labels.clearAllSelect();
                break;
            case R.id.tv_commit:
                List<LableConfigBean.LikeBean> labels = getBinding().labels.getSelectLabelDatas();
                String labelName = "";
                // Worked cases: no selection leaves labelName empty and hits the select-labels
                // toast below, and 1 to 3 selected stops with the minimum-of-four toast. With 4
                // selected, named A, B, C and D, the result is "A/B/C/D".
                if(labels!=null&&labels.size()>0){
                    if(labels.size()<4){
                        DToast.toast("最少选择4个标签");
                        return;
                    }
                    for(int i=0;i<labels.size();i++){
                        // The first name is appended without a separator, and every later one gets
                        // a leading slash.
                        if(NullUtil.isNull(labelName)){
                            labelName = labelName+labels.get(i).getName();
                        }else{
                            labelName = labelName+"/"+labels.get(i).getName();
                        }
                    }
                }
                userLabelNames = labelName;
                if(NullUtil.isNull(userLabelNames)){
                    DToast.toast("请选择标签");
                    return;
                }
                updateLabel();
                break;
        }
    }

    private void updateLabel(){
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/user/info/data/edit", RequestMethod.GET);
        request.add("shoppingPreferences", userLabelNames);
        addRequest(request,"/user/info/data/edit",true);
    }

    @Override
    public void processData(String tag, String object) {
        super.processData(tag, object);
        switch (tag) {
            case "https://oss.shop.example/wechatapp/user/data/userDataConfig.json":
                LableConfigBean config = GsonUtil.getObject(object, LableConfigBean.class);
                // The list is cleared before the null check, so a config that is null or has no
                // like list leaves it empty. setLabels is then not called, and the view keeps
                // whatever it showed before.
                list.clear();
                if(config==null||config.getLike()==null){
                    break;
                }
                // An empty like list still reaches setLabels, which then shows no labels.
                if(config.getLike().size()>0){
                    list.addAll(config.getLike());
                }
                getBinding().labels.setLabels(list, new LabelsView.LabelTextProvider<LableConfigBean.LikeBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, LableConfigBean.LikeBean data) {
                        // Each label's text is its name, which is also what commit joins.
                        return data.getName();
                    }
                });
                break;
            case "/user/info/data/edit":
                EditSuccessBean bean = GsonUtil.getObject(object, EditSuccessBean.class);
                if (bean.getCode() == 0) {
                    DToast.toast("设置成功");
                    finish();
                } else {
                    DToast.toast("" + bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void error(String responseCode, String tag, String message) {
        super.error(responseCode, tag, message);
        // Every failure, for either request, is toasted here.
        DToast.toastCenter(this,message);
    }
}
