// Stand-in for the ZJ ad SDK's ZjAdError: why no ad was shown.
package com.zj.zjsdk.ad;

public class ZjAdError {

    /** the stand-in's only answer */
    static final String NO_AD = "no ad available";

    private final String errorMsg;

    public ZjAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
