/*
 * Lets the user pick a hospital address by typing. Text changes in the search box are debounced
 * and passed to searchAddress, which sends a place query and puts the results into the list.
 * Tapping a valid result returns it to the caller with type 0. The manual-entry button returns
 * type 1 with no address, and tv_search closes the screen. The adapter is created in initView, and
 * search results need it, because onNext writes straight into it.
 */
package com.evvalia.doctor.pages.mine.page;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.evvalia.api.bean.doctor.mine.BaiDuAddressBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.mine.adapter.BaiduAddressAdapter;
import com.evvalia.commonwidget.ClearEditText;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SearchAddressActivity extends BaseActivity {
/**
 * These are result extras. TYPE_EXTRA_KEY holds 0 for a picked result and 1 for manual entry.
 * ADDRESS_EXTRA_KEY holds the picked ResultsBean and is set only when the type is 0.
 */
public static final String ADDRESS_EXTRA_KEY = "A";
public static final String              TYPE_EXTRA_KEY    = "B";
    
    @BindView(R.id.iv_search)
    ImageView        ivSearch;
    @BindView(R.id.et_search)
    ClearEditText    etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout   rlSearch;
    @BindView(R.id.rv_search)
    RecyclerView     rvSearch;
    @BindView(R.id.tv_search)
    TextView         tvSearch;

    BaiduAddressAdapter adapter;

    /**
     * An empty keyword returns before any request is sent, so clearing the box keeps the last
     * results on screen.
     */
    private void searchAddress(String keyword) {
        if(TextUtils.isEmpty(keyword)) return;
        ArrayMap<String, String> paramMap = new ArrayMap<>();
        // The query always contains 医院. For example, "协和" is sent as "协和医院", while "协和医院" is sent
        // unchanged. The tag parameter narrows the search to that same category.
        if (keyword.contains("医院")) {
            paramMap.put("query", keyword);
        } else {
            paramMap.put("query", keyword + "医院");
        }
        paramMap.put("tag", "医院");
        paramMap.put("region", "全国");
        paramMap.put("output", "json");
        paramMap.put("ak", "YOUR_BAIDU_MAP_AK");
        DoctorRequestUtil.getDoctorApi().searchBaiduPlace(paramMap)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaiDuAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaiDuAddressBean baiDuAddressBean) {
                        // A null body or a null results list is ignored, so the previous results
                        // stay visible. onError is empty, so a failed request also leaves the list
                        // as it was.
                        if (baiDuAddressBean == null || baiDuAddressBean.results == null)
                            return;
                        adapter.setNewData(baiDuAddressBean.results);
                        // The keyword given to the adapter is the text the user typed, not the
                        // query with the suffix added.
                        adapter.setKeyword(keyword);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_search_address;
    }

    @Override
    protected void initData() {
    
    }

    @Override
    protected void initView() {
        adapter = new BaiduAddressAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvSearch.setLayoutManager(manager);
        rvSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check guards the cast and get(position) below when the list has no
                // data.
                if (adapter.getData().size() > 0) {
                    BaiDuAddressBean.ResultsBean bean = (BaiDuAddressBean.ResultsBean) adapter.getData().get(position);
                    // A result that lacks an address or a name is rejected with a toast, and the
                    // screen stays open so the user can pick another.
                    if (TextUtils.isEmpty(bean.address) || TextUtils.isEmpty(bean.name)) {
                        ToastUtils.showToast("抱歉该地址无效");
                        return;
                    }
                    setResult(RESULT_OK, new Intent()
                            .putExtra(TYPE_EXTRA_KEY, 0)
                            .putExtra(ADDRESS_EXTRA_KEY, bean));
                    finish();
                }
            }
        });
    
        // A change passes on only after 600 ms with no further typing. skip(1) drops the first
        // value, which is the box's current text emitted on subscribe. debounce emits off the main
        // thread, so observeOn switches back before searchAddress touches the adapter.
        RxTextView.textChanges(etSearch)
                .debounce(600, TimeUnit.MILLISECONDS)//延迟防抖
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence s) {
                        searchAddress(s.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    @Override
    protected void readIntentExtras() {

    }

    /**
     * tv_search finishes without calling setResult, so the caller receives RESULT_CANCELED and no
     * extras.
     */
    @OnClick({R.id.tv_search, R.id.tv_searchaddress_manual})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                finish();
                break;
            case R.id.tv_searchaddress_manual:
                setResult(RESULT_OK, new Intent()
                        .putExtra(TYPE_EXTRA_KEY, 1));
                finish();
                break;
            default:
        }
    }
}
