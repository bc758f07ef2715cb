/*
 * Shows the doctor's workbench: a list of two fixed categories below a header card filled from the
 * shared doctor info view model. The header is inflated by hand and attached to the adapter, so
 * its views are found in code rather than bound by ButterKnife. onResume reloads the doctor info
 * once the view model exists, and each load refills the header and sets its click listeners again.
 * A message bus channel toggles the unread badge on the customer service entry. The adapter's
 * callbacks either start the QR scanner after a camera and storage permission check or pass a
 * portrait management intent to the real-name helper.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.pages.workbench.adapter.FlowAdapter;
import com.evvalia.doctor.pages.workbench.adapter.WorkBenchAdapter;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.doctor.utils.EsignRealNameUtils;
import com.evvalia.doctor.utils.Finder;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.PermissionUtils;
import com.evvalia.zxing.android.CaptureActivity;
import com.evvalia.zxing.bean.ZxingConfig;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WorkBenchFragment extends BaseFragment {

    /**
     * 工作台
     */

    @BindView(R.id.rv_work_bench)
    RecyclerView rvWorkBench;


    @BindView(R.id.iv_invite_fans)
    ImageView ivInviteFans;
    /**
     * Category labels given to the adapter as its rows, in the order they are added.
     */
    ArrayList<String> categories;
    WorkBenchAdapter adapter;

    DoctorInfoViewModel doctorInfoViewModel;
    /**
     * These header views are looked up in initHeaderView, not bound, and stay null until initView
     * has run.
     */
    ImageView avatarView;
    TextView nameView;
    TextView titleView;
    TextView signView;
    TextView hospitalView;

    RelativeLayout serviceLayout;
    RecyclerView majorRecycler;
    MsgView serviceTipView;
    TextView personalView;
    RelativeLayout headerLayout;
    TextView talentView;
    /**
     * Request code passed when starting the scanner activity.
     */
    private int scanRequestCode = 1223;
    RelativeLayout bannerLayout;
    /**
     * Message type that marks service messages in updateServiceTip.
     */
    public static final String SERVICE_MSG_TYPE = "2";
    LinearLayout signLayout;
    LinearLayout talentLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_bench;
    }

    protected void onLazyLoad() {
    }

    @Override
    protected void initView(View rootView) {
        // Tied to the fragment's lifecycle; updateServiceTip writes to serviceTipView, which
        // initHeaderView sets a few steps later in this method.
        LiveEventBus.get("3", String.class).observe(this, this::updateServiceTip);
        initActionBar(rootView, "工作台");
        categories = new ArrayList<>();
        categories.add("日常应用");
        categories.add("粉丝管理");
        // The adapter must exist before initHeaderView, because that method sets the header on it.
        adapter = new WorkBenchAdapter(getActivity());
        initHeaderView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvWorkBench.setAdapter(adapter);
        rvWorkBench.setLayoutManager(layoutManager);
        adapter.setNewData(categories);
        adapter.setOnOpenListener(new WorkBenchAdapter.OnOpenListener() {
            @Override
            public void onScanClick() {
                // If either permission is missing, both are requested at runtime; the scanner
                // starts only when they are granted, otherwise a toast reports the denial.
                if (PermissionUtils.hasReadStorageAndCamera(getActivity())){
                    startScanner();
                } else {
                    AndPermission.with(getActivity())
                            .runtime()
                            .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                            .onGranted(permissions -> startScanner())
                            .onDenied(permissions -> ToastUtils.showToast("您没有拍照权限"))
                            .start();
                }
            }

            @Override
            public void onPortraitManageClick() {
                Intent intent = new Intent(getActivity(), ManagePortraitActivity.class);
                // Starting the activity is left to EsignRealNameUtils.startIfRealNamed rather than
                // calling startActivity here.
                EsignRealNameUtils.startIfRealNamed(getActivity(), intent);
            }
        });
    }

    /**
     * Parses a JSON message and acts only on msgType "2": the badge shows when msgBody.unReadCount
     * is non-zero and hides at zero, so {"msgType":"2","msgBody":{"unReadCount":3}} shows it. A
     * missing count reads as 0 and hides it, other types leave it unchanged, and bad JSON or a
     * missing msgBody ends in the catch with only a stack trace.
     */
    private void updateServiceTip(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String msgType = jsonObject.optString("msgType");
            if (TextUtils.equals(SERVICE_MSG_TYPE, msgType)) {
                JSONObject msgBody = jsonObject.optJSONObject("msgBody");
                if (msgBody.optLong("unReadCount") == 0) {
                    serviceTipView.setVisibility(View.GONE);
                } else {
                    serviceTipView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHeaderView() {
        // Inflated without a parent, so no container supplies its layout params; the view joins
        // the list only through setHeaderView.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_rv_work_bench_header, null, false);
        avatarView = Finder.findView(headerView, R.id.iv_avatar);
        nameView = Finder.findView(headerView, R.id.tv_name);
        titleView = Finder.findView(headerView, R.id.tv_title);
        hospitalView = Finder.findView(headerView, R.id.tv_hospital);
        signView = Finder.findView(headerView, R.id.tv_expand_sign);
        talentView = Finder.findView(headerView, R.id.tv_expand_talent);
        majorRecycler = Finder.findView(headerView, R.id.fl_major);
        personalView = Finder.findView(headerView, R.id.tv_personal);
        serviceLayout = Finder.findView(headerView, R.id.rl_work_bench_service);
        serviceTipView = Finder.findView(headerView, R.id.rv_service_tip);
        signLayout = Finder.findView(headerView, R.id.ll_sign);
        talentLayout = Finder.findView(headerView, R.id.ll_talent);
        adapter.setHeaderView(headerView);
    }

    /**
     * Opens the capture screen with beep on, vibration off, no album picking, bar code decoding
     * off, and a framed rather than full-screen scan area drawn in the accent colour.
     */
    private void startScanner() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setPlayBeep(true);
        zxingConfig.setShake(false);
        zxingConfig.setShowAlbum(false);
        zxingConfig.setDecodeBarCode(false);
        zxingConfig.setReactColor(R.color.colorAccent);
        zxingConfig.setFrameLineColor(R.color.colorAccent);
        zxingConfig.setScanLineColor(R.color.colorAccent);
        zxingConfig.setFullScreenScan(false);
        intent.putExtra("zxingConfig", zxingConfig);
        startActivityForResult(intent, scanRequestCode);
    }

    @Override
    protected void observeViewModel() {
        // Scoped to the activity, so this fragment shares one DoctorInfoViewModel instance with
        // anything else using that activity as its scope.
        doctorInfoViewModel = ViewModelProviders.of(getActivity()).get(DoctorInfoViewModel.class);
        doctorInfoViewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean doctorInfoBean) {
                // A null bean or null data is ignored, leaving the header as it was last filled.
                if (doctorInfoBean != null && doctorInfoBean.data != null) {
                    BaseImageUtil.loadMaleDoctorImage(getActivity(), avatarView, doctorInfoBean.data.image);
                    nameView.setText(doctorInfoBean.data.name);
                    titleView.setText(doctorInfoBean.data.grade);
                    hospitalView.setText(doctorInfoBean.data.hospital);
                    // The talent and signature rows hide when their text is null or empty.
                    if (!TextUtils.isEmpty(doctorInfoBean.data.skillDescription)) {
                        talentLayout.setVisibility(View.VISIBLE);
                        talentView.setText(doctorInfoBean.data.skillDescription);
                    } else {
                        talentLayout.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(doctorInfoBean.data.signature)) {
                        signLayout.setVisibility(View.VISIBLE);
                        signView.setText(doctorInfoBean.data.signature);
                    } else {
                        signLayout.setVisibility(View.GONE);
                    }
                    List<String> project = doctorInfoBean.data.project;
                    // A new FlowAdapter and FlowLayoutManager are created on every update,
                    // replacing the earlier ones.
                    if (project != null && project.size() > 0) {
                        majorRecycler.setVisibility(View.VISIBLE);
                        FlowAdapter flowAdapter = new FlowAdapter(getActivity(), doctorInfoBean.data.project);
                        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
                        majorRecycler.setLayoutManager(flowLayoutManager);
                        majorRecycler.setAdapter(flowAdapter);
                    } else {
                        majorRecycler.setVisibility(View.GONE);
                    }
                    // These listeners are set again on every update, each replacing the previous
                    // one.
                    personalView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigation.getInstance().getRouter().openDoctorHomePage(getActivity());
                        }
                    });
                    serviceLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallCenterUtils.openCustomerService(getActivity());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until observeViewModel runs; after that, every resume reloads the doctor info, and
        // the result comes back through the observer above.
        if (doctorInfoViewModel != null){
            doctorInfoViewModel.loadDoctorInfo();
        }
    }

    /**
     * Wired up by the generated view binding, which wraps this method in a debouncing click
     * listener.
     */
    @OnClick({R.id.iv_invite_fans})
    public void onViewClicked() {
        openActivity(NewInviteFansActivity.class);
    }
}
