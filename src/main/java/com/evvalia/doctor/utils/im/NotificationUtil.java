/*
 * Builds and posts one system notification in two stages. The setters store values in a Params
 * holder, build() copies them into the outer fields, and show() reads only those outer fields.
 * Calls must therefore go setters, then build(), then show(); calling show() before build() finds
 * a null context and returns. Every notification is posted with id 1, so a new one replaces the
 * one before it.
 */
package com.evvalia.doctor.utils.im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.evvalia.doctor.R;

public class NotificationUtil {

    /**
     * These fields are written only by build(), never directly by the setters.
     */
    private Context context;
    private String title;
    private String content;
    private int icon;
    private Class<?> targetClass;
    /**
     * Staging area for the setter values until build() copies them.
     */
    private Params params = new Params();

    public NotificationUtil setContext(Context context) {
        params.setContext(context);
        return this;
    }

    public NotificationUtil setTitle(String title) {
        params.setTitle(title);
        return this;
    }

    public NotificationUtil setContent(String content) {
        params.setContent(content);
        return this;
    }

    /**
     * Context.getSystemService(Class) exists from API 23, which is why the method requires Android
     * M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void show() {
        if (context == null) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        // From Android O onward a builder needs a channel id. The same "evvalia_doctor" id is used
        // for the channel created below, before notify is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, "evvalia_doctor");
        } else {
            builder = new Notification.Builder(context);
        }
        // A null or empty title falls back to "消息", and content falls back to "内容" in the same
        // way.
        builder.setContentTitle(TextUtils.isEmpty(title) ? "消息" : title);
        builder.setContentText(TextUtils.isEmpty(content) ? "内容" : content);
        // An icon of 0 means none was set, so the launcher icon is used both here and for the
        // large icon.
        builder.setSmallIcon(icon == 0 ? R.mipmap.ic_launcher : icon);

        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setAutoCancel(true);
        if (targetClass != null) {
            Intent intent = new Intent(context, targetClass);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            builder.setContentIntent(pendingIntent);
        }

        // Priority affects only devices before O; from O onward the channel's IMPORTANCE_DEFAULT
        // governs instead.
        builder.setPriority(Notification.PRIORITY_HIGH);//   设置该通知优先级
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon == 0 ? R.mipmap.ic_launcher : icon));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset the user's settings for
            // it, so this can run on every show().
            NotificationChannel channel = new NotificationChannel("evvalia_doctor", "evvalia_doctor", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true); //设置提示灯
            channel.setLightColor(Color.GREEN); //设置提示灯颜色
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
        manager.notify(1, builder.build());
    }

    public NotificationUtil setTargetClass(Class<?> targetClass) {
        params.setTargetClass(targetClass);
        return this;
    }

    public NotificationUtil setIcon(int icon) {
        params.setIcon(icon);
        return this;
    }

    /**
     * Only non-null, non-zero values overwrite the outer fields. For example, after build() with
     * title "A", calling setTitle(null) and build() again still leaves "A" as the title.
     */
    public NotificationUtil build() {
        if (params.context != null) {
            this.context = params.context;
        }
        if (params.title != null) {
            this.title = params.title;
        }
        if (params.content != null) {
            this.content = params.content;
        }
        if (params.targetClass != null) {
            this.targetClass = params.targetClass;
        }
        if (params.icon != 0) {
            this.icon = params.icon;
        }
        return this;
    }

    /**
     * Plain holder for values set before build(). The outer class reads its private fields
     * directly rather than through the getters.
     */
    public static final class Params {

        private Context context;
        private String title;
        private String content;
        private int icon;
        private Class<?> targetClass;

        public void setContext(Context context) {
            this.context = context;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Context getContext() {
            return context;
        }

        public int getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }


        public Class<?> getTargetClass() {
            return targetClass;
        }

        public void setTargetClass(Class<?> targetClass) {
            this.targetClass = targetClass;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }
    }
}
