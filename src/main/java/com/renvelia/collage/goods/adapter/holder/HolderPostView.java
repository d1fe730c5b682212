/*
 * Turns an existing root view into a titled, horizontal goods strip. initView finds the title,
 * "more" button, container and RecyclerView once, attaches a GoodsListAdapter and hides the
 * container. setData replaces the adapter's items and shows the container, or hides it for an
 * empty list. An item tap requires a login, then opens the goods detail or, for the first
 * ten-million entry, fetches a share link and opens it in a web view. The setters act directly on
 * views found by initView, which the constructor has already run.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.ui.adapter.GoodsListAdapter;
import com.renvelia.collage.util.common.ServiceBiz;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HolderPostView {
    private View root;
    private Context context;
    private CommonRecyclerView rvSuperExplosion;
    private LinearLayout superExplosionContainer;
    private GoodsListAdapter dkBoomAdapter;
    private TextView tvPostTitle,tvPostMore;
    //控件只初始化一次
    private boolean isInflated;

    public HolderPostView(Context context, View root) {
        this.context = context;
        this.root = root;
        initView();
    }

    /**
     * Public and callable again, but after the first run the flag turns every later call into a
     * no-op.
     */
    public void initView() {
        if( !isInflated){
            isInflated = true;

            rvSuperExplosion = root.findViewById(R.id.rv_super_explosion);
            superExplosionContainer = root.findViewById(R.id.superExplosionContainer);
            tvPostTitle = root.findViewById(R.id.tv_title_post);
            tvPostMore = root.findViewById(R.id.tv_post_more);
            tvPostMore.setBackground(GradientDrawableUtil.createDrawableRed2());

            // The adapter starts with null data and is filled later by setData.
            dkBoomAdapter = new GoodsListAdapter(context, null, new GoodsListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int code, GoodListEntity entity) {
                    if (! RouterUtil.getInstance().checkLoginStateAndJump()) {
                        return;
                    }

                    // Codes not listed in the switch fall through with no action.
                    switch (code) {
                        case GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION:
                        case GoodListEntity.TYPE_GOOD_HOME_SUPER_SALE:
                            // Entities whose data is not a GoodsBean are ignored rather than cast.
                            if (entity.getData() == null || !(entity.getData() instanceof GoodsBean)) {
                                return;
                            }
                            GoodsBean bean = (GoodsBean) entity.getData();
                            RouterUtil.getInstance().toGoodsDetail(bean, FromTypeV2.INSTANCE.get速爆专区(), "");
                            break;
                        case GoodListEntity.TYPE_GOOD_HOME_TEN_MILLION_FIRST:
                            // The share link is requested only when hadLogin reports a logged-in
                            // state.
                            if (RouterUtil.getInstance().hadLogin()) {
                                try {
                                    // The string given to the callback becomes the second
                                    // WebViewParamBean argument; invoke returns null as its Unit
                                    // result.
                                    ServiceBiz.getInstance().getPddShareLink(context, 1, true, new Function1<String, Unit>() {
                                                @Override
                                                public Unit invoke(String s) {
                                                    WebViewParamBean webViewParamBean = new WebViewParamBean("", s, true, 2, true, true, false);
                                                    RouterUtil.getInstance().toWebView(webViewParamBean);
                                                    return null;
                                                }
                                            }
                                    );
                                } catch (Exception ex) {
                                    // Any exception from the request is printed and swallowed, so
                                    // the tap then does nothing more.
                                    ex.printStackTrace();
                                }
                            }
                            break;
                    }
                }
            });
            rvSuperExplosion.setLayoutHorizontalParam(context);
            rvSuperExplosion.setAdapter(dkBoomAdapter);

            // Stays hidden until setData receives a non-empty list.
            superExplosionContainer.setVisibility(View.GONE);
        }
    }


    /**
     * A null or empty list hides the container and logs, but leaves the adapter's old items in
     * place.
     */
    public void setData(List<GoodListEntity<GoodsBean>> data) {
        if(!isInflated){
            return;
        }
        if (NullUtil.isEmpty(data)) {
            superExplosionContainer.setVisibility(View.GONE);
            DLog.d("superExplosionContainer data == null");
            return;
        }
        // Clearing before addData makes each call a replacement: after 3 items and then a list of
        // 5, the strip shows 5 items, not 8.
        if (dkBoomAdapter.getData() != null) {
            dkBoomAdapter.getData().clear();
            dkBoomAdapter.notifyDataSetChanged();
        }
        dkBoomAdapter.addData(data);
        superExplosionContainer.setVisibility(View.VISIBLE);

    }

    public void setTitle(String title) {
        tvPostTitle.setText(title);
    }

    public void setTitle(int stringResId) {
        tvPostTitle.setText(stringResId);
    }

    public void setRightTitle(String title) {
        tvPostMore.setText(title);
    }

    public void setRightTitle(int stringResId) {
        tvPostMore.setText(stringResId);
    }

    public void setBackground(int resId) {
        superExplosionContainer.setBackgroundResource(resId);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        superExplosionContainer.setBackground(drawable);
    }

    public void setPostMoreBackground(Drawable drawable) {
        tvPostMore.setBackground(drawable);
    }

    public void setPostMoreTextColor(int textColorRes) {
        tvPostMore.setTextColor(textColorRes);
    }


    /**
     * resId 0 removes the right-hand drawable. Any other id is drawn at half its intrinsic size,
     * so a 48x48 drawable gets bounds 0,0,24,24. If getDrawable returns null, the id falls back to
     * intrinsic-bounds placement.
     */
    public void showRightIcon(int resId) {
        if (resId == 0) {
            tvPostMore.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
                tvPostMore.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvPostMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
            }
        }

    }

    /**
     * Takes one of the View visibility constants, such as View.GONE.
     */
    public void showTvPostMore(int visibility) {
        tvPostMore.setVisibility(visibility);
    }

    public void setClickMore(View.OnClickListener onClickListener) {
        tvPostMore.setOnClickListener(onClickListener);
    }

}
