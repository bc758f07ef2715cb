/*
 * Mutable holder for one push message: its notification id, message id, title, content, raw extra
 * string and the Target channel it came through. OnPushListener.onMessage receives it. The setters
 * are the only way to fill it, and nothing here checks or parses the values.
 */
package com.evvalia.push.bean;

public final class Message {
    private int notifyId;
    private String messageId;
    private String title;
    private String content;
    /**
     * Kept as an unparsed string; callers decode it themselves.
     */
    private String extra;
    private Target target;

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getNotifyId() {
        return notifyId;
    }


    public Target getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // content is printed under the label "message", and null fields print as "null".
        return "Message{" +
                "notifyID=" + notifyId +
                ", messageID='" + messageId + '\'' +
                ", title='" + title + '\'' +
                ", message='" + content + '\'' +
                ", extra='" + extra + '\'' +
                ", target=" + target +
                '}';
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
