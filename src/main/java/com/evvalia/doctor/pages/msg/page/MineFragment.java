/*
 * Builds the message page fragment: it inflates its own layout view directly and, while creating
 * that view, sets the hosting activity's title to the fixed message heading.
 */
package com.evvalia.doctor.pages.msg.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;

public class MineFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine,container,false);
        initMessageTitle(view);
        return view;
    }

    private void initMessageTitle(View view) {
       // requireActivity throws IllegalStateException if the fragment is not attached, so this
       // must run only while the fragment is attached, as it does during onCreateView.
       requireActivity().setTitle("消息");
    }
}
