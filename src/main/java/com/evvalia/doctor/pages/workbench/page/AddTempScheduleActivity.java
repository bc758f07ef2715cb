/*
 * Screen for adding or editing a temporary schedule. A radio group swaps two fragments, one for
 * diagnose and one for surgery, inside fl_schedule, and sets arrangeType to match. The values the
 * user picks live in an activity-scoped TempScheduleViewModel. Tapping tv_add reads those values
 * into a JSON body. editMode decides whether the body goes to addTempArrange or updateTempArrange,
 * and the activity finishes once the server reports success. Intent extras supply repeatId and an
 * optional DayArrangeBean.DataBean that seeds the view model's dayArrange.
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
import com.evvalia.doctor.pages.workbench.model.TempArrangeData;
import com.evvalia.doctor.pages.workbench.page.fragments.AddDiagnoseTempScheduleFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.AddSurgeryTempScheduleFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.TempScheduleViewModel;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AddTempScheduleActivity extends BaseActivity {
    /**
     * Intent extra key for the serializable DayArrangeBean.DataBean read in readIntentExtras.
     */
    public static final String ARRANGE_DATA_KEY = "arrange_data";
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
    Fragment diagnoseFragment;
    Fragment surgeryFragment;
    /**
     * The fragment now visible; switchFragment hides it before showing the next one, so it must
     * always be one of the two fragments above.
     */
    Fragment currentFragment;
    String date;
    /**
     * These values are sent as arrangeType and pick which branch builds the request body.
     */
    public static final int TYPE_DIAGNOSE = 1;
    public static final int TYPE_SURGERY = 2;
    /**
     * Starts as TYPE_DIAGNOSE, which is the value the listener below assigns for
     * radio_button_diagnose. initView checks that button first, so the two must stay in step.
     */
    int arrangeType = TYPE_DIAGNOSE;
    /**
     * Created in initData; both request builders read every field value from it.
     */
    TempScheduleViewModel viewModel;
    @BindView(R.id.tv_add)
    SuperTextView tvAdd;

    /**
     * True sends the edited schedule to updateTempArrange, false creates a new one through
     * addTempArrange.
     */
    boolean editMode;

    /**
     * 新增临时排班
     */
    private void addSchedule() {
        JsonObject jsonObject = new JsonObject();
        // addType is fixed at 1 in both the add and the update requests.
        jsonObject.addProperty("addType", 1);
        jsonObject.addProperty("arrangeType", arrangeType);
        // Only the diagnose branch requires diagnoseConsultType. If it is unset, the method returns before any
        // request is made.
        if (arrangeType == TYPE_DIAGNOSE) {
            if (viewModel.diagnoseConsultType.getValue() == null) {
                ToastUtils.showToast("请选择门诊类型");
                return;
            }
            //取出时间段
            JsonArray arrangeData = new JsonArray();
            // An empty or unset selection stops the request with a toast; each branch repeats this
            // check because each builds its own arrangeData.
            List<TempArrangeData> tempArrangeData = viewModel.selectedArrangeList.getValue();
            if (tempArrangeData == null || tempArrangeData.size() == 0) {
                ToastUtils.showToast("请选择临时排班时间");
                return;
            }
            // Each selected entry becomes {date: date, timeType: timeType}, in list order.
            for (TempArrangeData temp : tempArrangeData) {
                JsonObject item = new JsonObject();
                item.addProperty("date", temp.date);
                item.addProperty("timeType", temp.timeType);
                arrangeData.add(item);
            }
            jsonObject.add("arrangeData", arrangeData);
            jsonObject.addProperty("consultType", viewModel.diagnoseConsultType.getValue());
            jsonObject.addProperty("addressId", viewModel.diagnoseAddressId.getValue());
            jsonObject.addProperty("isRepeat", false);
            // Here hospitalProcess is left out when unset, whereas updateSchedule always adds it,
            // and Gson writes a null value as JSON null.
            if (viewModel.diagnoseHospitalProcess.getValue() != null) {
                jsonObject.addProperty("hospitalProcess", viewModel.diagnoseHospitalProcess.getValue());
            }
            // bookMoney is sent only when diagnoseIsCharge is true.
            if (viewModel.diagnoseIsCharge.getValue()) {
                jsonObject.addProperty("bookMoney", viewModel.diagnoseBookMoney.getValue());
            }

        } else if (arrangeType == TYPE_SURGERY) {
            JsonArray arrangeData = new JsonArray();
            List<TempArrangeData> tempArrangeData = viewModel.selectedArrangeList.getValue();
            if (tempArrangeData == null || tempArrangeData.size() == 0) {
                ToastUtils.showToast("请选择临时排班时间");
                return;
            }
            for (TempArrangeData temp : tempArrangeData) {
                JsonObject item = new JsonObject();
                item.addProperty("date", temp.date);
                item.addProperty("timeType", temp.timeType);
                arrangeData.add(item);
            }
            jsonObject.add("arrangeData", arrangeData);
            jsonObject.addProperty("addressId", viewModel.surgeryAddressId.getValue());
            jsonObject.addProperty("isRepeat", false);
            jsonObject.addProperty("hospitalProcess", viewModel.surgeryHospitalProcess.getValue());

        }

        DoctorRequestUtil.getDoctorApi().addTempArrange(jsonObject).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean baseBean) {
                // The add path only closes the screen; unlike updateSchedule, it posts no
                // schedule_refresh event.
                finish();
            }
        });
    }

    /**
     * 修改临时排班
     */
    private void updateSchedule() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("addType", 1);
        jsonObject.addProperty("arrangeType", arrangeType);
        // repeatId comes from the REPEAT_ID_KEY extra and identifies the schedule being edited; it
        // is null when that extra was not passed.
        jsonObject.addProperty("repeatId", repeatId);

        // Unlike addSchedule, this branch does not stop when diagnoseConsultType is unset; the
        // null is sent as JSON null.
        if (arrangeType == TYPE_DIAGNOSE) {
            //取出时间段
            JsonArray arrangeData = new JsonArray();
            List<TempArrangeData> tempArrangeData = viewModel.selectedArrangeList.getValue();
            if (tempArrangeData == null || tempArrangeData.size() == 0) {
                ToastUtils.showToast("请选择临时排班时间");
                return;
            }
            for (TempArrangeData temp : tempArrangeData) {
                JsonObject item = new JsonObject();
                item.addProperty("date", temp.date);
                item.addProperty("timeType", temp.timeType);
                arrangeData.add(item);
            }
            jsonObject.add("arrangeData", arrangeData);
            jsonObject.addProperty("consultType", viewModel.diagnoseConsultType.getValue());
            jsonObject.addProperty("addressId", viewModel.diagnoseAddressId.getValue());
            jsonObject.addProperty("isRepeat", false);
            jsonObject.addProperty("hospitalProcess", viewModel.diagnoseHospitalProcess.getValue());
            // Only the update request carries isCharge, which mirrors diagnoseIsCharge.
            jsonObject.addProperty("isCharge", viewModel.diagnoseIsCharge.getValue());
            if (viewModel.diagnoseIsCharge.getValue()) {
                jsonObject.addProperty("bookMoney", viewModel.diagnoseBookMoney.getValue());
            }

        } else if (arrangeType == TYPE_SURGERY) {
            JsonArray arrangeData = new JsonArray();
            List<TempArrangeData> tempArrangeData = viewModel.selectedArrangeList.getValue();
            if (tempArrangeData == null || tempArrangeData.size() == 0) {
                ToastUtils.showToast("请选择临时排班时间");
                return;
            }
            for (TempArrangeData temp : tempArrangeData) {
                JsonObject item = new JsonObject();
                item.addProperty("date", temp.date);
                item.addProperty("timeType", temp.timeType);
                arrangeData.add(item);
            }
            jsonObject.add("arrangeData", arrangeData);
            jsonObject.addProperty("addressId", viewModel.surgeryAddressId.getValue());
            jsonObject.addProperty("isRepeat", false);
            jsonObject.addProperty("hospitalProcess", viewModel.surgeryHospitalProcess.getValue());

        }

        DoctorRequestUtil.getDoctorApi().updateTempArrange(jsonObject).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean baseBean) {
                //发送广播
                LiveEventBus.get("schedule_refresh").post(baseBean);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_schdule;
    }

    @Override
    protected void readIntentExtras() {
        // getStringExtra and getSerializableExtra return null for absent extras, leaving repeatId
        // or arrangeData null.
        repeatId = getIntent().getStringExtra(REPEAT_ID_KEY);
        arrangeData = (DayArrangeBean.DataBean) getIntent().getSerializableExtra(ARRANGE_DATA_KEY);
    }

    @Override
    protected void initData() {
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        viewModel = new ViewModelProvider(this).get(TempScheduleViewModel.class);
        viewModel.loadAddressList();
        // dayArrange is only seeded when an arrangement was passed in; otherwise it keeps the view
        // model's own value.
        if (arrangeData != null) {
            viewModel.dayArrange.setValue(arrangeData);
        }

    }

    @Override
    protected void initView() {
        Bundle diagnoseBundle = new Bundle();
        // Both fragments receive the same date under DATE_KEY.
        diagnoseBundle.putString(DATE_KEY, date);
        diagnoseFragment = BaseFragment.newInstance(AddDiagnoseTempScheduleFragment.class, diagnoseBundle);
        Bundle surgeryBundle = new Bundle();
        surgeryBundle.putString(DATE_KEY, date);
        surgeryFragment = BaseFragment.newInstance(AddSurgeryTempScheduleFragment.class, surgeryBundle);
        // Only the diagnose fragment is attached at start; switchFragment adds the surgery
        // fragment on the first switch and hides or shows it after that.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_schedule, diagnoseFragment).commitAllowingStateLoss();
        // The button is checked before the listener is registered, so this first check fires no
        // callback; arrangeType and currentFragment are set to match by hand.
        radioButtonDiagnose.setChecked(true);
        currentFragment = diagnoseFragment;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_diagnose:
                        arrangeType = TYPE_DIAGNOSE;
                        switchFragment(diagnoseFragment);
                        break;
                    case R.id.radio_button_surgery:
                        arrangeType = TYPE_SURGERY;
                        switchFragment(surgeryFragment);
                        break;
                    // Any other checked id leaves arrangeType and the visible fragment unchanged.
                    default:
                        break;
                }
            }
        });
    }

    DayArrangeBean.DataBean arrangeData;
    public static final String REPEAT_ID_KEY = "repeatId";
    public static final String DATE_KEY = "date";
    String repeatId;
    String startTime, endTime, hospitalName;

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // editMode is read on every tap, so it decides the endpoint at submit time rather than
        // when the screen opens.
        if (editMode) {
            updateSchedule();
        } else {
            //新增
            addSchedule();
        }
    }

    /**
     * Hides the current fragment and shows the target, adding it to fl_schedule on first use. For
     * example, the first switch to surgery adds surgeryFragment, and each later switch only
     * toggles visibility, so each fragment keeps its state.
     */
    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (targetFragment.isAdded()) {
            // commitAllowingStateLoss lets the switch happen even after the activity has saved its
            // state; in that case the change may be lost on restore.
            transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
        } else {
            transaction.hide(currentFragment).add(R.id.fl_schedule, targetFragment).commitAllowingStateLoss();
        }
        currentFragment = targetFragment;
    }
}
