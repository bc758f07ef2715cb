/*
 * SmartRefreshLayout subclass that installs the app's default header and footer, and keeps the
 * footer shown right after the content when there is no more data. The static block registers the
 * default creators when the class is first loaded, so SmartRefreshLayout instances created after
 * that get a ClassicsHeader and a MyRefreshFooter. Header and footer changes go through
 * setHeaderInternal and setFooterInternal. These swap the child view, reset the per-view state of
 * the base class, and place the view in front of or behind the content according to its spinner
 * style. generateLayoutParams turns any incoming params into this layout's type, so those methods
 * always receive the right class.
 */
package com.evvalia.commonwidget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.evvalia.commonwidget.R;

@SuppressWarnings("all")
public class MyRefreshLayout extends SmartRefreshLayout {
    /**
     * Passes null attributes on to the two-argument constructor.
     */
    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public final String TAG = MyRefreshLayout.class.getSimpleName();

    static {
        // These creators are static in SmartRefreshLayout, so they apply to every refresh layout
        // that is built once this class has loaded, not just to this subclass.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The header's primary colors come from two color resources, set on the layout
                // that is creating it.
                layout.setPrimaryColorsId(R.color.color_0000, R.color.color_323232);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new MyRefreshFooter(context);
            }
        });
    }

    /**
     * The one-argument constructor delegates here, so setEnableFooterFollowWhenNoMoreData(true)
     * runs for both constructors.
     */
    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children with no params of their own fill the width and wrap their height.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p == null) {
            return generateDefaultLayoutParams();
        } else {
            // Params already of this type are returned as they are, with no copy.
            if (p instanceof MyRefreshLayout.LayoutParams) {
                return (LayoutParams) p;
            } else {
                // Foreign params keep their width and height, and their margins as well when they
                // carry any.
                LayoutParams layoutParams = new LayoutParams(p.width, p.height);
                if (p instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams temp = (ViewGroup.MarginLayoutParams) p;
                    layoutParams.setMargins(temp.leftMargin, temp.topMargin, temp.rightMargin, temp.bottomMargin);
                    // Start and end margins are copied only on API levels above Jelly Bean; on
                    // older versions only the left, top, right and bottom values carry over.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                        layoutParams.setMarginStart(temp.getMarginStart());
                        layoutParams.setMarginEnd(temp.getMarginEnd());
                    }
                }
                return layoutParams;
            }
        }
    }

    public final void resetFooter() {
        // Ends both a running refresh and a running load-more in one call, using the chained
        // return value of finishRefresh.
        finishRefresh().finishLoadMore();
    }

    @Override
    public MyRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        // The header's own params are converted first, so a header built without params gets the
        // default full-width, wrap-height params.
        return setHeaderInternal(header, generateLayoutParams(header.getView().getLayoutParams()));
    }

    @Override
    public MyRefreshLayout setRefreshHeader(@NonNull RefreshHeader header, int width, int height) {
        return setHeaderInternal(header, new LayoutParams(width, height));
    }

    @SuppressLint("RestrictedApi")
    public MyRefreshLayout setHeaderInternal(@NonNull RefreshHeader header, @NonNull LayoutParams lp) {
        // The old header view is removed first, so only one header child is ever attached.
        if (mRefreshHeader != null) {
            super.removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderBackgroundColor = 0;
        mHeaderNeedTouchEventWhenRefreshing = false;
        // Height status is recomputed through unNotify, so state set up for the old header is not
        // carried over to the new one.
        mHeaderHeightStatus = mHeaderHeightStatus.unNotify();
        // Front styles are added as the last child so they draw above the content, and the others
        // are added at index zero, behind it.
        if (mRefreshHeader.getSpinnerStyle().front) {
            super.addView(mRefreshHeader.getView(), getChildCount(), lp);
        } else {
            super.addView(mRefreshHeader.getView(), 0, lp);
        }

        // The new header takes the stored colors only when some were set.
        if (mPrimaryColors != null && mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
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
        // Works the same way as setHeaderInternal, but for the footer child.
        if (mRefreshFooter != null) {
            super.removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        // The lock, background, no-more-data and touch flags of the old footer are cleared, so the
        // new footer starts unlocked and with the no-more-data effect off.
        mFooterLocked = false;
        mFooterBackgroundColor = 0;
        mFooterNoMoreDataEffective = false;
        mFooterNeedTouchEventWhenLoading = false;
        mFooterHeightStatus = mFooterHeightStatus.unNotify();
        // Load more stays off only when it was switched off by hand. Otherwise it is switched on.
        if (!mManualLoadMore || mEnableLoadMore) {
            mEnableLoadMore = true;
        }
        // Front-style footers such as MyRefreshFooter, with FixedFront, go last so they draw over
        // the content.
        if (mRefreshFooter.getSpinnerStyle().front) {
            super.addView(mRefreshFooter.getView(), getChildCount(), lp);
        } else {
            super.addView(mRefreshFooter.getView(), 0, lp);
        }
        if (mPrimaryColors != null && mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }



}
