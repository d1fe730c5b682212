/*
 * Builds the whole sheet in code inside the constructor and shows it at once. The content is a
 * vertical root with a grid of share icons, a 1dp separator and a 48dp cancel row. Icon taps and
 * the cancel row both close the sheet through dismiss.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

/**
 * Share menu shown as a bottom sheet as soon as it is built: one icon per ShareIconBean (at most
 * four a row) and a cancel line. A tapped icon is handed to the listener with the dialog, and
 * the sheet then closes.
 */
public class BottomSheetMenu {

    private final BottomSheetDialog dialog;
    /**
     * Not final, and read on each tap rather than at build time, so it can be set or replaced
     * after the sheet is already showing.
     */
    private OnItemClickListener onItemClickListener;

    public BottomSheetMenu(Context context, final List<ShareIconBean> icons) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RecyclerView recyclerView = new RecyclerView(context);
        int size = icons == null ? 0 : icons.size();
        // The column count follows the icon count, capped at 4 and never below 1, so a null or
        // empty list still gives a valid GridLayoutManager. Two icons give 2 columns; six give 4
        // columns over two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, Math.min(4, size))));
        int padding = DeviceUtil.dp2px(16);
        recyclerView.setPadding(0, padding, 0, padding);
        final CommonAdapter<ShareIconBean> adapter = new CommonAdapter<ShareIconBean>(context, icons, R.layout.item_dialog_bottom_menu) {
            @Override
            protected void convert(BaseRecyclerHolder holder, ShareIconBean item, int position, boolean isScrolling) {
                ImageView icon = holder.getView(R.id.iv_icon);
                icon.setImageResource(item.getIconRes());
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_sub_title, item.getSubTitle());
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                if (onItemClickListener != null) {
                    // position indexes icons directly, so the list must stay unchanged while the
                    // sheet is open. The dialog is passed so the listener can act on it before the
                    // sheet closes.
                    onItemClickListener.onItemClick(icons.get(position), dialog);
                }
                // The sheet closes after every tap, whether or not a listener is set.
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(1)));

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor("#333333"));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(48)));

        dialog.setContentView(root);
        // Cancelable lets the back key close the sheet without passing through dismiss or the
        // listener.
        dialog.setCancelable(true);
        dialog.show();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void dismiss() {
        // Guarding on isShowing means a second dismiss, for example after a listener has already
        // closed the dialog, does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ShareIconBean item, BottomSheetDialog dialog);
    }
}
