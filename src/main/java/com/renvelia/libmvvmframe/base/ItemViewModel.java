/*
 * Holds the screen's view model so that an item-level model can reach it.
 */
package com.renvelia.libmvvmframe.base;

import androidx.annotation.NonNull;

/**
 * 描述： Item ViewModel
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
