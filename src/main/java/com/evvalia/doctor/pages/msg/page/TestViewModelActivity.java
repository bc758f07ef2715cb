/*
 * Activity showing the chat layout that obtains a ChatViewModel scoped to itself and subscribes to
 * the model's chat action events when the base class asks for its view model.
 */
package com.evvalia.doctor.pages.msg.page;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseViewModelActivity;
import com.evvalia.doctor.pages.msg.presenter.event.ChatActionEvent;
import com.evvalia.doctor.pages.msg.presenter.viewmodel.ChatViewModel;

public class TestViewModelActivity extends BaseViewModelActivity {

    private ChatViewModel viewModel;

    @Override
    protected ViewModel createViewModel() {
        // ViewModelProviders.of(this) hands back the same ChatViewModel across configuration
        // changes of this activity; the observer, registered with this activity as owner, is
        // removed when the activity is destroyed.
        viewModel = ViewModelProviders.of(this).get(ChatViewModel.class);

        viewModel.getChatActionLiveData().observe(this, chatActionEvent -> handleChatAction(chatActionEvent));
        return viewModel;
    }


    private void handleChatAction(ChatActionEvent event) {
        event.getType();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
