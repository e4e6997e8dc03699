// Stand-in for the Aliyun player SDK's ErrorCode: the one error the stand-in player reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** the source could not be read (unreachable address, HTTP error, missing file) */
    ERROR_SOURCE_UNREADABLE
}
