/*
 * Shows a list of question items in a RecyclerView inside a CustomDialog. The close control always
 * dismisses, but the confirm button closes the dialog only when the adapter reports the answers as
 * correct, and then calls the sure listener. The beans are copied into an owned list in the
 * constructor, and each showServiceDialog call builds a new dialog and adapter over that list and
 * moves the binding's root into the new dialog.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvelia.collage.R;
import com.renvelia.collage.business.free.FreeQuestrionBean;
import com.renvelia.collage.business.free.adapter.FreeQuestionAdapter;
import com.renvelia.collage.databinding.DialogFreeQuestionBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.ArrayList;
import java.util.List;

public class FreeQuestionDialog implements View.OnClickListener {

    private final Context context;
    private final DialogFreeQuestionBinding binding;
    private CustomDialog dialog;
    private String rules;
    private ISureClickListener onSureClickListener;
    private FreeQuestionAdapter adapter;
    /**
     * Owned copy of the constructor's list; later changes to the caller's list are not seen here,
     * and a null or empty argument leaves it empty.
     */
    private List<FreeQuestrionBean> list = new ArrayList<>();

    public FreeQuestionDialog(Context context, List<FreeQuestrionBean> beanList) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_free_question, null, false);
        if (null != beanList && beanList.size() > 0) {
            list.clear();
            list.addAll(beanList);
        }
    }

    public void showServiceDialog() {
        dialog = new CustomDialog.Builder(context).create();
        // A new adapter over the same list is created on every show, replacing the one from any
        // earlier showing.
        adapter = new FreeQuestionAdapter(R.layout.item_free_question, list);
        binding.rlClose.setOnClickListener(this);
        binding.tvKnow.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dialog.dismiss();
                break;
            case R.id.tv_know:
                // A wrong answer keeps the dialog open and shows a toast. A right answer dismisses
                // first and then calls the listener, which must have been set through
                // setOnSureClickListener by then.
                if (adapter.checkIsRight()) {
                    dialog.dismiss();
                    onSureClickListener.sure();
                } else {
                    DToast.toast("选择正确答案");
                }
                break;
        }
    }

    public void setOnSureClickListener(ISureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }


    public interface ISureClickListener {
        void sure();
    }
}
