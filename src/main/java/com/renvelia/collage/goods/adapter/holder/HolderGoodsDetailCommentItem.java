/*
 * Binds a goods-detail comment section into a recycled list row from the CommentBean inside a
 * GoodsDetailEntity. Callers build it with context, adapter, holder and item, may set a click
 * listener, then call setData. setData looks up every view, picks empty or filled layouts, and
 * shows only the first comment: avatar, name, text, up to three pictures and spec pairs.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.CommentBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.collage.widget.ninegrid.NineGridViewClickAdapter;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class HolderGoodsDetailCommentItem extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity>{
    //评论根布局
    private    View            commentView;
    //评论数
    private    TextView        tvNum;
    //评论布局
    private    RelativeLayout  reaTop;
    //查看更多
    private    TextView        tvShowMore;
    //没有评论提示
    private    TextView        tvNoComment;
    //评论信息
    private    RelativeLayout  reaInfo;
    //头像
    private    ImageView       ivUser;
    //用户名
    private    TextView        tvName;
    //时间
    private    TextView        tvTime;
    //评论内容
    private    TextView        tvContent;
    //商品规格
    private    TextView        tvSpecs;
    //图片宫格
    private    NineGridView    nineGridView;
    public HolderGoodsDetailCommentItem(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, GoodsDetailEntity item) {
        super(context, adapter, holder, item);
    }

    /**
     * Read only at the end of setData, so it must be set before setData runs to reach the
     * show-more view.
     */
    private View.OnClickListener onClickListener;
    /**
     * Returns this so the setter can be chained before setData.
     */
    public  HolderGoodsDetailCommentItem setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        return this;
    }

    public void setData() {
        // The entity's data must be a CommentBean here; any other type throws ClassCastException
        // at this cast.
        CommentBean data = (CommentBean) item.getData();
        // With no CommentBean, nothing is looked up or changed, so the recycled row keeps whatever
        // an earlier binding left.
        if(data == null) return;
        // Views are found again on each call rather than cached in the constructor, so the fields
        // always match the current holder's item view.
        reaTop          = holder.itemView.findViewById(R.id.rea_top);
        commentView     = holder.itemView.findViewById(R.id.comment);
        tvNum           = holder.itemView.findViewById(R.id.comment_number);
        tvNoComment     = holder.itemView.findViewById(R.id.tv_no_commnet);
        tvShowMore      = holder.itemView.findViewById(R.id.show_more_comment);
        reaInfo         = holder.itemView.findViewById(R.id.rea_info);
        ivUser          = holder.itemView.findViewById(R.id.iv_user);
        tvName          = holder.itemView.findViewById(R.id.tv_name);
        tvTime          = holder.itemView.findViewById(R.id.tv_time);
        tvContent       = holder.itemView.findViewById(R.id.tv_content);
        nineGridView    = holder.itemView.findViewById(R.id.nineGrid);
        tvSpecs         = holder.itemView.findViewById(R.id.tv_specs);
        List<CommentBean.CommentInfo> commentInfos = data.getData();
        boolean isEmpty = NullUtil.isEmpty(commentInfos);

        //顶部显示评价布局
        reaTop.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        //评论列表
        commentView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        tvNoComment.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The empty case stops here: the count reads "0" and the avatar, text, pictures, specs and
        // show-more listener are left unbound.
        if(isEmpty){
            tvNum.setText(context.getString(R.string.goods_evaluate_number,"0"));
            return;
        }
        // Only the first comment is shown, while the count comes from the bean's total rather than
        // the list size.
        CommentBean.CommentInfo bean = commentInfos.get(0);
        //评论数量
        tvNum.setText(context.getString(R.string.goods_evaluate_number,data.getCommentCount()));
        //头像信息
        ImageUtil.loadCircleImage(bean.getAvatar(),ivUser);
        //名称
        holder.setText(R.id.tv_name,String.valueOf(bean.getName()));
        //评论内容
        if(NullUtil.isNull(bean.getComment())){
            tvContent.setVisibility(View.GONE);
        }else{
            tvContent.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content,bean.getComment());
        }
        //评论图片
        List<CommentBean.Pictures> pictures = bean.getPictures();
        List<ImageInfo> imageInfos = new ArrayList<>();
        if (!NullUtil.isEmpty(pictures)) {
            //最多显示三张图片
            if(pictures.size() > 3){
                // For example, five pictures become a sublist view of indexes 0 to 2.
                pictures = pictures.subList(0,3);
            }
            for (int i = 0,size = pictures.size(); i < size; i++) {
                CommentBean.Pictures entity = pictures.get(i);
                // The same URL fills both image fields, and i records each picture's position in
                // the grid.
                imageInfos.add(new ImageInfo(entity.getUrl(),entity.getUrl(),i));
            }
        }
        // An adapter is set even for an empty list, and the next line hides the grid in that case.
        nineGridView.setAdapter(new NineGridViewClickAdapter(context,imageInfos));
        nineGridView.setVisibility(NullUtil.isEmpty(imageInfos) ? View.GONE : View.VISIBLE);
        //商品规格
        List<CommentBean.Specs> specs = bean.getSpecs();
        // For specs color/red and size/L the text becomes "color:red size:L " with a trailing
        // space; with null specs it stays empty and the specs view is hidden.
        StringBuilder builder = new StringBuilder();
        if(specs != null){
            for (CommentBean.Specs spec:specs) {
                builder.append(spec.getSpec_key()).append(":").append(spec.getSpec_value()).append(" ");
            }
        }
        holder.setText(R.id.tv_specs,builder.toString());
        tvSpecs.setVisibility(TextUtils.isEmpty(builder.toString()) ? View.GONE : View.VISIBLE);
        // Passing the stored listener also clears an earlier one when it is null.
        tvShowMore.setOnClickListener(onClickListener);
    }

}
