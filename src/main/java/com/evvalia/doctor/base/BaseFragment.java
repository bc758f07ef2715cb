package com.evvalia.doctor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvalia.api.base.BasicFragment;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

/**
 * Base of the app's fragments: inflates getLayoutId, binds the ButterKnife views and then calls
 * the setup steps in this order: readArguments, initView, initListener, observeViewModel, initData.
 */
public abstract class BaseFragment extends BasicFragment {

    /**
     * The fragment's arguments, read before readArguments; may be null.
     */
    @Nullable
    protected Bundle arguments;

    /**
     * The fragment's action bar (id view_action_bar), once initActionBar has found it.
     */
    @Nullable
    protected EvvaliaActionBar actionBar;

    private View contentView;
    private Unbinder unbinder;

    /**
     * Creates a fragment of the given class with the given arguments.
     */
    public static <T extends Fragment> T newInstance(Class<T> clazz, @Nullable Bundle args) {
        try {
            T fragment = clazz.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clazz, e);
        }
    }

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        arguments = getArguments();
        readArguments();
        initView(view);
        initListener();
        observeViewModel();
        initData();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Finds the action bar (id view_action_bar) in view and shows title on it.
     */
    protected void initActionBar(View view, String title) {
        actionBar = view.findViewById(R.id.view_action_bar);
        actionBar.setActionBarTitleText(title);
    }

    public View getContentView() {
        return contentView;
    }

    protected void readArguments() {
    }

    protected void initView(View view) {
    }

    protected void initListener() {
    }

    protected void observeViewModel() {
    }

    protected void initData() {
    }
}
