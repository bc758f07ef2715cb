/*
 * Builds the form for adding or editing one dated schedule entry. A radio group swaps a diagnose
 * fragment and a surgery fragment in fl_schedule and sets arrangeType. The fragments and the
 * activity share one ScheduleViewModel, whose LiveData fields hold the form values that are read
 * at submit time. onViewClicked first decides whether a confirmation dialog is needed, then calls
 * updateSchedule or saveNewSchedule. Each of these builds a JSON body for the current type, posts
 * it through the doctor API and closes the activity on success.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.page.fragments.AddDiagnoseScheduleFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.AddSurgeryScheduleFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.ScheduleViewModel;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.EditScheduleDialog;

import org.jetbrains.annotations.NotNull;

public class AddScheduleActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.radio_button_diagnose)
    RadioButton radioButtonDiagnose;
    @BindView(R.id.radio_button_surgery)
    RadioButton radioButtonSurgery;
    @BindView(R.id.radio_group_guarantee)
    RadioGroup radioGroup;
    @BindView(R.id.fl_schedule)
    FrameLayout flSchedule;
    @BindView(R.id.tv_add)
    SuperTextView tvAdd;

    Fragment diagnoseFragment;
    Fragment surgeryFragment;

    Fragment currentFragment;

    String scheduleDate;
    String arrangeId;
    /**
     * Chooses updateSchedule over saveNewSchedule, both on a direct submit and inside the dialog's
     * confirm callback.
     */
    boolean isEdit;
    /**
     * Keep this equal to TYPE_DIAGNOSE or TYPE_SURGERY. Any other value makes both builders send
     * only the common fields, and makes onViewClicked read the surgery repeat flag.
     */
    int arrangeType = TYPE_DIAGNOSE;//1 门诊 2手术
    ScheduleViewModel viewModel;

    /**
     * Entry passed in through the intent, if any. Its isRepeat flag alone can force the
     * confirmation dialog, and updateSchedule takes arrangeId from it.
     */
    DayArrangeBean.DataBean arrangeData;

    public static final int TYPE_DIAGNOSE = 1;
    public static final int TYPE_SURGERY = 2;
    public static final String KEY_DATE = "date";
    public static final String KEY_ARRANGE_ID = "arrangeId";
    public static final String KEY_ARRANGE_DATA = "arrange_data";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_schdule;
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ScheduleViewModel.class);
        viewModel.loadAddressList();
        if (arrangeData != null) {
            // arrangeData is only non-null here if readIntentExtras has already run. It is stored in
            // the view model as dayArrangeData.
            viewModel.dayArrangeData.setValue(arrangeData);
        }
    }

    @Override
    protected void initView() {
        Bundle dataBundle = new Bundle();
        // Each fragment gets its own argument Bundle that holds only the date under KEY_DATE.
        dataBundle.putString(KEY_DATE, scheduleDate);
        diagnoseFragment = BaseFragment.newInstance(AddDiagnoseScheduleFragment.class, dataBundle);

        Bundle dataBundle1 = new Bundle();
        dataBundle1.putString(KEY_DATE, scheduleDate);
        surgeryFragment = BaseFragment.newInstance(AddSurgeryScheduleFragment.class, dataBundle1);

        // The surgery fragment is not added until it is first selected, at which point
        // switchFragment adds it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_schedule, diagnoseFragment)
                .commitAllowingStateLoss();

        // The button is checked before the listener is attached, so this does not call
        // switchFragment, and currentFragment is assigned by hand.
        radioButtonDiagnose.setChecked(true);
        currentFragment = diagnoseFragment;

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // onViewClicked relies on arrangeType changing together with the visible fragment
                // when it picks which repeat flag to read.
                switch (checkedId) {
                    case R.id.radio_button_diagnose:
                        arrangeType = TYPE_DIAGNOSE;
                        switchFragment(diagnoseFragment);
                        break;
                    case R.id.radio_button_surgery:
                        arrangeType = TYPE_SURGERY;
                        switchFragment(surgeryFragment);
                        break;
                }
            }
        });
    }

    @Override
    protected void readIntentExtras() {
        scheduleDate = getIntent().getStringExtra(KEY_DATE);
        arrangeData = (DayArrangeBean.DataBean) getIntent().getSerializableExtra(KEY_ARRANGE_DATA);
    }


    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // The repeat flag comes from diagnoseIsRepeat for diagnose and from surgeryIsRepeat for surgery.
        boolean isRepeat = arrangeType == TYPE_DIAGNOSE ? viewModel.diagnoseIsRepeat.getValue() : viewModel.surgeryIsRepeat.getValue();
        // An existing repeating entry, or a form marked as repeating, goes through
        // EditScheduleDialog first, and the request is only sent from onConfirm. Otherwise the
        // request is sent straight away.
        if ((arrangeData != null && arrangeData.isRepeat) || isRepeat) {
            // The listener is set after show(). onConfirm reads isEdit when the user confirms, not
            // when the button was pressed.
            EditScheduleDialog dialog = new EditScheduleDialog(this);
            dialog.show();
            dialog.setOnEditListener(new EditScheduleDialog.OnEditListener() {
                @Override
                public void onConfirm() {
                    if (isEdit) {
                        updateSchedule();
                    } else {
                        saveNewSchedule();
                    }
                }
            });
        } else {
            if (isEdit) {
                updateSchedule();
            } else {
                saveNewSchedule();
            }
        }
    }

    /**
     * Validates and builds the create body for arrangeType, then posts it to addArrange. Diagnose
     * checks consult type, then time type, and, only when repeating, frequency and then end type.
     * The first missing value shows its toast and returns before any request is made.
     */
    private void saveNewSchedule() {
        //创建Json对象并填充数据
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("addType", 1);
        jsonObject.addProperty("arrangeType", arrangeType);
        //判断给定哪个分类的数据
        if (arrangeType == TYPE_DIAGNOSE) {
            //门诊排班
            jsonObject.addProperty("arrangeDate", viewModel.diagnoseArrangeDate.getValue());
            if (viewModel.diagnoseConsultType.getValue() == null) {
                ToastUtils.showToast("请选择门诊类型");
                return;
            }
            if (viewModel.diagnoseTimeType.getValue() == null) {
                ToastUtils.showToast("请选择具体时间");
                return;
            }
            jsonObject.addProperty("timeType", viewModel.diagnoseTimeType.getValue());
            jsonObject.addProperty("consultType", viewModel.diagnoseConsultType.getValue());
            jsonObject.addProperty("addressId", viewModel.diagnoseAddressId.getValue());

            // Repeat fields are required only when diagnoseIsRepeat is true. For example, diagnoseRepeatEndType 2 adds
            // repeatEndDate from diagnoseRepeatEndDate, while diagnoseRepeatEndType 1 omits it.
            jsonObject.addProperty("isRepeat", viewModel.diagnoseIsRepeat.getValue());
            if (viewModel.diagnoseIsRepeat.getValue()) {
                //添加重复时间
                if (viewModel.diagnoseRepeatFrequency.getValue() == null) {
                    ToastUtils.showToast("请选择重复频率");
                    return;
                }
                jsonObject.addProperty("repeatFrequency", viewModel.diagnoseRepeatFrequency.getValue());
                if (viewModel.diagnoseRepeatEndType.getValue() == null) {
                    ToastUtils.showToast("请选择结束重复");
                    return;
                }
                jsonObject.addProperty("repeatEndType", viewModel.diagnoseRepeatEndType.getValue());
                if (viewModel.diagnoseRepeatEndType.getValue() == 2) {
                    jsonObject.addProperty("repeatEndDate", viewModel.diagnoseRepeatEndDate.getValue());
                }
            }
            if (viewModel.diagnoseHospitalProcess.getValue() != null) {
                jsonObject.addProperty("hospitalProcess", viewModel.diagnoseHospitalProcess.getValue());
            }
            // isCharge is sent even when it is false, while bookMoney is added only when it is
            // true. The condition unboxes diagnoseIsCharge, so it must hold a value.
            jsonObject.addProperty("isCharge", viewModel.diagnoseIsCharge.getValue());
            if (viewModel.diagnoseIsCharge.getValue()) {//收费
                jsonObject.addProperty("bookMoney", viewModel.diagnoseBookMoney.getValue());
            }
        } else if (arrangeType == TYPE_SURGERY) {
            // Surgery requires surgeryTimeType. hospitalProcess below is sent even when null.
            if (viewModel.surgeryTimeType.getValue() == null) {
                ToastUtils.showToast("请选择具体时间");
                return;
            }
            jsonObject.addProperty("arrangeDate", viewModel.surgeryArrangeDate.getValue());
            jsonObject.addProperty("timeType", viewModel.surgeryTimeType.getValue());
            jsonObject.addProperty("addressId", viewModel.surgeryAddressId.getValue());
            // The next check unboxes surgeryIsRepeat, so it must hold a value. With it false, the
            // repeat fields are left out entirely.
            jsonObject.addProperty("isRepeat", viewModel.surgeryIsRepeat.getValue());
            if (viewModel.surgeryIsRepeat.getValue()) {
                if (viewModel.surgeryRepeatFrequency.getValue() == null) {
                    ToastUtils.showToast("请选择重复频率");
                    return;
                }
                jsonObject.addProperty("repeatFrequency", viewModel.surgeryRepeatFrequency.getValue());
                if (viewModel.surgeryRepeatEndType.getValue() == null) {
                    ToastUtils.showToast("请选择结束重复");
                    return;
                }
                jsonObject.addProperty("repeatEndType", viewModel.surgeryRepeatEndType.getValue());
                if (viewModel.surgeryRepeatEndType.getValue() == 2) {
                    jsonObject.addProperty("repeatEndDate", viewModel.surgeryRepeatEndDate.getValue());
                }
            }
            jsonObject.addProperty("hospitalProcess", viewModel.surgeryHospitalProcess.getValue());
        }
        // Only onSuccess is overridden, so the activity closes only after a successful response.
        // The create path posts no refresh event.
        DoctorRequestUtil.getDoctorApi()
                .addArrange(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        finish();
                    }
                });
    }

    /**
     * Keeps the create body but validates almost nothing. The only check is on surgeryRepeatEndType in the
     * surgery branch, so other missing values go out as JSON null.
     */
    private void updateSchedule() {
        //创建Json对象并填充数据
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("addType", 1);
        // arrangeId is added only when an arrangement was passed in and its id is non-empty.
        // Otherwise the body has no arrangeId key at all.
        if (arrangeData != null && !TextUtils.isEmpty(arrangeData.arrangeId)) {
            jsonObject.addProperty("arrangeId", arrangeData.arrangeId);
        }
        jsonObject.addProperty("arrangeType", arrangeType);

        //判断给定哪个分类的数据
        if (arrangeType == TYPE_DIAGNOSE) {
            //门诊排班
            jsonObject.addProperty("arrangeDate", viewModel.diagnoseArrangeDate.getValue());
            jsonObject.addProperty("timeType", viewModel.diagnoseTimeType.getValue());
            jsonObject.addProperty("consultType", viewModel.diagnoseConsultType.getValue());
            jsonObject.addProperty("addressId", viewModel.diagnoseAddressId.getValue());
            jsonObject.addProperty("isRepeat", viewModel.diagnoseIsRepeat.getValue());
            // Repeat fields are added only when the form is repeating. With the flag false,
            // repeatFrequency, repeatEndType and repeatEndDate are all left out.
            if (viewModel.diagnoseIsRepeat.getValue()) {
                jsonObject.addProperty("repeatFrequency", viewModel.diagnoseRepeatFrequency.getValue());
                //具体时间还是按跟随
                jsonObject.addProperty("repeatEndType", viewModel.diagnoseRepeatEndType.getValue());
                //按时间的话需要给定时间
                if (viewModel.diagnoseRepeatEndType.getValue() == 2) {
                    jsonObject.addProperty("repeatEndDate", viewModel.diagnoseRepeatEndDate.getValue());
                }
            }
            jsonObject.addProperty("hospitalProcess", viewModel.diagnoseHospitalProcess.getValue());
            jsonObject.addProperty("isCharge", viewModel.diagnoseIsCharge.getValue());
            if (viewModel.diagnoseIsCharge.getValue()) {//收费
                jsonObject.addProperty("bookMoney", viewModel.diagnoseBookMoney.getValue());
            }
        } else if (arrangeType == TYPE_SURGERY) {
            //手术排班
            jsonObject.addProperty("arrangeDate", viewModel.surgeryArrangeDate.getValue());
            jsonObject.addProperty("timeType", viewModel.surgeryTimeType.getValue());
            jsonObject.addProperty("addressId", viewModel.surgeryAddressId.getValue());
            jsonObject.addProperty("isRepeat", viewModel.surgeryIsRepeat.getValue());
            if (viewModel.surgeryIsRepeat.getValue()) {
                jsonObject.addProperty("repeatFrequency", viewModel.surgeryRepeatFrequency.getValue());
                // repeatEndType is added before its null check, but a null value still ends the
                // method before any request is made.
                jsonObject.addProperty("repeatEndType", viewModel.surgeryRepeatEndType.getValue());
                // Returning here sends nothing. The check has to stay ahead of the == 2
                // comparison, which unboxes surgeryRepeatEndType.
                if (viewModel.surgeryRepeatEndType.getValue() == null) {
                    ToastUtils.showToast("请选择结束重复");
                    return;
                }
                if (viewModel.surgeryRepeatEndType.getValue() == 2) {
                    jsonObject.addProperty("repeatEndDate", viewModel.surgeryRepeatEndDate.getValue());
                }
            }
            jsonObject.addProperty("hospitalProcess", viewModel.surgeryHospitalProcess.getValue());
        }
        DoctorRequestUtil.getDoctorApi()
                .updateArrange(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // The response is posted to observers of the schedule_refresh key before
                        // the activity closes.
                        LiveEventBus.get("schedule_refresh").post(baseBean);
                        finish();
                    }
                });
    }

    /**
     * Hides the visible fragment, then adds toFragment on its first use or shows it on later uses.
     * Fragments are never removed, so each keeps its views while the other tab is shown.
     */
    private void switchFragment(Fragment toFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!toFragment.isAdded()) {
            // 先隐藏当前 Fragment，再添加 Fragment
            transaction.hide(currentFragment)
                    .add(R.id.fl_schedule, toFragment)
                    .commitAllowingStateLoss();
        } else {
            transaction.hide(currentFragment)
                    .show(toFragment)
                    .commitAllowingStateLoss();
        }
        // currentFragment changes at once, before the scheduled commit runs.
        currentFragment = toFragment;
    }

}
