// Stand-in for BarrageView (com.orient.tea.barragephoto), written from this project's callers.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Queues barrage items and makes a bound view for each: the layout from getItemLayout, a holder
 * from onCreateViewHolder, then the holder's onBind. The BarrageView it is set on takes the
 * queued items one by one.
 */
public abstract class BarrageAdapter<T extends DataSource> {

    /** Told when a barrage item's view is tapped (when the view's options allow clicks). */
    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T item);
    }

    /** Holds one barrage item's view and fills it. */
    public abstract static class BarrageViewHolder<T> {
        public final View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        protected abstract void onBind(T data);

        void bind(T data) {
            onBind(data);
        }
    }

    private final AdapterListener<T> listener;
    private final Context context;
    private final LinkedList<T> queue = new LinkedList<>();
    private BarrageView barrageView;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    protected abstract BarrageViewHolder<T> onCreateViewHolder(View view, int viewType);

    public abstract int getItemLayout(T data);

    /** Queues one item for the barrage. */
    public void add(T data) {
        if (data != null) {
            queue.add(data);
            if (barrageView != null) {
                barrageView.onItemsAdded();
            }
        }
    }

    /** Queues the items for the barrage in order. */
    public void addList(List<T> list) {
        if (list == null) {
            return;
        }
        for (T data : new ArrayList<>(list)) {
            if (data != null) {
                queue.add(data);
            }
        }
        if (barrageView != null) {
            barrageView.onItemsAdded();
        }
    }

    public boolean hasPending() {
        return !queue.isEmpty();
    }

    /** Removes every queued item. */
    public void clear() {
        queue.clear();
    }

    public void attach(BarrageView barrageView) {
        this.barrageView = barrageView;
    }

    /** Makes the next queued item's view, or null when none is waiting. */
    public View createNextView(boolean clickable) {
        final T data = queue.poll();
        if (data == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(getItemLayout(data), barrageView, false);
        final BarrageViewHolder<T> holder = onCreateViewHolder(view, data.getType());
        holder.bind(data);
        if (clickable && listener != null) {
            view.setOnClickListener(v -> listener.onItemClick(holder, data));
        }
        return view;
    }
}
