/*
 * Static helpers for Android views: dp/sp to pixel conversion, fixed color schemes for
 * SuperTextView buttons and text, data-binding adapters that set text and hide a view or one of
 * its ancestors when the value is empty, touch-area expansion, view screenshots and decimal input
 * checks. Saving an image runs PermissionHelper first, then saveBitmapToFile, then a media-scanner
 * broadcast, and reports through OnBitmapResultListener or a toast. The text-and-visibility
 * helpers all end in setTextAndToggleVisibility, and bold styling is handed to BoldTextWatcher.
 * The only shared state is the static click timestamp read and written by isFastDoubleClick.
 */
package com.evvalia.commonwidget.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.utils.InputNumLengthFilter;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ViewUtils {

    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted. It starts at 0 and
     * is shared by every caller in the process, so a click on one screen can suppress a click on
     * another within the window.
     */
    private static long lastClickTime;

    /**
     * 描述：根据手机的分辨率将dp值转成为px值
     */
    public static int dpToPx(Context context, float dpValue) {
        // Any failure, such as a null context, is logged and the method returns 0. Adding 0.5
        // before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.0, so 28.
        int result = 0;
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            result = (int) (dpValue * scale + 0.5f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    public static int spToPx(float spValue) {
        // Uses the application's scaledDensity, which includes the user's font-size setting, so
        // the result follows that setting. For example, 14sp at scale 3.0 gives 42.5, which
        // truncates to 42.
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * active 有色 disable 浅色
     */
    public static void setButtonStyleTheme(SuperTextView textView, boolean active) {
        // Both states use the same RGB color; the inactive one adds alpha 0x66, roughly 40%
        // opacity, so the button looks faded.
        if (active) {
            textView.setSolid(Color.parseColor("#2CD6B1")).setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setSolid(Color.parseColor("#662CD6B1")).setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 根据激活状态设置按钮颜色
     *
     * @param textView SuperTextView
     * @param active   是否激活
     */
    public static void setButtonBackgroundTint(SuperTextView textView, boolean active) {
        // Only the stroke changes; the fill and the text color are left as they were.
        if (active) {
            textView.setStrokeColor(Color.parseColor("#2CD6B1"));
        } else {
            textView.setStrokeColor(Color.parseColor("#EEEEEE"));
        }
    }

    /**
     * 设置 TextView 的文本和可见性，根据指定的空内容显示方式向上查找祖先 View 并控制其可见性。
     *
     * @param textView   TextView 实例，不能为 null
     * @param content    要设置的文本
     * @param emptyStyle 指示如何处理空内容的标志：
     *                   0 - 内容为空时，隐藏当前 TextView
     *                   1 - 内容为空时，隐藏父 View
     *                   2 - 内容为空时，隐藏祖父 View
     *                   3 - 内容为空时，隐藏曾祖父 View
     */
    @BindingAdapter(value = {"setTextEmptyGone", "setTextExistDeep"}, requireAll = false)
    public static void setTextWithAncestorVisibility(@NonNull TextView textView, String content, int emptyStyle) {
        // Walks up emptyStyle parents; zero or a negative value keeps the TextView itself, and an
        // unset binding attribute arrives as 0. If a null parent ends the chain early, the
        // TextView is used instead. For example, emptyStyle 2 hides the grandparent when content
        // is empty.
        View viewToControl = textView;
        for (int i = 0; i < emptyStyle && viewToControl != null; i++) {
            viewToControl = (View) viewToControl.getParent();
        }
        setTextAndToggleVisibility(textView, content, viewToControl != null ? viewToControl : textView);
    }

    /**
     * 描述：将dp值转成为px值
     */
    public static int dpToPx(float dpValue) {
        // Uses the same rounding as the Context overload but reads density from the application
        // instance, so it needs no Context; any failure returns 0.
        int result = 0;
        try {
            float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
            result = (int) (dpValue * scale + 0.5f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置带下划线的HTML文本
     *
     * @param textView 目标TextView
     * @param text     要设置的文本（需要满足条件才设置）
     */
    public static void setUnderlinedHtmlText(TextView textView, String text) {
        // Null or empty text leaves the previous text untouched. The text is wrapped in <u> tags
        // and passed to Html.fromHtml as it is, so any markup characters inside it are parsed too.
        if (textView != null && !TextUtils.isEmpty(text)) {
            String formattedText = "<u>" + text + "</u>";
            textView.setText(Html.fromHtml(formattedText));
        }
    }

    /**
     * 扩大某个view可触摸区域（默认扩展20px）
     *
     * @param view
     */
    public static void expandTouchArea(View view) {
        // The default is 20 raw pixels, not dp, so the expansion looks smaller on denser screens.
        expandTouchArea(view, 20);
    }

    /**
     * 扩大某个view可触摸区域
     *
     * @param view
     * @param touchAreaExpand
     */
    public static void expandTouchArea(View view, int touchAreaExpand) {
        // The view's parent must be a View, and it is the one that receives the TouchDelegate. A
        // parent holds a single delegate, so expanding a second child of the same parent replaces
        // the first.
        final View parentView = (View) view.getParent();
        // Posting waits until after the pending layout pass, so getHitRect reads real bounds in
        // parent coordinates. For example, a hit rect of (100, 50, 140, 90) expanded by 20 becomes
        // (80, 30, 160, 110).
        parentView.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect); //获取点击区域
            rect.top -= touchAreaExpand;
            rect.bottom += touchAreaExpand;
            rect.left -= touchAreaExpand;
            rect.right += touchAreaExpand;
            TouchDelegate touchDelegate = new TouchDelegate(rect, view);
            parentView.setTouchDelegate(touchDelegate);
        });
    }

    /**
     * 填充模式下的按钮样式
     *
     * @param superTextView SuperTextView 按钮实例
     * @param enable        是否启用：
     *                      true - 设置为激活状态样式
     *                      false - 设置为禁用状态样式
     */
    public static void setFilledButtonStyle(SuperTextView superTextView, boolean enable) {
        // The stroke matches the fill in both states, so no border shows; the disabled state uses
        // a light gray fill with dark text.
        if (enable) {
            superTextView.setSolid(Color.parseColor("#2CD6B1"))
                    .setStrokeColor(Color.parseColor("#2CD6B1"))
                    .setTextColor(Color.parseColor("#ffffff"));
        } else {
            superTextView.setSolid(Color.parseColor("#F5F5F5"))
                    .setStrokeColor(Color.parseColor("#F5F5F5"))
                    .setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 设置文本组件的激活状态和颜色
     *
     * @param textView          目标 TextView
     * @param isTextEnabledColor true - 设置启用状态颜色（黑色）
     *                          false - 设置禁用状态颜色（灰色）
     */
    public static void setTextEnabledColor(TextView textView, boolean isTextEnabledColor) {
        // Only recolors the text; unlike setEditTextEnabled, it does not change the enabled state.
        if (!isTextEnabledColor) {
            textView.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Turns input on or off and applies the same gray or dark text colors as setTextEnabledColor.
     */
    public static void setEditTextEnabled(EditText editText, boolean isTextEnabledColor) {
        editText.setEnabled(isTextEnabledColor);
        if (!isTextEnabledColor) {
            editText.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            editText.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Returns true for a call within 800 ms of the last accepted one and leaves the timestamp
     * unchanged, so the window is measured from the accepted click, not from the latest tap. For
     * example, with a click accepted at 1000, calls at 1500 and 1700 return true, and a call at
     * 1900 (900 ms later) returns false and becomes the new reference. A zero or negative gap
     * counts as a normal click.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 将给定的 View 转换为 Bitmap
     *
     * @param view 需要截图的 View
     * @return 包含 View 截图的 Bitmap
     */
    public static Bitmap captureViewBitmap(View view) {
        // 获取 View 的宽高
        int width = view.getWidth();
        // The view must already be laid out, because a zero width or height makes
        // Bitmap.createBitmap throw.
        int height = view.getHeight();

        // 创建 Bitmap 和 Canvas
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 设置背景颜色为白色
        canvas.drawColor(Color.WHITE);

        // 设置 View 的布局和绘制
        view.layout(0, 0, width, height);
        // The white fill drawn first makes transparent areas white in the image. The layout(0, 0,
        // width, height) call just before this moves the view to its parent's origin so it draws
        // from the canvas corner. The requestLayout that follows lets the parent put it back in
        // its real position.
        view.draw(canvas);

        // 请求布局并无效化视图
        view.requestLayout();
        view.invalidate();

        return bitmap;
    }

    /**
     * 设置文本并将光标移到最后
     *
     * @param editText 目标 EditText
     * @param text     要设置的文本内容
     */
    public static void setTextAndMoveCursorToEnd(EditText editText, String text) {
        // Null or empty text does nothing, so this cannot clear the field. The cursor goes to the
        // length of the text the EditText actually holds after setText.
        if (editText != null && !TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(editText.getText().toString().length());
        }
    }


    /**
     * Sets content on the view; null sets an empty text.
     */
    public static void setText(@NonNull TextView textView, String content) {
        textView.setText(content == null ? "" : content);
    }

    /**
     * Hides the TextView itself when content is empty, the same as setTextWithAncestorVisibility
     * with emptyStyle 0.
     */
    public static void setTextOrHide(@NonNull TextView target, String content) {
        setTextAndToggleVisibility(target, content, target);
    }

    /**
     * 设置TextView的文本内容和可见性
     * <p>
     * 当内容不为空时：设置TextView的文本并显示指定visibilityView
     * 当内容为空时：隐藏指定visibilityView
     *
     * @param targetView     需要设置文本的TextView，不能为null
     * @param content        要设置的文本内容
     * @param visibilityView 控制显示/隐藏的View，通常可以与targetView相同
     */
    public static void setTextAndToggleVisibility(@NonNull TextView targetView, String content, @NonNull View visibilityView) {
        // Empty or null content only hides visibilityView; the old text stays in targetView.
        if (!TextUtils.isEmpty(content)) {
            targetView.setText(content);
            visibilityView.setVisibility(View.VISIBLE);
        } else {
            visibilityView.setVisibility(View.GONE);
        }
    }

    /**
     * 控制View的可见性，根据传入对象的值决定显示或隐藏
     * <p>
     * 对各种类型进行空值判断：
     * - null -> 隐藏
     * - Number -> 值为0时隐藏
     * - String -> 空字符串时隐藏
     * - Boolean -> false时隐藏
     * - Map/Collection -> 空集合时隐藏
     * - 其他对象 -> 默认显示
     *
     * @param view  需要控制的View
     * @param value 用于判断的对象值
     */
    @BindingAdapter(value = "checkViewEmptyGone")
    public static void setViewEmptyGone(@NonNull View view, Object value) {
        if (value == null) {
            view.setVisibility(View.GONE);
            return;
        }

        if (value instanceof Number) {
            // Every Number type is compared through doubleValue, so 0, 0L and 0.0 all hide the
            // view, while NaN is not equal to 0 and shows it.
            boolean isZero = ((Number) value).doubleValue() == 0;
            view.setVisibility(isZero ? View.GONE : View.VISIBLE);
        } else if (value instanceof String) {
            // Only length 0 counts as empty, so a string of spaces keeps the view visible.
            boolean isEmpty = ((String) value).length() == 0;
            view.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        } else if (value instanceof Boolean) {
            boolean isTrue = (Boolean) value;
            view.setVisibility(isTrue ? View.VISIBLE : View.GONE);
        } else if (value instanceof java.util.Map) {
            boolean isEmpty = ((Map<?, ?>) value).isEmpty();
            view.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        } else if (value instanceof java.util.Collection) {
            boolean isEmpty = ((Collection<?>) value).isEmpty();
            view.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置文本并将光标移动到文本末尾
     *
     * @param editText 目标 EditText
     * @param content  要设置的文本内容
     */
    public static void setTextAndSelectEnd(@NonNull EditText editText, String content) {
        // Null content still goes to setText, which TextView shows as empty text, but the
        // selection step is skipped for it.
        editText.setText(content);
        if (content != null) {
            editText.setSelection(content.length());
        }
    }

    /**
     * 判断屏幕上的某个点是否在指定的View区域内
     *
     * @param view 需要检查的View
     * @param x    触摸点的X坐标
     * @param y    触摸点的Y坐标
     * @return 如果触摸点在View的矩形区域内返回true，否则返回false
     */
    public static boolean isPointInViewOnScreen(View view, int x, int y) {
        if (view == null) {
            return false;
        }

        // x and y must be screen coordinates, such as MotionEvent.getRawX and getRawY, because the
        // view's position comes from getLocationOnScreen.
        final int[] leftTop = {0, 0};
        //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y的值
        view.getLocationOnScreen(leftTop);
        int width = view.getWidth();
        int height = view.getHeight();

        // Left and top edges are inclusive and right and bottom exclusive: a 50 x 40 view at (100,
        // 200) contains x = 149 but not x = 150.
        return x >= leftTop[0] && x < leftTop[0] + width
                && y >= leftTop[1] && y < leftTop[1] + height;
    }

    /**
     * 设置文本并自动添加省略号
     *
     * @param textView  目标 TextView
     * @param text      要设置的文本内容
     * @param maxLength 最大显示长度（包含省略号）
     */
    public static void setTextEllipsized(TextView textView, String text, int maxLength) {
        // Null or empty text, or a maxLength below 1, is set as it is without trimming.
        if (TextUtils.isEmpty(text) || maxLength < 1) {
            textView.setText(text);
            return;
        }

        if (text.length() > maxLength) {
            // Keeps maxLength - 1 characters plus the one-character ellipsis, so the result is
            // exactly maxLength long: "abcdef" with maxLength 4 becomes "abc…".
            String trimmedText = text.substring(0, maxLength - 1) + "…";
            textView.setText(trimmedText);
        } else {
            textView.setText(text);
        }
    }

    /**
     * 设置按钮样式的灰色主题
     *
     * @param superTextView SuperTextView 按钮实例
     * @param enable        是否启用：
     *                      true - 设置为激活状态样式
     *                      false - 设置为禁用状态样式
     */
    public static void setButtonStyleGray(SuperTextView superTextView, boolean enable) {
        // The enabled look matches setButtonStyleTheme, but the disabled state uses an opaque gray
        // fill instead of a faded theme color.
        if (enable) {
            // 启用状态：设置主题色和白色文字
            superTextView.setSolid(Color.parseColor("#2CD6B1"))
                    .setTextColor(Color.parseColor("#ffffff"));
        } else {
            // 禁用状态：设置灰色主题色和白色文字
            superTextView.setSolid(Color.parseColor("#CCCCCC"))
                    .setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 根据状态设置文本颜色
     *
     * @param textView        目标 TextView
     * @param isDefaultColor  状态标识：
     *                        true - 设置启用状态颜色（橙色）
     *                        false - 设置禁用状态颜色（灰色）
     */
    public static void setTextColorByState(TextView textView, boolean isDefaultColor) {
        if (!isDefaultColor) {
            // 禁用状态：设置灰色
            textView.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            // 启用状态：设置橙色
            textView.setTextColor(Color.parseColor("#FEB46B"));
        }
    }

    /**
     * 设置SwitchButton的启用状态
     *
     * @param switchButton 目标SwitchButton
     * @param enable       是否启用：
     *                     true - 启用开关
     *                     false - 禁用开关
     */
    public static void setSwitchEnabled(SwitchButton switchButton, boolean enable) {
        switchButton.setEnabled(enable);
    }

    public static void saveBitmapToAlbum(Activity activity, Bitmap bitmap) {
        // Without a listener, the result is reported by toasts.
        saveBitmapToAlbum(activity, bitmap, null);
    }

    /**
     * Both storage permissions are requested through PermissionHelper before anything is written.
     * The work runs in its callbacks, so the result arrives asynchronously.
     */
    public static void saveBitmapToAlbum(Activity activity, Bitmap bitmap, @Nullable OnBitmapResultListener listener) {
        // 动态申请读写SD卡的权限
        PermissionHelper.requestPermissions(activity,
                new PermissionHelper.OnPermissionResultListener() {
                    @Override
                    public void onGranted(List<String> grantedPermission) {
                        try {
                            // 获取文件路径
                            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Pictures/ExampleApp" + System.currentTimeMillis() + ".jpg");
                            // The file goes directly into the Pictures directory of external
                            // storage, named with a fixed prefix and the current time in
                            // milliseconds. A false result from saveBitmapToFile becomes an
                            // IOException, so it takes the same failure path as any other
                            // exception.
                            if (!ViewUtils.saveBitmapToFile(bitmap, file)) {
                                throw new IOException("save bitmap failed");
                            }
                            String appName = activity.getResources().getString(R.string.app_name);
                            //最后通知图库更新
                            activity.sendBroadcast(
                                    new Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                                            , Uri.fromFile(file)));
                            // The media-scanner broadcast above makes the new file visible to
                            // gallery apps. After that, the listener gets the absolute path;
                            // without a listener, a success toast is shown.
                            if (listener != null) {
                                listener.onSaveSuccess(file.getAbsolutePath());
                            } else {
                                ToastUtils.showToast("保存相册成功！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onSaveFailed();
                            } else {
                                ToastUtils.showToast("保存相册失败！");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> denyPermission) {
                        // A denied permission is reported exactly like a write failure.
                        if (listener != null) {
                            listener.onSaveFailed();
                        } else {
                            ToastUtils.showToast("保存相册失败！");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean saveBitmapToFile(Bitmap bm, File file) {
        // An existing file is deleted first and then recreated by FileOutputStream below.
        // Otherwise the parent directories and an empty file are created; a createNewFile failure
        // is only logged, and opening the stream decides whether the write goes ahead.
        if (file.exists()) {
            file.delete();
        } else {
            File dir = file.getParentFile();
            dir.mkdirs(); //创建文件夹
            try {
                boolean okFile = file.createNewFile(); //创建文件
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(file);

            // Writes a JPEG at quality 100; JPEG has no alpha channel, so transparency is not
            // kept.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Flush and close run in finally for both outcomes, and any error there is ignored, so
            // it cannot change the returned value.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * 校验仅允许输入小数点后两位的输入框
     *
     * @param editText 目标编辑框
     * @param showToast 错误时是否显示提示
     * @return 校验是否通过
     */
    public static boolean validateDecimalInput(@NonNull EditText editText, boolean showToast) {
        try {
            // Empty input is invalid, and no toast is shown and the field is not changed.
            if (TextUtils.isEmpty(editText.getText()))
                return false;
            //获取当前EditText的值
            String value = editText.getText().toString();

            // A leading dot is invalid. When showToast is true the field is rewritten with a
            // leading zero, so ".5" becomes "0.5", but this call still returns false.
            if (value.startsWith(".")) {
                if (showToast) {
                    ViewUtils.setTextAndSelectEnd(editText, "0" + value);
                }
                return false;
            }

            //小数点后的位数
            final String[] strings = value.split("\\.");
            // Splitting on the dot puts the fraction part in strings[1]: "12.345" becomes ["12",
            // "345"]. With showToast true, a toast is shown and the field is cut to "12.34", but
            // the call still returns false.
            if (strings.length > 1 && strings[1].length() > 2) {
                if (showToast) {
                    //控制位数
                    ToastUtils.showToast("最多只能精确到小数点后两位");

                    ViewUtils.setTextAndSelectEnd(editText, strings[0] + "." + strings[1].substring(0, 2));
                }
                return false;
            }

            // BigDecimal parsing rejects inputs such as "1.2.3" that pass the digit check and
            // sends them to the catch block. A parsed value must be above zero, so "0" and "0.00"
            // fail.
            final BigDecimal decimal = new BigDecimal(value);
            double doubleValue = decimal.doubleValue();
            return doubleValue > 0;
        } catch (Exception e) {
            // On any error the field is cleared only when showToast is true; with showToast false,
            // this method never changes the field.
            if (showToast) {
                ToastUtils.showToast("输入异常,请重新输入");
                ViewUtils.setTextAndSelectEnd(editText, "");
            }
            return false;
        }
    }

    /**
     * Callback for saveBitmapToAlbum: onSaveSuccess receives the absolute file path, and
     * onSaveFailed covers both write errors and a denied permission.
     */
    public interface OnBitmapResultListener {
        void onSaveSuccess(String filePath);

        void onSaveFailed();
    }

    /**
     * Replaces every filter already on the EditText. The parameters take decimalDigits first,
     * while InputNumLengthFilter receives integerDigits first. Filters passed in keep their order
     * and the number filter is placed last; a null or empty varargs leaves only the number filter.
     */
    public static void setNumLengthFilter(EditText editText, int decimalDigits, int integerDigits, InputFilter... otherFilters) {
        if (otherFilters == null || otherFilters.length == 0) {
            editText.setFilters(new InputFilter[]{new InputNumLengthFilter(integerDigits, decimalDigits)});
        } else {
            InputFilter[] filters = new InputFilter[otherFilters.length + 1];
            System.arraycopy(otherFilters, 0, filters, 0, otherFilters.length);
            filters[otherFilters.length] = new InputNumLengthFilter(integerDigits, decimalDigits);
            editText.setFilters(filters);
        }
    }

    /**
     * 通过监听TextView文本内容变化实现动态粗体效果
     *
     * <p>当TextView文本为空时，将字体样式重置为普通样式；
     * 当文本非空时，将字体样式设置为粗体。
     * 同时在初始绑定时立即执行一次样式设置。</p>
     *
     * @param textView 需要设置粗体效果的目标TextView
     * @param textIsEmptyModel 绑定参数（未使用）
     */
    @BindingAdapter(value = {"setTextBold"})
    public static void setTextBold(@NonNull TextView textView, Object textIsEmptyModel) {
        // textIsEmptyModel is ignored and only triggers the binding; each binding call registers
        // another BoldTextWatcher on the view.
        addBoldTextWatcher(textView);
    }

    /**
     * 添加粗体文本样式监听器
     *
     * <p>为TextView添加文本变化监听器，实现以下功能：
     * 1. 初始状态立即执行样式设置
     * 2. 当文本内容非空时自动设置为粗体样式
     * 3. 当文本内容为空时自动恢复为普通样式
     * 4. 文本变化时动态更新样式</p>
     *
     * @param textView 需要添加粗体样式监听的目标TextView，不能为null
     */
    public static void addBoldTextWatcher(@NonNull TextView textView) {
        TextWatcher textWatcher = new BoldTextWatcher(textView);

        // The first check runs right away so the current text is styled before any change.
        // getEditableText can be null for a non-editable TextView, which does no harm because the
        // watcher reads the text from the view itself.
        textWatcher.afterTextChanged(textView.getEditableText());
        textView.addTextChangedListener(textWatcher);
    }


    /**
     * 设置密码输入框的可见性状态切换功能
     * <p>
     * 通过动态切换输入框的 TransformationMethod 和保持光标位置来实现密码显示/隐藏功能
     *
     * @param isVisible   密码是否可见的状态标志：
     *                    true - 显示明文密码（隐藏星号）
     *                    false - 隐藏明文密码（显示星号）
     * @param editText    需要控制的 EditText 控件实例
     */
    public static void setPasswordVisible(boolean isVisible, EditText editText) {
        // 根据可见状态切换输入法变换模式
        if (isVisible) {
            // 使用 HideReturnsTransformationMethod 让密码显示为明文
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 使用 PasswordTransformationMethod 对密码内容进行掩码处理（显示为星号）
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // 将光标设置到输入内容的末尾
        editText.setSelection(editText.getText().length());
    }

    /**
     * 获取状态栏的高度
     *
     * <p>该方法通过反射系统内部资源类来获取状态栏的高度。</p>
     *
     * @param context 上下文对象，用于获取系统资源
     * @return 状态栏高度（单位：像素），若获取失败则返回默认值 25
     */
    public static int getStatusBarHeight(Context context) {
        // The fallback 25 is in raw pixels, not scaled by density. Any reflection or resource
        // error, such as the internal class not being found, leaves this value.
        int statusHeight = 25; // 默认高度，用于异常情况下的兜底值
        try {
            // 使用反射访问 Android 内部资源类 com.android.internal.R.dimen
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            // status_bar_height is a static field, so the instance created here is only passed to
            // get and does not affect the value read.
            Object object = clazz.newInstance();
            // 从类中获取名为 status_bar_height 的字段值（资源ID）
            int resId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            // 根据资源ID获取实际的状态栏像素高度
            statusHeight = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            // 捕获任何异常（如反射失败），并使用默认值 25
        }
        return statusHeight;
    }

    /**
     * 判断点(x,y)是否在view的矩形区域内
     *
     * @param view 需要判断的View
     * @param x    触摸点的X坐标（相对于其父View）
     * @param y    触摸点的Y坐标（相对于其父View）
     * @return 如果点在View的矩形范围内返回true，否则返回false
     */
    public static boolean isPointInViewBounds(View view, int x, int y) {
        // Coordinates are in the parent's coordinate space, the same as getLeft and getTop. Right
        // and bottom are exclusive, as in isPointInViewOnScreen.
        return x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }
}
