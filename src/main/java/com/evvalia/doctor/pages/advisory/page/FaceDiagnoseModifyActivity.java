/*
 * Reuses the face-diagnosis form to show or edit an order that already exists. The form follows
 * isModify: when it is off, setFieldsEnabled greys and locks the price, fee, note and selector
 * fields. After the parent has set up its listeners, loadOrderDetail fetches the order by orderNo.
 * It fills the form and sets the inherited selection flags and fields (addressId, bookDate,
 * isMorning and the like) that the parent's own logic reads.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.util.TintUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

public class FaceDiagnoseModifyActivity extends FaceDiagnoseActivity {

  /**
   * Applies one enabled state to the label colors, the amount editor and the service-fee switch.
   * When modify is false, it also swaps the type and project dropdown arrows for a greyed copy.
   */
  private void setFieldsEnabled(boolean modify) {
    ViewUtils.setTextEnabledColor(tvSurgeryPrice, modify);
    ViewUtils.setTextEnabledColor(tvServiceFee, modify);
    ViewUtils.setTextEnabledColor(tvNoteMessage, modify);
    ViewUtils.setTextEnabledColor(tvMoneySign, modify);
    ViewUtils.setTextEnabledColor(tvSurgeryType, modify);
    ViewUtils.setTextEnabledColor(tvSurgeryProject, modify);
    ViewUtils.setTextEnabledColor(tvSurgeryProjectContent, modify);
    ViewUtils.setTextEnabledColor(tvSurgeryTypeContent, modify);
    // The money sign and amount get fixed colors in both states, which overrides the color
    // ViewUtils just set on tvMoneySign.
    if(!modify){
      tvMoneySign.setTextColor(Color.parseColor("#CCCCCC"));
    } else {
      tvMoneySign.setTextColor(Color.parseColor("#2CD6B1"));
    }
    if(!modify){
      etSurgeryMoneyContent.setTextColor(Color.parseColor("#CCCCCC"));
    } else{
      etSurgeryMoneyContent.setTextColor(Color.parseColor("#2CD6B1"));
    }
    // Of the two editors, only the amount one is disabled with setEnabled here; the note editor
    // only goes through the ViewUtils helper.
    etSurgeryMoneyContent.setEnabled(modify);
    ViewUtils.setTextEnabledColor(etSurgeryNoteMessage,modify);
    ViewUtils.setSwitchEnabled(sbSelectSwitch,modify);
    if(!modify){
      int color = Color.parseColor("#CCCCCC");
      Drawable drawableBottom = BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_triangle);
      TintUtils.tintDrawable(drawableBottom,color);
      // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
      // minimum size first. One tinted instance is shared by both text views.
      drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(),
          drawableBottom.getMinimumHeight());
      tvSurgeryTypeContent.setCompoundDrawables(null, null, drawableBottom, null);
      tvSurgeryProjectContent.setCompoundDrawables(null, null, drawableBottom, null);
    }
  }

  @Override
  protected void initListener() {
    super.initListener();
    // The order is fetched only after the parent's listeners are set up, so the filled values land
    // in a form that is already wired.
    loadOrderDetail();
  }



  @Override
  protected void initView() {
    super.initView();
    // Both branches pass isModify through, so the form is editable only when the parent set
    // isModify.
    if(isModify){
      setFieldsEnabled(true);
    } else {
      setFieldsEnabled(false);
    }

  }

  public void loadOrderDetail() {
    // Without an order number no request is made, and the form keeps its default contents.
    if (!TextUtils.isEmpty(orderNo)) {
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("orderNo", orderNo);
      DoctorRequestUtil.getDoctorApi().getOrderDetail(
          DoctorRequestUtil.jsonToRequestBody(jsonObject))
          .compose(RxUtil.ioMainTransformer())
          .compose(bindToLifecycle())
          .subscribe(new BaseObserver<OrderDetailBean>() {
            @Override
            protected void onSuccess(@NotNull OrderDetailBean orderDetailBean) {
              if (orderDetailBean != null && orderDetailBean.data != null) {
                if (orderDetailBean.data.docRemark != null) {
                  etSurgeryNoteMessage.setText(orderDetailBean.data.docRemark.remarkContent);
                }
                // The raw orderAmount string is shown as is. The parsed value only decides
                // visibility: the service-fee row is shown when it is above zero and is never
                // hidden here.
                double orderAmount =FormatUtils.parseDoubleSafe(orderDetailBean.data.orderAmount);
                etSurgeryMoneyContent.setText(orderDetailBean.data.orderAmount);
                if(orderAmount > 0){
                  rlServiceFee.setVisibility(View.VISIBLE);
                }
                ViewUtils.setTextOrHide(tvSurgeryHospitalContent,orderDetailBean.data.address);
                // addressId is stored on the parent, separately from the displayed address text.
                addressId = orderDetailBean.data.addressId;
                ViewUtils.setTextOrHide(tvSurgeryAddressContent,orderDetailBean.data.addressDetail);
                if (!TextUtils.isEmpty(orderDetailBean.data.bookDate)) {
                  // Only a value that splits on "-" into exactly three parts is used; any other
                  // shape leaves the date label and bookDate unchanged.
                  String split[] = orderDetailBean.data.bookDate.split("\\-");
                  if (split.length == 3) {
                    String year = split[0];
                    String month = FormatUtils.stripLeadingZeros(split[1]);
                    String day = FormatUtils.stripLeadingZeros(split[2]);
                    // The stored bookDate keeps the original parts, leading zeros included, while
                    // the label uses the stripped month and day.
                    FaceDiagnoseModifyActivity.this.bookDate = split[0] + "-" + split[1] + "-" + split[2];
                    int index = TimeUtils.getWeekdayIndex(year,month,day);
                    tvDiagnoseDate.setText(year + "年" + month + "月" + day + "日" + TimeUtils.getWeekdayNames().get(index));
                  }
                }
                // The hospital-process row appears only when the order has that text, and it is
                // hidden otherwise.
                if(!TextUtils.isEmpty(orderDetailBean.data.hospitalProcess)){
                  rlHospitalProcess.setVisibility(View.VISIBLE);
                  ViewUtils.setTextOrHide(etHospitalProcess,orderDetailBean.data.hospitalProcess);
                } else {
                  rlHospitalProcess.setVisibility(View.GONE);
                }
                ViewUtils.setTextOrHide(tvSurgeryTypeContent,orderDetailBean.data.consultName);
                ViewUtils.setTextOrHide(tvSurgeryProjectContent,orderDetailBean.data.projectName);
                // These flags are only set to true, never reset, so a field that comes back empty
                // keeps whatever the parent had before.
                if(!TextUtils.isEmpty(orderDetailBean.data.projectName)){
                  isProjectSelected = true;
                }
                if(!TextUtils.isEmpty(orderDetailBean.data.consultName)){
                  isConsultTypeSelected = true;
                }
                // bookTime must equal one of two exact literals. The first marks a morning slot
                // and the second an afternoon one; any other value leaves isMorning,
                // isTimeSelected and both time buttons unchanged.
                if(TextUtils.equals("上午09:00",orderDetailBean.data.bookTime)){
                  isMorning = true;
                  isTimeSelected = true;
                  ViewUtils.setTextEnabledColor(stvAmTime, true);
                  ViewUtils.setTextEnabledColor(stvPmTime, false);
                } else if(TextUtils.equals("下午13:30",orderDetailBean.data.bookTime)){
                  isMorning = false;
                  isTimeSelected = true;
                  ViewUtils.setTextEnabledColor(stvAmTime, false);
                  ViewUtils.setTextEnabledColor(stvPmTime, true);
                }
              }
            }
          });
    }
  }

}
