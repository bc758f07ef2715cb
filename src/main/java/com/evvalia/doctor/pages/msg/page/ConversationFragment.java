/*
 * Hosts three conversation lists in a pager that cannot be swiped and is switched by three tab
 * layouts, and each tab label shows the count its child list reports. It also puts a button in the
 * action bar for the conversation whose IM id starts with "CS". initView wires the tab clicks,
 * builds the pages and the action-bar view, then subscribes to a ChatViewModel scoped to the
 * activity. Each conversation that ViewModel emits is checked, and a match is stored and used to
 * show or hide the unread dot. Clicking the action-bar view opens a chat only after such a
 * conversation has been stored.
 */
package com.evvalia.doctor.pages.msg.page;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.FragmentConversationBinding;
import com.evvalia.doctor.pages.msg.viewmodel.ChatViewModel;
import com.evvalia.doctor.utils.Navigation;

public class ConversationFragment extends BaseBindingFragment<FragmentConversationBinding> implements View.OnClickListener {

    /**
     * 0：全部
     * 1：未回复
     * 2：报道
     */
    private LinearLayout[] tabLayouts = new LinearLayout[3];
    private BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Marks only the tab at pos as selected and clears the rest; a pos outside 0..2 leaves every
     * tab unselected.
     */
    private void selectTab(int pos) {
        getBinding().viewPager.setCurrentItem(pos);
        for (int i = 0; i < tabLayouts.length; i++) {
            tabLayouts[i].setSelected(pos == i);
        }
    }

    private void addCenterMsgView() {
        // Inflated without a parent, so layout params are set by hand below before the view goes
        // to the action bar.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_conversation_center_msg, null);
        //点击进入中心消息会话
        view.setOnClickListener(v -> {
            // Stays null until updateCsConversation receives a matching conversation, so clicks
            // before that do nothing.
            if (csConversationBean != null) {
                Navigation.getInstance().getRouter().openChatWithUser(getActivity(), csConversationBean.getFriendImId());
            }
        });
        centerMsgPoint = view.findViewById(R.id.view_center_msg_point);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        view.setLayoutParams(lp);
        getBinding().actionBar.setRightView(view);
    }

    private void initPagers() {
        // Child lists are created with types 1, 2 and 3 for pages 0, 1 and 2; each listener
        // rewrites its tab label, e.g. a count of 5 on the second page shows 未回复(5).
        ConversationChildFragment fragmentAll = ConversationChildFragment.newInstance(1);
        fragmentAll.setOnCountChangeListener(count -> {
            getBinding().tvAllCount.setText("全部(" + count + ")");
        });
        ConversationChildFragment fragmentNoReply = ConversationChildFragment.newInstance(2);
        fragmentNoReply.setOnCountChangeListener(count -> {
            getBinding().tvNoReply.setText("未回复(" + count + ")");
        });
        ConversationChildFragment fragmentJoin = ConversationChildFragment.newInstance(3);
        fragmentJoin.setOnCountChangeListener(count -> {
            getBinding().tvJoin.setText("报道(" + count + ")");
        });
        // With swiping off, the page changes only through selectTab, which keeps the tab highlight
        // in step with the page.
        getBinding().viewPager.setScroll(false);
        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(),
                fragmentAll,
                fragmentNoReply,
                fragmentJoin);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with three pages keeps every page retained instead of recreated when
        // switching.
        getBinding().viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initView() {
        tabLayouts[0] = getBinding().layAll;
        tabLayouts[1] = getBinding().layNoReply;
        tabLayouts[2] = getBinding().layJoin;
        for (LinearLayout layout : tabLayouts) {
            layout.setOnClickListener(this);
        }
        // The tab array is filled above before this call because selectTab loops over it.
        selectTab(0);
        initPagers();
        addCenterMsgView();

        // Scoped to the activity, so this fragment gets the same ChatViewModel instance as
        // anything else using that activity as owner.
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);
        chatViewModel.conversationDataLiveData.observe(this, this::updateCsConversation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layAll:
                selectTab(0);
                break;
            case R.id.layNoReply:
                selectTab(1);
                break;
            case R.id.layJoin:
                selectTab(2);
                break;
            default:
                break;
        }
    }

    //聊天viewModel
    private ChatViewModel chatViewModel;
    //中心消息未读红点
    private View centerMsgPoint;
    //中心消息会话数据
    private ConversationBean.OutBean.DataBean csConversationBean;

    /**
     * Ignores null and any conversation whose IM id is empty or lacks the CS prefix. A match
     * replaces the stored one and shows the dot only when its unread count is above zero. This
     * relies on centerMsgPoint, which addCenterMsgView sets before the observer is registered.
     */
    private void updateCsConversation(ConversationBean.OutBean.DataBean userListBean) {
        if (userListBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(userListBean.getFriendImId()) && userListBean.getFriendImId().startsWith("CS")) {
            csConversationBean = userListBean;
            centerMsgPoint.setVisibility(csConversationBean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

}
