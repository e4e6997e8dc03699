// Stand-in for the Aliyun player SDK's ErrorInfo: a playback error, known by its message (the only
// part the app reads).
package com.aliyun.player.bean;

public class ErrorInfo {

    private final String msg;

    public ErrorInfo(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
