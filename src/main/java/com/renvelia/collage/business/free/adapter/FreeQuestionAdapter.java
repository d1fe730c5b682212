/*
 * Shows a quiz in which each question row has a title, a warning holding the answer text, and a
 * nested list of choices. Tapping a choice selects only that choice and records on the question
 * whether the choice's content equals the right key. It also marks the question answered and
 * refreshes only the choice list. checkIsRight reports whether every question is marked right and
 * refreshes all rows, which shows the warning on answered wrong ones. All state sits on the
 * question and choice beans, so it survives rebinding.
 */
package com.renvelia.collage.business.free.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.business.free.FreeQuestrionBean;
import com.renvelia.collage.business.free.QuestionChildBean;

import java.util.ArrayList;
import java.util.List;

public class FreeQuestionAdapter extends BaseQuickAdapter<FreeQuestrionBean, BaseViewHolder> {
    /**
     * The adapter's current data, taken again from getData() before each bind and check. Every
     * row lookup goes through it.
     */
    private List<FreeQuestrionBean> list = new ArrayList<>();

    public FreeQuestionAdapter(int layoutResId, List<FreeQuestrionBean> data) {
        super(layoutResId, data);
        // Copies data only when it is non-empty; convert and checkIsRight replace the list anyway.
        if (data != null && data.size() > 0) {
            this.list.clear();
            this.list.addAll(data);
        }

    }

    @Override
    protected void convert(final BaseViewHolder helper, final FreeQuestrionBean item) {
        list = getData();
        // A row is bound only if the list holds the very same object at this position. An
        // empty list binds nothing.
        if (list.size() > 0 && list.get(helper.getLayoutPosition()) == item) {
            TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
            TextView tv_warning = helper.itemView.findViewById(R.id.tv_warning);
            RecyclerView childRecycle = helper.itemView.findViewById(R.id.recyclerViewChild);
            // Creates a new layout manager and child adapter on every bind. The child adapter gets
            // the question's own choice list, so the selected flags persist on the beans.
            childRecycle.setLayoutManager(new LinearLayoutManager(mContext));
            FreeQuestrionChildAdapter childAdapter = new FreeQuestrionChildAdapter(R.layout.item_questrion_child, list.get(helper.getLayoutPosition()).getChildBeanList());
            childRecycle.setAdapter(childAdapter);
            tv_title.setText(item.getTitle());
            tv_warning.setText(item.getAnswer());
            // Example: wrong and answered shows the warning; wrong but never answered hides it;
            // right always hides it.
            if (!item.isRight() && item.isHaseSeleced()) {
                tv_warning.setVisibility(View.VISIBLE);
            } else {
                tv_warning.setVisibility(View.GONE);
            }
            childAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clears every choice first so exactly one stays selected.
                    for (int i = 0; i < list.get(helper.getLayoutPosition()).getChildBeanList().size(); i++) {
                        list.get(helper.getLayoutPosition()).getChildBeanList().get(i).setSelected(false);
                    }
                    list.get(helper.getLayoutPosition()).getChildBeanList().get(position).setSelected(true);
                    // The choice's content must be non-null, because equals is called on it.
                    if (list.get(helper.getLayoutPosition()).getChildBeanList().get(position).getContent().equals(list.get(helper.getLayoutPosition()).getRightKey())) {
                        list.get(helper.getLayoutPosition()).setRight(true);
                    } else {
                        list.get(helper.getLayoutPosition()).setRight(false);
                    }
                    // Marks the question answered even when wrong, which makes the warning visible
                    // on the next outer bind.
                    list.get(helper.getLayoutPosition()).setHaseSeleced(true);
                    // Refreshes only the choice list; the outer row and its warning wait for an
                    // outer refresh.
                    adapter.notifyDataSetChanged();

                }
            });
            childRecycle.setNestedScrollingEnabled(false);
            // Sets the same texts again; concatenating with "" turns a null value into the text
            // "null".
            tv_title.setText("" + item.getTitle());
            tv_warning.setText("" + item.getAnswer());
        }

    }

    /**
     * Returns true for an empty list. Example: right flags true, false, true give false, since any
     * false flag makes the result false.
     */
    public boolean checkIsRight() {
        list = getData();
        boolean isRight = true;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isRight()) {
                    isRight = false;
                }
            }

        }
        // Refreshes whatever the result, so answered wrong rows now show their warning.
        notifyDataSetChanged();
        return isRight;
    }
}
