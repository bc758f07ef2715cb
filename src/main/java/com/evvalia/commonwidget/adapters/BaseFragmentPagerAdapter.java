/*
 * Keeps fragments and titles in two separate lists matched by index: the fragment list sets the
 * page count, and a page beyond the end of the title list has no title. Adding a fragment or
 * replacing the titles notifies the pager.
 */
package com.evvalia.commonwidget.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages of fixed fragments, in the order given, with optional titles for a tab strip. Pages off
 * screen are told through setUserVisibleHint.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page order; getItem hands back the same instance each time for a position.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * May be shorter or longer than the fragment list; titles past the last page are never shown.
     */
    private final List<String> titles = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm, Fragment... fragments) {
        super(fm);
        // No fragments gives a pager of zero pages until addFragment is called.
        this.fragments.addAll(Arrays.asList(fragments));
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        // getItemPosition is not overridden, so pages already created keep their fragments; only
        // the count grows.
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Example: with three fragments and titles [A, B], page 2 gets null.
        return position < titles.size() ? titles.get(position) : null;
    }

    /**
     * The page whose fragment shows view; -1 when none does.
     */
    public int getViewPosition(View view) {
        for (int i = 0; i < fragments.size(); i++) {
            // getView is null for a fragment whose view has not been created, so such a fragment
            // never matches a non-null view.
            if (fragments.get(i).getView() == view) {
                return i;
            }
        }
        return -1;
    }
}
