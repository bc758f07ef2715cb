/*
 * Shows certificates as cards with a seal-page slot and a name-page slot that can be filled,
 * cleared and filled again. convert draws each slot either as a loaded image with a delete button
 * or as a default picture with take-photo prompts. It titles rows by position 0 to 2 and wires the
 * clicks. Deleting clears the URL in the bound bean, rebinds every row and then tells the listener
 * the data changed. Tapping an empty slot asks the listener to upload, passing a flat slot index.
 * The listener is called without a null check, so it must be set before rows are tapped.
 */
package com.evvalia.doctor.pages.login.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.login.model.CertificateBean;

public class MyCertificateAdapter extends BaseQuickAdapter<CertificateBean, BaseViewHolder> {

    /**
     * Used only to load slot images.
     */
    private Context context;
    private OnUploadCertificateListener uploadListener;

    public MyCertificateAdapter(Context context) {
        super(R.layout.item_my_certificate);
        this.context = context;
    }

    public void setUploadListener(OnUploadCertificateListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CertificateBean bean) {
        RelativeLayout rl_seal = helper.getView(R.id.rl_seal);
        RelativeLayout rl_name = helper.getView(R.id.rl_name);
        ImageView iv_seal = helper.getView(R.id.iv_seal);
        ImageView iv_name = helper.getView(R.id.iv_name);
        final ImageView iv_delete_seal = helper.getView(R.id.iv_delete_seal);
        final ImageView iv_delete_name = helper.getView(R.id.iv_delete_name);
        ImageView iv_take_photo_seal = helper.getView(R.id.iv_take_photo_seal);
        ImageView iv_take_photo_name = helper.getView(R.id.iv_take_photo_name);
        TextView tv_seal_subtitle = helper.getView(R.id.tv_seal_subtitle);
        TextView tv_name_subtitle = helper.getView(R.id.tv_name_subtitle);
        TextView tv_take_photo_seal = helper.getView(R.id.tv_take_photo_seal);
        TextView tv_take_photo_name = helper.getView(R.id.tv_take_photo_name);
        TextView tv_title = helper.getView(R.id.tv_title);

        // The delete button is shown only for a filled slot, always opposite the take-photo views.
        // Both branches set all three views so recycled holders don't keep a previous row's state.
        if (!TextUtils.isEmpty(bean.imgSeal)) {
            BaseImageUtil.loadCommonImage(context, iv_seal, bean.imgSeal);
            iv_take_photo_seal.setVisibility(View.GONE);
            tv_take_photo_seal.setVisibility(View.GONE);
            iv_delete_seal.setVisibility(View.VISIBLE);
        } else {
            iv_seal.setImageResource(R.drawable.ic_seal_default);
            iv_take_photo_seal.setVisibility(View.VISIBLE);
            tv_take_photo_seal.setVisibility(View.VISIBLE);
            iv_delete_seal.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.imgName)) {
            BaseImageUtil.loadCommonImage(context, iv_name, bean.imgName);
            iv_take_photo_name.setVisibility(View.GONE);
            tv_take_photo_name.setVisibility(View.GONE);
            iv_delete_name.setVisibility(View.VISIBLE);
        } else {
            iv_name.setImageResource(R.drawable.ic_name_default);
            iv_take_photo_name.setVisibility(View.VISIBLE);
            tv_take_photo_name.setVisibility(View.VISIBLE);
            iv_delete_name.setVisibility(View.GONE);
        }

        // Clearing the field on the bean passed to convert is what makes the slot render as empty
        // on the rebind. notifyDataSetChanged redraws every row before onCertificateChanged lets
        // the host react.
        iv_delete_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.imgName = "";
                MyCertificateAdapter.this.notifyDataSetChanged();
                uploadListener.onCertificateChanged();
            }
        });

        iv_delete_seal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.imgSeal = "";
                MyCertificateAdapter.this.notifyDataSetChanged();
                uploadListener.onCertificateChanged();
            }
        });

        // Same position-based titles as the upload card. The red span begins at index 5, the
        // parenthesis after the five-character name.
        if (helper.getAdapterPosition() == 0) {
            SpannableString spannableString = new SpannableString("医师资格证(必填)");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B66")), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannableString);
            tv_seal_subtitle.setText("医师资格证（盖章页）");
            tv_name_subtitle.setText("医师资格证（姓名页）");
        } else if (helper.getAdapterPosition() == 1) {
            SpannableString spannableString = new SpannableString("医师执业证(必填)");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B66")), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannableString);
            tv_seal_subtitle.setText("医师执业证（盖章页）");
            tv_name_subtitle.setText("医师执业证（姓名页）");
        } else if (helper.getAdapterPosition() == 2) {
            tv_title.setText("医师职称证");
            tv_seal_subtitle.setText("医师职称证（盖章页）");
            tv_name_subtitle.setText("医师职称证（姓名页）");
        }

        // A filled slot ignores taps, so replacing an image means deleting it first.
        rl_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.imgName)) {
                    return;
                }
                // Name pages take odd indexes, position * 2 + 1: rows 0, 1 and 2 give 1, 3 and 5.
                // Each of the six slots therefore gets its own number.
                uploadListener.uploadCertificate(helper.getAdapterPosition() * 2 + 1);
            }
        });

        rl_seal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.imgSeal)) {
                    return;
                }
                // Seal pages take even indexes, position * 2: rows 0, 1 and 2 give 0, 2 and 4. If
                // the position is NO_POSITION (-1), the index becomes -2 here and -1 for a name
                // page.
                uploadListener.uploadCertificate(helper.getAdapterPosition() * 2);
            }
        });
    }


    /**
     * uploadCertificate receives the flat slot index built from position and page.
     * onCertificateChanged fires after a delete, once the list has been redrawn.
     */
    public interface OnUploadCertificateListener {
        void uploadCertificate(int position);

        void onCertificateChanged();
    }
}
