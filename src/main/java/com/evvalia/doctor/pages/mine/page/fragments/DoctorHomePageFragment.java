/*
 * Shows a doctor's project tags as tabs over a pager, under a header. initView sets the action bar
 * title and adds a DoctorHomePageContainerHeaderFragment to the rv_doc_home_page frame, passing
 * docId. observeViewModel requests the project tags with an empty JSON body, and a response with
 * data goes to setupPages. setupPages builds one ProjectListFragment per entry of the list
 * returned by TagUtils.prependAllTag, attaches the pager to the tab strip and selects currentItem.
 * docId and currentItem are filled by readArguments.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.TagUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DoctorHomePageFragment extends BaseFragment {

  /**
   * Container that initView adds the header fragment to.
   */
  @BindView(R.id.rv_doc_home_page)
  FrameLayout rvDocHomePage;
  @BindView(R.id.tab)
  SlidingScaleTabLayout tab;
  @BindView(R.id.vp_doctor_list)
  ViewPager vpDoctorList;

  /**
   * setupPages fills fragments and tags together so that index i of each describes the same page;
   * PagerAdapter reads fragments for pages and tags for titles, so the two lists must keep the
   * same length.
   */
  private List<Fragment> fragments;
  private List<ProjectTagBean.DataBean> tags;

  public static final String ARG_DSD = "DSD";

  String docId;


  /**
   * Key for the page to open first. A missing key gives 0 through Bundle.getInt, which selects the
   * first tab.
   */
  public static final String ARG_CURRENT_ITEM = "current_item";

  private int currentItem; // starts from 0


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_charge_list;
  }

  @Override
  protected void observeViewModel() {
    JsonObject jsonObject = new JsonObject();
    // The tag request sends an empty JSON object and no doctor id, so the set of tabs does not
    // depend on docId.
    DoctorRequestUtil.getDoctorApi().getProjectTags(FansRequestUtil.jsonToRequestBody(jsonObject))
      .compose(RxUtil.ioMainTransformer())
      .subscribe(new BaseObserver<ProjectTagBean>() {
        @Override
        protected void onSuccess(@NotNull ProjectTagBean bean) {
          // A response without data never reaches setupPages, so the pager gets no adapter and no
          // pages are built.
          if (bean != null && bean.data != null) {
            setupPages(bean);
          }
        }
      });
  }

  @Override
  protected void readArguments() {
    Bundle arguments = this.arguments;
    if (arguments != null) {
      currentItem = arguments.getInt(ARG_CURRENT_ITEM);
      docId = this.arguments.getString(ARG_DSD);
    }
  }

  @Override
  protected void initView(View view) {
    ((EvvaliaActionBar) view.findViewById(R.id.view_action_bar)).setActionBarTitleText("特色项目");
    // The header receives docId exactly as read from the arguments, which may be null; only the
    // pages fall back to UserUtils.getDocId().
    Bundle args = new Bundle();
    args.putString(DoctorHomePageContainerHeaderFragment.ARG_DSD, docId);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    Fragment fragment = BaseFragment.newInstance(DoctorHomePageContainerHeaderFragment.class, args);
    // commitAllowingStateLoss lets the add go through even after the fragment state has been
    // saved, at the cost of that add being lost if the state is restored.
    transaction.add(R.id.rv_doc_home_page, fragment).commitAllowingStateLoss();
  }


  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();


  }

  private void setupPages(ProjectTagBean tagBean) {
    fragments = new ArrayList<>();
    tags = TagUtils.prependAllTag(tagBean.data);

    // Pages get the argument value, or UserUtils.getDocId() when no doctor id was passed.
    String docId = this.docId != null ? this.docId : UserUtils.getDocId();
    for (int i = 0; i < tags.size(); i++) {
      ProjectTagBean.DataBean tagData = tags.get(i);
      Bundle args = new Bundle();
      // With three tags, for example, the pages get positions 0, 1 and 2, each gets its own tag id
      // as project_id, and all three get the same docId.
      args.putInt("project_id", tagData.id);
      args.putInt("position", i);
      args.putString("docId", docId);
      fragments.add(BaseFragment.newInstance(ProjectListFragment.class, args));
    }

    PagerAdapter adapter = new DoctorHomePageFragment.PagerAdapter(getChildFragmentManager());

    vpDoctorList.setAdapter(adapter);
    // The off-screen limit equals the tag count, so pages are kept when the user swipes away from
    // them; with 5 tags the limit is 5.
    vpDoctorList.setOffscreenPageLimit(tags.size());
    tab.setViewPager(vpDoctorList);
    // ViewPager clamps the index to the pages that exist; with 3 tags a currentItem of 7 selects
    // index 2.
    vpDoctorList.setCurrentItem(currentItem);
  }

  /**
   * Serves the fragments prebuilt in setupPages; getItem returns the stored instance for a
   * position instead of creating a new one.
   */
  class PagerAdapter extends FragmentStatePagerAdapter {

    public PagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      super.destroyItem(container, position, object);
    }

    /**
     * Pages here are fragments, not Views, so the instanceof check fails for them and 0 is
     * returned.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
      if (object instanceof View) {
        return (Integer) ((View) object).getTag();
      }
      return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Tab titles are the tag names, in the same order as the fragments.
      return tags.get(position).name;
    }
  }

}
