/*
 * Binds a strip of three calendar days and a click handler onto a fixed set of TextViews and
 * layouts. Each setter stores its variable, marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the pending bits under the lock and writes only the parts
 * those bits cover. Entries 0, 1 and 2 of the list each supply a date, a week, a diagnose count
 * and a surgery count. Those texts go straight onto views, and the emptiness of each value picks
 * VISIBLE or GONE for a paired view. A reusable listener wrapper forwards clicks to the fragment's
 * onCalendarClick.
 */
package com.evvalia.doctor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.doctor.workbench.WorkbenchCalendarBean;

/**
 * Concrete binding for the calendar layout; the three SuperTextViews taken from slots 4, 7 and 10
 * are owned by the parent type and receive the three week strings.
 */
public class FragmentNewWorkBenchCalendarBindingImpl extends FragmentNewWorkBenchCalendarBinding {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * locates every one of the 25 slots through a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created the first time a fragment is bound and reused afterwards, so a later fragment only
     * swaps the wrapped reference instead of building a new listener.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvToday;
    @NonNull
    private final android.widget.TextView tvDiagnoseFirst;
    @NonNull
    private final android.widget.TextView tvDiagnoseSecond;
    @NonNull
    private final android.widget.TextView tvDiagnoseThird;
    @NonNull
    private final android.widget.TextView tvDiagnoseFourth;
    @NonNull
    private final android.widget.TextView tvSurgeryFirst;
    @NonNull
    private final android.widget.TextView tvDiagnoseFifth;
    @NonNull
    private final android.widget.TextView tvSurgerySecond;
    @NonNull
    private final android.widget.TextView tvSurgeryThird;
    @NonNull
    private final android.widget.TextView tvDayFirst;
    @NonNull
    private final android.widget.LinearLayout llCalendarList;
    @NonNull
    private final android.widget.TextView tvSurgeryFourth;
    @NonNull
    private final android.widget.TextView tvSurgeryFifth;
    @NonNull
    private final android.widget.TextView tvSurgerySixth;
    @NonNull
    private final android.widget.TextView tvDayTwo;
    @NonNull
    private final android.widget.LinearLayout llDayList;
    @NonNull
    private final android.widget.TextView tvDayThree;
    @NonNull
    private final android.widget.TextView llDayFour;
    @NonNull
    private final android.widget.TextView tvDayFour;
    @NonNull
    private final android.widget.TextView tvDayFive;
    @NonNull
    private final android.widget.TextView tvDaySix;

    /**
     * mapBindings walks the inflated tree and fills a 25-slot array indexed by each view's binding
     * position; the private constructor then casts those slots into the fields.
     */
    public FragmentNewWorkBenchCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentNewWorkBenchCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, and the three
        // SuperTextViews from slots 4, 7 and 10 are handed to the parent constructor.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[10]
            );
        // Each bound view's tag is cleared after mapping, because that tag only carried the
        // binding position that mapBindings used to find the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDayFive = (android.widget.TextView) bindings[8];
        this.tvDayFive.setTag(null);
        this.tvDayFirst = (android.widget.TextView) bindings[19];
        this.tvDayFirst.setTag(null);
        this.tvDayFour = (android.widget.TextView) bindings[6];
        this.tvDayFour.setTag(null);
        this.tvDayThree = (android.widget.TextView) bindings[3];
        this.tvDayThree.setTag(null);
        this.tvDayTwo = (android.widget.TextView) bindings[23];
        this.tvDayTwo.setTag(null);
        this.tvDaySix = (android.widget.TextView) bindings[9];
        this.tvDaySix.setTag(null);
        this.tvDiagnoseFifth = (android.widget.TextView) bindings[16];
        this.tvDiagnoseFifth.setTag(null);
        this.tvDiagnoseFirst = (android.widget.TextView) bindings[11];
        this.tvDiagnoseFirst.setTag(null);
        this.tvDiagnoseFourth = (android.widget.TextView) bindings[14];
        this.tvDiagnoseFourth.setTag(null);
        this.tvDiagnoseSecond = (android.widget.TextView) bindings[12];
        this.tvDiagnoseSecond.setTag(null);
        this.tvDiagnoseThird = (android.widget.TextView) bindings[13];
        this.tvDiagnoseThird.setTag(null);
        this.tvSurgeryFifth = (android.widget.TextView) bindings[21];
        this.tvSurgeryFifth.setTag(null);
        this.tvSurgeryFirst = (android.widget.TextView) bindings[15];
        this.tvSurgeryFirst.setTag(null);
        this.tvSurgeryFourth = (android.widget.TextView) bindings[20];
        this.tvSurgeryFourth.setTag(null);
        this.tvSurgerySecond = (android.widget.TextView) bindings[17];
        this.tvSurgerySecond.setTag(null);
        this.tvSurgerySixth = (android.widget.TextView) bindings[22];
        this.tvSurgerySixth.setTag(null);
        this.tvSurgeryThird = (android.widget.TextView) bindings[18];
        this.tvSurgeryThird.setTag(null);
        this.tvToday = (android.widget.TextView) bindings[1];
        this.tvToday.setTag(null);
        this.llCalendarList = (android.widget.LinearLayout) bindings[2];
        this.llCalendarList.setTag(null);
        this.llDayList = (android.widget.LinearLayout) bindings[24];
        this.llDayList.setTag(null);
        this.llDayFour = (android.widget.TextView) bindings[5];
        this.llDayFour.setTag(null);
        this.prevButton.setTag(null);
        this.titleButton.setTag(null);
        this.nextButton.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x4, a bit that no setter uses. Every test in
     * executeBindings checks either 0x5 or 0x6, and both masks include 0x4, so this forces both
     * the listener part and the list part to rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still pending, that is, between a setter or
     * invalidateAll and the next executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry keyed by variable id: 8 goes to setFragment and 4 goes to setDataList. Any
     * other id returns false, which tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment) variable);
        }
        else if (4 == variableId) {
            setDataList((java.util.List<com.evvalia.api.bean.doctor.workbench.WorkbenchCalendarBean.DataBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x5 tests in executeBindings read, so a new fragment rewires
     * the click listener without touching the day views; notifyPropertyChanged(8) tells observers
     * that the fragment property changed.
     */
    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which the 0x6 tests read, so a new list recomputes every text and visibility
     * but leaves the listener alone. The list is kept by reference, and changing its contents
     * later marks nothing dirty, so setDataList must be called again to refresh the views.
     */
    @Override
    public void setDataList(@Nullable java.util.List<com.evvalia.api.bean.doctor.workbench.WorkbenchCalendarBean.DataBean> DataList) {
        this.dataList = DataList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs during the rebind pass. It snapshots and clears the dirty bits under the lock and reads
     * both variables once into locals. It then derives values in stages (listener, day fields with
     * their null flags, emptiness tests, visibilities) and only then writes to the views. A setter
     * that runs during this pass sets fresh bits for the next pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment Fragment = fragment;
        java.util.List<WorkbenchCalendarBean.DataBean> dataList = this.dataList;

        OnClickListenerImpl fragmentOnCalendarClick = null;
        boolean dataListIsNull = false;
        boolean firstDayIsNull = false;
        boolean secondDayIsNull = false;
        boolean thirdDayIsNull = false;
        java.lang.String firstWeek = null;
        java.lang.String firstSurgeryNum = null;
        java.lang.String firstDayDate = null;
        java.lang.String firstDiagnoseNum = null;
        java.lang.String secondWeek = null;
        java.lang.String secondSurgeryNum = null;
        java.lang.String secondDayDate = null;
        java.lang.String secondDiagnoseNum = null;
        java.lang.String thirdWeek = null;
        java.lang.String thirdSurgeryNum = null;
        java.lang.String thirdDayDate = null;
        java.lang.String thirdDiagnoseNum = null;

        // Runs only when the fragment bit or the invalidate bit is set and a fragment exists; with
        // a null fragment the listener stays null, and tvToday's click listener is cleared further
        // down.
        if ((dirtyFlags & 0x5L) != 0 && Fragment != null) {
            // read fragment::onCalendarClick
            fragmentOnCalendarClick = ((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(Fragment);
        }

        // getFromList returns null for a null list or for an index past the end. For example, a
        // list of two entries leaves thirdDay null, and every value from that day then stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                WorkbenchCalendarBean.DataBean firstDay = null;
                WorkbenchCalendarBean.DataBean secondDay = null;
                WorkbenchCalendarBean.DataBean thirdDay = null;

                if (dataList != null) {
                    // read dataList.get(1)
                    secondDay = ViewDataBinding.getFromList(dataList, 1);
                    // read dataList.get(0)
                    firstDay = ViewDataBinding.getFromList(dataList, 0);
                    // read dataList.get(2)
                    thirdDay = ViewDataBinding.getFromList(dataList, 2);
                }

                // read dataList == null
                dataListIsNull = dataList == null;

                // The extra high bits ORed into the local dirtyFlags only gate which tests run
                // later in this method; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataListIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if (secondDay != null) {
                    secondWeek = secondDay.week;
                    secondSurgeryNum = secondDay.surgeryNum;
                    secondDayDate = secondDay.dayDate;
                    secondDiagnoseNum = secondDay.diagnoseNum;
                }

                secondDayIsNull = secondDay == null;
                firstDayIsNull = firstDay == null;
                thirdDayIsNull = thirdDay == null;

                // For a missing day, the gate bits of its string tests stay unset. For example, a
                // null firstDay sets 0x40, 0x4000 and 0x400000000 instead of 0x20, 0x2000 and
                // 0x200000000, so its isEmpty checks are skipped and the null case is forced to
                // empty further down.
                if((dirtyFlags & 0x6L) != 0) {
                    if(secondDayIsNull) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(firstDayIsNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(thirdDayIsNull) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                if (firstDay != null) {
                    firstDayDate = firstDay.dayDate;
                    firstWeek = firstDay.week;
                    firstSurgeryNum = firstDay.surgeryNum;
                    firstDiagnoseNum = firstDay.diagnoseNum;
                }

                if (thirdDay != null) {
                    thirdDayDate = thirdDay.dayDate;
                    thirdSurgeryNum = thirdDay.surgeryNum;
                    thirdWeek = thirdDay.week;
                    thirdDiagnoseNum = thirdDay.diagnoseNum;
                }
        }

        // Each isEmpty check runs only when its gate bit was set above, which means only when the
        // owning entry exists; TextUtils.isEmpty treats null and zero-length alike, so a present
        // entry with a null field also counts as empty.
        boolean firstSurgeryNumEmpty = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            firstSurgeryNumEmpty = TextUtils.isEmpty(firstSurgeryNum);
        }
        boolean thirdDayDateEmpty = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            thirdDayDateEmpty = TextUtils.isEmpty(thirdDayDate);
        }
        boolean firstDayDateEmpty = false;
        if ((dirtyFlags & 0x20L) != 0) {
            firstDayDateEmpty = TextUtils.isEmpty(firstDayDate);
        }
        boolean thirdSurgeryNumEmpty = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            thirdSurgeryNumEmpty = TextUtils.isEmpty(thirdSurgeryNum);
        }
        boolean firstDiagnoseNumEmpty = false;
        if ((dirtyFlags & 0x200000000L) != 0) {
            firstDiagnoseNumEmpty = TextUtils.isEmpty(firstDiagnoseNum);
        }
        boolean secondDiagnoseNumEmpty = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            secondDiagnoseNumEmpty = TextUtils.isEmpty(secondDiagnoseNum);
        }
        boolean dataListEmpty = false;
        // isEmpty is only called on a non-null list; a null list is marked empty in the block
        // below.
        if ((dirtyFlags & 0x80000L) != 0 && dataList != null) {
            dataListEmpty = dataList.isEmpty();
        }
        boolean secondSurgeryNumEmpty = false;
        if ((dirtyFlags & 0x20000000000L) != 0) {
            secondSurgeryNumEmpty = TextUtils.isEmpty(secondSurgeryNum);
        }
        boolean secondDayDateEmpty = false;
        if ((dirtyFlags & 0x800000000L) != 0) {
            secondDayDateEmpty = TextUtils.isEmpty(secondDayDate);
        }
        boolean thirdDiagnoseNumEmpty = false;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            thirdDiagnoseNumEmpty = TextUtils.isEmpty(thirdDiagnoseNum);
        }

        // A default of 0 equals View.VISIBLE, but these defaults are only left in place when the
        // 0x6 block is skipped, and then no visibility is written at all.
        int firstSurgeryNumVisibility = 0;
        int thirdDayDateVisibility = 0;
        int firstDiagnoseNumVisibility = 0;
        int thirdDiagnoseNumVisibility = 0;
        int secondDayDateVisibility = 0;
        int dataListEmptyVisibility = 0;
        int firstDayDateVisibility = 0;
        int secondDiagnoseNumVisibility = 0;
        int thirdSurgeryNumVisibility = 0;
        int secondSurgeryNumVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // a missing entry or list counts as empty
                if (firstDayIsNull) {
                    firstDayDateEmpty = true;
                }
                if (firstDayIsNull) {
                    firstSurgeryNumEmpty = true;
                }
                if (thirdDayIsNull) {
                    thirdDayDateEmpty = true;
                }
                if (dataListIsNull) {
                    dataListEmpty = true;
                }
                if (secondDayIsNull) {
                    secondDiagnoseNumEmpty = true;
                }
                if (thirdDayIsNull) {
                    thirdSurgeryNumEmpty = true;
                }
                if (firstDayIsNull) {
                    firstDiagnoseNumEmpty = true;
                }
                if (secondDayIsNull) {
                    secondDayDateEmpty = true;
                }
                if (thirdDayIsNull) {
                    thirdDiagnoseNumEmpty = true;
                }
                if (secondDayIsNull) {
                    secondSurgeryNumEmpty = true;
                }

                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= firstDayDateEmpty ? 0x100000000L : 0x80000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= firstSurgeryNumEmpty ? 0x10L : 0x8L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= thirdDayDateEmpty ? 0x400000L : 0x200000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= dataListEmpty ? 0x4000000L : 0x2000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= secondDiagnoseNumEmpty ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= thirdSurgeryNumEmpty ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= firstDiagnoseNumEmpty ? 0x4000000000L : 0x2000000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= secondDayDateEmpty ? 0x100L : 0x80L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= thirdDiagnoseNumEmpty ? 0x10000000L : 0x8000000L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= secondSurgeryNumEmpty ? 0x1000L : 0x800L;
                }

                // An empty or missing value makes its paired view VISIBLE, and a present value
                // makes it GONE. For example, with a two-entry list thirdDayDateEmpty is true, so
                // thirdDayDateVisibility is VISIBLE; a first day whose surgeryNum is "3" gives a
                // firstSurgeryNumVisibility of GONE.
                firstSurgeryNumVisibility = ((firstSurgeryNumEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                thirdDayDateVisibility = ((thirdDayDateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                firstDiagnoseNumVisibility = ((firstDiagnoseNumEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                thirdDiagnoseNumVisibility = ((thirdDiagnoseNumEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                secondDayDateVisibility = ((secondDayDateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null or empty list yields VISIBLE; a list with any entry, even one whose
                // fields are all blank, yields GONE.
                dataListEmptyVisibility = ((dataListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                firstDayDateVisibility = ((firstDayDateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                secondDiagnoseNumVisibility = ((secondDiagnoseNumEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                thirdSurgeryNumVisibility = ((thirdSurgeryNumEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                secondSurgeryNumVisibility = ((secondSurgeryNumEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Guarded by 0x5, so a change to the list alone leaves the listener as it is; passing null
        // removes the click handler.
        if((dirtyFlags & 0x5L) != 0) {
            this.tvToday.setOnClickListener(fragmentOnCalendarClick);
        }
        // This block alone fixes which value feeds which view, and it does not follow the field
        // names. For example, tvDiagnoseFirst takes the visibility from the third day's date,
        // while tvDiagnoseSecond shows the first day's diagnose count.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvDiagnoseFirst.setVisibility(thirdDayDateVisibility);
            TextViewBindingAdapter.setText(this.tvDiagnoseSecond, firstDiagnoseNum);
            this.tvDiagnoseThird.setVisibility(firstDiagnoseNumVisibility);
            TextViewBindingAdapter.setText(this.tvDiagnoseFourth, secondDiagnoseNum);
            this.tvSurgeryFirst.setVisibility(secondDiagnoseNumVisibility);
            TextViewBindingAdapter.setText(this.tvDiagnoseFifth, thirdDiagnoseNum);
            this.tvSurgerySecond.setVisibility(thirdDiagnoseNumVisibility);
            TextViewBindingAdapter.setText(this.tvSurgeryThird, firstSurgeryNum);
            this.tvDayFirst.setVisibility(firstSurgeryNumVisibility);
            // llCalendarList is given the raw list, which may be null, and
            // ViewUtils.setViewEmptyGone decides its state instead of the flags computed above.
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.llCalendarList, dataList);
            TextViewBindingAdapter.setText(this.tvSurgeryFourth, secondSurgeryNum);
            this.tvSurgeryFifth.setVisibility(secondSurgeryNumVisibility);
            TextViewBindingAdapter.setText(this.tvSurgerySixth, thirdSurgeryNum);
            this.tvDayTwo.setVisibility(thirdSurgeryNumVisibility);
            this.llDayList.setVisibility(dataListEmptyVisibility);
            TextViewBindingAdapter.setText(this.tvDayThree, firstDayDate);
            this.llDayFour.setVisibility(firstDayDateVisibility);
            TextViewBindingAdapter.setText(this.tvDayFour, secondDayDate);
            this.tvDayFive.setVisibility(secondDayDateVisibility);
            TextViewBindingAdapter.setText(this.tvDaySix, thirdDayDate);
            // The parent's three SuperTextViews receive the week strings of entries 0, 1 and 2; a
            // missing entry writes null text.
            TextViewBindingAdapter.setText(this.prevButton, firstWeek);
            TextViewBindingAdapter.setText(this.titleButton, secondWeek);
            TextViewBindingAdapter.setText(this.nextButton, thirdWeek);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to. setValue returns null for a null
         * fragment, so the binding attaches no listener instead of one with no target. onClick
         * reads value on each click, so resetting it retargets the listener that is already
         * attached.
         */
        private com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.fragments.NewWorkBenchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCalendarClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
