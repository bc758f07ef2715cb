/*
 * A custom title bar that inflates a layout with a left back icon, a title, a right slot and a
 * bottom line, then applies XML attributes on top of the defaults. The constructor runs initView
 * before initAttributes, so the views are bound before attributes touch them, and an XML title
 * replaces the Activity title. Clicks on the back icon, the title and the right slot all arrive at
 * onClick, which forwards them to one OnActionBarClickListener. Each right-slot setter replaces
 * whatever that slot held before.
 */
package com.evvalia.doctor.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;

/**
 * Lets data binding set the yab_title attribute by calling setActionBarTitleText with the bound
 * value.
 */
@BindingMethods({
        @BindingMethod(
                type = EvvaliaActionBar.class,
                attribute = "yab_title",
                method = "setActionBarTitleText")
})
public class EvvaliaActionBar extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.iv_action_left)
    ImageView ivLeftBack;
    @BindView(R.id.tv_action_title)
    TextView tvTitle;
    @BindView(R.id.fl_action_right)
    FrameLayout flRight;
    @BindView(R.id.view_action_line)
    View viewLine;

    // Stays null unless the context is an Activity or a listener is set later; while it is null,
    // every click is ignored.
    private OnActionBarClickListener clickListener;

    public EvvaliaActionBar(Context context) {
        this(context, null);
    }

    public EvvaliaActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvvaliaActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttributes(attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_actionbar, this);
        // The color_fff resource is used only when the layout or style gave no background, so an
        // XML background still wins.
        if (getBackground() == null) {
            setBackgroundResource(R.color.color_fff);
        }
        // Binding must follow the inflate, because it looks up the inflated children; ivLeftBack
        // and flRight are null before this line, and the touch-area calls below depend on them.
        ButterKnife.bind(this);
        ViewUtils.expandTouchArea(ivLeftBack);
        ViewUtils.expandTouchArea(flRight);
        // Only a context that is itself an Activity gets the Activity's title and a default
        // listener that finishes the Activity on back; any other context leaves the bar with no
        // listener.
        if (context instanceof Activity) {
            setActionBarTitleText(((Activity) context).getTitle().toString());
            setOnActionBarClickListener(new OnActionBarClickListener() {
                @Override
                public void onLeftBackClick(EvvaliaActionBar actionBar, View view) {
                    ActionBarClickActions.finishHostActivity(this, actionBar, view);
                }

                @Override
                public void onRightClick(View view) {

                }

                @Override
                public void onRightTitleClick(View view) {

                }
            });
        }
    }

    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EvvaliaActionBar);
            String title = typedArray.getString(R.styleable.EvvaliaActionBar_yab_title);
            // A missing or empty yab_title keeps the Activity title set in initView.
            if (!TextUtils.isEmpty(title)) {
                setActionBarTitleText(title);
            }

            Drawable backRes = typedArray.getDrawable(R.styleable.EvvaliaActionBar_yab_back_icon);
            if (backRes != null) {
                getLeftBack().setImageDrawable(backRes);
            }

            //是否显示返回
            boolean backVisible = typedArray.getBoolean(R.styleable.EvvaliaActionBar_yab_back_visible, true);
            // INVISIBLE, not GONE, so the hidden icon still keeps its space in the layout.
            getLeftBack().setVisibility(backVisible ? VISIBLE : INVISIBLE);

            // getResourceId returns the default 0 when the attribute is absent, so 0 means no
            // right image.
            int rightImageRes = typedArray.getResourceId(R.styleable.EvvaliaActionBar_yab_right_image, 0);
            if (rightImageRes != 0) {
                setRightImage(rightImageRes);
            }

            String rightText = typedArray.getString(R.styleable.EvvaliaActionBar_yab_right_text);
            // Only null is skipped, so an empty yab_right_text still puts an empty TextView in the
            // right slot; when both a right image and right text are given, the text replaces the
            // image.
            if (rightText != null) {
                setRightText(rightText);
            }

            //底部分割线
            boolean lineVisible = typedArray.getBoolean(R.styleable.EvvaliaActionBar_yab_line_visible, true);
            setLineVisible(lineVisible);
            // The TypedArray is recycled only after every attribute has been read from it.
            typedArray.recycle();
        }
    }

    /**
     * 获取左侧返回布局
     */
    public ImageView getLeftBack() {
        return ivLeftBack;
    }

    /**
     * 获取右侧的自定义布局
     *
     * @return 如果没有添加过，那么就为空
     */
    public View getRightChildView() {
        // Returns null when the right slot is empty; it returns only the first child if more were
        // added through getRightParent.
        return flRight.getChildAt(0);
    }

    /**
     * 获取右边布局
     */
    public FrameLayout getRightParent() {
        return flRight;
    }

    /**
     * 获取标题
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    @OnClick({R.id.iv_action_left, R.id.fl_action_right, R.id.tv_action_title})
    public void onClick(View v) {
        // A null listener makes every click a no-op.
        if (clickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_action_left:
                clickListener.onLeftBackClick(this, v);
                break;
            case R.id.fl_action_right:
                clickListener.onRightClick(v);
                break;
            // A tap on the title goes to onRightTitleClick.
            case R.id.tv_action_title:
                clickListener.onRightTitleClick(v);
                break;
            default:
                break;
        }
    }

    public void setActionBarTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setLineVisible(boolean visible) {
        viewLine.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置点击事件
     */
    public void setOnActionBarClickListener(OnActionBarClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnActionBarClickListener {

        /**
         * 左侧按钮点击事件
         *
         * @param view 被点击的View
         */
        void onLeftBackClick(EvvaliaActionBar actionBar, View view);

        /**
         * 右侧点击事件
         *
         * @param view 被点击的View
         */
        void onRightClick(View view);

        void onRightTitleClick(View view);

    }

    //--ActionBar右侧按钮

    public void setRightImage(@DrawableRes int res) {
        // The image is centered, with 20dp of padding on each side to widen the tap area, and
        // setRightView replaces the previous right child with it.
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setImageResource(res);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        int dp = ViewUtils.dpToPx(getContext(), 20);
        imageView.setPadding(dp, 0, dp, 0);
        setRightView(imageView);
    }

    public void setRightText(CharSequence text) {
        // Uses the color_3F4658 resource at size 14, which TextView.setTextSize reads as scaled
        // pixels (sp).
        addRightText(text, ContextCompat.getColor(getContext(), R.color.color_3F4658), 14);
    }

    public void addRightText(CharSequence text, @ColorInt int color, int size) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(size);
        int dp = ViewUtils.dpToPx(getContext(), 20);
        textView.setPadding(dp, 0, dp, 0);
        setRightView(textView);
    }

    public void setRightView(View view) {
        // Clearing first keeps one right child; a view that has no layout params gets wrap-content
        // width and full height, so its padding and gravity center it in the bar.
        flRight.removeAllViews();
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        flRight.addView(view);
    }
}
