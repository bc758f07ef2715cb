/*
 * Switches between fragments that share one container by adding every fragment once, hidden, and
 * then toggling show and hide rather than replacing them. The constructor does the adds and shows
 * index 0; selectFragment shows one index, hides the others and records that index for the two
 * getters.
 */
package com.evvalia.commonwidget.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentChangeManager {
    private FragmentManager fragmentManager;//用来对fragment进行操作的fragmentManager

    private int containerId;// 是activity的layout中用于添加fragment的容器id

    private ArrayList<Fragment> fragments;//所有需要操作的fragment

    private int currentIndex;//当前显示的第几个fragment的下标，默认是 0

    public FragmentChangeManager(FragmentManager fm, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fm;
        this.containerId = containerId;
        this.fragments = fragments;
        //初始化该类后，所有fragment被添加到 Activity 中，但只有第0个Fragment是显示的
        addFragments();
    }

    private void addFragments() {
        FragmentTransaction transaction;//用来对fragment进行最后的提交修改用的
        for (Fragment fragment : fragments) {
            transaction = fragmentManager.beginTransaction();
            //用来将fragment添加到 相应的 container 中去
            transaction.add(containerId, fragment).hide(fragment).commit();
        }
        // With an empty list nothing is shown, and getCurrentFragment would then throw because
        // index 0 does not exist.
        selectFragment(0);
    }

    /**
     * 选中当前页
     *
     * @param position 当前页位置
     */
    public void selectFragment(int position) {
        FragmentTransaction transaction;
        for (int i = 0; i < fragments.size(); i++) {
            transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            // A position outside the list hides every fragment, yet currentIndex still records
            // that position.
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            // One commit per fragment; commits run asynchronously, so the change appears once the
            // manager executes its pending transactions.
            transaction.commit();
        }
        this.currentIndex = position;
    }

    /**
     * 获取此时显示的第几个fragment
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 获取当前选中的Fragment
     */
    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }
}
