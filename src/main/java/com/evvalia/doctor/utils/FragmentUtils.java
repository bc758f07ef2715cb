/*
 * Creates a fragment of the requested class through BaseFragment.newInstance with optional
 * arguments and swaps it into a container; showBaseFragment only narrows the type bound and
 * delegates to showFragment.
 */
package com.evvalia.doctor.utils;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evvalia.doctor.base.BaseFragment;

/**
 * Puts a new fragment of a given class into a container, replacing the one shown there.
 */
public class FragmentUtils {

    public static <T extends BaseFragment> T showBaseFragment(FragmentManager manager, Class<T> clazz, @IdRes int containerId, @Nullable Bundle args) {
        return showFragment(manager, clazz, containerId, args);
    }

    public static <T extends Fragment> T showFragment(FragmentManager manager, Class<T> clazz, @IdRes int containerId, @Nullable Bundle args) {
        T fragment = BaseFragment.newInstance(clazz, args);
        // The class name becomes the fragment's tag, and commitAllowingStateLoss avoids the
        // exception a plain commit throws after state was saved, at the cost of the swap being
        // lost if that state is restored.
        manager.beginTransaction()
                .replace(containerId, fragment, clazz.getName())
                .commitAllowingStateLoss();
        return fragment;
    }
}
