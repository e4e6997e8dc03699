// Stand-in for LitePal's SaveCallback, written for this app's calls.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
