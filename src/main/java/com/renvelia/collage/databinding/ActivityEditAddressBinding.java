/*
 * Holds typed references to the views of the activity_edit_address layout: three EditText inputs,
 * a header, a LinearLayout and two TextViews. Static factories either inflate the layout or attach
 * to a view that already holds it: each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in the library's lookup for that id, so the
 * library supplies the concrete subclass that fills these fields. The constructor only stores the
 * views, since no nested binding is registered.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
    /**
     * Text input field; its contents are read and written through the widget itself, as this
     * binding holds no variables for it.
     */
    @NonNull
    public final EditText editAddress;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final MyHeader header;
    @NonNull
    public final LinearLayout llAddress;
    /**
     * TextView for the area, kept separate from the EditText inputs, so it is not typed into like
     * them.
     */
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCommit;

    /**
     * Parameters are in alphabetical field order, so the concrete subclass must cast each mapped
     * slot into the matching position.
     */
    protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText editAddress, EditText editName, EditText editPhone, MyHeader header, LinearLayout llAddress,
                                         TextView tvArea, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAddress = editAddress;
        this.editName = editName;
        this.editPhone = editPhone;
        this.header = header;
        this.llAddress = llAddress;
        this.tvArea = tvArea;
        this.tvCommit = tvCommit;
    }

    /**
     * Supplies the default binding component; with attachToRoot false the root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because it takes an explicit component; the other forms pass the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the form used to produce an activity's content view.
     */
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
    }

    /**
     * Delegates with the default component to the two-argument form, which resolves the binding by
     * this layout id.
     */
    public static ActivityEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, and the library's lookup for this layout id decides which
     * subclass comes back.
     */
    @Deprecated
    public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
    }
}
