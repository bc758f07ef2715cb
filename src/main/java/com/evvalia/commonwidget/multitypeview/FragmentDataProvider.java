/*
 * Shows each FragmentData item as a fragment hosted inside its own RecyclerView item.
 * onCreateViewHolder builds a ChildViewHeightLayout whose id is the view type, and
 * onBindViewHolder only remembers the data. onViewAttached adds the fragment into that container
 * on first attach and marks it visible, while onViewDetached and saveState mark it hidden again.
 * Every fragment transaction goes through the FragmentManager given at construction and is
 * committed immediately.
 */
package com.evvalia.commonwidget.multitypeview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentDataProvider extends ItemViewProvider<FragmentData> {

    /**
     * Holds the FragmentData last bound, which attach and detach read, so a holder must be bound
     * before it is attached or detached.
     */
    class FragmentViewHolder extends RecyclerView.ViewHolder {
        private FragmentData data;

        public FragmentViewHolder(View empty) {
            super(empty);
        }
    }

    private FragmentManager fragmentManager;
    private final int layoutWidth;
    private final int layoutHeight;

    public FragmentDataProvider(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        layoutWidth = ViewUtils.UNSET_SIZE;
        layoutHeight = ViewUtils.UNSET_SIZE;
    }


    /**
     * Builds the fragment by reflection, so the class needs a public no-argument constructor. Any
     * failure, including a null class, surfaces as a RuntimeException that wraps the cause.
     */
    private Fragment createFragment(FragmentData fragmentData) {
        try {
            Class<?> fragmentClass = fragmentData.getFragmentClass();
            Fragment fragment = fragmentData.getFragmentClass().newInstance();
            if (fragmentClass != null) {
                Bundle bundle = fragmentData.getExtras();
                // The extras Bundle itself becomes the fragment's arguments; setting the fragment
                // class's loader lets Parcelable values inside it be read.
                bundle.setClassLoader(fragment.getClass().getClassLoader());
                fragment.setArguments(bundle);
            }
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("创建fragmentClass 失败", e);
        }
    }

    @Override
    public void onViewDetached(RecyclerView.ViewHolder holder) {
        super.onViewDetached(holder);
        FragmentViewHolder fragmentViewHolder = (FragmentViewHolder) holder;
        FragmentData data = fragmentViewHolder.data;
        Fragment fragment = data.getFragment();
        if (fragment != null) {
            fragment.setUserVisibleHint(false);
            fragment.setMenuVisibility(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        ViewGroup viewGroup = new ChildViewHeightLayout(parent.getContext());
        ViewGroup.LayoutParams layoutParams = ViewUtils.createLayoutParams(parent, layoutWidth, layoutHeight);
        viewGroup.setLayoutParams(layoutParams);
        // Because accepts returns true, each FragmentData gets its own view type, so this id gives
        // every item a separate container for fragment transactions.
        viewGroup.setId(viewType);
        return new FragmentViewHolder(viewGroup) {
            @Override
            public String toString() {
                return "Fragment :" + super.toString();
            }
        };
    }

    public FragmentDataProvider(FragmentManager fragmentManager, int layoutWidth, int layoutHeight) {
        this.fragmentManager = fragmentManager;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public void saveState(Bundle outState, FragmentData data) {
        super.saveState(outState, data);
        Fragment fragment = data.getFragment();
        if (fragment != null) {
            fragment.setUserVisibleHint(false);
            fragment.setMenuVisibility(false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, FragmentData data) {
        FragmentViewHolder fragmentViewHolder = (FragmentViewHolder) viewHolder;
        fragmentViewHolder.data = data;
    }

    @Override
    public void restoreState(Bundle savedInstanceState, FragmentData data) {
        super.restoreState(savedInstanceState, data);
    }

    @Override
    public void onViewAttached(RecyclerView.ViewHolder holder) {
        super.onViewAttached(holder);
        FragmentViewHolder fragmentViewHolder = (FragmentViewHolder) holder;
        FragmentData data = fragmentViewHolder.data;
        int containerId = holder.itemView.getId();
        Fragment fragment = data.fragment;
        if (fragment == null) {
            data.setContainerId(containerId);
            fragment = findOrCreateFragment(data);
            // A fragment found by its tag may still be added to an old container; removing it
            // first lets it be added into this item's container.
            if (fragment.isAdded()) {
                //移除视图
                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
            // Committing now, while allowing state loss, attaches the fragment synchronously, even
            // after state has been saved.
            fragmentManager.beginTransaction().add(containerId, fragment, data.getTag()).commitNowAllowingStateLoss();
            data.setFragment(fragment);
        }
        // Runs on every attach, including reattaching an item whose fragment is already set.
        fragment.setUserVisibleHint(true);
        fragment.setMenuVisibility(true);
    }

    /**
     * Lookup order: the fragment the data already holds, then one the FragmentManager has under
     * the tag, then a new instance that stays hidden until attach shows it.
     */
    private Fragment findOrCreateFragment(FragmentData data) {
        Fragment fragment = data.fragment;
        if (fragment != null) {
            return fragment;
        }
        fragment = fragmentManager.findFragmentByTag(data.getTag());
        if (fragment != null) {
            return fragment;
        }
        fragment = createFragment(data);
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        return fragment;
    }

    @Override
    public boolean accepts(FragmentData data) {
        return true;
    }
}
