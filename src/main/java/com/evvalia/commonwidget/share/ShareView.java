/*
 * Shows share targets as a grid of ShareType items and turns a tap into an onShareAction call
 * carrying the content and anchor set through setShareContent. A built-in listener routes each
 * action to ShareActions, and setOnShareListener swaps it, with null restoring the built-in one.
 * ShareType marks platform targets by a platform name, which ShareActionDispatcher uses to
 * separate SDK shares from local actions such as copy, image, report and fans list.
 * setShareContent should come before taps, because null content or anchor makes the platform, copy
 * and image actions return without doing anything.
 */
package com.evvalia.commonwidget.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShareView extends RecyclerView {
    @Nullable
    private ShareBean shareBean;
    @Nullable
    private View anchorView;
    /**
     * Created in the field initializer so it exists before the constructor calls initView.
     */
    private final BaseBindingListAdapter<?, ShareType> adapter = BaseBindingListAdapter.create(R.layout.adapter_share);
    /**
     * Built-in listener: each method delegates to ShareActions and passes itself, so completion
     * results come back to this same object and end in its toast.
     */
    private @NotNull OnShareListener shareListener = new OnShareResultListener() {
        @Override
        public void onReport() {
            ShareActions.reportDefault(this);
        }

        @Override
        public void onImageShare(View anchorView) {
            ShareActions.showShareImageDialog(this, anchorView);
        }

        @Override
        public void onCopyUrl(ShareBean shareBean) {
            ShareActions.copyShareUrl(this, shareBean);
        }

        @Override
        public void onPlatformShare(ShareType shareType, ShareBean shareBean) {
            ShareActions.shareToPlatform(this, shareType, shareBean);
        }

        @Override
        @CallSuper
        public void onShareAction(ShareType type, ShareBean data, View anchor) {
            ShareActionDispatcher.dispatchShareAction(this, type, data, anchor);
        }

        @Override
        public void onShareResult(ShareType shareType, ShareImgView.ShareImgType imgType) {
            ShareActions.showShareResultToast(this, shareType, imgType);
        }

        @Override
        public void onShareResultMessage(ShareType shareType, ShareImgView.ShareImgType imgType, String result) {
            ShareActions.shareResultMessageDefault(this, shareType, imgType, result);
        }

        @Override
        public void onFansList(@Nullable ShareBean shareBean) {
            ShareActions.fansListDefault(this, shareBean);
        }
    };
    private GridLayoutManager layoutManager;

    public ShareView(@NotNull Context context) {
        this(context, null);
    }

    public ShareView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout manager must be set before applyDefaultShareList, since setShareList changes
        // its span count.
        layoutManager = new GridLayoutManager(getContext(), 4);
        setLayoutManager(layoutManager);
        setNestedScrollingEnabled(false);
        applyDefaultShareList();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The type is read from the adapter's current data at tap time, so a later
            // setShareList changes what each position means; shareBean and anchorView are likewise
            // read at tap time rather than captured here.
            ShareType shareType = this.adapter.getData().get(position);
            shareListener.onShareAction(shareType, shareBean, anchorView);
        });
        setAdapter(adapter);
    }

    public void setOnShareListener(@Nullable OnShareListener shareListener) {
        // A null argument rebuilds the same delegating listener as the field default, so the view
        // is never left without a listener.
        this.shareListener = shareListener == null ? new OnShareResultListener() {
            @Override
            public void onReport() {
                ShareActions.reportDefault(this);
            }

            @Override
            public void onImageShare(View anchorView) {
                ShareActions.showShareImageDialog(this, anchorView);
            }

            @Override
            public void onCopyUrl(ShareBean shareBean) {
                ShareActions.copyShareUrl(this, shareBean);
            }

            @Override
            public void onPlatformShare(ShareType shareType, ShareBean shareBean) {
                ShareActions.shareToPlatform(this, shareType, shareBean);
            }

            @Override
            @CallSuper
            public void onShareAction(ShareType type, ShareBean data, View anchor) {
                ShareActionDispatcher.dispatchShareAction(this, type, data, anchor);
            }

            @Override
            public void onShareResult(ShareType shareType, ShareImgView.ShareImgType imgType) {
                ShareActions.showShareResultToast(this, shareType, imgType);
            }

            @Override
            public void onShareResultMessage(ShareType shareType, ShareImgView.ShareImgType imgType, String result) {
                ShareActions.shareResultMessageDefault(this, shareType, imgType, result);
            }

            @Override
            public void onFansList(@Nullable ShareBean shareBean) {
                ShareActions.fansListDefault(this, shareBean);
            }
        } : shareListener;
    }

    public void setShareList(ShareType... types) {
        setShareList(Arrays.asList(types));
    }

    public void applyDefaultShareList() {
        // Four platform targets followed by image and copy-link make six items, so the grid uses
        // four columns and wraps to a second row of two.
        setShareList(ShareType.SHARE_WECHAT_FRIEND, ShareType.SHARE_WECHAT_MOMENTS, ShareType.SHARE_WEIBO, ShareType.SHARE_QQ, ShareType.SHARE_IMG, ShareType.SHARE_COPY_URL);
    }

    public void setShareList(List<ShareType> types) {
        // An empty list is ignored, leaving the previous items and span count in place.
        if (ArrayUtils.isEmpty(types)) {
            return;
        }
        int size = types.size();
        // Fewer than four entries spread over the whole row
        if (size == 1 || size == 2 || size == 3) {
            // With 3 items the span becomes 3, so each takes a third of the row; with 6 the span
            // stays 4 and the last 2 wrap to a second row.
            layoutManager.setSpanCount(types.size());
        } else {
            layoutManager.setSpanCount(4);
        }
        adapter.setNewData(types);
    }

    public void setShareContent(ShareBean bean, @Nullable View anchorView) {
        this.shareBean = bean;
        this.anchorView = anchorView;
    }

    /**
     * Supplies a default for every listener method, each delegating to ShareActions with this
     * listener, so an implementer can override just the callbacks it needs; the result callbacks
     * are called by PlatformShareCallback, ShareImgResultCallback and copyShareUrl.
     */
    public interface OnShareResultListener extends OnShareListener {
        default void onShareResult(ShareType shareType, ShareImgView.ShareImgType imgType) {
            ShareActions.showShareResultToast(this, shareType, imgType);
        }

        default void onShareResultMessage(ShareType shareType, ShareImgView.ShareImgType imgType, String result) {
            ShareActions.shareResultMessageDefault(this, shareType, imgType, result);
        }

        @Override
        default void onReport() {
            ShareActions.reportDefault(this);
        }

        @Override
        default void onImageShare(@Nullable View anchorView) {
            ShareActions.showShareImageDialog(this, anchorView);
        }

        @Override
        default void onCopyUrl(@Nullable ShareBean shareBean) {
            ShareActions.copyShareUrl(this, shareBean);
        }

        @Override
        default void onPlatformShare(ShareType shareType, @Nullable ShareBean shareBean) {
            ShareActions.shareToPlatform(this, shareType, shareBean);
        }

        @Override
        default void onFansList(@Nullable ShareBean shareBean) {
            ShareActions.fansListDefault(this, shareBean);
        }
    }

    /**
     * Receives one call per share action; onShareAction is the entry point from a tap and by
     * default dispatches to the other methods by type.
     */
    public interface OnShareListener {
        void onReport();

        void onImageShare(@Nullable View anchorView);

        void onCopyUrl(@Nullable ShareBean shareBean);

        void onPlatformShare(ShareType shareType, @Nullable ShareBean shareBean);

        /**
         * Overrides are expected to call the default so routing to the specific callbacks still
         * happens.
         */
        @CallSuper
        default void onShareAction(ShareType type, ShareBean data, View anchor) {
            ShareActionDispatcher.dispatchShareAction(this, type, data, anchor);
        }

        void onFansList(@Nullable ShareBean shareBean);
    }


    /**
     * Each constant pairs a label and icon with an optional platform name; the four built with SDK
     * platform names share through the SDK, and the other five are handled by the switch in
     * ShareActionDispatcher.
     */
    public enum ShareType {
        SHARE_FANS_LIST("粉丝列表", null, R.drawable.ic_share_fans_list),
        SHARE_WECHAT_FRIEND("微信好友", Wechat.Name, R.drawable.ic_share_wechat_friend),
        SHARE_WECHAT_MOMENTS("朋友圈", WechatMoments.Name, R.drawable.ic_share_wechat_circle),
        SHARE_WEIBO("微博", SinaWeibo.Name, R.drawable.ic_share_weibo),
        SHARE_QQ("QQ好友", QQ.Name, R.drawable.ic_share_qq),
        SHARE_IMG("生成分享截图", null, R.drawable.ic_share_img),
        SHARE_COPY_URL("复制链接", null, R.drawable.ic_share_url),
        SHARE_LONG_IMG("生成长图", null, R.drawable.ic_share_img),
        SHARE_REPORT("举报", null, R.drawable.ic_share_report);

        public final String mName;
        /**
         * Platform name passed to the share SDK; null marks a local action handled without the
         * SDK.
         */
        @Nullable
        public final String mJShareName;
        @DrawableRes
        public final int mImageRes;

        ShareType(String name, @Nullable String jShareName, @DrawableRes int image) {
            mName = name;
            mJShareName = jShareName;
            mImageRes = image;
        }
    }
}
