/*
 * Lists fans of one kind, chosen by the type argument, and opens FansDetailActivity when a record
 * is tapped. It shares ContactsViewModel with ContactsFragment through the activity. It loads an
 * unfiltered first page once its data is set up, and reloads whenever the shared tag selection or
 * search keyword changes. Every load asks for page 1 with size 100 and replaces the adapter's
 * data.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.workbench.FansListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.ContactsAdapter;
import com.evvalia.doctor.pages.workbench.viewmodel.ContactsViewModel;
import com.evvalia.doctor.utils.RecyclerViewAnimUtil;

import org.jetbrains.annotations.NotNull;

/**
 * @describe：通讯录列表
 * type区分平台问诊患者与门诊报道患者
 */
public class ContactsChildFragment extends BaseFragment {

    /**
     * Argument key for the fans type; ContactsFragment passes 1 for the first tab and 2 for the
     * second.
     */
    public final static String TYPE_KEY = "type";
    @BindView(R.id.rv_contact_list)
    RecyclerView rvContactList;
    ContactsViewModel viewModel;
    ContactsAdapter adapter;
    /**
     * Stays 0 when no arguments are supplied.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts_child;
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
        }
    }

    @Override
    protected void initView(View view) {
        adapter = new ContactsAdapter(getActivity());
        rvContactList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvContactList.setLayoutManager(layoutManager);
        RecyclerViewAnimUtil.getInstance().disableItemAnimations(rvContactList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The instance check skips rows that are not fans records; for a record, both ids
                // go to the detail screen as strings built by concatenation.
                if (adapter.getData().get(position) instanceof FansListBean.DataBean.RecordsBean) {
                    FansListBean.DataBean.RecordsBean recordsBean = (FansListBean.DataBean.RecordsBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("fansId", recordsBean.fansId + "");
                    bundle.putString("id", recordsBean.id + "");
                    startActivity(new Intent(getActivity(), FansDetailActivity.class).putExtras(bundle));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Scoped to the activity, so this fragment, its sibling page and ContactsFragment all read
        // and write the same tag and keyword values.
        viewModel = ViewModelProviders.of(getActivity()).get(ContactsViewModel.class);
        JsonObject map = new JsonObject();
        // Page number and size are sent as strings, while fansType goes as a number.
        map.addProperty("pageNum", "" + 1);
        map.addProperty("pageSize", "" + 100);
        map.addProperty("fansType", type);
        loadFansList(map);
        // LiveData hands its latest value to a new observer, so if a tag was already chosen, this
        // also runs right after the unfiltered load above.
        viewModel.getSelectedTagId().observe(this, new BaseViewModelObserver<String>() {
            @Override
            public void onChanged(String tagId) {

                // A tag request carries only the tag and not the current keyword; the keyword
                // observer below does the reverse.
                JsonObject map = new JsonObject();
                map.addProperty("pageNum", "" + 1);
                map.addProperty("pageSize", "" + 100);
                map.addProperty("fansType", type);
                // tagId holds a tagId string, or null when no tag is selected.
                map.addProperty("tagId", tagId);
                loadFansList(map);
            }
        });
        viewModel.getSearchKeyword().observe(this, new BaseViewModelObserver<String>() {
            @Override
            public void onChanged(String keyWords) {
                JsonObject map = new JsonObject();
                map.addProperty("pageNum", "" + 1);
                map.addProperty("pageSize", "" + 100);
                map.addProperty("fansType", type);
                // Gson stores a null keyword as JSON null.
                map.addProperty("keyWords", keyWords);
                loadFansList(map);
            }
        });
    }

    /**
     * Sends the filter map and, on success, swaps in the returned records; a response without a
     * data object leaves the list as it was.
     */
    private void loadFansList(JsonObject map) {
        DoctorRequestUtil.getDoctorApi().getFansList(DoctorRequestUtil.jsonToRequestBody(map))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<FansListBean>() {
                    @Override
                    protected void onSuccess(@NotNull FansListBean fansListBean) {
                        if (fansListBean != null) {
                            FansListBean.DataBean records = fansListBean.data;
                            if (records != null) {
                                adapter.setNewData(records.records);
                            }
                        }
                    }
                });
    }
}
