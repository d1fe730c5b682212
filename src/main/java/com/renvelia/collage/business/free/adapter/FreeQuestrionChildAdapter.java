/*
 * Draws each answer choice as a check icon plus text, styled by the choice bean's selected flag: a
 * selected choice gets the selected icon and text_FD3E3E colour, and other choices get the
 * unselected icon and text_212121. The question adapter's click listener changes the flags and
 * then refreshes this adapter.
 */
package com.renvelia.collage.business.free.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.business.free.QuestionChildBean;

import java.util.List;

public class FreeQuestrionChildAdapter extends BaseQuickAdapter<QuestionChildBean, BaseViewHolder> {
    public FreeQuestrionChildAdapter(int layoutResId, List<QuestionChildBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        ImageView iv_check = helper.itemView.findViewById(R.id.iv_check);
        TextView tv_question = helper.itemView.findViewById(R.id.tv_question);
        if (item.isSelected()) {
            iv_check.setBackgroundResource(R.drawable.icon_question_selected);
            tv_question.setTextColor(mContext.getResources().getColor(R.color.text_FD3E3E));
        } else {
            iv_check.setBackgroundResource(R.drawable.icon_question_un_selected);
            tv_question.setTextColor(mContext.getResources().getColor(R.color.text_212121));
        }
        // Concatenating with "" shows null content as the text "null".
        tv_question.setText("" + item.getContent());
    }
}
