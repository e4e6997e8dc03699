// Stand-in for the Aliyun player SDK's AliPlayer. It decodes and draws nothing, but it runs:
// prepare() reads the source on a worker thread (a media playlist's #EXTINF entries give the
// duration), then reports loading end, the prepared state and onPrepared on the main thread; while
// started, its own clock (times the speed) moves the position, which is reported every 500 ms
// through the info listener as InfoCode.CurrentPosition, and at the end it reports completion.
// A source that cannot be read reports the error listener. The app calls it on the main thread, and
// every callback comes on the main thread.
package com.aliyun.player;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AliPlayer implements IPlayer {

    /**
     * Duration given to a source that can be read but is not an HLS playlist: its length is not
     * worked out, it plays for ten minutes.
     */
    private static final long FALLBACK_DURATION_MS = 10 * 60 * 1000L;
    private static final long TICK_MS = 500;
    private static final int SNAPSHOT_WIDTH = 640;
    private static final int SNAPSHOT_HEIGHT = 360;

    private final Handler main = new Handler(Looper.getMainLooper());

    private OnPreparedListener preparedListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnStateChangedListener stateChangedListener;
    private OnLoadingStatusListener loadingStatusListener;
    private OnCompletionListener completionListener;
    private OnSnapShotListener snapShotListener;

    private String uri;
    private boolean autoPlay;
    private boolean startWhenPrepared;
    private int state = idle;
    /** 0 until prepared (and for a playlist without segments): the position then runs on without completion. */
    private long duration;
    private float speed = 1f;
    /** position at baseTime; while started the position moves on from it at the speed */
    private long basePosition;
    private long baseTime;
    /** bumped by every new source, prepare, stop and release, so stale reads report nothing */
    private int generation;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            long position = currentPosition();
            reportPosition(position);
            if (duration > 0 && position >= duration) {
                basePosition = duration;
                setState(completion);
                if (completionListener != null) completionListener.onCompletion();
                return;
            }
            main.postDelayed(this, TICK_MS);
        }
    };

    AliPlayer() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnSnapShotListener(OnSnapShotListener listener) {
        snapShotListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** No effect: the stand-in has no start-up buffering to shorten. */
    public void setFastStart(boolean fastStart) {
    }

    /** No effect: the stand-in sends no playback logs to trace. */
    public void setTraceId(String traceId) {
    }

    /** No effect: nothing is drawn. */
    public void setScaleMode(ScaleMode scaleMode) {
    }

    /** No effect: nothing is drawn into the surface. */
    public void setSurface(Surface surface) {
    }

    /** No effect: nothing is drawn into the surface. */
    public void surfaceChanged() {
    }

    public void setDataSource(UrlSource source) {
        generation++;
        main.removeCallbacks(tick);
        uri = source.getUri();
        startWhenPrepared = false;
        duration = 0;
        basePosition = 0;
        setState(initalized);
    }

    /** Reads the source on a worker thread; prepared (and, with auto-play, start) or error follow. */
    public void prepare() {
        final int myGeneration = ++generation;
        final String source = uri;
        main.removeCallbacks(tick);
        if (loadingStatusListener != null) loadingStatusListener.onLoadingBegin();
        Thread reader = new Thread(() -> {
            long readDuration = 0;
            String failure = null;
            try {
                readDuration = readDuration(source);
            } catch (Exception e) {
                failure = source + ": " + e;
            }
            final long found = readDuration;
            final String error = failure;
            main.post(() -> onSourceRead(myGeneration, found, error));
        }, "AliPlayer-prepare");
        reader.setDaemon(true);
        reader.start();
    }

    private void onSourceRead(int myGeneration, long found, String error) {
        if (myGeneration != generation) {
            return;
        }
        if (loadingStatusListener != null) loadingStatusListener.onLoadingEnd();
        if (error != null) {
            setState(IPlayer.error);
            if (errorListener != null) {
                errorListener.onError(new ErrorInfo(error));
            }
            return;
        }
        duration = found;
        basePosition = 0;
        setState(prepared);
        if (preparedListener != null) preparedListener.onPrepared();
        if (autoPlay || startWhenPrepared) {
            start();
        }
    }

    public void start() {
        if (state == initalized) {
            // still preparing: start once prepared
            startWhenPrepared = true;
            return;
        }
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        if (state == completion && basePosition >= duration) {
            basePosition = 0;
        }
        baseTime = SystemClock.uptimeMillis();
        setState(started);
        main.removeCallbacks(tick);
        main.post(tick);
    }

    public void pause() {
        startWhenPrepared = false;
        if (state != started) {
            return;
        }
        basePosition = currentPosition();
        main.removeCallbacks(tick);
        setState(paused);
    }

    public void stop() {
        generation++;
        startWhenPrepared = false;
        main.removeCallbacks(tick);
        basePosition = 0;
        setState(stopped);
    }

    /** Stops everything; the player reports nothing afterwards. */
    public void release() {
        generation++;
        main.removeCallbacks(tick);
        preparedListener = null;
        infoListener = null;
        errorListener = null;
        stateChangedListener = null;
        loadingStatusListener = null;
        completionListener = null;
        snapShotListener = null;
        state = idle;
    }

    /** @param position milliseconds; kept within the duration when it is known */
    public void seekTo(long position) {
        if (duration > 0) {
            position = Math.max(0, Math.min(position, duration));
        }
        basePosition = position;
        baseTime = SystemClock.uptimeMillis();
    }

    public void setSpeed(float speed) {
        basePosition = currentPosition();
        baseTime = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    /** @return milliseconds; 0 before prepared */
    public long getDuration() {
        return duration;
    }

    /** Hands the snapshot listener a plain dark grey frame. */
    public void snapshot() {
        main.post(() -> {
            if (snapShotListener == null) {
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(SNAPSHOT_WIDTH, SNAPSHOT_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.DKGRAY);
            snapShotListener.onSnapShot(bitmap, SNAPSHOT_WIDTH, SNAPSHOT_HEIGHT);
        });
    }

    private long currentPosition() {
        if (state != started) {
            return basePosition;
        }
        long position = basePosition + (long) ((SystemClock.uptimeMillis() - baseTime) * speed);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    private void reportPosition(long position) {
        if (infoListener != null) infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
    }

    private void setState(int newState) {
        state = newState;
        if (stateChangedListener != null) stateChangedListener.onStateChanged(newState);
    }

    /**
     * The sum of an HLS media playlist's #EXTINF entries (the server stand-in serves only such),
     * FALLBACK_DURATION_MS for any other readable source.
     */
    private static long readDuration(String source) throws IOException {
        String playlist = readPlaylist(source);
        if (playlist == null) {
            return FALLBACK_DURATION_MS;
        }
        double seconds = 0;
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
            }
        }
        return Math.round(seconds * 1000);
    }

    /** @return the whole text of an HLS playlist, or null when the readable source is not one */
    private static String readPlaylist(String source) throws IOException {
        if (source == null || source.isEmpty()) {
            throw new IOException("no source");
        }
        InputStream in;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                connection.disconnect();
                throw new IOException("HTTP " + code);
            }
            in = connection.getInputStream();
        } else if (source.startsWith("file:")) {
            in = new FileInputStream(Uri.parse(source).getPath());
        } else if (source.startsWith("/")) {
            in = new FileInputStream(source);
        } else {
            throw new IOException("unsupported source");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String first = reader.readLine();
            if (first == null || !first.trim().replace("\uFEFF", "").startsWith("#EXTM3U")) {
                return null;
            }
            StringBuilder text = new StringBuilder(first).append('\n');
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
            return text.toString();
        }
    }
}
