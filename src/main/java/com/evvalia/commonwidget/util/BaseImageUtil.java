/*
 * Wraps Glide image loading in static helpers and data-binding adapters that choose the
 * placeholder, error image, cropping and corner or blur transform. It also implements
 * IZoomMediaLoader for the image preview. Most adapters take the view's own context and call a
 * matching static loader, so a change to a loader also changes every layout attribute that uses
 * it. Most requests cache with DiskCacheStrategy.ALL; the blur and round-bitmap helpers use
 * Glide's default instead.
 */
package com.evvalia.commonwidget.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.hawk.Hawk;
import com.evvalia.commonwidget.GlideBlurTransformation;
import com.evvalia.commonwidget.GlideRoundedCornersTransform;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.imagepreview.loader.IZoomMediaLoader;
import com.evvalia.commonwidget.imagepreview.loader.MySimpleTarget;

import java.io.File;

public class BaseImageUtil implements IZoomMediaLoader {

    /**
     * Loads a Uri with default_img shown while loading and on error, cropped to fill the view.
     */
    public static void loadUri(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_img).error(R.drawable.default_img).centerCrop().into(imageView);

    }

    /**
     * The same drawable serves as both the loading placeholder and the error image. centerCrop
     * fills the view and cuts off whatever overflows.
     */
    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Backs the loadCommonImage layout attribute and takes the context from the view itself.
     */
    @BindingAdapter("loadCommonImage")
    public static void bindCommonImage(ImageView imageView, String url) {
        loadCommonImage(imageView.getContext(), imageView, url);
    }

    /**
     * This matches loadCommonImage except that it goes through loadImageWithRes. That chain leaves
     * out the centerCrop() call that loadWithPlaceholder makes.
     */
    @BindingAdapter("loadCommonNoCrop")
    public static void bindCommonNoCrop(ImageView imageView, String url) {
        loadImageWithRes(imageView.getContext(), imageView, url, R.drawable.default_img);
    }


    public static void loadCommonImage(Context context, ImageView imageView, String url) {
        loadWithPlaceholder(context, imageView, url, R.drawable.default_img);
    }


    /**
     * Once loaded, the view's height is set to match the image's aspect ratio at the view's
     * current width. The view must already be laid out for getWidth to give a real width.
     */
    public static void loadFitHeightImage(Context context, final ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .placeholder(R.drawable.default_img)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable over the whole view. Proportions stay
                        // correct here only because the height is computed to match.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Example: a content width of 1080 and a 540 by 300 image give a scale of
                        // 2.0 and a vh of 600, so the height becomes 600 plus the top and bottom
                        // padding.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide still put the drawable into the view after
                        // the resize.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's normal handling.
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * With no crop call in the chain, the ImageView's own scaleType decides how the image fits.
     */
    public static void loadImageWithRes(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * Loads an in-memory Bitmap through Glide, so it gets the same placeholder, error image and
     * center crop as URL loads.
     */
    public static void loadBitmap(Context context, ImageView imageView, Bitmap bitmap) {
        Glide.with(context).load(bitmap)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 设置男医生头像
     */

    @BindingAdapter("loadCircleImageMaleDoctor")
    public static void bindCircleImageMaleDoctor(ImageView imageView, String url) {
        loadCircleImageWithRes(imageView.getContext(), imageView, url, R.drawable.ic_male_doctor);
    }

    /**
     * Uses the same male doctor placeholder as bindCircleImageMaleDoctor, for callers that pass
     * their own context.
     */
    public static void loadMaleDoctorImage(Context context, ImageView imageView, String url) {
        loadCircleImageWithRes(context, imageView, url, R.drawable.ic_male_doctor);
    }

    /**
     * Data binding calls this only when both attributes are set on a view, because requireAll
     * defaults to true. round is in dp.
     */
    @BindingAdapter({"loadRoundImage", "loadRoundImageRound"})
    public static void bindRoundImage(ImageView imageView, String url, float round) {
        loadRoundImage(imageView.getContext(), imageView, url, round);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundBitmap(Context context, ImageView imageView, Bitmap bitmap, float round) {
        // round is in dp and is converted to pixels with ViewUtils.dpToPx, and the corners are
        // then rounded with CORNER_ALL.
        Glide.with(context).load(bitmap)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .transform(new GlideRoundedCornersTransform(ViewUtils.dpToPx(context, round)
                        , GlideRoundedCornersTransform.CORNER_ALL))
                .into(imageView);
    }

    /**
     * 设置头像
     */

    @BindingAdapter("loadCircleImage")
    public static void bindCircleImage(ImageView imageView, String url) {
        loadCircleImage(imageView.getContext(), imageView, url);
    }


    /**
     * Loads an avatar with ic_default_avatar as both the placeholder and the error image.
     */
    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        loadCircleImageWithRes(context, imageView, url, R.drawable.ic_default_avatar);
    }


    /**
     * Priority.HIGH puts these requests ahead of normal-priority loads, and dontAnimate shows the
     * result without a fade.
     */
    public static void loadCircleImageWithRes(Context context, ImageView imageView, String url, @DrawableRes int placeholder) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .priority(Priority.HIGH)
                .error(placeholder)
                .centerCrop().dontAnimate().circleCrop().into(imageView);
    }

    /**
     * Glide.with(fragment) ties the request to the fragment's lifecycle, so the request pauses and
     * clears along with the fragment.
     */
    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        Glide.with(fragment).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_img)
                .centerCrop()
                .into(imageView);

    }


    /**
     * Loads a round-cornered image with default_img; round is in dp.
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, float round) {
        loadRoundImageWithRes(context, imageView, url, round, R.drawable.default_img);
    }

    public static void loadRoundImageWithRes(Context context, ImageView imageView, String url, float round, @DrawableRes int placeholder) {
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new GlideRoundedCornersTransform(ViewUtils.dpToPx(context, round),
                        GlideRoundedCornersTransform.CORNER_ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Both attributes are required. radius goes unchanged to GlideBlurTransformation and is
     * declared in the range 0 to 100.
     */
    @BindingAdapter({"loadBlurImage", "loadBlurImageRadius"})
    public static void bindBlurImage(ImageView imageView, String url, @FloatRange(from = 0f, to = 100f) float radius) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .transform(new GlideBlurTransformation(radius))
                .into(imageView);
    }

    public static void loadBlurBitmap(Context context, ImageView imageView, Bitmap bitmap, @FloatRange(from = 0f, to = 100f) float radius) {
        Glide.with(context).load(bitmap)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .transform(new GlideBlurTransformation(radius))
                .into(imageView);
    }

    /**
     * Makes the same load as displayImage, but builds the options as a RequestOptions object and
     * adds an error image.
     */
    @Override
    public void displayImageWithOptions(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .centerCrop();
        Glide.with(fragment).load(url)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void release(@NonNull Context context) {
    }

    @Override
    public void release(@NonNull Fragment fragment) {
    }


    /**
     * CheckResult is suppressed because the target returned by into is not kept.
     */
    @SuppressLint("CheckResult")
    public static void saveImageToHawk(@NonNull Context context, @NonNull String url, String hawkKey) {
        // download fetches the original file into Glide's disk cache, and once it is ready its
        // path is stored in Hawk under hawkKey. If the download fails, nothing is written and the
        // key keeps any earlier value.
        Glide.with(context).download(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource,
                                  @Nullable Transition<? super File> transition) {
                        Hawk.put(hawkKey, resource.getPath());
                    }
                });
    }
}
