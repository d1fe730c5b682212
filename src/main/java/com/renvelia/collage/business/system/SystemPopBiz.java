/*
 * Shows home-screen popups from a HomePopBean in order: first an official notice, then a goods
 * recommendation. Each popup appears only when its id differs from the last id stored in SPUtil.
 * show acts only while GlobalConstant.currentFragmentIndex is 0; otherwise it just sets needReShow
 * for the caller to check through isNeedReShow. Once the goods step ends or is skipped, the
 * clipboard listener is registered on the activity.
 */
package com.renvelia.collage.business.system;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.renvelia.collage.base.widget.dialog.PopGoodsRecommendUtil;
import com.renvelia.collage.base.widget.dialog.PopOfficialNoticeUtil;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.util.helper.ClipboardUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

public class SystemPopBiz {
    private HomePopBean homePopBean;
    /**
     * Set by show when the home fragment is not current, and cleared when show goes ahead.
     */
    private boolean needReShow=false;
    private HomePopBean.DataBean.GuanfangBean guanfang;
    /**
     * Filled in by show; showNext reads goods, so show must have run first.
     */
    private HomePopBean.DataBean.GoodsBean goods;

    private PopGoodsRecommendUtil popGoodsRecommendUtil;
    private PopOfficialNoticeUtil popOfficialNoticeUtil;

    private AppCompatActivity appCompatActivity;
    public SystemPopBiz(HomePopBean homePopBean, AppCompatActivity appCompatActivity){
        this.homePopBean=homePopBean;
        this.appCompatActivity=appCompatActivity;
    }

    public boolean isNeedReShow() {
        return needReShow;
    }

    public void show(){
        if(homePopBean==null){
            return;
        }
        if(GlobalConstant.currentFragmentIndex!=0){
            needReShow=true;
            return;
        }
        needReShow=false;
        HomePopBean.DataBean dataBean=homePopBean.getData();
        guanfang=dataBean.getGuanfang();
        goods=dataBean.getGoods();
        String lastNoticeId= SPUtil.getString("sp_user_last_looked_guanfang_pop_id");
        // The notice id is saved right after the dialog is shown, so a given notice appears once
        // however it is closed. When there is no new notice, control goes straight to showNext.
        if(guanfang!=null&&!lastNoticeId.equals(guanfang.getId())){
            popOfficialNoticeUtil=new PopOfficialNoticeUtil(this,appCompatActivity,guanfang);
            popOfficialNoticeUtil.showHomeDialog();
            SPUtil.putString("sp_user_last_looked_guanfang_pop_id",guanfang.getId());
        }else{
            showNext();
        }
    }

    public void showNext(){
        String lastGoodId= SPUtil.getString("sp_user_last_looked_good_pop_id");
        // Applies the same once-per-id rule to goods. The clipboard listener is registered when
        // the goods dialog is dismissed, or at once when no goods popup is shown.
        if(goods!=null&&!lastGoodId.equals(goods.getId())){
            popGoodsRecommendUtil=new PopGoodsRecommendUtil(this,appCompatActivity,goods);
            popGoodsRecommendUtil.showGoodsDialog();
            SPUtil.putString("sp_user_last_looked_good_pop_id",goods.getId());
            if(popGoodsRecommendUtil.getDialog()!=null){
                popGoodsRecommendUtil.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        ClipboardUtil.getInstance().registerClipChangedListener(appCompatActivity);
                    }
                });
            }
        }else{
            ClipboardUtil.getInstance().registerClipChangedListener(appCompatActivity);
        }
    }

}
