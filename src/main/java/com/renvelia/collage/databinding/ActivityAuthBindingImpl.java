/*
 * Binds the ActivityAuth layout, a LinearLayout root holding a MyHeader, two LinearLayouts and two
 * TextViews. It maps them into a six-slot array and passes slots 1 to 5 to the superclass. After
 * construction the only state is mDirtyFlags, guarded by this object's lock.
 */
package com.renvelia.collage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(R.id.header, 1);
		sViewsWithIds.put(R.id.ll_pdd, 2);
		sViewsWithIds.put(R.id.tv_pdd_auth, 3);
		sViewsWithIds.put(R.id.ll_tb, 4);
		sViewsWithIds.put(R.id.tv_tb_auth, 5);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;

	public ActivityAuthBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the superclass constructor: the two LinearLayouts (slots 2 and 4) come
		// before the two TextViews (slots 3 and 5).
		super(bindingComponent, root, 0
				, (com.renvelia.collage.widget.MyHeader) bindings[1]
				, (android.widget.LinearLayout) bindings[2]
				, (android.widget.LinearLayout) bindings[4]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[5]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the root layout's tag once the array is built; setRootTag then ties this binding
		// to root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The lock keeps this write from racing the clear in executeBindings when the two run on
		// different threads.
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirtyFlag
	private  long mDirtyFlags = 0xffffffffffffffffL;

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
