/*
 * Lets the user pick messages from the chat history with another user and returns their ids to the
 * caller. readIntentExtras stores otherImId, initView sets up the load-more layout and the list,
 * and initData requests page 1 and observes ChatViewModel's message LiveData. That observer fills
 * the adapter page by page in steps of 100. Each BaseMsgBean carries its own isSelect flag. The
 * item listener and the select-all button read or set that flag, and the transfer button collects
 * the selected msgIds into a RESULT_OK intent under EXTRA_MSG_IDS_LIST before finishing.
 */
package com.evvalia.doctor.pages.steward;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCommonAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.viewmodel.ChatViewModel;
import com.evvalia.doctor.utils.ChatUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 添加问诊记录
 */
public class AddConsultHistoryActivity extends BaseActivity {
    /**
     * The caller supplies the other user's id under EXTRA_OTHER_IM_ID and reads the selected ids
     * from the result under EXTRA_MSG_IDS_LIST.
     */
    public static final String EXTRA_OTHER_IM_ID = "otherImId";
    public static final String EXTRA_MSG_IDS_LIST = "msg_ids_list";
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_transfer_treatment)
    SuperTextView tvTransferTreatment;
    /**
     * Set from the intent in readIntentExtras(). It is sent as-is in every page request, even when
     * it is null.
     */
    String otherImId;
    //沟通历史
    BaseContainerAdapter<BaseMsgBean> adapter;
    /**
     * Tracks the select-all button's state. It flips on each press and individual item clicks do
     * not reset it.
     */
    boolean selectAll;
    ChatViewModel viewModel;
    /**
     * The doctor's own id, read once when the activity object is constructed and sent as imId with
     * every page request.
     */
    String imId = UserUtils.getDocId();
    /**
     * Page number of the last request. It starts at 1 and is incremented before each load-more
     * request, so the first pull asks for page 2.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_consult_history;
    }

    @Override
    protected void initData() {
        // The request is sent before the observer is attached. This works because the reply
        // arrives asynchronously, and LiveData would still hand an earlier value to a newly
        // attached observer.
        viewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        //获取聊天记录
        JsonObject json = new JsonObject();
        json.addProperty("imId", imId);
        json.addProperty("otherImId", otherImId);
        json.addProperty("pageNum", pageNum);
        json.addProperty("pageSize", 100);
        viewModel.loadMessages(json);

        viewModel.getMsgLiveData().observe(this, new BaseViewModelObserver<MsgBean>() {
            @Override
            public void onChanged(MsgBean msgList) {
                // Both loading states are finished on every delivery, including the null posted on
                // a failed load, so a failure still stops the footer animation.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (msgList != null && msgList.getData() != null) {
                    String loadMsgResponseStr = "" + msgList.toString();
                    if (200 == msgList.getCode()) {
                        // Page 1 replaces the list instead of appending to it.
                        if (1 == msgList.getData().getPageNum()) {
                            adapter.getDataList().clear();
                        }

                        // A page shorter than 100 items means there are no more pages. For
                        // example, 37 items disables load-more, while exactly 100 keeps it on, and
                        // the next pull asks for the following page.
                        if (msgList.getData().getList() == null || msgList.getData().getList().size() < 100) {
                            refreshLayout.setEnableLoadMore(false);
                        }

                        if (msgList.getData() != null) {
                            if (msgList.getData().getList() != null) {
                                // Raw messages pass through BaseMsgBean.convertTransferItemMsg
                                // before they reach the adapter, so the adapter holds converted
                                // items rather than the server's list.
                                adapter.getDataList().addAll(BaseMsgBean.convertTransferItemMsg(msgList.getData().getList()));
                            }

                            if (1 == msgList.getData().getPageNum()) {
                                try {
                                    if (recyclerView != null) {
                                        recyclerView.smoothScrollToPosition(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // A non-200 code leaves the list as it is and only shows the server's
                        // message, if there is one.
                        if (!TextUtils.isEmpty(msgList.getMessage())) {
                            ToastUtils.showToast(msgList.getMessage());
                        }
                    }
                    // Runs for every non-null response, including non-200 ones.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initView() {
        ViewUtils.setButtonStyleGray(tvTransferTreatment, false);
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (getIntent() != null) {
            otherImId = intent.getStringExtra(EXTRA_OTHER_IM_ID);
        }
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout and the setScaleY(-1) flips here and on the refresh layout together
        // decide which edge holds position 0 and where the load-more pull appears, so change them
        // together.
        linearLayoutManager.setReverseLayout(true);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setScaleY(-1);
        adapter = new BaseContainerAdapter<>();
        //初始化聊天类型
        adapter.addAdapters(ChatUtils.createChatAdapters(true, true, null));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<BaseMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                ArrayList<String> msgIds = new ArrayList<>();
                for (BaseMsgBean baseMsgBean : adapter.getDataList()) {
                    if (baseMsgBean.isSelect) {
                        msgIds.add(baseMsgBean.msgId);
                    }
                }
                ViewUtils.setButtonStyleGray(tvTransferTreatment, !msgIds.isEmpty());
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);

        // Flipped together with the list, so the edge the user pulls at on screen is the opposite
        // edge of the content.
        refreshLayout.getLayout().setScaleY(-1);

        refreshLayout.setScrollBoundaryDecider(new SimpleBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                // The flip swaps the two edges, so load-more is allowed exactly when the refresh
                // boundary test would allow a refresh.
                return super.canRefresh(content);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                if (viewModel != null) {
                    pageNum++;
                    JsonObject json = new JsonObject();
                    json.addProperty("imId", imId);
                    json.addProperty("otherImId", otherImId);
                    json.addProperty("pageNum", pageNum);
                    json.addProperty("pageSize", 100);
                    viewModel.loadMessages(json);
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_select_all, R.id.tv_transfer_treatment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_select_all:
                selectAll = !selectAll;
                if (selectAll) {
                    tvSelectAll.setText("取消全选");
                    // Only positions whose item adapter reports isSelectable are marked, so
                    // select-all can leave some items unselected. Deselecting, by contrast, clears
                    // every item.
                    for (int i = 0; i < adapter.getDataList().size(); i++) {
                        if (((ChatCommonAdapter) adapter.getItemAdapterEntry(i).adapter).isSelectable()) {
                            adapter.getDataList().get(i).isSelect = true;
                        }
                    }
                    ViewUtils.setButtonStyleGray(tvTransferTreatment, true);
                } else {
                    tvSelectAll.setText("全选");
                    for (BaseMsgBean msgBean : adapter.getDataList()) {
                        msgBean.isSelect = false;
                    }
                    ViewUtils.setButtonStyleGray(tvTransferTreatment, false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_transfer_treatment:

                ArrayList<String> msgIds = new ArrayList<>();
                for (BaseMsgBean baseMsgBean : adapter.getDataList()) {
                    if (baseMsgBean.isSelect) {
                        msgIds.add(baseMsgBean.msgId);
                    }
                }

                // With nothing selected, a toast appears and the activity stays open. Otherwise
                // the ids go back in list order and the activity finishes.
                if (msgIds.isEmpty()) {
                    ToastUtils.showToast("请选择聊天记录");
                } else {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra(EXTRA_MSG_IDS_LIST, msgIds);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                //转诊
                break;
        }
    }
}
