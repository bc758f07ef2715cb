package com.evvalia.doctor.pages;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.mine.page.MineFragment;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.pages.msg.page.ConversationFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment;
import com.evvalia.api.bean.common.BindStatusBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.dialog.StewardDialogManager;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.utils.VersionUpdateUtils;
import com.evvalia.doctor.utils.dilaog.HomeDialogManager;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: tab 0 messages, tab 1 workbench, tab 2 mine. It opens on the tab of the "tab"
 * extra (Router.openHome); "login_jump" is set when an assistant has just logged in.
 */
public class HomeActivity extends BaseActivity {

    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_LOGIN_JUMP = "login_jump";

    public static final int TAB_MESSAGE = 0;
    public static final int TAB_WORKBENCH = 1;
    public static final int TAB_MINE = 2;

    private ViewPager viewPager;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private int currentTab;
    protected boolean loginJump;
    /**
     * The doctor's info, scoped to this activity so that the tabs share one instance.
     */
    protected DoctorInfoViewModel doctorInfoViewModel;

    /**
     * A backend answer with code 401 posts "login_out" (BaseObserver): the user is logged out, from
     * whichever screen is on top.
     */
    private final Observer<Object> loginOutObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            UserInfoUtils.logout(HomeActivity.this);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void readIntentExtras() {
        currentTab = getIntent().getIntExtra(EXTRA_TAB, TAB_MESSAGE);
        loginJump = getIntent().getBooleanExtra(EXTRA_LOGIN_JUMP, false);
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.vp_home);
        tabs.add(findViewById(R.id.tv_tab_message));
        tabs.add(findViewById(R.id.tv_tab_workbench));
        tabs.add(findViewById(R.id.tv_tab_mine));
        doctorInfoViewModel = new ViewModelProvider(this).get(DoctorInfoViewModel.class);
        fragments.add(new ConversationFragment());
        fragments.add(new NewWorkBenchFragment());
        fragments.add(new MineFragment());
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
    }

    @Override
    protected void initData() {
        selectTab(currentTab);
        LiveEventBus.get("login_out").observeForever(loginOutObserver);
        VersionUpdateUtils.checkVersion(this);
        checkWechatBind();
        ImConnectUtil.connect();
        if (loginJump && UserInfoUtils.isAssistantUser()) {
            pickDoctor();
        }
    }

    /**
     * Shows the prompt to bind WeChat (with its tip) when the backend's bind status asks for it.
     */
    private void checkWechatBind() {
        FansRequestUtil.getFansApi().getBindStatus()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BindStatusBean>() {
                    @Override
                    protected void onSuccess(@NotNull BindStatusBean bean) {
                        if (bean.data != null && bean.data.wechatBindWindowStatus == 1) {
                            HomeDialogManager.showBindDialog(HomeActivity.this, bean.data.wechatBindTip, true);
                        }
                    }
                });
    }

    /**
     * An assistant who has just logged in picks the doctor to work for: later calls act for that
     * doctor (docId), the doctor's information is loaded for the tabs and the conversation lists
     * load again (bus "2").
     */
    private void pickDoctor() {
        StewardDialogManager.showChooseDoctorDialog(this, UserInfoUtils.getUserInfo(), new StewardDialogManager.OnSelectDoctorListener() {
            @Override
            public void onSelectDoctor(UserInfoBean.DataBean.InfoBean info) {
                UserUtils.setDocId(String.valueOf(info.drId));
                doctorInfoViewModel.fetchDoctorInfo(String.valueOf(info.drId));
                LiveEventBus.get("2").post(String.valueOf(info.drId));
            }
        });
    }

    @Override
    protected void onDestroy() {
        LiveEventBus.get("login_out").removeObserver(loginOutObserver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(EXTRA_TAB)) {
            selectTab(intent.getIntExtra(EXTRA_TAB, currentTab));
        }
    }

    /**
     * Shows tab index (an index out of range is ignored) and marks it selected in the tab bar.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        currentTab = index;
        if (viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
