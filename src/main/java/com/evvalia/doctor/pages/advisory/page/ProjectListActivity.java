/*
 * Lists the doctor's charge projects and sends a chosen subset to one fan. initData reads the fan
 * id from the intent. initView sets up the list, with an empty view that links to project editing.
 * The list is reloaded on each onResume, so it is refreshed after returning from that editor. On
 * Send, a confirmation dialog leads to submitProjects, which posts the fan id with the selected
 * charge ids and closes the screen on success.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.ChargeProjectBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.advisory.adapter.ProjectListAdapter;
import com.evvalia.doctor.pages.workbench.page.EditChargeProjectActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProjectListActivity extends BaseActivity {
  /**
   * Intent extra key under which callers pass the fan id that initData reads.
   */
  public static final String EXTRA_FANS_ID = "fans_id";
  @BindView(R.id.rv_project_list)
  RecyclerView rvProjectList;
  ProjectListAdapter adapter;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_send)
  TextView tvSend;
  @BindView(R.id.ll_send)
  LinearLayout llSend;
  @BindView(R.id.tv_multi_choice)
  TextView tvMultiChoice;
  /**
   * Stays null when the intent has no extras, and it is then sent as such in submitProjects.
   */
  String fansId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_project_list;
  }

  /**
   * Requests a single page of up to 100 projects, so entries beyond the first hundred are never
   * shown.
   */
  private void loadProjectList(){
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("pageNum", 1);
    jsonObject.addProperty("pageSize", 100);
    DoctorRequestUtil.getDoctorApi().getChargeProjectList(DoctorRequestUtil.jsonToRequestBody(jsonObject))
        .compose(RxUtil.ioMainTransformer())
        .subscribe(new BaseObserver<ChargeProjectBean>() {
          @Override
          protected void onSuccess(@NotNull ChargeProjectBean baseBean) {
            if(baseBean != null && baseBean.data != null){
              List<ChargeProjectBean.DataBean.RecordsBean> records = new ArrayList<>();
              for (int i = 0; i < baseBean.data.records.size() ; i++) {
                // Records whose stype equals 1 are left out of the list.
                if( baseBean.data.records.get(i).stype!=1 ){
                  records.add(baseBean.data.records.get(i));
                }
              }
              // With nothing to send, the send bar and multi-choice label are hidden, so only the
              // adapter's empty view remains.
              if(records.size() == 0){
                llSend.setVisibility(View.GONE);
                tvMultiChoice.setVisibility(View.GONE);
              } else{
                llSend.setVisibility(View.VISIBLE);
                tvMultiChoice.setVisibility(View.VISIBLE);
              }
              adapter.setNewData(records);
            }
          }
        });
  }

  /**
   * Builds a body of fansId plus a chargeIds array, in the adapter's selection order. The screen
   * closes only after the server reports success.
   */
  private void submitProjects(){
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("fansId", fansId);
    JsonArray jsonArray = new JsonArray();
    List<ChargeProjectBean.DataBean.RecordsBean>  selectedRecords = adapter.getSelectedRecords();
    for (ChargeProjectBean.DataBean.RecordsBean record : selectedRecords) {
      jsonArray.add(record.chargeId);
    }
    jsonObject.add("chargeIds", jsonArray);
    DoctorRequestUtil.getDoctorApi().sendChargeProjects(DoctorRequestUtil.jsonToRequestBody(jsonObject))
        .compose(RxUtil.ioMainTransformer())
        .subscribe(new BaseObserver<BaseBean>() {
          @Override
          protected void onSuccess(@NotNull BaseBean baseBean) {
            finish();
          }
        });
  }

  @Override
  protected void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rvProjectList.setLayoutManager(layoutManager);
    adapter = new ProjectListAdapter(this);
    // The empty view's upload link opens the project editor, and onResume reloads the list when
    // this screen returns.
    View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_project_list,null);
    TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
    TextView tvUpload = emptyView.findViewById(R.id.tv_upload);
    tvEmpty.setText("抱歉您没有上传过项目");
    tvUpload.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(EditChargeProjectActivity.class);
      }
    });
    adapter.setEmptyView(emptyView);
    rvProjectList.setAdapter(adapter);
  }

  @Override
  protected void initData() {
    Bundle bundle = getIntent().getExtras();
    if(bundle != null){
      fansId = bundle.getString(EXTRA_FANS_ID);
    }
  }

  @Override
  protected void initListener() {

  }

  /**
   * Reloading here rather than once in initData picks up projects added in the editor.
   */
  @Override
  protected void onResume() {
    super.onResume();
    loadProjectList();
  }

  @OnClick({R.id.tv_cancel, R.id.tv_send})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        this.finish();
        break;
      case R.id.tv_send:
        // Nothing happens unless at least one project is selected. The dialog text includes the
        // selected count, and the send runs only from the dialog's confirm button.
        if(adapter.getSelectedRecords()!= null && adapter.getSelectedRecords().size() > 0){
          for (ChargeProjectBean.DataBean.RecordsBean record: adapter.getSelectedRecords()) {
            LogUtils.log(record.projectName);
          }
          DialogUtils.showTwoButtonDialog(this, "确定发送" + adapter.getSelectedRecords().size() +"个已选项目给该粉丝吗？", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              DialogUtils.dismissCurrent();
              submitProjects();
            }
          });
        }
        break;
    }
  }
}
