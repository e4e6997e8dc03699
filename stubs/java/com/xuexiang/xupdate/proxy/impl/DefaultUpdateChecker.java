// Stand-in for XUpdate's DefaultUpdateChecker (com.xuexiang.xupdate.proxy.impl), written for this
// app's calls. checkVersion runs onBeforeCheck, GETs the update JSON with HttpURLConnection on a
// background thread, then on the main thread runs onAfterCheck and ends in noNewVersion (no newer
// version, or the error that stopped the check) or in offering the update. The app's checker
// overrides those three hooks.
// The JSON is XUpdate's default update format (field names from its documentation):
//   Code          int     0 = the request succeeded, anything else = failed (Msg says why)
//   Msg           String  error message
//   UpdateStatus  int     0 = no update, 1 = update offered, 2 = update required (forced)
//   VersionCode   int     newest version code, compared with this app's own versionCode
//   VersionName   String  newest version name, for display
//   ModifyContent String  what changed
//   DownloadUrl   String  where the new APK is
//   ApkSize       int     size in KB (read by nothing here)
//   ApkMd5        String  MD5 of the APK (read by nothing here)
// A newer version is offered in an AlertDialog (when the context is an Activity) whose button
// opens DownloadUrl with ACTION_VIEW; a forced update has no cancel button. The download and
// install themselves are left to whatever handles that URL.
package com.xuexiang.xupdate.proxy.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.proxy.IUpdateChecker;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultUpdateChecker implements IUpdateChecker {
    private static final String TAG = "XUpdate";

    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(Context context, String url) {
        Handler main = new Handler(Looper.getMainLooper());
        onBeforeCheck();
        new Thread(() -> {
            String body = null;
            Exception error = null;
            try {
                body = get(url);
            } catch (Exception e) {
                error = e;
            }
            String result = body;
            Exception failure = error;
            main.post(() -> {
                onAfterCheck();
                if (failure != null) noNewVersion(failure);
                else processCheckResult(context, result);
            });
        }, "xupdate-check").start();
    }

    public void onAfterCheck() {
    }

    private void processCheckResult(Context context, String result) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.optInt("Code", -1) != 0) {
                noNewVersion(new Exception(json.optString("Msg")));
                return;
            }
            int status = json.optInt("UpdateStatus");
            int versionCode = json.optInt("VersionCode");
            int ownVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (status == 0 || versionCode <= ownVersion) {
                noNewVersion(null);
                return;
            }
            findNewVersion(context, json.optString("VersionName"), json.optString("ModifyContent"),
                    json.optString("DownloadUrl"), status == 2);
        } catch (Exception e) {
            noNewVersion(e);
        }
    }

    public void noNewVersion(Throwable throwable) {
        Log.i(TAG, "no new version", throwable);
    }

    /** Offers the update. */
    private void findNewVersion(Context context, String versionName, String content, String downloadUrl, boolean force) {
        Log.i(TAG, "new version " + versionName + ": " + downloadUrl);
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionName)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("更新", (d, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
        if (!force) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
