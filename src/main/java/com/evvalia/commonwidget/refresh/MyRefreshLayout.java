package com.evvalia.commonwidget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.evvalia.commonwidget.R;

@SuppressWarnings("all")
public class MyRefreshLayout extends SmartRefreshLayout {
    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public final String TAG = MyRefreshLayout.class.getSimpleName();

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader a(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.a(R.color.color_0000, R.color.color_323232);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter a(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new MyRefreshFooter(context);
            }
        });
    }

    /**
     * The one-argument constructor delegates here, so l(true) runs for both constructors.
     */
    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        l(true);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null value gives full width and wrapped height. Params of this class are returned as the
     * same instance. Any other type keeps only width, height and margins.
     */
    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p == null) {
            return generateDefaultLayoutParams();
        } else {
            if (p instanceof MyRefreshLayout.LayoutParams) {
                return (LayoutParams) p;
            } else {
                LayoutParams layoutParams = new LayoutParams(p.width, p.height);
                if (p instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams temp = (ViewGroup.MarginLayoutParams) p;
                    layoutParams.setMargins(temp.leftMargin, temp.topMargin, temp.rightMargin, temp.bottomMargin);
                    // setMarginStart and setMarginEnd exist from API 17, so earlier releases keep
                    // only the left and right margins.
                    if (Build.VERSION.SDK_INT > 16) {
                        layoutParams.setMarginStart(temp.getMarginStart());
                        layoutParams.setMarginEnd(temp.getMarginEnd());
                    }
                }
                return layoutParams;
            }
        }
    }

    public final void resetFooter() {
        h().b();
    }

    @Override
    public MyRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        // Converts the header view's own params, so its margins survive. The width/height overload
        // below starts with no margins.
        return setHeaderInternal(header, generateLayoutParams(header.getView().getLayoutParams()));
    }

    @Override
    public MyRefreshLayout setRefreshHeader(@NonNull RefreshHeader header, int width, int height) {
        return setHeaderInternal(header, new LayoutParams(width, height));
    }

    @SuppressLint("RestrictedApi")
    public MyRefreshLayout setHeaderInternal(@NonNull RefreshHeader header, @NonNull LayoutParams lp) {
        // Removing the old header view first keeps a single header child.
        if (E0 != null) {
            super.removeView(E0.getView());
        }
        E0 = header;
        N0 = 0;
        P0 = false;
        v0 = v0.b();
        // Index getChildCount() adds the view last, drawn over the content. Index 0 adds it first,
        // drawn beneath.
        if (E0.getSpinnerStyle().b) {
            super.addView(E0.getView(), getChildCount(), lp);
        } else {
            super.addView(E0.getView(), 0, lp);
        }

        // The new header takes the stored colors K only when some were set.
        if (K != null && E0 != null) {
            E0.setPrimaryColors(K);
        }
        return this;
    }

    @Override
    public MyRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        return setFooterInternal(footer, generateLayoutParams(footer.getView().getLayoutParams()));
    }

    @Override
    public MyRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer, int width, int height) {
        return setFooterInternal(footer, new LayoutParams(width, height));
    }

    @SuppressLint("RestrictedApi")
    public MyRefreshLayout setFooterInternal(@NonNull RefreshFooter footer, @NonNull LayoutParams lp) {
        // Removing the old footer view first keeps a single footer child.
        if (F0 != null) {
            super.removeView(F0.getView());
        }
        F0 = footer;
        S0 = false;
        O0 = 0;
        h0 = false;
        Q0 = false;
        x0 = x0.b();
        // M stays false only when i0 is true and M was already false. Otherwise M becomes true.
        if (!i0 || M) {
            M = true;
        }
        // The same last-or-first child placement as the header, chosen by the footer's spinner
        // style.
        if (F0.getSpinnerStyle().b) {
            super.addView(F0.getView(), getChildCount(), lp);
        } else {
            super.addView(F0.getView(), 0, lp);
        }
        if (K != null && F0 != null) {
            F0.setPrimaryColors(K);
        }
        return this;
    }



}
