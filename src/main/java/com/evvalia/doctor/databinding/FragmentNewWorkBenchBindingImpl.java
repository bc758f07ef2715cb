/*
 * Binds the new workbench fragment layout to three inputs: the fragment, a workbench count bean
 * and a doctor info bean. It also binds the included calendar layout. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind. executeBindings then clears the bits
 * under the lock and pushes only the groups whose bit, or the full-refresh bit 0x10, is set into
 * the views. Click handling uses cached wrapper objects that forward to fragment methods. The
 * calendar binding is invalidated, given the lifecycle owner and bound in the same pass as this
 * one.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.workbench.WorkbenchNumInfoBean;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment;

public class FragmentNewWorkBenchBindingImpl extends FragmentNewWorkBenchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    /**
     * sparse int array
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 21 is the size of the array that mapBindings fills: slots 0 to 17 are tagged views, slot
        // 18 is the calendar include, and slots 19 and 20 are views found by id.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(21);
        // The calendar layout is included inside the view at slot 1 (containerLayout), and its
        // binding lands in slot 18.
        INCLUDED_LAYOUTS.setIncludes(1,
                new String[]{"fragment_new_work_bench_calendar"},
                new int[]{18},
                new int[]{R.layout.fragment_new_work_bench_calendar});
        VIEW_IDS = new SparseIntArray();
        // These views have no binding expressions, so they are looked up by id; the constructor
        // hands slots 19 and 20 to the superclass.
        VIEW_IDS.put(R.id.rv_common_list, 19);
        VIEW_IDS.put(R.id.mv_msg_tip, 20);
    }

    /**
     * 需要重新绑定的标记位
     */
    private long dirtyFlags;

    /**
     * 我发布的文章数量控件
     */
    @NonNull
    private final LinearLayout articleLayout;

    /**
     * 我发布的文章数量点击事件
     */
    private FragmentNewWorkBenchBindingImpl.OnClickListenerImpl1 articleClickListener;

    /**
     * This wrapper is created once and reused on every rebind; it is set on fansLayout and
     * forwards to onNavigationOneClick.
     */
    private FragmentNewWorkBenchBindingImpl.OnClickListenerImpl2 calendarClickListener;

    /**
     * 头像
     */
    @NonNull
    private final ImageView avatarImage;

    /**
     * Clicks here reach onCallCenterClick through the OnClickListenerImpl5 wrapper.
     */
    @NonNull
    private final FrameLayout bannerLayout;

    /**
     * This OnClickListenerImpl3 wrapper is set on signLayout and forwards to
     * onOperationAnalysisClick.
     */
    private OnClickListenerImpl3 bannerClickListener1;

    /**
     * This OnClickListenerImpl4 wrapper is set on moreLayout and forwards to
     * onNavigationInviteClick.
     */
    private FragmentNewWorkBenchBindingImpl.OnClickListenerImpl4 bannerClickListener2;

    /**
     * Clicks here go through the OnClickListenerImpl7 wrapper to onIncreaseTrafficClick.
     */
    @NonNull
    private final LinearLayout caseLayout;

    /**
     * This OnClickListenerImpl5 wrapper is attached to bannerLayout, not to caseLayout.
     */
    private FragmentNewWorkBenchBindingImpl.OnClickListenerImpl5 caseClickListener;

    /**
     * 控件
     */
    @NonNull
    private final NumberTextView caseNumText;

    /**
     * 控件
     */
    @NonNull
    private final SuperTextView actionButton;

    /**
     * This OnClickListenerImpl6 wrapper is set on actionButton and forwards to onServiceClick.
     */
    private FragmentNewWorkBenchBindingImpl.OnClickListenerImpl6 actionClickListener;

    /**
     * 等级
     */
    @NonNull
    private final TextView gradeText;

    /**
     * This OnClickListenerImpl7 wrapper is the listener applied to caseLayout.
     */
    private OnClickListenerImpl7 fansClickListener;

    /**
     * Slot 1 is the parent of the calendar include and has no expression of its own here.
     */
    @NonNull
    private final LinearLayout containerLayout;

    /**
     * 姓名
     */
    @NonNull
    private final TextView nameText;

    /**
     * Clicks here go to onNavigationInviteClick.
     */
    @NonNull
    private final LinearLayout moreLayout;

    /**
     * 内容
     */
    @NonNull
    private final NumberTextView articleNumText;

    /**
     * 内容
     */
    @NonNull
    private final NumberTextView orderFansText;

    /**
     * Clicks here go to onOperationAnalysisClick.
     */
    @NonNull
    private final LinearLayout signLayout;

    /**
     * 医院
     */
    @NonNull
    private final TextView hospitalText;

    /**
     * 控件
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * 总粉丝点击事件
     */
    private FragmentNewWorkBenchBindingImpl.OnClickListenerImpl totalFansClickListener;

    /**
     * 控件
     */
    @NonNull
    private final NumberTextView totalFansText;

    /**
     * Clicks here reach onMyArticleClick through the OnClickListenerImpl wrapper.
     */
    @NonNull
    private final LinearLayout totalFansLayout;

    /**
     * 控件
     */
    @NonNull
    private final LinearLayout fansLayout;

    /**
     * mapBindings walks the view tree under root and fills a 21-slot array, using the include and
     * id tables above to place each view.
     */
    public FragmentNewWorkBenchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private FragmentNewWorkBenchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the calendar include is observed as local field 0; the
        // include, MsgView and RecyclerView slots go to the superclass.
        super(bindingComponent, root, 1, (FragmentNewWorkBenchCalendarBinding) bindings[18], (MsgView) bindings[20], (RecyclerView) bindings[19]);
        // The -1 is overwritten at once by invalidateAll, which leaves only 0x10 set, so the first
        // pass refreshes every group.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Each tagged view has its tag cleared once it is captured; the remaining views follow the
        // same slot-then-clear pattern.
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.totalFansText = (NumberTextView) bindings[10];
        this.totalFansText.setTag(null);
        this.totalFansLayout = (LinearLayout) bindings[11];
        this.totalFansLayout.setTag(null);
        this.articleNumText = (NumberTextView) bindings[12];
        this.articleNumText.setTag(null);
        this.articleLayout = (LinearLayout) bindings[13];
        this.articleLayout.setTag(null);
        this.caseNumText = (NumberTextView) bindings[14];
        this.caseNumText.setTag(null);
        this.caseLayout = (LinearLayout) bindings[15];
        this.caseLayout.setTag(null);
        this.signLayout = (LinearLayout) bindings[16];
        this.signLayout.setTag(null);
        this.bannerLayout = (FrameLayout) bindings[17];
        this.bannerLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.gradeText = (TextView) bindings[4];
        this.gradeText.setTag(null);
        this.hospitalText = (TextView) bindings[5];
        this.hospitalText.setTag(null);
        this.actionButton = (SuperTextView) bindings[6];
        this.actionButton.setTag(null);
        this.moreLayout = (LinearLayout) bindings[7];
        this.moreLayout.setTag(null);
        this.orderFansText = (NumberTextView) bindings[8];
        this.orderFansText.setTag(null);
        this.fansLayout = (LinearLayout) bindings[9];
        this.fansLayout.setTag(null);
        // Links this binding to the root view so that later lookups from that view find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setFragment(@Nullable NewWorkBenchFragment fragment) {
        // Bit 2 selects the listener group. Id 8 is the same id that setVariable maps to the
        // fragment.
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock before the variables are read. A setter
            // called after this point sets its bit again and requests another pass, so its change
            // is not lost.
            flags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        NewWorkBenchFragment fragment = this.fragment;
        WorkbenchNumInfoBean.DataBean workbenchNumInfo = this.workbenchNumInfo;
        DoctorInfoBean.DataBean doctorInfo = this.doctorInfo;

        // 0x12 means fragment bit 2 or full refresh, 0x14 means counts bit 4 or full refresh, and
        // 0x18 means doctor bit 8 or full refresh. Example: after only setWorkbenchNumInfo, flags
        // is 0x4, so only the four count texts are rewritten. Bit 1 appears in no mask.
        final long dirtyFlags = 0x12L & flags;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl totalFansClickListener = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl1 articleClickListener1 = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl2 calendarClickListener1 = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl3 bannerClickListener1 = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl4 bannerClickListener2 = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl5 caseClickListener = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl6 actionClickListener = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl7 fansClickListener1 = null;

        String totalFansNum = null;
        String articleNum = null;
        String caseNum = null;
        String orderFansNum = null;

        final long dirtyFlags1 = 0x14L & flags;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl studyArticleContentClickListener = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl1 studyCourseBath = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl2 favoriteClickListener = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl3 studyPictureClickListener = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl4 orderListBath = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl5 invitationBath = null;
        FragmentNewWorkBenchBindingImpl.OnClickListenerImpl6 serviceClickListener = null;

        String gradeDepartment = null;
        String careerIdentity = null;
        String categoryHeader = null;
        String hospitalCareerIcon = null;

        final long dirtyFlags2 = 0x18L & flags;

        // Each wrapper is created once, kept in its field and re-pointed at the current fragment;
        // its setFragment returns the wrapper itself. With a null fragment this block is skipped,
        // the locals stay null, and the views below receive null listeners, which removes their
        // clicks.
        if ((dirtyFlags != 0) && (fragment != null)) {
            //传递对应的事件
            totalFansClickListener = (this.totalFansClickListener == null) ? (this.totalFansClickListener = new FragmentNewWorkBenchBindingImpl.OnClickListenerImpl()) : this.totalFansClickListener;
            studyArticleContentClickListener = totalFansClickListener.setFragment(fragment);
            articleClickListener1 = (this.articleClickListener == null) ? (this.articleClickListener = new FragmentNewWorkBenchBindingImpl.OnClickListenerImpl1()) : this.articleClickListener;
            studyCourseBath = articleClickListener1.setFragment(fragment);
            calendarClickListener1 = (this.calendarClickListener == null) ? (this.calendarClickListener = new FragmentNewWorkBenchBindingImpl.OnClickListenerImpl2()) : this.calendarClickListener;
            favoriteClickListener = calendarClickListener1.setFragment(fragment);
            bannerClickListener1 = (this.bannerClickListener1 == null) ? (this.bannerClickListener1 = new FragmentNewWorkBenchBindingImpl.OnClickListenerImpl3()) : this.bannerClickListener1;
            studyPictureClickListener = bannerClickListener1.setFragment(fragment);
            bannerClickListener2 = (this.bannerClickListener2 == null) ? (this.bannerClickListener2 = new FragmentNewWorkBenchBindingImpl.OnClickListenerImpl4()) : this.bannerClickListener2;
            orderListBath = bannerClickListener2.setFragment(fragment);
            caseClickListener = (this.caseClickListener == null) ? (this.caseClickListener = new FragmentNewWorkBenchBindingImpl.OnClickListenerImpl5()) : this.caseClickListener;
            invitationBath = caseClickListener.setFragment(fragment);
            actionClickListener = (this.actionClickListener == null) ? (this.actionClickListener = new FragmentNewWorkBenchBindingImpl.OnClickListenerImpl6()) : this.actionClickListener;
            serviceClickListener = actionClickListener.setFragment(fragment);
            fansClickListener1 = (this.fansClickListener == null) ? (this.fansClickListener = new OnClickListenerImpl7()) : this.fansClickListener;
            // For OnClickListenerImpl7 the wrapper local itself is applied to the view, not the
            // return value of setFragment.
            fansClickListener1.setFragment(fragment);
        }

        // If the bit is set but the bean is null, the four strings stay null and the count texts
        // are cleared.
        if ((dirtyFlags1 != 0) && (workbenchNumInfo != null)) {
            //传递对应的参数
            totalFansNum = workbenchNumInfo.totalFansNum;
            articleNum = workbenchNumInfo.articleNum;
            caseNum = workbenchNumInfo.caseNum;
            orderFansNum = workbenchNumInfo.orderFansNum;
        }

        // Despite the local names, image feeds the avatar, grade feeds gradeText, name feeds
        // nameText and hospital feeds hospitalText. A null bean clears all four.
        if (dirtyFlags2 != 0) {
            if (doctorInfo != null) {
                //传递对应的参数
                gradeDepartment = doctorInfo.image;
                careerIdentity = doctorInfo.grade;
                categoryHeader = doctorInfo.name;
                hospitalCareerIcon = doctorInfo.hospital;
            }
        }

        if (dirtyFlags1 != 0) {
            TextViewBindingAdapter.setText(this.totalFansText, totalFansNum);
            TextViewBindingAdapter.setText(this.articleNumText, articleNum);
            TextViewBindingAdapter.setText(this.caseNumText, caseNum);
            TextViewBindingAdapter.setText(this.orderFansText, orderFansNum);
        }

        // Mapping from view to handler: totalFansLayout to onMyArticleClick, articleLayout to
        // onRelatedNotesClick, caseLayout to onIncreaseTrafficClick, signLayout to
        // onOperationAnalysisClick, bannerLayout to onCallCenterClick, actionButton to
        // onServiceClick, moreLayout to onNavigationInviteClick, fansLayout to
        // onNavigationOneClick.
        if (dirtyFlags != 0) {
            this.totalFansLayout.setOnClickListener(studyArticleContentClickListener);
            this.articleLayout.setOnClickListener(studyCourseBath);
            this.caseLayout.setOnClickListener(fansClickListener1);
            this.signLayout.setOnClickListener(studyPictureClickListener);
            this.bannerLayout.setOnClickListener(invitationBath);
            this.actionButton.setOnClickListener(serviceClickListener);
            this.moreLayout.setOnClickListener(orderListBath);
            this.fansLayout.setOnClickListener(favoriteClickListener);
        }

        if (dirtyFlags2 != 0) {
            // The avatar is loaded from the image value with a corner radius of 5.0f.
            BaseImageUtil.bindRoundImage(this.avatarImage, gradeDepartment, 5.0f);
            TextViewBindingAdapter.setText(this.nameText, categoryHeader);
            TextViewBindingAdapter.setText(this.gradeText, careerIdentity);
            TextViewBindingAdapter.setText(this.hospitalText, hospitalCareerIcon);
        }

        // The include is bound on every pass, whichever bits were set.
        executeBindingsOn(this.calendarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true while any bit of this binding is unconsumed, or while the calendar
        // include has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (this.calendarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * 相关属性重置
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, so any pending bits are replaced by
            // 0x10, which already selects all three groups in executeBindings.
            this.dirtyFlags = 0x10L;
        }
        // The calendar is invalidated too, so both layouts refresh in the same pass.
        this.calendarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the calendar include, counted by the super constructor; any other id
        // returns false and causes no rebind.
        if (localFieldId != 0)
            return false;

        FragmentNewWorkBenchCalendarBinding calendarBinding = (FragmentNewWorkBenchCalendarBinding) object;

        return onCalendarChanged(calendarBinding, fieldId);
    }

    /**
     * 设置生命周期
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the include uses the same lifecycle as this binding.
        this.calendarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 相关变量的设置
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Ids 8, 9 and 7 select the fragment, the counts and the doctor info; any other id returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setFragment((NewWorkBenchFragment) variable);
        } else if (9 == variableId) {
            setWorkbenchNumInfo((WorkbenchNumInfoBean.DataBean) variable);
        } else if (7 != variableId) {
            return false;
        } else {
            setDoctorInfo((DoctorInfoBean.DataBean) variable);
        }
        return true;
    }

    @Override
    public void setWorkbenchNumInfo(@Nullable WorkbenchNumInfoBean.DataBean workbenchNumInfo) {
        // Bit 4 selects the four count texts, and id 9 matches the id used in setVariable.
        this.workbenchNumInfo = workbenchNumInfo;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * 设置doctor信息
     */
    @Override
    public void setDoctorInfo(@Nullable DoctorInfoBean.DataBean doctorInfo) {
        // Bit 8 selects the avatar, name, grade and hospital views, and id 7 matches setVariable.
        this.doctorInfo = doctorInfo;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * 日历布局整体变化时标记需要重新绑定
     */
    private boolean onCalendarChanged(FragmentNewWorkBenchCalendarBinding calendarBinding, int fieldId) {
        // fieldId 0 reports that the include object changed as a whole; returning true asks the
        // framework for a rebind. Bit 1 is tested by no mask in executeBindings, so it only keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Holds a fragment and forwards clicks to onIncreaseTrafficClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {

        private NewWorkBenchFragment fragment;

        public OnClickListenerImpl7 setFragment(NewWorkBenchFragment fragment) {
            this.fragment = fragment;
            // For a null fragment this returns null, so the caller gets no wrapper to attach;
            // executeBindings only reaches this call with a non-null fragment.
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // The wrapper is attached only after setFragment received a non-null fragment, so the
            // field is set when a click arrives.
            fragment.onIncreaseTrafficClick(arg0);
        }
    }

    /**
     * Holds a fragment and forwards clicks to onServiceClick, with the same null-returning setter
     * pattern.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {

        private NewWorkBenchFragment fragment;

        public OnClickListenerImpl6 setFragment(NewWorkBenchFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onServiceClick(arg0);
        }
    }

    /**
     * Holds a fragment and forwards clicks to onCallCenterClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {

        private NewWorkBenchFragment fragment;

        public OnClickListenerImpl5 setFragment(NewWorkBenchFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onCallCenterClick(arg0);
        }
    }

    /**
     * Holds a fragment and forwards clicks to onNavigationInviteClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {

        private NewWorkBenchFragment fragment;

        public OnClickListenerImpl4 setFragment(NewWorkBenchFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onNavigationInviteClick(arg0);
        }
    }

    /**
     * Holds a fragment and forwards clicks to onOperationAnalysisClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {

        private NewWorkBenchFragment fragment;

        public OnClickListenerImpl3 setFragment(NewWorkBenchFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onOperationAnalysisClick(arg0);
        }
    }

    /**
     * Holds a fragment and forwards clicks to onNavigationOneClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {

        private NewWorkBenchFragment fragment;

        public OnClickListenerImpl2 setFragment(NewWorkBenchFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onNavigationOneClick(arg0);
        }
    }

    /**
     * Holds a fragment and forwards clicks to onRelatedNotesClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {

        private NewWorkBenchFragment fragment;

        public OnClickListenerImpl1 setFragment(NewWorkBenchFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onRelatedNotesClick(arg0);
        }
    }

    /**
     * Holds a fragment and forwards clicks to onMyArticleClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private NewWorkBenchFragment fragment;

        public OnClickListenerImpl setFragment(NewWorkBenchFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            fragment.onMyArticleClick(arg0);
        }
    }
}
