/*
 * Wires RealNameInfoFragment's views for ButterKnife. The constructor looks up each required view
 * by id in source and assigns it to the fragment's field. It also attaches a debouncing click
 * listener to tv_record, tv_next and rl_video_logo that forwards to onViewClicked. unbind reverses
 * this by nulling the fragment's fields and detaching the listeners, and it may be called only
 * once per binding.
 */
package com.evvalia.doctor.pages.login.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class RealNameInfoFragment_ViewBinding implements Unbinder {
	private RealNameInfoFragment target;

	/**
	 * Kept so that unbind can detach the click listeners after the fragment's fields are cleared.
	 */
	private View tvRecordView;
	private View tvNextView;
	private View rlVideoLogoView;

	@UiThread
	public RealNameInfoFragment_ViewBinding(final RealNameInfoFragment fragment, View source) {
		target = fragment;

		// The description string names the field in the error ButterKnife raises when a required
		// view is missing or has another type.
		fragment.rvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rvUpload'", RecyclerView.class);
		fragment.ivRecordCover = Utils.findRequiredViewAsType(source, R.id.iv_record_cover, "field 'ivRecordCover'",
				ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
		fragment.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", SuperTextView.class);
		tvRecordView = view;
		// All three click targets forward to the same onViewClicked, which switches on the view
		// id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
		fragment.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", SuperTextView.class);
		tvNextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_video_logo, "field 'rlVideoLogo' and method 'onViewClicked'");
		fragment.rlVideoLogo = Utils.castView(view, R.id.rl_video_logo, "field 'rlVideoLogo'", RelativeLayout.class);
		rlVideoLogoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				fragment.onViewClicked(p0);
			}
		});
		fragment.tvRecordTips = Utils.findRequiredViewAsType(source, R.id.tv_record_tips, "field 'tvRecordTips'",
				TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RealNameInfoFragment target = this.target;
		// A second unbind throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvUpload = null;
		target.ivRecordCover = null;
		target.tvRecord = null;
		target.tvNext = null;
		target.rlVideoLogo = null;
		target.tvRecordTips = null;

		// Removing the listeners stops these views from holding references back to the fragment
		// through the captured parameter.
		tvRecordView.setOnClickListener(null);
		tvRecordView = null;
		tvNextView.setOnClickListener(null);
		tvNextView = null;
		rlVideoLogoView.setOnClickListener(null);
		rlVideoLogoView = null;
	}
}
