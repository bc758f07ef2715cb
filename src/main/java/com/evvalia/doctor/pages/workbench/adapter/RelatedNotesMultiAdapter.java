/*
 * Binds related-notes records into two row layouts chosen by each record's item type: case rows
 * (type 2) and contribute rows (type 1). The constructor registers one layout per type with the
 * multi-item base adapter, which calls convert for each row, and convert hands the row to the
 * matching bind method. Both bind methods fill the same shared fields (status text, title, author,
 * avatar, like count). Both also map status 1 to 4 onto a top badge and tip visibility, and send
 * row and join-button taps to the case contribution detail route. Case rows add a recent and a
 * before cover image. Contribute rows add a summary text and at most three pictures.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.api.bean.doctor.workbench.RelatedNotesListBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.GlideRoundedCornersTransform;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.TextViewHelper;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.ThreeFitImageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each record supplies its own item type; convert binds only the two types registered in the
 * constructor.
 */
public class RelatedNotesMultiAdapter extends BaseMultiItemQuickAdapter<RelatedNotesListBean.RecordsBean, BaseViewHolder> {
    public static final int TYPE_CASE = 2;
    public static final int TYPE_CONTRIBUTE = 1;
    /**
     * Held for the adapter's lifetime and used both as the Glide request context and as the
     * context passed to navigation.
     */
    Context context;
    private List<ChargeProjectBean.DataBean.RecordsBean> chargeRecords = new ArrayList<>();

    public RelatedNotesMultiAdapter(Context context, List<RelatedNotesListBean.RecordsBean> data) {
        super(data);
        this.context = context;
        // Each call maps an item type to the layout the base adapter inflates for it, so a
        // record's type must match one of these constants to get a layout.
        addItemType(TYPE_CASE, R.layout.item_related_notes_case);
        addItemType(TYPE_CONTRIBUTE, R.layout.item_related_notes_contribute);

    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedNotesListBean.RecordsBean item) {
        // The view type is the record's registered item type; any other value falls through the
        // switch with nothing bound.
        switch (helper.getItemViewType()) {
            case TYPE_CASE:
                bindCaseView(helper, item);
                break;
            case TYPE_CONTRIBUTE:
                bindContributeView(helper, item);
                break;
        }
    }

    //病例绑定
    private void bindCaseView(BaseViewHolder helper, RelatedNotesListBean.RecordsBean item) {
        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        TextView tvNickname = (TextView) helper.getView(R.id.tv_nickname);
        TextView tvLikeCount = (TextView) helper.getView(R.id.tv_like_count);
        TextView stvJoin = (SuperTextView) helper.getView(R.id.stv_join);
        LinearLayout llRoot = (LinearLayout) helper.getView(R.id.ll_root);
        ImageView ivRecent = (ImageView) helper.getView(R.id.iv_recent);
        ImageView ivBefore = (ImageView) helper.getView(R.id.iv_before);
        TextView tvWaitTip = (TextView) helper.getView(R.id.tv_wait_tip);
        TextView tvReComment = (TextView) helper.getView(R.id.tv_re_comment);
        ImageView ivTop = (ImageView) helper.getView(R.id.iv_top);
        //最近的pic
        if (item.recentPics != null) {
            BaseImageUtil.bindRoundImage(ivRecent, item.recentPics.cover, 5.0F);
        }
        //之前的pic
        if (item.beforePics != null) {
            // The before cover is loaded directly with Glide: a white placeholder while loading
            // and on error, and rounded corners from 5dp converted to pixels.
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            Glide.with(context)
                    .load(item.beforePics.cover)
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .transform(new GlideRoundedCornersTransform(ViewUtils.dpToPx(context, 5.0F), 5))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivBefore);
        }
        ViewUtils.setText(tvState, item.statusDesc);
        ViewUtils.setText(tvTitle, item.title);
        ViewUtils.setText(tvContent, item.content);
        BaseImageUtil.bindCircleImage(ivAvatar, item.headImage);
        ViewUtils.setText(tvNickname, item.author);
        ViewUtils.setText(tvLikeCount, item.likeCount);
        // The join button appears only for status 1, the same status that gets the to-comment
        // badge further down.
        if (item.status == 1) {
            stvJoin.setVisibility(View.VISIBLE);
        } else {
            stvJoin.setVisibility(View.GONE);
        }
        // Tapping the row opens the case contribution detail page with the last flag false. For
        // non-assistant users the join button opens the same page with it true.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is reassigned on every bind and captures the current item, so a
                // recycled row always navigates for the record it now shows.
                Navigation.getInstance().getRouter()
                        .openCaseContributionDetail(context, item.category, item.caseId, item.itemId, false);
            }
        });
        stvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is checked when the button is tapped, not at bind time. Assistant users
                // get a toast and no navigation.
                if (UserInfoUtils.isAssistantUser()) {
                    ToastUtils.showToast("只有医生可以加入案例库");
                } else {
                    Navigation.getInstance().getRouter()
                            .openCaseContributionDetail(context, item.category, item.caseId, item.itemId, true);
                }
            }
        });
        // Status mapping: 1 hides both tips and shows the to-comment badge. 2 shows the wait tip
        // with the to-audit badge. 3 shows the re-comment tip with the same to-audit badge. 4
        // hides both tips and shows the joined badge. Any other value leaves the tips and badge as
        // they were.
        if (item.status == 1) {
            tvWaitTip.setVisibility(View.GONE);
            tvReComment.setVisibility(View.GONE);
            ivTop.setImageResource(R.drawable.ic_related_notes_case_to_comment);
        } else if (item.status == 2) {
            tvWaitTip.setVisibility(View.VISIBLE);
            tvReComment.setVisibility(View.GONE);
            ivTop.setImageResource(R.drawable.ic_related_notes_case_to_audit);
        } else if (item.status == 3) {
            tvWaitTip.setVisibility(View.GONE);
            tvReComment.setVisibility(View.VISIBLE);
            ivTop.setImageResource(R.drawable.ic_related_notes_case_to_audit);
        } else if (item.status == 4) {
            tvWaitTip.setVisibility(View.GONE);
            tvReComment.setVisibility(View.GONE);
            ivTop.setImageResource(R.drawable.ic_related_notes_case_joined);
        }
    }

    //投稿的绑定
    @SuppressLint("ClickableViewAccessibility")
    private void bindContributeView(BaseViewHolder helper, RelatedNotesListBean.RecordsBean item) {
        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvNote = (TextView) helper.getView(R.id.tv_note);
        LinearLayout llNoteNumber = (LinearLayout) helper.getView(R.id.ll_notes_number);
        LinearLayout llRoot = (LinearLayout) helper.getView(R.id.ll_root);
        ThreeFitImageListView lv = (ThreeFitImageListView) helper.getView(R.id.lv);
        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        TextView tvLikeCount = (TextView) helper.getView(R.id.tv_like_count);
        TextView tvNickname = (TextView) helper.getView(R.id.tv_nickname);
        TextView tvReComment = (TextView) helper.getView(R.id.tv_re_comment);
        TextView tvWaitTip = (TextView) helper.getView(R.id.tv_wait_tip);
        //顶部状态
        ImageView ivTop = (ImageView) helper.getView(R.id.iv_top);
        ViewUtils.setText(tvState, item.statusDesc);
        ViewUtils.setText(tvTitle, item.title);
        // The note line shows the record's summary field rather than its content.
        ViewUtils.setText(tvNote, item.totalDes);
        BaseImageUtil.bindCircleImage(ivAvatar, item.headImage);
        ViewUtils.setText(tvLikeCount, item.likeCount);
        ViewUtils.setText(tvNickname, item.author);
        TextView stvJoin = (SuperTextView) helper.getView(R.id.stv_join);
        //加入病例库按钮
        if (item.status == 1) {
            stvJoin.setVisibility(View.VISIBLE);
        } else {
            stvJoin.setVisibility(View.GONE);
        }
        // Row and join taps use the same route and flag values as case rows, so both item types
        // open the same detail page.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.getInstance().getRouter()
                        .openCaseContributionDetail(context, item.category, item.caseId, item.itemId, false);
            }
        });
        stvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoUtils.isAssistantUser()) {
                    ToastUtils.showToast("只有医生可以加入案例库");
                } else {
                    Navigation.getInstance().getRouter()
                            .openCaseContributionDetail(context, item.category, item.caseId, item.itemId, true);
                }
            }
        });
        // Same status-to-badge and tip mapping as case rows; keep the two in step when changing
        // either.
        if (item.status == 1) {
            tvWaitTip.setVisibility(View.GONE);
            tvReComment.setVisibility(View.GONE);
            ivTop.setImageResource(R.drawable.ic_related_notes_case_to_comment);
        } else if (item.status == 2) {
            tvWaitTip.setVisibility(View.VISIBLE);
            tvReComment.setVisibility(View.GONE);
            ivTop.setImageResource(R.drawable.ic_related_notes_case_to_audit);
        } else if (item.status == 3) {
            tvWaitTip.setVisibility(View.GONE);
            tvReComment.setVisibility(View.VISIBLE);
            ivTop.setImageResource(R.drawable.ic_related_notes_case_to_audit);
        } else if (item.status == 4) {
            tvWaitTip.setVisibility(View.GONE);
            tvReComment.setVisibility(View.GONE);
            ivTop.setImageResource(R.drawable.ic_related_notes_case_joined);
        }
        //最多显示三张图片
        if (item.pics.size() > 3) {
            lv.setData(item.pics.subList(0, 3));
        } else {
            lv.setData(item.pics);
        }
    }


}
