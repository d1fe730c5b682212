/*
 * A DialogFragment that shows any layout resource and lets the caller wire up its views in an
 * OnBindView callback. create sets the callback, the no-title Dialog style and the layout id, then
 * shows the fragment through the activity's support FragmentManager. Only layoutId is saved to the
 * instance state. The bind callback and the dismiss listener are plain fields, so a fragment
 * recreated by the system has neither.
 */
package com.renvelia.collage.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.renvelia.collage.base.R;

public class CustomDialogV2 extends DialogFragment {

    /**
     * -1 means no layout has been set, so setLayoutId must be called before the view is created.
     */
    private int layoutId = -1;
    public boolean noNext = false;


    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // layoutId is restored from saved state before super.onCreate, so the recreated fragment
        // inflates the same layout.
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("layoutId");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("layoutId", layoutId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener runs after the base class has handled the dismiss.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    private OnDismissListener onDismissListener;

    public OnDismissListener getOnShowListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated against the container but not attached to it, and OnBindView
        // receives the root view before it is returned.
        rootView = inflater.inflate(layoutId, container, false);
        if (onBindView != null) {
            onBindView.onBind(this, rootView);
        }
        return rootView;
    }


    public OnBindView onBindView;

    public OnBindView getOnBindView() {
        return onBindView;
    }

    public void setOnBindView(OnBindView onBindView) {
        this.onBindView = onBindView;
    }


    public interface OnBindView {
        void onBind(CustomDialogV2 dialog, View rootView);
    }

    public static CustomDialogV2 create(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        CustomDialogV2 customDialog = new CustomDialogV2();
        customDialog.setOnBindView(onBindView);
        customDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        customDialog.setLayoutId(layoutId);
        // The fragment tag is the layout id as a decimal string. show commits a fragment
        // transaction, so the view is usually not yet created, nor onBind called, when create
        // returns.
        customDialog.show(activity.getSupportFragmentManager(), layoutId + "");
        return customDialog;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

}
