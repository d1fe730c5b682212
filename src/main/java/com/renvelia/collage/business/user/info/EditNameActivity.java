/*
 * Edits the user's real name. The current value arrives as the name extra, commit hands the text
 * to the view model, and the screen reacts to the LiveData the view model posts. A posted null
 * means the request failed and the screen stays open. Any non-null bean shows success and
 * finishes, without its code being examined.
 */
package com.renvelia.collage.business.user.info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.user.bean.EditSuccessBean;
import com.renvelia.collage.databinding.ActivityEditNameBinding;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

public class EditNameActivity extends BaseActivityImpl<ActivityEditNameBinding, EditNameViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_name;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        String name = getIntent().getStringExtra("name");
        getBinding().editName.setText(name);
        getBinding().tvCommit.setOnClickListener(this);
        getBinding().header.setData("真实姓名", R.mipmap.arrow_back,"",0,"",this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registered with this activity as lifecycle owner, so updates stop once it is destroyed.
        getViewModel().getEditSuccessBeanMutableLiveData().observe(this, new Observer<EditSuccessBean>() {
            @Override
            public void onChanged(EditSuccessBean editSuccessBean) {
                if(editSuccessBean==null){
                    DToast.toast("修改失败");
                    return;
                }
                DToast.toast("修改成功");
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_commit:
                // The check trims, so whitespace-only names are rejected, but the value sent is
                // untrimmed.
                if(NullUtil.isNull(getBinding().editName.getText().toString().trim())){
                    DToast.toast("请输入您的姓名");
                    return;
                }
                getViewModel().updateUserInfo(getBinding().editName.getText().toString());
                break;
        }
    }
}
