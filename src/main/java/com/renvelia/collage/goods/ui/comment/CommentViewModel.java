/*
 * Adds nothing to BaseViewModelImpl; the comment screen makes its own requests instead of using
 * this view model.
 */
package com.renvelia.collage.goods.ui.comment;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class CommentViewModel extends BaseViewModelImpl {
    public CommentViewModel(Application application) {
        super(application);
    }

}
