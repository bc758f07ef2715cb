/*
 * View binding for VerifyCodeActivity. The constructor finds the code input and the fallback label
 * in the source view and assigns them to the activity's fields. It also installs a debounced click
 * listener on the label that calls onViewClicked. unbind clears the fields and the listener, and
 * it may run only once per binding.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.CodeView;
import com.evvalia.doctor.R;

/**
 * Title:VerifyCodeActivity_ViewBinding
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public class VerifyCodeActivity_ViewBinding implements Unbinder {

    private VerifyCodeActivity target;
    /**
     * Kept so unbind can detach the click listener from the same view it was installed on.
     */
    private View jumpFaceView;

    @UiThread
    public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
        // With only the activity given, the window's decor view is the search root, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
        this.target = target;

        View view;
        target.codeInputView = Utils.findRequiredViewAsType(source, R.id.code_input_view, "field 'codeInputView'", CodeView.class);
        // The label is looked up once as a plain View, then reused for both the typed field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_jump_face, "field 'tvJumpFace' and method 'onViewClicked'");
        target.tvJumpFace = Utils.castView(view, R.id.tv_jump_face, "field 'tvJumpFace'", TextView.class);
        this.jumpFaceView = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not fire
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyCodeActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.codeInputView = null;
        target.tvJumpFace = null;

        // Removing the listener drops the view's reference to the activity through it, so the
        // released activity is no longer reachable from the view.
        this.jumpFaceView.setOnClickListener(null);
        this.jumpFaceView = null;
    }
}
