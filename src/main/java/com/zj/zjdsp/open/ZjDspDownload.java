/*
 * Starts a single-connection download and turns the engine's callbacks into the four-method
 * DownloadListener. The anonymous callback logs every event and forwards connected, completed and
 * error to onStart, onSuccess and onFailure. It turns raw byte progress into whole percentages,
 * keeping the last reported value so onProgress fires only when the percentage rises.
 */
package com.zj.zjdsp.open;

import android.util.Log;

import com.zj.zjdsp.internal.download.DownloadTask2;
import com.zj.zjdsp.internal.cause.DownloadRetryInfo;
import com.zj.zjdsp.internal.util.Logger2;
import com.zj.zjdsp.internal.listener.DownloadCallback;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ZjDspDownload {

    public static void newTask(String path , String fileName, String saveDir, final DownloadListener downloadListener) {
        new DownloadTask2.Builder(path,fileName,saveDir)
                .setConnectionCount(1)
                .setMinIntervalMillis(1000)
                .setPassIfAlreadyCompleted(false)
                .build().enqueue(new DownloadCallback() {

                    // Created lazily on the first progress call and reused for later calls.
                    public DecimalFormat percentFormat;
                    // Highest percent already reported; it starts at 0, so a 0% reading is never
                    // forwarded.
                    public int lastPercent;

                    // Formats the ratio with a percent pattern rounded down and parses the digits
                    // back: 512 of 2048 bytes gives 0.25, formatted as "25%", returned as 25,
                    // while 2047 of 2048 gives 99 rather than 100. A zero content length returns 0
                    // instead of formatting an infinite or NaN ratio.
                    public final int toPercent(long progress, long contentLength) {
                        if (contentLength == 0) {
                            return 0;
                        }
                        double per = progress / (double) contentLength;
                        if (percentFormat == null) {
                            percentFormat = new DecimalFormat("##0%");
                            percentFormat.setRoundingMode(RoundingMode.DOWN);
                        }

                        // the pattern appends a percent sign, which parseInt cannot read
                        String result = percentFormat.format(per).replace("%", "");
                        return Integer.parseInt(result);
                    }
                    @Override
                    public void onCanceled(DownloadTask2 task) {
                        Logger2.info("download", "canceled");
                    }

                    @Override
                    public void onError(DownloadTask2 task, Exception e) {
                        Logger2.error("download", "error", e);
                        if(downloadListener != null){
                            downloadListener.onFailure(Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onCompleted(DownloadTask2 task) {
                        Logger2.info("download", "completed");
                        if(downloadListener != null){
                            downloadListener.onSuccess();
                        }
                    }

                    @Override
                    public void onStarted(DownloadTask2 task) {
                        Logger2.info("download", "started");
                    }

                    @Override
                    public void connected(DownloadTask2 task, int blockCount, long currentOffset, long totalLength) {
                        Logger2.info("download", "connected");
                        if(downloadListener != null){
                            downloadListener.onStart();
                        }
                    }

                    @Override
                    public void onWarn(DownloadTask2 task) {
                        Logger2.warn("download", "warn");
                    }

                    @Override
                    public void retry(DownloadTask2 task, DownloadRetryInfo retryInfo) {
                        Logger2.info("download", "retry:" + retryInfo);
                    }

                    @Override
                    public void progress(DownloadTask2 task, long currentOffset, long totalLength) {
                        int thisTimePercent = toPercent(currentOffset, totalLength);
                        // Only strict increases are forwarded, so further progress within the same
                        // percent, or a lower value after a retry, produces no callback.
                        if (thisTimePercent > lastPercent) {
                            lastPercent = thisTimePercent;
                            Logger2.debug("download", "progress[" + thisTimePercent + "]");
                            if(downloadListener != null){
                                downloadListener.onProgress(lastPercent);
                            }
                        }
                    }
                });
    }

    public interface DownloadListener{
        void onStart();
        void onProgress(int percent);
        void onSuccess();
        void onFailure(String message);
    }

}
