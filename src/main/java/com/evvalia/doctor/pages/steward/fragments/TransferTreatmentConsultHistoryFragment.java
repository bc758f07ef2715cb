/*
 * Shows the chat history attached to a referral, read from the activity-scoped
 * TransferTreatmentViewModel. initView builds a vertical list backed by a container adapter of
 * chat item adapters. initData observes the model's data and reacts to each emission. With no
 * history, it shrinks the whole fragment to almost nothing. Otherwise it expands the fragment,
 * sets the referral time, and appends the converted messages to the adapter.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.steward.viewmodel.TransferTreatmentViewModel;
import com.evvalia.doctor.utils.ChatUtils;

public class TransferTreatmentConsultHistoryFragment extends BaseFragment {

    @BindView(R.id.rv_consult_history)
    RecyclerView rvConsultHistory;

    @BindView(R.id.tv_transfer_time)
    TextView tvTransferTime;

    /**
     * Created in setupRecyclerView and filled by the observer in initData.
     */
    BaseContainerAdapter<BaseMsgBean> adapter;

    /**
     * A different model from the FillTransferTreatmentModel that the form steps use. It is taken
     * from the activity, so it shares data with the activity's other users of this model.
     */
    TransferTreatmentViewModel viewModel;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvConsultHistory.setLayoutManager(layoutManager);

        adapter = new BaseContainerAdapter<>();
        // Drawing of the messages is delegated to the chat adapters supplied by ChatUtils.
        adapter.addAdapters(ChatUtils.createChatAdapters(false, false, null));
        rvConsultHistory.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(getActivity()).get(TransferTreatmentViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.getTransferTreatmentData().observe(this, new Observer<TransferTreatmentBean.DataBean>() {
            @Override
            public void onChanged(TransferTreatmentBean.DataBean dataBean) {
                if (dataBean == null || ArrayUtils.isEmpty(dataBean.msgHistory)) {
                    // Setting the height to 1 pixel collapses the section without changing its
                    // visibility. requestLayout is needed for the changed params to take effect.
                    getContentView().getLayoutParams().height = 1;
                    getContentView().requestLayout();
                } else {
                    getContentView().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    getContentView().requestLayout();

                    tvTransferTime.setText(dataBean.referralTime);
                    // The converted messages are appended to the adapter's list, and the full
                    // refresh then redraws every row.
                    adapter.getDataList().addAll(BaseMsgBean.convertMsg(dataBean.msgHistory));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initView(View parentView) {
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_treatment_consult_history;
    }
}
