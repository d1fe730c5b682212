/*
 * Collects a feedback message, contact name, phone number and picked photos, uploads the photos,
 * then sends everything to the feedback endpoint. The imgs list holds the picked paths plus an
 * "add_photo" placeholder for the photo grid, and loadAdpater rebuilds it from picker results. On
 * submit, checkInfo validates the input and the placeholder is dropped. OssUploadUtil then
 * uploads, and its success callback stores the returned string and calls handleData. processData
 * shows the reply's msg and closes the screen a second later.
 */
package com.renvelia.collage.business.system;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.UploadImageCallback;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.business.system.feedback.adapter.IssuePhotoAdapter;
import com.renvelia.collage.databinding.ActivityFeedBackBinding;
import com.renvelia.collage.util.http.OssUploadUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

public class FeedbackActivity extends BaseActivityImpl<ActivityFeedBackBinding, FeedbackViewModel> implements MyEditText.TextChangeListener {

    /**
     * Picked photo paths passed to each IssuePhotoAdapter. While the user is editing, the list
     * ends with the "add_photo" placeholder, which is removed just before upload.
     */
    private final ArrayList<String> imgs=new ArrayList<>();

    private IssuePhotoAdapter adapter;
    /**
     * Created on each submit and kept in a field so onDestroy can cancel its task.
     */
    private OssUploadUtil    ossUploadUtil;

    /**
     * First value handed back by the upload callback; sent as the imgs request parameter.
     */
    private String urls ="";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData(getString(R.string.feed_back_title),R.mipmap.arrow_back,"",0,"",this);
        getBinding().tvContentLimit.setText(getString(R.string.feed_back_content_length,0));
        getBinding().etContent.setChangeListener(this);
        getBinding().tvSure.setOnClickListener(this);
        // Seeds the list with only the placeholder, so checkInfo treats "no photo picked yet" as
        // missing input.
        imgs.add("add_photo");
        adapter=new IssuePhotoAdapter(this,imgs,3);
        getBinding().gvPhoto.setAdapter(adapter);
        // requestEach reports each storage permission separately. When a denial has no rationale
        // to show, the app settings screen is opened. Both denial paths show the same toast.
        new RxPermissions(context).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (!permission.granted) {
                if (permission.shouldShowRequestPermissionRationale) {
                    DToast.toast(R.string.memory_permiss);
                } else {
                    DToast.toast(R.string.memory_permiss);
                    AndPermission.with(context).runtime().setting().start(0);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_sure:
                String content=getBinding().etContent.getText().toString();
                String name=getBinding().etName.getText().toString();
                String phone=getBinding().etPhone.getText().toString();
                // checkInfo returns true on invalid input, so true means stop here.
                if(checkInfo(content,name,phone)){
                    return;
                }
                // Removes the placeholder so only real paths reach the uploader. checkInfo has
                // already rejected a list holding the placeholder alone, so with one placeholder
                // plus picked photos, imgs.get(0) is a real path.
                imgs.remove("add_photo");
                ossUploadUtil = new OssUploadUtil(FeedbackActivity.this, imgs, new UploadImageCallback() {
                    @Override
                    public void onCallBack(String... args) {
                        DLog.d();
                        // Only the first callback argument is kept. It becomes the imgs parameter
                        // of the feedback request, and the request is sent only after upload
                        // success.
                        urls=args[0];
                        handleData(content,name,phone);
                    }
                    // On upload failure only a log line is written and no feedback request is
                    // sent.
                    @Override
                    public void onFailed() {
                        DLog.d();
                    }
                });
                ossUploadUtil.ossUpload(imgs.get(0));
                break;
        }
    }

    private boolean checkInfo(String content,String name,String phone){
        // Fails when content, name or phone is empty, or when the list is exactly [add_photo],
        // meaning no photo was picked. Example: content "slow", name "A", phone "1" and imgs
        // [add_photo] returns true and shows the toast.
        if(TextUtils.isEmpty(content)||(imgs.size()==1&&"add_photo".equals(imgs.get(0)))||TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)){
            DToast.toastCenter(this,getString(R.string.feed_content_no));
            return true;
        }
        return false;
    }

    private void handleData(String content,String name,String phone){
        Request<String> request;
        String url= "https://service.example".concat("/system/feedback/add");
        // A GET request, so content, image string, name and phone are added as parameters of the
        // feedback URL; the endpoint path is reused as the request key below.
        request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("content",content);
        request.add("imgs",urls);
        request.add("contactName",name);
        request.add("contactNumber",phone);
        addRequest(request,"/system/feedback/add",false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the photo picker request code.
        if(requestCode==2&&resultCode==RESULT_OK){
            // The picker hands back its selected paths under "select_result".
            ArrayList<String> img=data.getStringArrayListExtra("select_result");
            loadAdpater(img);
        }

    }

    /**
     * Moves the placeholder to the end and copies the result into imgs. remove drops only the
     * first occurrence before the placeholder is appended, so [a, add_photo, b] becomes [a, b,
     * add_photo]. A new adapter is built on imgs so the grid shows the new contents.
     */
    private void loadAdpater(ArrayList<String>list){
        list.remove("add_photo");
        list.add("add_photo");
        if(this.imgs!=null&&this.imgs.size()>0){
            this.imgs.clear();
        }
        this.imgs.addAll(list);
        adapter=new IssuePhotoAdapter(this,this.imgs,3);
        getBinding().gvPhoto.setAdapter(adapter);
    }

    @Override
    public void change(TextView v, String str) {
        getBinding().tvContentLimit.setText(getString(R.string.feed_back_content_length,str.length()));
    }

    @Override
    public void processData(String key, String result) {
        super.processData(key, result);
        JsonParser jsonParser=new JsonParser();
        JsonObject jsonObject=jsonParser.parse(result).getAsJsonObject();
        String msg=jsonObject.get("msg").getAsString();
        DToast.toastCenter(getActivity(),msg);
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1000);
    }

    @Override
    public void error(String what,String url, String result) {
        super.error(what,url, result);
        DToast.toastCenter(getActivity(),result);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(ossUploadUtil != null){
            ossUploadUtil.cancelTask();
        }
    }
}
