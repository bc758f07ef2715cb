/*
 * Binds library records in two layouts, contributions and cases, into a list where each item can
 * be checked for sending and tapped to open its detail. The base multi-item adapter picks each
 * record's layout from the two addItemType registrations, and convert dispatches on the holder's
 * view type. Checking or unchecking a box writes record.isCheck and adds or removes the record in
 * the view model's libraryRecords list, which holds the shared selection. That list must already
 * be present in the LiveData when a box is toggled.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.api.bean.doctor.workbench.LibraryListBean;
import com.evvalia.commonwidget.GlideRoundedCornersTransform;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.viewmodel.SendCaseViewModel;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.Router;
import com.evvalia.doctor.utils.TextViewHelper;
import com.evvalia.doctor.widgets.ThreeFitImageListView;

import java.util.ArrayList;
import java.util.List;

public class ChoseNotesMultiAdapter extends BaseMultiItemQuickAdapter<LibraryListBean.RecordsBean, BaseViewHolder> {
  /**
   * Records must report one of these two values as their item type; convert has no branch for any
   * other value.
   */
  public static final int TYPE_CONTRIBUTE = 1;
  public static final int TYPE_CASE = 2;
  Context context;
  SendCaseViewModel sendCaseViewModel;
  private List<ChargeProjectBean.DataBean.RecordsBean> selectedRecords = new ArrayList<>();

  /**
   * data becomes the base adapter's list; vm supplies libraryRecords, the selection list that the
   * check boxes edit.
   */
  public ChoseNotesMultiAdapter(Context context, List<LibraryListBean.RecordsBean> data, SendCaseViewModel vm) {
    super(data);
    this.context = context;
    this.sendCaseViewModel = vm;
    addItemType(TYPE_CASE, R.layout.item_chose_notes_case);
    addItemType(TYPE_CONTRIBUTE, R.layout.item_chose_notes_contribute);

  }

  @Override
  protected void convert(BaseViewHolder helper, LibraryListBean.RecordsBean record) {
    // The holder's view type comes from the layout registered for the record's item type, so it is
    // TYPE_CONTRIBUTE or TYPE_CASE.
    int viewType = helper.getItemViewType();
    switch (viewType) {
      case TYPE_CONTRIBUTE:
        convertContribute(helper, record);
        break;
      case TYPE_CASE:
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        ImageView ivRecent = helper.getView(R.id.iv_recent);
        ImageView ivBefore = helper.getView(R.id.iv_before);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvNickName = helper.getView(R.id.tv_nickname);
        TextView tvLikeCount = helper.getView(R.id.tv_like_count);
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        TextViewHelper.setTextOrHide(tvTitle, record.title);
        BaseImageUtil.bindCircleImage(ivAvatar, record.headImage);
        TextViewHelper.setTextOrHide(tvLikeCount, record.likeCount);
        TextViewHelper.setTextOrHide(tvNickName, record.author);
        TextViewHelper.setTextOrHide(tvContent, record.content);
        // ivRecent is bound when recentPics is present. Otherwise the view is cleared.
        if (record.recentPics != null) {
          // The 5 dp corner radius is converted to pixels for the current screen.
          BaseImageUtil.bindRoundImage(ivRecent, record.recentPics.cover, ViewUtils.dpToPx(5.0F));
        } else {
          // Clearing the Glide request as well as the drawable stops a load started for an earlier
          // record in this recycled holder from landing here later.
          Glide.with(context).clear(ivRecent);
          ivRecent.setImageDrawable(null);
        }
        llRoot.setOnClickListener((view) -> {
          Router router = Navigation.getInstance().getRouter();
          router.openCaseContributionDetail(context, record.category, record.caseId, record.itemId, false);
        });
        // The before image is loaded when beforePics is present, otherwise cleared. Corners are
        // rounded with a 5dp radius.
        if (record.beforePics != null) {
          // White shows while loading and on failure. DiskCacheStrategy.ALL caches both the source
          // image and the transformed result on disk.
          Glide.with(context)
            .load(record.beforePics.cover)
            .placeholder(R.color.white)
            .error(R.color.white)
            .transform(new GlideRoundedCornersTransform(ViewUtils.dpToPx(context, 5.0F), 5))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(ivBefore);
        } else {
          Glide.with(context).clear(ivBefore);
          ivBefore.setImageDrawable(null);
        }
        // The old listener is removed first because setChecked fires it. Without this step,
        // rebinding a recycled holder would run the previous record's listener and add or remove
        // that record in the selection.
        cbSelect.setOnCheckedChangeListener(null);
        // A null isCheck counts as unchecked: null gives false and TRUE gives true.
        cbSelect.setChecked(Boolean.TRUE.equals(record.isCheck));
        // A new listener is set on every bind, so toggling always acts on the record bound at that
        // moment. record.isCheck is set from the box, and the box is set from record.isCheck
        // before the listener is attached.
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            record.isCheck = isChecked;
            if (isChecked) {
              // Adding on check and removing on uncheck keeps the list in step with isCheck.
              // remove drops the first element that equals this record.
              sendCaseViewModel.libraryRecords.getValue().add(record);
            } else {
              sendCaseViewModel.libraryRecords.getValue().remove(record);
            }
          }
        });
        break;
    }
  }

  /**
   * Binds a contribution item with its pictures and text, plus the same check box and tap handling
   * as a case item.
   */
  private void convertContribute(BaseViewHolder helper, LibraryListBean.RecordsBean record) {
    CheckBox cbSelect = helper.getView(R.id.cb_select);
    TextView tvTitle = helper.getView(R.id.tv_title);
    TextView tvNote = helper.getView(R.id.tv_note);
    ThreeFitImageListView lv = helper.getView(R.id.lv);
    ImageView ivAvatar = helper.getView(R.id.iv_avatar);
    TextView tvNickName = helper.getView(R.id.tv_nickname);
    TextView tvLikeCount = helper.getView(R.id.tv_like_count);
    LinearLayout llRoot = helper.getView(R.id.ll_root);
    // show at most three pictures
    if (record.pics.size() > 3) {
      lv.setData(record.pics.subList(0, 3));
    } else {
      lv.setData(record.pics);
    }
    TextViewHelper.setTextOrHide(tvTitle, record.title);
    TextViewHelper.setTextOrHide(tvNote, record.totalDes);
    BaseImageUtil.bindCircleImage(ivAvatar, record.headImage);
    TextViewHelper.setTextOrHide(tvLikeCount, record.likeCount);
    TextViewHelper.setTextOrHide(tvNickName, record.author);
    // As in the case branch, the listener is dropped before setChecked so restoring the state does
    // not fire the previous record's listener.
    cbSelect.setOnCheckedChangeListener(null);
    cbSelect.setChecked(Boolean.TRUE.equals(record.isCheck));
    cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        record.isCheck = isChecked;
        if (isChecked) {
          sendCaseViewModel.libraryRecords.getValue().add(record);
        } else {
          sendCaseViewModel.libraryRecords.getValue().remove(record);
        }
      }
    });
    // Tapping opens the same case contribution detail screen as a case item, with this record's

    // category, caseId and itemId.
    llRoot.setOnClickListener((view) -> {
      Router router = Navigation.getInstance().getRouter();
      router.openCaseContributionDetail(context, record.category, record.caseId, record.itemId, false);
    });
  }
}
