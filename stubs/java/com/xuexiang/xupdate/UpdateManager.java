// Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate.UpdateManager), written for this
// app's calls: the builder holds the update URL and the checker; update() starts the check.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateChecker;

public class UpdateManager {
    public static class Builder {
        private final Context context;
        private final String updateUrl;
        private IUpdateChecker checker;

        public Builder(Context context, String updateUrl) {
            this.context = context;
            this.updateUrl = updateUrl;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public void update() {
            checker.checkVersion(context, updateUrl);
        }
    }
}
