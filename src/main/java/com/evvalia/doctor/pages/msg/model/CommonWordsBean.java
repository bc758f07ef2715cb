package com.evvalia.doctor.pages.msg.model;

/**
 * One common phrase of the chat's phrase panel.
 */
public class CommonWordsBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
