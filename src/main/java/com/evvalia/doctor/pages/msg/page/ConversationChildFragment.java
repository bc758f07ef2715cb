package com.evvalia.doctor.pages.msg.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.pages.msg.adapter.DeleteAdapter;
import com.evvalia.doctor.pages.msg.viewmodel.ChatViewModel;
import com.evvalia.doctor.utils.Navigation;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * One conversation list of the messages tab: type 1 all, 2 not replied, 3 reports. A row opens
 * the chat; its swipe actions pin / unpin or delete the conversation, after which the list is
 * loaded again, as it is when the IM pushes a conversation change (bus "2") or the tab comes
 * back.
 */
public class ConversationChildFragment extends BaseFragment {

    private static final String ARG_TYPE = "type";

    /**
     * Gets the number of conversations of this list after each load.
     */
    public interface OnCountChangeListener {
        void onCountChange(int count);
    }

    private int type;
    private ListView listView;
    private DeleteAdapter adapter;
    private ChatViewModel viewModel;
    private OnCountChangeListener onCountChangeListener;

    public static ConversationChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        return newInstance(ConversationChildFragment.class, args);
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation_child;
    }

    @Override
    protected void readArguments() {
        type = arguments == null ? 1 : arguments.getInt(ARG_TYPE, 1);
    }

    @Override
    protected void initView(View view) {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        listView = view.findViewById(R.id.lv_conversation);
        listView.setEmptyView(view.findViewById(R.id.tv_conversation_empty));
        adapter = new DeleteAdapter(viewModel);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            ConversationBean.OutBean.DataBean bean = adapter.getItem(position);
            String imId = bean.getFriendImId();
            Navigation.getInstance().getRouter().openChat(getActivity(), imId,
                    !TextUtils.isEmpty(imId) && imId.startsWith("CS"));
        });
    }

    @Override
    protected void observeViewModel() {
        viewModel.conversationLiveData.observe(getViewLifecycleOwner(), this::showConversations);
        // A pin or a delete answered by the server: the list changed.
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), message -> loadConversations());
        LiveEventBus.get("2", String.class).observe(getViewLifecycleOwner(), message -> loadConversations());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    private void loadConversations() {
        viewModel.loadConversations(type);
    }

    private void showConversations(ConversationBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        List<ConversationBean.OutBean.DataBean> list = bean.getData().getList();
        adapter.getDataList().clear();
        if (list != null) {
            adapter.getDataList().addAll(list);
            // The service centre's conversation goes to the tab's centre icon.
            ChatViewModel homeViewModel = new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
            for (ConversationBean.OutBean.DataBean item : list) {
                if (!TextUtils.isEmpty(item.getFriendImId()) && item.getFriendImId().startsWith("CS")) {
                    homeViewModel.conversationDataLiveData.setValue(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (onCountChangeListener != null) {
            onCountChangeListener.onCountChange(Math.max(bean.getData().getTotal(), adapter.getCount()));
        }
    }
}
