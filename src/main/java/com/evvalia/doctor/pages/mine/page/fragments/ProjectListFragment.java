/*
 * Shows a list of charge projects fetched from the doctor API in a vertical RecyclerView. The base
 * fragment supplies the layout through getLayoutId and calls initView. initView reads the optional
 * arguments, sets up the list and starts loadData. loadData's response replaces the adapter's list
 * once it arrives on the main thread. The public constants are the bundle keys a caller uses to
 * pass the project id, page position and docId.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.mine.adapter.ProjectListAdapter;

import org.jetbrains.annotations.NotNull;

public class ProjectListFragment extends BaseFragment {
  public static final String PROJECT_ID = "project_id";
  public static final String POSITION = "position";
  public static final String DOC_ID = "docId";
  ProjectListAdapter adapter;
  @BindView(R.id.rv_doc_list)
  RecyclerView rvDocList;
  /**
   * Each fragment instance creates its own pool, so view holders are not shared with other
   * instances through this field.
   */
  RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
  int projectId;
  int position;
  String docId;


  @Override
  protected void initView(View v) {

    // Without arguments, projectId stays 0 and docId stays null, so loadData sends neither filter.
    if (arguments != null) {
      projectId = arguments.getInt(PROJECT_ID);
      position = arguments.getInt(POSITION);
      docId = arguments.getString(DOC_ID);
      // Tags the root view with the page position so the view can be matched to its position.
      v.setTag(position);
    }
    adapter = new ProjectListAdapter(getActivity());
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    rvDocList.setLayoutManager(layoutManager);
    rvDocList.setAdapter(adapter);
    rvDocList.setRecycledViewPool(recycledViewPool);
    loadData();

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_project_list;
  }

  @Override
  protected void initListener() {

  }

  /**
   * Requests page 1 with a page size of 100; no further pages are requested.
   */
  protected void loadData() {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("pageNum", 1);
    jsonObject.addProperty("pageSize", 100);
    // Zero means no project filter: with projectId 5 the body gets "project": 5, and with 0 the
    // key is left out.
    if (projectId != 0) {
      jsonObject.addProperty("project", projectId);
    }
    if(!TextUtils.isEmpty(docId)){
      jsonObject.addProperty("docId", docId);
    }
    // The request runs on an IO thread and delivers on the main thread, and bindToLifecycle ties
    // the subscription to this fragment's lifecycle.
    DoctorRequestUtil.getDoctorApi()
      .getChargeProjects(FansRequestUtil.jsonToRequestBody(jsonObject))
      .compose(RxUtil.ioMainTransformer())
      .compose(bindToLifecycle())
      .subscribe(new BaseObserver<ChargeProjectBean>() {
        @Override
        protected void onSuccess(@NotNull ChargeProjectBean projectBean) {
          // A null or empty record list leaves the current adapter contents as they were rather
          // than clearing them.
          if (projectBean != null && projectBean.data != null && projectBean.data.records != null &&
            projectBean.data.records.size() > 0) {
            adapter.setList(projectBean.data.records);
          }
        }
      });
  }
}
