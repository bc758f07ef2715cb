/*
 * Binds certificate items to upload cards, each with a seal-page slot and a name-page slot. For
 * every row, convert shows either the loaded image or a default picture with take-photo prompts.
 * It sets titles from the row's adapter position and wires both slots to the listener. The
 * position alone decides which certificate a row stands for: 0, 1 and 2 map to qualification,
 * practice and title, so the list order must follow that. The click handlers call the listener
 * without a null check, so setUploadListener must be called before rows can be tapped.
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

public class CertificateAdapter extends BaseQuickAdapter<CertificateBean, BaseViewHolder> {

    /**
     * Used only to load slot images through BaseImageUtil.
     */
    private Context context;
    private OnUploadCertificateListener uploadListener;

    public CertificateAdapter(Context context) {
        super(R.layout.item_certificate_upload);
        this.context = context;
    }

    public void setUploadListener(OnUploadCertificateListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CertificateBean item) {
        RelativeLayout rl_seal = helper.getView(R.id.rl_seal);
        RelativeLayout rl_name = helper.getView(R.id.rl_name);
        ImageView iv_seal = helper.getView(R.id.iv_seal);
        ImageView iv_name = helper.getView(R.id.iv_name);
        ImageView iv_take_photo_seal = helper.getView(R.id.iv_take_photo_seal);
        ImageView iv_take_photo_name = helper.getView(R.id.iv_take_photo_name);
        TextView tv_seal_subtitle = helper.getView(R.id.tv_seal_subtitle);
        TextView tv_name_subtitle = helper.getView(R.id.tv_name_subtitle);
        TextView tv_take_photo_seal = helper.getView(R.id.tv_take_photo_seal);
        TextView tv_take_photo_name = helper.getView(R.id.tv_take_photo_name);
        TextView tv_title = helper.getView(R.id.tv_title);

        // A null or empty imgSeal counts as not uploaded: the slot shows ic_seal_default and both
        // take-photo views. Otherwise the URL is loaded and they are hidden. Each branch sets
        // every view because holders are recycled and would otherwise keep another row's state.
        if (!TextUtils.isEmpty(item.imgSeal)) {
            BaseImageUtil.loadCommonImage(context, iv_seal, item.imgSeal);
            iv_take_photo_seal.setVisibility(View.GONE);
            tv_take_photo_seal.setVisibility(View.GONE);
        } else {
            iv_seal.setImageResource(R.drawable.ic_seal_default);
            iv_take_photo_seal.setVisibility(View.VISIBLE);
            tv_take_photo_seal.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.imgName)) {
            BaseImageUtil.loadCommonImage(context, iv_name, item.imgName);
            iv_take_photo_name.setVisibility(View.GONE);
            tv_take_photo_name.setVisibility(View.GONE);
        } else {
            iv_name.setImageResource(R.drawable.ic_name_default);
            iv_take_photo_name.setVisibility(View.VISIBLE);
            tv_take_photo_name.setVisibility(View.VISIBLE);
        }

        // Titles come from the position, not the bean. Only positions 0 to 2 are handled, and any
        // other position leaves these texts as they were.
        if (helper.getAdapterPosition() == 0) {
            SpannableString spannableString = new SpannableString("医师资格证(必填)");
            // The colour span starts at index 5, right after the five-character certificate name.
            // It covers the opening parenthesis to the end, so only the bracketed marker shows in
            // #FF6B66.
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
            // This row gets plain text with no coloured bracketed suffix.
            tv_title.setText("医师职称证");
            tv_seal_subtitle.setText("医师职称证（盖章页）");
            tv_name_subtitle.setText("医师职称证（姓名页）");
        }

        // The position is read when the click happens, not when the row was bound, so a moved row
        // calls the method for its current place. For example, a tap on row 1's name slot calls
        // uploadPracticeName.
        rl_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.getAdapterPosition() == 0) {
                    uploadListener.uploadQualificationName();
                } else if (helper.getAdapterPosition() == 1) {
                    uploadListener.uploadPracticeName();
                } else if (helper.getAdapterPosition() == 2) {
                    uploadListener.uploadTitleName();
                }
            }
        });

        // The seal slot mirrors the name slot. Any position outside 0 to 2, including
        // RecyclerView.NO_POSITION (-1) while a layout is pending, calls nothing.
        rl_seal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.getAdapterPosition() == 0) {
                    uploadListener.uploadQualificationSeal();
                } else if (helper.getAdapterPosition() == 1) {
                    uploadListener.uploadPracticeSeal();
                } else if (helper.getAdapterPosition() == 2) {
                    uploadListener.uploadTitleSeal();
                }
            }
        });
    }


    /**
     * One callback per certificate and page. The adapter picks which one to call from the row
     * position and the tapped slot.
     */
    public interface OnUploadCertificateListener {
        void uploadQualificationName();

        void uploadQualificationSeal();

        void uploadPracticeName();

        void uploadPracticeSeal();

        void uploadTitleName();

        void uploadTitleSeal();
    }
}
