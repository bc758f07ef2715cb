/*
 * Lists system messages in pages, marks a message read on the server when its unread row is
 * tapped, and on leaving the screen reports the whole list as read once. initView builds a
 * container adapter from three message-type adapters and attaches the listeners; initData then
 * loads page 1. Each response either shows the empty state or is passed to
 * PageUtils.applyContainerPageData, which places the page into the adapter and refresh layout. The
 * readReported flag is shared by finish, onBackPressed and onDestroy, so only the first of them
 * sends the report.
 */
package com.evvalia.doctor.pages.msg.page;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter.ImgSysMsgAdapter;
import com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter.TextSysMsgAdapter;
import com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter.UnSupportAdapter;
import com.evvalia.doctor.pages.msg.model.sysMsgType.BaseSysMsgBean;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * <p>@Description : 系统消息</p>
 */
public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.rv_system_message)
    RecyclerView rvSystemMessage;
    @BindView(R.id.mrl_refresh)
    MyRefreshLayout mrlRefresh;
    /**
     * Page most recently requested; loadPage sets it before the call, and the response handler
     * reads it to tell the first page from later ones.
     */
    private int currentPage;
    /**
     * Because several exit paths call reportReadStatus, this flag keeps the report to one request.
     * For example, a back press reports here, and the finish that may follow returns early.
     */
    private boolean readReported = false;
    private BaseContainerAdapter<BaseSysMsgBean> adapter;

    /**
     * 上报已读状态
     */
    private void reportReadStatus() {
        if (readReported) {
            return;
        }
        // The flag is set even when the list is empty, so a later exit still sends nothing.
        readReported = true;
        if (!ArrayUtils.isEmpty(adapter.getDataList())) {
            // Sends the read request without a single message id, unlike a row tap.
            markMessageRead(null);
        }
    }

    private void setupListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener<BaseSysMsgBean>() {
            @Override
            public void onItemClick(@NotNull View v, int position) {
                BaseSysMsgBean sysMsgBean = getItem();
                // Any isRead value other than "1", including null, counts as unread.
                if (!"1".equals(sysMsgBean.isRead)) {
                    markMessageRead(sysMsgBean.msgId);
                    // The item is updated locally and its row redrawn, so tapping it again sends
                    // no second request.
                    sysMsgBean.isRead = "1";
                    adapter.notifyItemChanged(position);
                }
            }
        });

        // Load-more asks for the page after the last one requested.
        mrlRefresh.setOnLoadMoreListener(refreshLayout -> loadPage(currentPage + 1));
    }

    @Override
    public void finish() {
        reportReadStatus();
        super.finish();
    }

    @Override
    protected void initData() {
        loadPage(1);
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initView() {
        // Load-more starts disabled, so no next-page request happens before the first page is
        // handled.
        mrlRefresh.setEnableLoadMore(false);
        rvSystemMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseContainerAdapter<>();
        adapter.addAdapters(Arrays.asList(new TextSysMsgAdapter(),
                new ImgSysMsgAdapter(),
                new UnSupportAdapter()));
        rvSystemMessage.setAdapter(adapter);
        setupListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_system_message;
    }

    @Override
    public void onBackPressed() {
        reportReadStatus();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        reportReadStatus();
        super.onDestroy();
    }

    private void loadPage(int page) {
        // Set before the request so that the callback and load-more both see the page being
        // loaded.
        currentPage = page;
        JsonObjectUtils jsonObjectUtils = PageUtils.newPageParams(page)
                .put("userId", UserInfoUtils.getUserId())
                .put("userType", UserInfoUtils.getUserType());
        DoctorRequestUtil.getDoctorApi().getSystemMsgList(jsonObjectUtils)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<SystemMsgListBean>() {
                    @Override
                    protected void onSuccess(@NotNull SystemMsgListBean bean) {
                        // A missing body or an empty first page shows the empty state. Other pages
                        // go to PageUtils.applyContainerPageData.
                        boolean listIsNull = bean == null || bean.data == null || PageUtils.isEmptyFirstPage(currentPage, bean.data.list);
                        if (listIsNull) {
                            StateViewUtils.showEmpty(mrlRefresh, R.drawable.ic_no_message, "暂无系统消息~");
                        } else {
                            StateViewUtils.showContent(mrlRefresh);
                            // formatListData turns the raw list into BaseSysMsgBean items for the
                            // container adapter.
                            PageUtils.applyContainerPageData(mrlRefresh, adapter, currentPage, BaseSysMsgBean.formatListData(bean.data.list));
                        }
                    }

                    @Override
                    protected void showError(int errorCode, String errorMsg) {
                        super.showError(errorCode, errorMsg);
                        // A failed load shows the same empty state as a list with no messages.
                        StateViewUtils.showEmpty(mrlRefresh, R.drawable.ic_no_message, "暂无系统消息~");
                    }
                });
    }

    /**
     * Posts the user id and msgId to readSystemMsg; both the result and any error are ignored. The
     * call is not bound to the lifecycle, so a report sent from finish or onDestroy is not dropped
     * by the activity's own lifecycle binding.
     */
    private void markMessageRead(@Nullable String msgId) {
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("userId", UserInfoUtils.getUserId())
                .put("msgId", msgId);
        DoctorRequestUtil.getDoctorApi().readSystemMsg(jsonObjectUtils)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(result -> { }, throwable -> { });
    }
}
