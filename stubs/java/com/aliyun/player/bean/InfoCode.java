// Stand-in for the Aliyun player SDK's InfoCode: the one kind of info the stand-in player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    /** extra value: the playback position in milliseconds */
    CurrentPosition
}
