/*
 * Finds each of ChatActivity's views under a root view and assigns it to the activity's field.
 * Clickable views get a debouncing listener that forwards to the single onViewCLick, and the
 * binding keeps each clickable view in its own field. unbind later nulls the activity's fields and
 * detaches those listeners. Every lookup is required, so the layout must already be in place when
 * the constructor runs. unbind may be called once; a second call throws.
 */
package com.evvalia.doctor.pages.msg.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

/**
 * ButterKnife's binding of ChatActivity: its @BindView fields, and the clicks of its @OnClick
 * views going to onViewCLick.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ChatActivity target;
  /**
   * Each view* field keeps a view whose click listener was set here, so unbind can remove it.
   * iv_chat_back, tv_chat_face and tv_chat_surgery have no activity field and are held only here.
   */
  private View viewivChatBack;
  private View viewllCloseReception;
  private View viewllReception;
  private View viewtvChatFace;
  private View viewtvChatSurgery;
  private View viewllProject;
  private View viewivMoreFunctions;
  private View viewtvCommonWords;
  private View viewivVoice;
  private View viewivEidtWords;
  private View viewtvSend;
  private View viewtvChatTitle;
  private View viewllSwitchStatus;
  private View viewtvAddWord;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Takes the window's decor view as the root, so any view in the activity's content is found;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
    target.commonWordsRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_words_recyclerView, "field 'commonWordsRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_eidt_words, "field 'ivEidtWords' and method 'onViewCLick'");
    target.ivEidtWords = Utils.castView(view, R.id.iv_eidt_words, "field 'ivEidtWords'", android.widget.ImageView.class);
    viewivEidtWords = view;
    // All of these listeners call the same onViewCLick with the clicked view, so that method must
    // branch on the view. The debouncing drops a click that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    target.functionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.functions_recyclerView, "field 'functionsRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    // Same pattern as iv_eidt_words: field, kept view and forwarded click.
    view = Utils.findRequiredView(source, R.id.iv_more_functions, "field 'ivMoreFunctions' and method 'onViewCLick'");
    target.ivMoreFunctions = Utils.castView(view, R.id.iv_more_functions, "field 'ivMoreFunctions'", android.widget.ImageView.class);
    viewivMoreFunctions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    // llCommonWords is only a field; its clicks are not bound here.
    target.llCommonWords = Utils.findRequiredViewAsType(source, R.id.ll_common_words, "field 'llCommonWords'", android.widget.LinearLayout.class);
    // The reception toggle views (ll_reception, ll_close_reception) get clicks, while
    // ll_open_reception is bound as a field only.
    view = Utils.findRequiredView(source, R.id.ll_reception, "field 'llReception' and method 'onViewCLick'");
    target.llReception = Utils.castView(view, R.id.ll_reception, "field 'llReception'", android.widget.LinearLayout.class);
    viewllReception = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onViewCLick'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", android.widget.LinearLayout.class);
    viewllProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    // footer and mainBottom are plain fields with no click binding.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", com.scwang.smart.refresh.footer.ClassicsFooter.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", android.widget.LinearLayout.class);
    // The clickable container is ll_switch_status; its label tv_switch_status is bound separately,
    // without a listener.
    view = Utils.findRequiredView(source, R.id.ll_switch_status, "field 'llSwitchStatus' and method 'onViewCLick'");
    target.llSwitchStatus = Utils.castView(view, R.id.ll_switch_status, "field 'llSwitchStatus'", android.widget.LinearLayout.class);
    viewllSwitchStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    target.tvSwitchStatus = Utils.findRequiredViewAsType(source, R.id.tv_switch_status, "field 'tvSwitchStatus'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_words, "field 'tvCommonWords' and method 'onViewCLick'");
    target.tvCommonWords = Utils.castView(view, R.id.tv_common_words, "field 'tvCommonWords'", android.widget.TextView.class);
    viewtvCommonWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_word, "field 'tvAddWord' and method 'onViewCLick'");
    target.tvAddWord = Utils.castView(view, R.id.tv_add_word, "field 'tvAddWord'", android.widget.TextView.class);
    viewtvAddWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewCLick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", android.widget.TextView.class);
    viewtvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    target.rlAddEditWords = Utils.findRequiredViewAsType(source, R.id.rl_add_edit_words, "field 'rlAddEditWords'", android.widget.RelativeLayout.class);
    // The field name and the id differ here (tvOrder is tv_chat_order, tvTitle is tv_chat_title),
    // so search by id when changing the layout.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_chat_order, "field 'tvOrder'", android.widget.TextView.class);
    target.llOpenReception = Utils.findRequiredViewAsType(source, R.id.ll_open_reception, "field 'llOpenReception'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_close_reception, "field 'llCloseReception' and method 'onViewCLick'");
    target.llCloseReception = Utils.castView(view, R.id.ll_close_reception, "field 'llCloseReception'", android.widget.LinearLayout.class);
    viewllCloseReception = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    target.tvCloseReception = Utils.findRequiredViewAsType(source, R.id.tv_close_reception, "field 'tvCloseReception'", android.widget.TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", android.widget.EditText.class);
    // The record view must be the custom RecordView class, or the cast check throws.
    target.rvVoiceRecord = Utils.findRequiredViewAsType(source, R.id.rv_voice_record, "field 'rvVoiceRecord'", com.evvalia.doctor.widgets.RecordView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewCLick'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", android.widget.ImageView.class);
    viewivVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    // The title is clickable as well as a field, so it gets a listener like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_chat_title, "field 'tvTitle' and method 'onViewCLick'");
    target.tvTitle = Utils.castView(view, R.id.tv_chat_title, "field 'tvTitle'", android.widget.TextView.class);
    viewtvChatTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    // No activity field takes this view; its message names only the method, and the view is kept
    // solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_chat_back, "method 'onViewCLick'");
    viewivChatBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    // Like iv_chat_back, a click-only view with no field.
    view = Utils.findRequiredView(source, R.id.tv_chat_face, "method 'onViewCLick'");
    viewtvChatFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
    // The last click-only view; after this every required view has been looked up.
    view = Utils.findRequiredView(source, R.id.tv_chat_surgery, "method 'onViewCLick'");
    viewtvChatSurgery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than run on an
    // already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so activity code touching these views after
    // unbind gets null.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.commonWordsRecyclerView = null;
    target.ivEidtWords = null;
    target.functionsRecyclerView = null;
    target.ivMoreFunctions = null;
    target.llCommonWords = null;
    target.llReception = null;
    target.llProject = null;
    target.footer = null;
    target.mainBottom = null;
    target.llSwitchStatus = null;
    target.tvSwitchStatus = null;
    target.tvCommonWords = null;
    target.tvAddWord = null;
    target.tvSend = null;
    target.rlAddEditWords = null;
    target.tvOrder = null;
    target.llOpenReception = null;
    target.llCloseReception = null;
    target.tvCloseReception = null;
    target.etContent = null;
    target.rvVoiceRecord = null;
    target.ivVoice = null;
    target.tvTitle = null;

    // Each listener captured the activity, so it is removed before the view reference is dropped;
    // within each pair the listener must be cleared first, while the field still points at the
    // view.
    viewivChatBack.setOnClickListener(null);
    viewivChatBack = null;
    viewllCloseReception.setOnClickListener(null);
    viewllCloseReception = null;
    viewllReception.setOnClickListener(null);
    viewllReception = null;
    viewtvChatFace.setOnClickListener(null);
    viewtvChatFace = null;
    viewtvChatSurgery.setOnClickListener(null);
    viewtvChatSurgery = null;
    viewllProject.setOnClickListener(null);
    viewllProject = null;
    viewivMoreFunctions.setOnClickListener(null);
    viewivMoreFunctions = null;
    viewtvCommonWords.setOnClickListener(null);
    viewtvCommonWords = null;
    viewivVoice.setOnClickListener(null);
    viewivVoice = null;
    viewivEidtWords.setOnClickListener(null);
    viewivEidtWords = null;
    viewtvSend.setOnClickListener(null);
    viewtvSend = null;
    viewtvChatTitle.setOnClickListener(null);
    viewtvChatTitle = null;
    viewllSwitchStatus.setOnClickListener(null);
    viewllSwitchStatus = null;
    viewtvAddWord.setOnClickListener(null);
    viewtvAddWord = null;
  }
}
