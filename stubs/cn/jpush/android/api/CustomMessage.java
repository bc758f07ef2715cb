// Stand-in for JPush's CustomMessage (cn.jpush.android.api), which no registry serves: the custom
// (pass-through) message handed to JPushMessageReceiver.onMessage. Callers only print it.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
