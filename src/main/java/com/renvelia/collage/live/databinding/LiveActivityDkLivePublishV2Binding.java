/*
 * Exposes twenty-six typed view references from the live_activity_dk_live_publish_v2 layout,
 * together with static inflate and bind factories for that layout. The references include two
 * ClearEditText fields, a MyHeader, five ImageViews, ten TextViews and several layout containers.
 * A subclass finds the views and passes them to the protected constructor, which assigns each
 * final field once. The public factories add DataBindingUtil's default component and delegate to
 * deprecated overloads that hand the layout id to ViewDataBinding.
 */
package com.renvelia.collage.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.live.R;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.MyHeader;

public abstract class LiveActivityDkLivePublishV2Binding extends ViewDataBinding {

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerEditRight;

    /**
     * etContent and etSearch share the ClearEditText type. Swapping them in a constructor call
     * would still compile, but each field would then point at the other view.
     */
    @NonNull
    public final ClearEditText etContent;

    @NonNull
    public final ClearEditText etSearch;

    @NonNull
    public final MyHeader header;

    /**
     * image1 to image3, imageGoodsCover and imageMore are all ImageView, so the same caution about
     * argument order applies to them.
     */
    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView imageGoodsCover;

    @NonNull
    public final ImageView imageMore;

    @NonNull
    public final LinearLayout llBtnContainer;

    @NonNull
    public final LinearLayout llSearchResultContainer;

    /**
     * rl1 to rl3 are ConstraintLayout, unlike rlGoodsInfoContainer and rlSearchContainer, which
     * are RelativeLayout. Children added to rl1 to rl3 therefore take
     * ConstraintLayout.LayoutParams.
     */
    @NonNull
    public final ConstraintLayout rl1;

    @NonNull
    public final ConstraintLayout rl2;

    @NonNull
    public final ConstraintLayout rl3;

    @NonNull
    public final RelativeLayout rlGoodsInfoContainer;

    @NonNull
    public final RelativeLayout rlSearchContainer;

    /**
     * tvChange1 to tvChange3 and the seven TextView fields after them share one type, so their
     * order in the constructor matters.
     */
    @NonNull
    public final TextView tvChange1;

    @NonNull
    public final TextView tvChange2;

    @NonNull
    public final TextView tvChange3;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvGoodsGetMoney;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvSearchBtn;

    @NonNull
    public final TextView tvShareRule;

    @NonNull
    public final TextView tvShareRuleTitle;

    /**
     * Parameters run alphabetically by field name, not in layout order, and a subclass must pass
     * views in exactly this order. Many of them share a type, so the compiler cannot catch a
     * misplaced argument.
     */
    protected LiveActivityDkLivePublishV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerEditRight, ClearEditText etContent, ClearEditText etSearch,
        MyHeader header, ImageView image1, ImageView image2, ImageView image3, ImageView imageGoodsCover,
        ImageView imageMore, LinearLayout llBtnContainer, LinearLayout llSearchResultContainer,
        ConstraintLayout rl1, ConstraintLayout rl2, ConstraintLayout rl3,
        RelativeLayout rlGoodsInfoContainer, RelativeLayout rlSearchContainer, TextView tvChange1,
        TextView tvChange2, TextView tvChange3, TextView tvCommit, TextView tvGoodsGetMoney,
        TextView tvGoodsPrice, TextView tvGoodsTitle, TextView tvSearchBtn, TextView tvShareRule,
        TextView tvShareRuleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerEditRight = dividerEditRight;
        this.etContent = etContent;
        this.etSearch = etSearch;
        this.header = header;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imageGoodsCover = imageGoodsCover;
        this.imageMore = imageMore;
        this.llBtnContainer = llBtnContainer;
        this.llSearchResultContainer = llSearchResultContainer;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rlGoodsInfoContainer = rlGoodsInfoContainer;
        this.rlSearchContainer = rlSearchContainer;
        this.tvChange1 = tvChange1;
        this.tvChange2 = tvChange2;
        this.tvChange3 = tvChange3;
        this.tvCommit = tvCommit;
        this.tvGoodsGetMoney = tvGoodsGetMoney;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvSearchBtn = tvSearchBtn;
        this.tvShareRule = tvShareRule;
        this.tvShareRuleTitle = tvShareRuleTitle;
    }

    @NonNull
    public static LiveActivityDkLivePublishV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLivePublishV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveActivityDkLivePublishV2Binding>inflateInternal(inflater, R.layout.live_activity_dk_live_publish_v2, root, attachToRoot, component);
    }

    @NonNull
    public static LiveActivityDkLivePublishV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLivePublishV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no layout params taken
        // from a container.
        return ViewDataBinding.<LiveActivityDkLivePublishV2Binding>inflateInternal(inflater, R.layout.live_activity_dk_live_publish_v2, null, false, component);
    }

    public static LiveActivityDkLivePublishV2Binding bind(@NonNull View view) {
        // Wraps a live_activity_dk_live_publish_v2 root that is already inflated, instead of
        // creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static LiveActivityDkLivePublishV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (LiveActivityDkLivePublishV2Binding)bind(component, view, R.layout.live_activity_dk_live_publish_v2);
    }
}
