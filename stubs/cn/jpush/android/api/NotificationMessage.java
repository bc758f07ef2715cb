// Stand-in for JPush's NotificationMessage (cn.jpush.android.api), which no registry serves:
// the notification handed to JPushMessageReceiver; callers read the extras JSON.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras as a JSON string. */
    public String notificationExtras;
}
