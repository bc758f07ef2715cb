/*
 * Builds the form for adding or editing a weekly fixed schedule. A radio group swaps a diagnose
 * fragment and a surgery fragment inside fl_schedule and sets arrangeType to match. The fragments
 * and this activity share one FixedScheduleViewModel, whose LiveData fields hold the form values
 * that are read back here when the add button is pressed. onViewClicked picks updateSchedule or
 * saveNewSchedule by isEdit, and each of these builds a JSON body from the view model fields of
 * the current type, stops with a toast when a required selection is missing, and posts the body
 * through the doctor API. readIntentExtras supplies the date, repeat id and existing arrangement
 * used during setup and on update.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonArray;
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
import com.evvalia.doctor.pages.workbench.model.FixArrangeData;
import com.evvalia.doctor.pages.workbench.page.fragments.AddDiagnoseFixedScheduleFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.AddSurgeryFixedScheduleFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.FixedScheduleViewModel;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AddFixedScheduleActivity extends BaseActivity {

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

    /**
     * Both fragments are created once in initView and kept for the activity's life. switchFragment
     * hides and shows them instead of replacing them, so each keeps its own views.
     */
    Fragment diagnoseFragment;
    Fragment surgeryFragment;

    /**
     * The fragment visible in fl_schedule. switchFragment hides it before showing another, so it
     * has to match the fragment that was last shown.
     */
    Fragment currentFragment;

    /**
     * Date read from the intent under KEY_DATE and copied into both fragment argument bundles. It
     * is null when the extra is absent.
     */
    String scheduleDate;
    /**
     * Read from KEY_REPEAT_ID and sent as repeatId only by updateSchedule.
     */
    String repeatId;
    /**
     * Chooses updateSchedule over saveNewSchedule in onViewClicked.
     */
    boolean isEdit;
    /**
     * Keep this equal to TYPE_DIAGNOSE or TYPE_SURGERY. Both submit methods branch on these two constants,
     * and any other value sends a body with no type-specific fields.
     */
    int arrangeType = TYPE_DIAGNOSE;//1 门诊 2手术
    FixedScheduleViewModel viewModel;

    /**
     * Existing arrangement passed as a Serializable extra. When present, initData copies it into
     * viewModel.dayArrangeData.
     */
    DayArrangeBean.DataBean arrangeData;

    /**
     * Values of arrangeType, which are also sent as the arrangeType property of every request
     * body.
     */
    public static final int TYPE_DIAGNOSE = 1;
    public static final int TYPE_SURGERY = 2;
    /**
     * Intent extra keys. KEY_DATE is also the argument key inside each fragment's bundle.
     */
    public static final String KEY_DATE = "date";
    public static final String KEY_REPEAT_ID = "repeatId";
    public static final String KEY_ARRANGE_DATA = "arrange_data";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_schdule;
    }

    @Override
    protected void initData() {
        // The instance is scoped to this activity and survives configuration changes. The address
        // list still loads on every call.
        viewModel = new ViewModelProvider(this).get(FixedScheduleViewModel.class);
        viewModel.loadAddressList();
        // readIntentExtras fills arrangeData, so it is only non-null here if that has already run.
        if (arrangeData != null) {
            viewModel.dayArrangeData.setValue(arrangeData);
        }
    }

    @Override
    protected void initView() {
        // Each fragment gets its own Bundle that holds only the date, so the two argument objects
        // are separate.
        Bundle dataBundle = new Bundle();
        dataBundle.putString(KEY_DATE, scheduleDate);
        diagnoseFragment = BaseFragment.newInstance(AddDiagnoseFixedScheduleFragment.class, dataBundle);

        Bundle dataBundle1 = new Bundle();
        dataBundle1.putString(KEY_DATE, scheduleDate);
        surgeryFragment = BaseFragment.newInstance(AddSurgeryFixedScheduleFragment.class, dataBundle1);

        // Only the diagnose fragment is added at start. The surgery fragment is added the first
        // time switchFragment finds it not yet added. commitAllowingStateLoss lets the commit go
        // through even after state has been saved, and a change made at that point is not
        // restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_schedule, diagnoseFragment)
                .commitAllowingStateLoss();

        // The button is checked before the listener is attached, so this does not call
        // switchFragment, and currentFragment is set by hand to match.
        radioButtonDiagnose.setChecked(true);
        currentFragment = diagnoseFragment;

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // arrangeType changes together with the visible fragment, so a submit after a tab
                // change builds the body for the tab on screen. Any other id leaves both
                // unchanged.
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
        repeatId = getIntent().getStringExtra(KEY_REPEAT_ID);
        arrangeData = (DayArrangeBean.DataBean) getIntent().getSerializableExtra(KEY_ARRANGE_DATA);
    }


    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        if(isEdit){
            updateSchedule();
        }else {
            saveNewSchedule();
        }
    }

    /**
     * Builds the create body for the current arrangeType and posts it to addArrange. A missing
     * required selection shows a toast and returns before any request is made. For diagnose, the
     * consult type is checked first and then the slot list.
     */
    private void saveNewSchedule(){
        //创建Json对象并填充数据
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("addType", 1);
        jsonObject.addProperty("arrangeType", arrangeType);
        //判断给定哪个分类的数据
        if (arrangeType == TYPE_DIAGNOSE) {
            //门诊排班
            if (viewModel.diagnoseConsultType.getValue() == null) {
                ToastUtils.showToast("请选择门诊类型");
                return;
            }
            // Each selected slot becomes one arrangeData entry, e.g. week 3 and timeType 1
            // give {"week":3,"timeType":1}. A null or empty list stops here.
            JsonArray data = new JsonArray();
            List<FixArrangeData> addData = viewModel.diagnoseArrangeList.getValue();
            if (addData == null || addData.size() == 0) {
                ToastUtils.showToast("请选择固定排班时间");
                return;
            }
            for (FixArrangeData day : addData) {
                JsonObject jsonObject2 = new JsonObject();
                //然后将数据添加进JSON对象
                jsonObject2.addProperty("week", day.week);
                jsonObject2.addProperty("timeType", day.timeType);
                data.add(jsonObject2);
            }
            jsonObject.add("arrangeData", data);
            // diagnoseTimeType is not checked, and a null value is written as JSON null by Gson's
            // addProperty.
            jsonObject.addProperty("timeType", viewModel.diagnoseTimeType.getValue());
            jsonObject.addProperty("consultType", viewModel.diagnoseConsultType.getValue());
            jsonObject.addProperty("addressId", viewModel.diagnoseAddressId.getValue());
            jsonObject.addProperty("isRepeat", true);
            jsonObject.addProperty("arrangeBeginDate", viewModel.diagnoseArrangeBeginDate.getValue());
            //默认固定2
            jsonObject.addProperty("repeatFrequency", 2);
            // A null end type is stored back into the view model as 1 before it is read, so the ==
            // 2 check below never unboxes null and the stored value stays 1 afterwards.
            if (viewModel.diagnoseRepeatEndType.getValue() == null) {
                viewModel.diagnoseRepeatEndType.setValue(1);
            }
            jsonObject.addProperty("repeatEndType", viewModel.diagnoseRepeatEndType.getValue());
            if (viewModel.diagnoseRepeatEndType.getValue() == 2) {
                jsonObject.addProperty("repeatEndDate", viewModel.diagnoseRepeatEndDate.getValue());
            }
            // For diagnose, hospitalProcess is left out when it is unset. The surgery branch adds
            // it even when it is null.
            if (viewModel.diagnoseHospitalProcess.getValue() != null) {
                jsonObject.addProperty("hospitalProcess", viewModel.diagnoseHospitalProcess.getValue());
            }
            // The condition unboxes diagnoseIsCharge, so it must hold a value. bookMoney is sent
            // only when it is true, and isCharge itself is not sent on create.
            if (viewModel.diagnoseIsCharge.getValue()) {//收费
                jsonObject.addProperty("bookMoney", viewModel.diagnoseBookMoney.getValue());
            }
        } else if (arrangeType == TYPE_SURGERY) {
            //手术排班
            JsonArray data = new JsonArray();
            List<FixArrangeData> addData = viewModel.surgeryArrangeList.getValue();
            if (addData == null || addData.size() == 0) {
                ToastUtils.showToast("请选择固定排班时间");
                return;
            }
            for (FixArrangeData day : addData) {
                JsonObject jsonObject2 = new JsonObject();
                //然后将数据添加进JSON对象
                jsonObject2.addProperty("week", day.week);
                jsonObject2.addProperty("timeType", day.timeType);
                data.add(jsonObject2);
            }
            jsonObject.add("arrangeData", data);
            jsonObject.addProperty("addressId", viewModel.surgeryAddressId.getValue());
            jsonObject.addProperty("isRepeat", true);
            jsonObject.addProperty("arrangeBeginDate", viewModel.surgeryArrangeBeginDate.getValue());
            jsonObject.addProperty("repeatFrequency", 2);
            //判断选择的是具体时间还是按跟随
            if (viewModel.surgeryRepeatEndType.getValue() == null) {
                viewModel.surgeryRepeatEndType.setValue(1);
            }
            jsonObject.addProperty("repeatEndType", viewModel.surgeryRepeatEndType.getValue());
            //具体时间,需要上传结束时间
            if (viewModel.surgeryRepeatEndType.getValue() == 2) {
                jsonObject.addProperty("repeatEndDate", viewModel.surgeryRepeatEndDate.getValue());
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
     * Builds the edit body, which adds repeatId and otherwise follows saveNewSchedule, then posts
     * it to updateArrange. Unlike create, it has no consult type check, sends no timeType for
     * diagnose, and adds arrangeBeginDate only when it is set. For diagnose it sends isCharge and
     * hospitalProcess even when they are null.
     */
    private void updateSchedule(){
        //创建Json对象并填充数据
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("addType", 1);
        // A null repeatId is written as JSON null.
        jsonObject.addProperty("repeatId", repeatId);
        jsonObject.addProperty("arrangeType", arrangeType);

        //判断给定哪个分类的数据
        if (arrangeType == TYPE_DIAGNOSE) {
            //门诊排班
            JsonArray data = new JsonArray();
            List<FixArrangeData> addData = viewModel.diagnoseArrangeList.getValue();
            if (addData == null || addData.size() == 0) {
                ToastUtils.showToast("请选择固定排班时间");
                return;
            }
            for (FixArrangeData day : addData) {
                JsonObject jsonObject2 = new JsonObject();
                //然后将数据添加进JSON对象
                jsonObject2.addProperty("week", day.week);
                jsonObject2.addProperty("timeType", day.timeType);
                data.add(jsonObject2);
            }
            // For both types, the begin date is left out when unset instead of being sent as null.
            if (viewModel.diagnoseArrangeBeginDate.getValue() != null) {
                jsonObject.addProperty("arrangeBeginDate", viewModel.diagnoseArrangeBeginDate.getValue());
            }
            jsonObject.add("arrangeData", data);

            jsonObject.addProperty("consultType", viewModel.diagnoseConsultType.getValue());
            jsonObject.addProperty("addressId", viewModel.diagnoseAddressId.getValue());
            jsonObject.addProperty("isRepeat", true);
            jsonObject.addProperty("repeatFrequency", 2);
            //具体时间还是按跟随
            if (viewModel.diagnoseRepeatEndType.getValue() == null) {
                viewModel.diagnoseRepeatEndType.setValue(1);
            }
            jsonObject.addProperty("repeatEndType", viewModel.diagnoseRepeatEndType.getValue());
            //按时间的话需要给定时间
            if (viewModel.diagnoseRepeatEndType.getValue() == 2) {
                jsonObject.addProperty("repeatEndDate", viewModel.diagnoseRepeatEndDate.getValue());
            }
            jsonObject.addProperty("hospitalProcess", viewModel.diagnoseHospitalProcess.getValue());

            jsonObject.addProperty("isCharge", viewModel.diagnoseIsCharge.getValue());
            if (viewModel.diagnoseIsCharge.getValue()) {//收费
                jsonObject.addProperty("bookMoney", viewModel.diagnoseBookMoney.getValue());
            }
        } else if (arrangeType == TYPE_SURGERY) {
            //手术排班
            JsonArray data = new JsonArray();
            List<FixArrangeData> addData = viewModel.surgeryArrangeList.getValue();
            if (addData == null || addData.size() == 0) {
                ToastUtils.showToast("请选择固定排班时间");
                return;
            }
            for (FixArrangeData day : addData) {
                JsonObject jsonObject2 = new JsonObject();
                //然后将数据添加进JSON对象
                jsonObject2.addProperty("week", day.week);
                jsonObject2.addProperty("timeType", day.timeType);
                data.add(jsonObject2);
            }
            jsonObject.add("arrangeData", data);
            jsonObject.addProperty("addressId", viewModel.surgeryAddressId.getValue());
            if (viewModel.surgeryArrangeBeginDate.getValue() != null) {
                jsonObject.addProperty("arrangeBeginDate", viewModel.surgeryArrangeBeginDate.getValue());
            }
            jsonObject.addProperty("isRepeat", true);
            jsonObject.addProperty("repeatFrequency", 2);
            if (viewModel.surgeryRepeatEndType.getValue() == null) {
                viewModel.surgeryRepeatEndType.setValue(1);
            }
            jsonObject.addProperty("repeatEndType", viewModel.surgeryRepeatEndType.getValue());
            if (viewModel.surgeryRepeatEndType.getValue() == 2) {
                jsonObject.addProperty("repeatEndDate", viewModel.surgeryRepeatEndDate.getValue());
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
     * Hides currentFragment, then adds toFragment to fl_schedule on its first use or shows it on
     * later uses. Fragments are only hidden and never removed, so switching back finds the earlier
     * instance still added.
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
