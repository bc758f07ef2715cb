/*
 * Lets a doctor send case records to one fan, whose id comes from the intent. On start it asks the
 * server whether the case library has any cases. If it does, it builds two case library tabs in a
 * ViewPager; if not, it shows an empty state whose button opens RelatedNotesActivity. The send
 * button reads the selected records from the activity-scoped SendCaseViewModel, posts their case
 * ids with the fan id, and closes the activity when the post succeeds.
 */
package com.evvalia.doctor.pages.msg.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.ExistCaseBean;
import com.evvalia.api.bean.doctor.workbench.LibraryListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.msg.page.fragment.CaseLibraryFragment;
import com.evvalia.doctor.pages.msg.viewmodel.SendCaseViewModel;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SendCaseActivity extends BaseActivity {

    @BindView(R.id.tab)
    SlidingTabLayout tabManagePortrait;
    @BindView(R.id.vp_manage_portrait)
    ViewPager vpManagePortrait;
    /**
     * Tab titles; their count sets how many fragments are created, and getPageTitle indexes this
     * array by page position.
     */
    private final String[] titles = {"术后笔记", "投稿案例"};
    /**
     * Filled only when the library has cases, so it stays empty on the empty-state path.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Scoped to this activity, so any fragment that gets SendCaseViewModel from this activity
     * shares the same libraryRecords.
     */
    SendCaseViewModel viewModel;
    String fansId;
    /**
     * Intent key under which callers pass the fan id read in readIntentExtras.
     */
    public static final String EXTRA_FANS_ID = "fans_id";
    @BindView(R.id.stv_send)
    SuperTextView stvSend;
    MyPagerAdapter pagerAdapter;

    @Override
    protected void initView(){
        viewModel = new ViewModelProvider( this ).get( SendCaseViewModel.class );
        ArrayList<LibraryListBean.RecordsBean> recordsBeans = new ArrayList<>();
        // Seeds an empty list so libraryRecords.getValue() is non-null before anything is
        // selected; pressing send with nothing selected then does nothing.
        viewModel.libraryRecords.setValue( recordsBeans );

        // The result of this check decides which of the two layouts below is shown;
        // RxUtil.ioMainTransformer is used so onSuccess can touch views.
        DoctorRequestUtil.getDoctorApi()
                .checkExistCase()
                .compose( RxUtil.ioMainTransformer() )
                .subscribe( new BaseObserver<ExistCaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull ExistCaseBean bean) {
                        // A missing data object is treated the same as having no cases.
                        if( bean.data != null && bean.data.isExistCase ){
                            // 案例库中已有案例，初始化 tab 和页面
                            tabManagePortrait.setTextUnselectSize(14.0F);
                            tabManagePortrait.setTextSelectsize(14.0F);
                            tabManagePortrait.setTextBold(1);
                            tabManagePortrait.setTextSelectColor( Color.parseColor( "#333333" ) );
                            tabManagePortrait.setTextUnselectColor( Color.parseColor( "#666666" ) );
                            tabManagePortrait.setIndicatorColor(Color.parseColor("#2CD6B1"));
                            tabManagePortrait.setIndicatorHeight(3.0F);
                            tabManagePortrait.setIndicatorWidth(20.0F);
                            tabManagePortrait.setIndicatorCornerRadius(5.0F);

                            // One CaseLibraryFragment per title, each given its index as "pos":
                            // the first title gets pos 0 and the second gets pos 1.
                            for (int i = 0; i < titles.length; i++) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("pos", i);
                                fragments.add(BaseFragment.newInstance(CaseLibraryFragment.class, bundle));
                            }
                            // The adapter is created only after the fragment list is complete,
                            // because getCount reads its size.
                            pagerAdapter = new MyPagerAdapter( getSupportFragmentManager() );
                            vpManagePortrait.setAdapter( pagerAdapter );
                            tabManagePortrait.setViewPager(vpManagePortrait);
                        }else{
                            // The empty-state view takes the pager's place, and its button leads
                            // to a screen for adding cases.
                            View emptyView = StateViewUtils.showStateView( vpManagePortrait, R.layout.layout_text_btn_empty );
                            TextView tvEmpty = (TextView) emptyView.findViewById( R.id.tv );
                            SuperTextView stvEmpty = (SuperTextView) emptyView.findViewById( R.id.stv );
                            tvEmpty.setText( "您的案例库还没有任何案例哦…" );
                            stvEmpty.setText( "去添加案例" );
                            stvEmpty.setOnClickListener( new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openActivity( RelatedNotesActivity.class );
                                }
                            } );
                        }
                    }
                });
    }

    @Override
    protected void readIntentExtras(){
        // getStringExtra returns null if the extra is absent, and that null is then placed in the
        // fansIds array.
        fansId = getIntent().getStringExtra(EXTRA_FANS_ID);
    }

    @Override
    protected void initData() {


    }
    @Override
    protected void onResume() {
        super.onResume();
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_case;
    }

    @OnClick(R.id.stv_send)
    public void onViewClicked() {
        // Sending needs at least one selected record; a null or empty list makes the click a
        // no-op.
        List<LibraryListBean.RecordsBean> libraryRecords = viewModel.libraryRecords.getValue();
        if( libraryRecords != null && libraryRecords.size() != 0 ){
            JsonObject jsonObject = new JsonObject();
            JsonArray CaseIds = new JsonArray();
            // Collects every record's caseId in list order. For example, records with case ids 7
            // and 9 and fan id "f1" produce {"caseIds":[7,9],"fansIds":["f1"]}.
            for ( int i = 0; i < libraryRecords.size(); i ++ ) {
                CaseIds.add( libraryRecords.get( i ).caseId );
            }
            jsonObject.add( "caseIds", CaseIds );
            JsonArray fansIds = new JsonArray();
            fansIds.add( fansId );
            jsonObject.add( "fansIds", fansIds );
            DoctorRequestUtil.getDoctorApi()
                    .sendCasesToFans( DoctorRequestUtil.jsonToRequestBody( jsonObject ) )
                    .compose( RxUtil.ioMainTransformer() )
                    .subscribe( new BaseObserver<BaseBean>() {
                        @Override
                        protected void onSuccess(@NotNull BaseBean bean) {
                            // The screen closes only after the server accepts the send;
                            // BaseObserver handles failures.
                            finish();
                        }
                    } );
        }
    }

    /**
     * Serves pages from the fragments list and titles from the titles array; both have the same
     * length because one fragment is made per title.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
