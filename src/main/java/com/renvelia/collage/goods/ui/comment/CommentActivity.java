/*
 * Shows a product's reviews in a list that can be pulled to refresh and that loads more pages as
 * the user scrolls. initView reads goodsId from the "data" bundle, builds the row adapter and
 * requests page 1. getCommen sends a GET request tagged with the reviews URL (without the id), and
 * the base class routes the reply to processData, error or failed under that tag. The inherited
 * fields currentPage, canAutoLoadMore, isLoading and isRefrshing carry paging state between these
 * callbacks. Whenever a later page fails or comes back empty, currentPage is stepped back one.
 */
package com.renvelia.collage.goods.ui.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CommentBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityCommentBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.collage.widget.ninegrid.NineGridViewClickAdapter;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 商品评价页
 */
public class CommentActivity extends BaseActivityImpl<GoodsActivityCommentBinding, CommentViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Starts as "" and is replaced by the bundle value, which can itself be null when the key is
     * absent.
     */
    private String goodsId = "";
    /**
     * Backing list for the adapter: a page-1 reply replaces its contents and later pages are
     * appended.
     */
    private final List<CommentBean.CommentInfo> datas = new ArrayList<>();
    private CommonAdapter<CommentBean.CommentInfo> adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_comment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
        }
        if (NullUtil.isNull( goodsId)) {
            DToast.toast("[id 不能为空]");
            finish();
        }
        getBinding().header.setData(getString(R.string.goods_all_evaluate_title),
                R.mipmap.arrow_back, "", 0, "", this);
        getBinding().container.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().container.refreshLayout.setEnableAutoLoadMore(true);
        // Load-more is not offered while the rows do not yet fill the screen.
        getBinding().container.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        this.adapter = new CommonAdapter<CommentBean.CommentInfo>(this, datas, R.layout.goods_item_comment) {
            @Override
            protected void convert(BaseRecyclerHolder holder, CommentBean.CommentInfo bean, int position, boolean isScrolling) {
                holder.setCircleImageByUrl(R.id.iv_user, bean.getAvatar());
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_time, DateUtils.stampToDate(bean.getTime()));
                holder.setText(R.id.tv_content, bean.getComment());
                // Each picture URL serves as both the thumbnail and the large image, paired with
                // its position in the review.
                List<ImageInfo> imageInfoList = new ArrayList<>();
                List<CommentBean.Pictures> picturesList = bean.getPictures();
                if (!NullUtil.isEmpty(picturesList)) {
                    for (int i = 0; i < picturesList.size(); i++) {
                        CommentBean.Pictures pictures = picturesList.get(i);
                        imageInfoList.add(new ImageInfo(pictures.getUrl(), pictures.getUrl(), i));
                    }
                }
                // The grid is hidden when there are no pictures, but it still gets an adapter, so
                // a recycled row never keeps the previous review's images.
                holder.setVisibility(R.id.nineGrid, NullUtil.isEmpty(imageInfoList) ? View.GONE : View.VISIBLE);
                NineGridView nineGridView = holder.getView(R.id.nineGrid);
                nineGridView.setAdapter(new NineGridViewClickAdapter(CommentActivity.this.context, imageInfoList));
                List<CommentBean.Specs> specsList = bean.getSpecs();
                // Specs are joined as "key:value " with a trailing space, e.g. color/red and
                // size/L give "color:red size:L "; with no specs the text is empty and the view is
                // hidden.
                StringBuilder specsStrb = new StringBuilder();
                if (specsList != null) {
                    for (CommentBean.Specs specs : specsList) {
                        specsStrb.append(specs.getSpec_key()).append(":").append(specs.getSpec_value()).append(" ");
                    }
                }
                holder.setText(R.id.tv_specs, specsStrb.toString());
                holder.setVisibility(R.id.tv_specs, TextUtils.isEmpty(specsStrb.toString()) ? View.GONE : View.VISIBLE);
            }
        };
        getBinding().container.recyclerView.setParam(this, 1);
        getBinding().container.recyclerView.setAdapter(adapter);
        getCommen(true);
    }

    /**
     * 获取商品评论
     */
    private void getCommen(boolean showLoadingUi) {
        // When offline, the page just advanced by getNextPage is stepped back so the next
        // load-more asks for the same page, and the no-network view appears only if nothing is
        // listed yet.
        if (!NetUtil.isNetWorkConnected(this)) {
            if (currentPage > 1) {
                currentPage--;
            }
            resetLayoutState(getBinding().container.refreshLayout, false);
            if (NullUtil.isEmpty(datas)) {
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, "", R.mipmap.no_net, CommentActivity.this);
            }
            return;
        }
        // The goods id is part of the path, and paging goes in the page and size query parameters,
        // 20 reviews per page.
        Request<String> request = NoHttp.createStringRequest("http://apiv4.yangkeduo.com/reviews/" + goodsId, RequestMethod.GET);
        request.add("page", currentPage);
        request.add("size", 20);
        // This tag must match the case label in processData, or the reply is ignored.
        addRequest(request, "http://apiv4.yangkeduo.com/reviews/", showLoadingUi);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.include_load_error) {
            // autoRefresh ends up in onRefresh, which reloads from page 1.
            getBinding().container.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void processData(String what, String result) {
        super.processData(what, result);
        // The refresh and load-more indicators are stopped before parsing, so they stop even if
        // the reply has no rows.
        resetLayoutState(getBinding().container.refreshLayout, true);
        switch (what) {
            // Rewrite example: "specs":"[{\"spec_key\":...}]" becomes "specs":[{"spec_key":...}].
            // Only the specs string is unescaped, so quotes in a review's own text stay escaped.
            case "http://apiv4.yangkeduo.com/reviews/": {
                // 接口返回的 specs 是被转义的字符串，先还原成数组再解析
                Matcher specs = Pattern.compile("\"specs\":\"(\\[(?:[^\"\\\\]|\\\\.)*)\"").matcher(result);
                StringBuffer newResult = new StringBuffer();
                while (specs.find()) {
                    // quoteReplacement keeps any "$" or "\" in the specs text literal, so
                    // appendReplacement does not read them as group references.
                    specs.appendReplacement(newResult, Matcher.quoteReplacement("\"specs\":" + specs.group(1).replace("\\\"", "\"")));
                }
                // appendTail copies the text after the last match; when nothing matched, newResult
                // is just the original result.
                specs.appendTail(newResult);
                List<CommentBean.CommentInfo> dataList = ((CommentBean) MyGson.getInstance().getGson().fromJson(newResult.toString(),
                        new TypeToken<CommentBean>() {
                        }.getType())).getData();
                // A page-1 reply comes from the first load or a refresh, so it replaces the list
                // instead of appending to it.
                if (currentPage == 1) {
                    datas.clear();
                }
                if (!NullUtil.isEmpty(dataList)) {
                    datas.addAll(dataList);
                } else {
                    // An empty page turns off auto load-more and undoes the page increment, e.g.
                    // an empty page 3 leaves currentPage at 2.
                    canAutoLoadMore = false;
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
                if (NullUtil.isEmpty(datas)) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError,
                            getString(R.string.data_no), R.mipmap.no_data, CommentActivity.this);
                }
                adapter.setData(datas);
                break;
            }
        }
    }

    @Override
    public void error(String what, String status, String content) {
        super.error(what, status, content);
        resetLayoutState(getBinding().container.refreshLayout, false);
        if (NullUtil.isEmpty(datas)) {
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, CommentActivity.this);
        }
        if (currentPage > 1) {
            currentPage--;
        }
        canAutoLoadMore = false;
    }

    @Override
    public <T> void failed(int what, String result, Response<T> response) {
        super.failed(what, result, response);
        resetLayoutState(getBinding().container.refreshLayout, false);
        if (NullUtil.isEmpty(datas)) {
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, CommentActivity.this);
        }
        if (currentPage > 1) {
            currentPage--;
        }
        canAutoLoadMore = false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh re-enables auto load-more, which an earlier empty or failed page may have
        // turned off.
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getCommen(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPage();
    }

    private void getNextPage() {
        // While a load-more is marked in progress, further calls are ignored, so currentPage
        // cannot be advanced twice for one request.
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPage += 1;
        getCommen(false);
        DLog.d("加载下一页：" + currentPage);
    }

    @Override
    protected void release() {
        super.release();
        // Drops the reviews when the base class releases the screen.
        datas.clear();
    }
}
