package com.elroro.lush.life.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.base.BaseFragment;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.Setup_SP;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.page.PlayerActivity;
import com.elroro.lush.life.utils.FileUtils;
import com.elroro.lush.life.utils.TimeUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.var.CODE;
import com.elroro.lush.life.var.PLAY_STATE_CODE;
import com.elroro.lush.life.view.Dialog;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaygoo.widget.RangeSeekBar;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The player of PlayerActivity (the playerLayout fragment of activity_player). It plays one URL at
 * a time through AliPlayer on a SurfaceView, and holds the controls: play/pause, seek bar, next
 * episode, episode list, speed, more panel, snapshot, lock, fullscreen, cast, and the gestures
 * (light on the left, volume on the right, horizontal seek, long press 3x). The episode, the skip
 * times and the last position come from the activity's PlayerViewModel.
 *
 * No anonymous classes here: PlayerFragment$1..$12 are the hand-written classes that stand for
 * them, and the PlayerFragmentXxx listener classes stand for its lambdas (_lambda$...$PlayerFragment).
 */
public class PlayerFragment extends BaseFragment {

    public AliPlayer aliPlayer;
    SurfaceView surfaceView;
    public FrameLayout playerPanel;
    public ViewGroup control_layout;
    public ViewGroup loading;
    public ViewGroup long_fast_view;
    public ViewGroup light_view;
    public ViewGroup volume_view;
    public ViewGroup fast_view;
    ViewGroup pause_view;
    ViewGroup not_found_view;
    public TextView tv_title;
    public TextView tv_time1;
    public TextView better_tv;
    TextView tv_state;
    TextView light_tv;
    TextView volume_tv;
    TextView fast_tv;
    public Button btn_play;
    public Button btn_next;
    public Button btn_serials;
    public Button btn_locked;
    public Button btn_time;
    public RangeSeekBar seekbar;
    public LinearProgressIndicator better;
    public BatteryManager manager;
    AudioManager audioManager;
    GestureDetector gestureDetector;
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Shows/hides the controls ($2); a tap runs its onFinish at once, which restarts it. */
    public CountDownTimer timer_close_control;
    CountDownTimer timer_light;
    CountDownTimer timer_volume;
    CountDownTimer timer_fast;
    /** Load timeout of the current source ($4), cancelled when it is prepared or fails. */
    CountDownTimer timer_load;
    PlayerViewModel mViewModel;
    TDialog serialsDialog;

    /** The last state the player reported (3 playing, 4 paused). */
    public int playState = PLAY_STATE_CODE.IDLE;
    /** The direction of the current drag (CODE.MOVE_X / MOVE_Y), set once per gesture by $7. */
    public int MOVE_CODE = CODE.MOVE_UNKNOW;
    public String currentPlayUrl;
    /** The current playback position in ms, as the player last reported it. */
    public long currentDuration;
    public boolean isLock;
    public boolean isSeekbarTouch;
    public boolean isLongFast;
    public boolean isOnScroll;
    public boolean isFullScreen;
    /** Light and volume in 0..100, changed by vertical drags. */
    public float currentLight;
    public float currentVolume;
    /** Target of a horizontal drag in ms, -1 while none is going on. */
    long fastPosition = -1;
    List<Float> speedList = Arrays.asList(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f);
    int speedIndex = 2;
    /** The last position is resumed only for the first source; later ones start at the intro skip. */
    boolean isFirstPlay = true;
    boolean isSkipEnd;
    boolean isPausedByPage;
    int normalHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity sets its own mViewModel after setContentView; both come from its store.
        mViewModel = new ViewModelProvider(requireActivity()).get(PlayerViewModel.class);
        initView(view);
        initEvent(view);
        // The surface's callback creates the player and attaches it to the surface.
        surfaceView.getHolder().addCallback(new PlayerFragment$6(this));
    }

    void initView(View view) {
        playerPanel = (FrameLayout) view;
        surfaceView = view.findViewById(R.id.surface_view);
        control_layout = view.findViewById(R.id.control_layout);
        loading = view.findViewById(R.id.loading);
        long_fast_view = view.findViewById(R.id.long_fast_view);
        light_view = view.findViewById(R.id.light_view);
        volume_view = view.findViewById(R.id.volume_view);
        fast_view = view.findViewById(R.id.fast_view);
        pause_view = view.findViewById(R.id.pause_view);
        not_found_view = view.findViewById(R.id.not_found_view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_time1 = view.findViewById(R.id.tv_time1);
        better_tv = view.findViewById(R.id.better_tv);
        tv_state = view.findViewById(R.id.tv_state);
        light_tv = view.findViewById(R.id.light_tv);
        volume_tv = view.findViewById(R.id.volume_tv);
        fast_tv = view.findViewById(R.id.fast_tv);
        btn_play = view.findViewById(R.id.btn_play);
        btn_next = view.findViewById(R.id.btn_next);
        btn_serials = view.findViewById(R.id.btn_serials);
        btn_locked = view.findViewById(R.id.btn_locked);
        btn_time = view.findViewById(R.id.btn_time);
        seekbar = view.findViewById(R.id.seekbar);
        better = view.findViewById(R.id.better);

        Context context = requireContext();
        manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = maxVolume > 0 ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / maxVolume : 0f;
        // A negative brightness means "follow the system"; the drag then starts from the middle.
        float brightness = requireActivity().getWindow().getAttributes().screenBrightness;
        currentLight = brightness < 0 ? 50f : brightness * 100f;

        timer_close_control = new PlayerFragment$2(this, 5000L, 1000L);
        timer_light = new PlayerFragment$10(this, 1000L, 1000L);
        timer_volume = new PlayerFragment$11(this, 1000L, 1000L);
        timer_fast = new PlayerFragment$12(this, 1000L, 1000L);
        gestureDetector = new GestureDetector(context, new PlayerFragment$7(this));
    }

    void initEvent(View view) {
        view.findViewById(R.id.btn_back).setOnClickListener(new PlayerFragmentClick12(this));
        btn_play.setOnClickListener(new PlayerFragmentClick2(this));
        view.findViewById(R.id.btn_full).setOnClickListener(new PlayerFragmentClick3(this));
        btn_next.setOnClickListener(new PlayerFragmentClick11(this));
        view.findViewById(R.id.btn_snapshot).setOnClickListener(new PlayerFragmentClick9(this));
        view.findViewById(R.id.btn_speed).setOnClickListener(new PlayerFragmentClick6(this));
        btn_serials.setOnClickListener(new PlayerFragmentClick7(this));
        ViewGroup btn_more = view.findViewById(R.id.btn_more);
        btn_more.setOnClickListener(new PlayerFragmentClick4(this, btn_more));
        // While locked this timer hides the lock button, otherwise the controls.
        CountDownTimer timer = new PlayerFragment$9(this, 5000L, 1000L);
        btn_locked.setOnClickListener(new PlayerFragmentClick8(this, timer));
        surfaceView.setOnTouchListener(new PlayerFragmentTouch(this));
        view.findViewById(R.id.btn_start).setOnClickListener(new PlayerFragmentClick1(this));
        view.findViewById(R.id.btn_retry).setOnClickListener(new PlayerFragmentClick10(this));
        view.findViewById(R.id.btn_cast).setOnClickListener(new PlayerFragmentClick5(this));
        seekbar.setOnRangeChangedListener(new PlayerFragment$3(this));
        // The clock reposts itself every second.
        handler.post(new PlayerFragment$8(this));
        // Shows the controls with the battery level, then hides them after a while.
        control_layout.setVisibility(View.GONE);
        timer_close_control.onFinish();
    }

    public static void initPlayer(PlayerFragment fragment) {
        fragment.initPlayer();
    }

    void initPlayer() {
        // Made once; startPlayer and surfaceCreated can both come first.
        if (aliPlayer != null) {
            return;
        }
        aliPlayer = AliPlayerFactory.createAliPlayer(requireContext());
        aliPlayer.setOnInfoListener(new PlayerFragmentInfoListener(this));
        aliPlayer.setOnStateChangedListener(new PlayerFragmentStateChanged(this));
        aliPlayer.setOnCompletionListener(new PlayerFragmentCompletionListener(this));
        aliPlayer.setOnLoadingStatusListener(new PlayerFragment$5(this));
        aliPlayer.setScaleMode(Setup_SP.getSwitchScale(requireContext()) ? IPlayer.ScaleMode.SCALE_ASPECT_FILL : IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    public void startPlayer(String url) {
        if (aliPlayer == null) {
            initPlayer();
        }
        currentPlayUrl = url;
        isSkipEnd = false;
        tv_state.setText(null);
        not_found_view.setVisibility(View.GONE);
        pause_view.setVisibility(View.GONE);
        // A local file has no episodes, so next and the episode list stay hidden.
        int serialsVisibility = getSerials().isEmpty() ? View.GONE : View.VISIBLE;
        btn_next.setVisibility(serialsVisibility);
        btn_serials.setVisibility(serialsVisibility);
        if (timer_load != null) {
            timer_load.cancel();
        }
        timer_load = new PlayerFragment$4(this, 30000L, 1000L);
        // The prepared and error handlers (initPlayer$19/$18) get this source's timeout.
        aliPlayer.setOnPreparedListener(new PlayerFragmentPreparedListener(this, timer_load));
        aliPlayer.setOnErrorListener(new PlayerFragmentErrorListener(this, timer_load));
        UrlSource source = new UrlSource();
        source.setUri(url);
        aliPlayer.setDataSource(source);
        aliPlayer.setAutoPlay(true);
        aliPlayer.prepare();
        timer_load.start();
    }

    /**
     * Load timeout (PlayerFragment$4, through PlayerHelper3.releasePlayer): the current source is
     * given up. The player itself is kept for the next source.
     */
    public void releasePlayer() {
        aliPlayer.stop();
        showPlayUrlNotFound();
    }

    /** A status text over the player while the source is being looked up. */
    public void setPlayState(String state) {
        not_found_view.setVisibility(View.GONE);
        tv_state.setText(state);
        loading.setVisibility(View.VISIBLE);
    }

    public void showPlayUrlNotFound() {
        loading.setVisibility(View.GONE);
        not_found_view.setVisibility(View.VISIBLE);
    }

    public void setFullScreen(boolean full) {
        isFullScreen = full;
        FragmentActivity activity = requireActivity();
        activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup.LayoutParams params = playerPanel.getLayoutParams();
        if (full) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            normalHeight = params.height;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (normalHeight != 0) {
                params.height = normalHeight;
            }
        }
        playerPanel.setLayoutParams(params);
    }

    public void setLock(boolean lock) {
        isLock = lock;
        btn_locked.setSelected(lock);
        btn_locked.setVisibility(View.VISIBLE);
        control_layout.setVisibility(lock ? View.GONE : View.VISIBLE);
    }

    /** @param light 0..100 */
    public void setLight(float light) {
        Window window = requireActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = light / 100f;
        window.setAttributes(params);
        light_tv.setText((int) light + "%");
        light_view.setVisibility(View.VISIBLE);
        timer_light.cancel();
        timer_light.start();
    }

    /** @param volume 0..100 */
    public void setVolume(float volume) {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume * maxVolume / 100f), 0);
        volume_tv.setText((int) volume + "%");
        volume_view.setVisibility(View.VISIBLE);
        timer_volume.cancel();
        timer_volume.start();
    }

    /** @param offset ms to move the drag's target by; the seek is made when the finger lifts */
    public void setFast(float offset) {
        long duration = aliPlayer.getDuration();
        if (fastPosition < 0) {
            fastPosition = currentDuration;
        }
        fastPosition = Math.max(0, Math.min(duration, fastPosition + (long) offset));
        fast_tv.setText(TimeUtils.ms2HMS(fastPosition) + "/" + TimeUtils.ms2HMS(duration));
        fast_view.setVisibility(View.VISIBLE);
        timer_fast.cancel();
        timer_fast.start();
    }

    public static int getMoveCode(PlayerFragment fragment) {
        return fragment.MOVE_CODE;
    }

    /** After a seek bar drag: the position follows the thumb until the player reports again. */
    public static void refreshProgress(PlayerFragment fragment) {
        fragment.currentDuration = (long) fragment.seekbar.getLeftSeekBar().getProgress();
    }

    /** The episode names of the current source; empty for a local file. */
    List<String> getSerials() {
        List<ChannelListBean> channels = mViewModel.playerDetailInfo.getChannelListBeans();
        if (channels == null || mViewModel.currentChannelIndex >= channels.size()) {
            return new ArrayList<>();
        }
        List<String> serials = channels.get(mViewModel.currentChannelIndex).getSerials();
        return serials == null ? new ArrayList<>() : serials;
    }

    void playSerial(int position) {
        mViewModel.currentSerialsIndex = position;
        PlayerActivity activity = (PlayerActivity) requireActivity();
        if (activity.adapterSerials != null) {
            activity.adapterSerials.selectIndex(position);
        }
        activity.preparePlay();
    }

    /** Nothing after the last episode. */
    void playNext() {
        if (mViewModel.currentSerialsIndex + 1 < getSerials().size()) {
            playSerial(mViewModel.currentSerialsIndex + 1);
        }
    }

    // back
    public void _lambda$initEvent$0$PlayerFragment(View view) {
        if (isFullScreen) {
            setFullScreen(false);
        } else {
            requireActivity().onBackPressed();
        }
    }

    // play / pause
    public void _lambda$initEvent$1$PlayerFragment(View view) {
        if (playState == PLAY_STATE_CODE.STARTED) {
            aliPlayer.pause();
        } else {
            aliPlayer.start();
        }
    }

    // fullscreen
    public void _lambda$initEvent$2$PlayerFragment(View view) {
        setFullScreen(!isFullScreen);
    }

    // next episode
    public void _lambda$initEvent$3$PlayerFragment(View view) {
        playNext();
    }

    // snapshot
    public void _lambda$initEvent$5$PlayerFragment(View view) {
        showToast(AppBridge.getScreenshotStartMessage());
        aliPlayer.setOnSnapShotListener(new PlayerFragmentSnapShotListener(this));
        aliPlayer.snapshot();
    }

    public void _lambda$null$4$PlayerFragment(Bitmap bitmap, int width, int height) {
        FileUtils.saveImage(bitmap, String.valueOf(System.currentTimeMillis()), new PlayerFragment$1(this));
    }

    // speed
    public void _lambda$initEvent$7$PlayerFragment(View view) {
        Dialog.showSpeedDialog(getContext(), getFragmentManager(), speedList, speedIndex, new PlayerFragmentItemClick2(this));
    }

    public void _lambda$null$6$PlayerFragment(View view, int position) {
        speedIndex = position;
        aliPlayer.setSpeed(speedList.get(position));
    }

    // episode list
    public void _lambda$initEvent$9$PlayerFragment(View view) {
        List<String> serials = getSerials();
        serialsDialog = Dialog.showSerialsDialog(getContext(), getFragmentManager(), serials, mViewModel.currentSerialsIndex, new PlayerFragmentItemClick1(this, serials));
    }

    public void _lambda$null$8$PlayerFragment(List list, View view, int position) {
        serialsDialog.dismiss();
        playSerial(position);
    }

    // more panel; its switches and skip times come back through null$11
    public void _lambda$initEvent$12$PlayerFragment(ViewGroup group, View view) {
        Dialog.showMoreDialog(getContext(), getFragmentManager(), mViewModel, new PlayerFragmentCheckCallback(this, group));
    }

    /**
     * @param value the switch's tag, or the start/end time key
     * @param index 1/0 for a switch, the time in ms for a key
     */
    public void _lambda$null$11$PlayerFragment(ViewGroup group, String value, int index) {
        Context context = group.getContext();
        if (value.equals(DispatchHelper.getSwitchScaleKey())) {
            aliPlayer.setScaleMode(index == 1 ? IPlayer.ScaleMode.SCALE_ASPECT_FILL : IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        } else if (value.equals(GuardedAccessors.getSwitchWindowKey())) {
            if (index == 1) {
                PermissionUtils.requestPermission(requireActivity(), PlayerFragmentPermissionResult.INSTANCE);
            }
        } else if (value.equals(PlayerHelper2.getPlayKey())) {
            mViewModel.setStartEndTime(context, index, 0);
        } else if (value.equals(CallBridge.getSpeedKey())) {
            mViewModel.setStartEndTime(context, 0, index);
        }
    }

    public static void _lambda$null$10(boolean granted) {
        if (granted) {
            showToast(CastUtils.permissionSuccessMsg());
        }
    }

    // lock
    public void _lambda$initEvent$13$PlayerFragment(CountDownTimer timer, View view) {
        setLock(!isLock);
        timer.cancel();
        timer.start();
    }

    // gestures on the surface (PlayerFragment$7); a plain tap shows or hides the controls
    public boolean _lambda$initEvent$14$PlayerFragment(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (isLongFast) {
                isLongFast = false;
                aliPlayer.setSpeed(speedList.get(speedIndex));
                long_fast_view.setVisibility(View.GONE);
            } else if (isOnScroll) {
                isOnScroll = false;
                if (fastPosition >= 0) {
                    aliPlayer.seekTo(fastPosition);
                    fastPosition = -1;
                }
            } else if (action == MotionEvent.ACTION_UP) {
                timer_close_control.cancel();
                timer_close_control.onFinish();
            }
        }
        return true;
    }

    // start from the pause overlay
    public void _lambda$initEvent$15$PlayerFragment(View view) {
        aliPlayer.start();
    }

    // retry from the "not found" view (the initEvent$16 lambda; CommonHelper calls it by this name)
    public void onInitClick(View view) {
        not_found_view.setVisibility(View.GONE);
        ((PlayerActivity) requireActivity()).preparePlay();
    }

    // cast to a DLNA device; the activity's button is out of sight while in fullscreen
    public void _lambda$initEvent$17$PlayerFragment(View view) {
        ((PlayerActivity) requireActivity()).onDlnaClick(view);
    }

    // error
    public void _lambda$initPlayer$18$PlayerFragment(CountDownTimer timer, ErrorInfo errorInfo) {
        timer.cancel();
        showLog(errorInfo.getMsg());
        showPlayUrlNotFound();
    }

    // prepared: resume the last position once, else skip the intro when asked
    public void _lambda$initPlayer$19$PlayerFragment(CountDownTimer timer) {
        timer.cancel();
        loading.setVisibility(View.GONE);
        seekbar.setRange(0, aliPlayer.getDuration());
        List<String> serials = getSerials();
        String name = mViewModel.playerDetailInfo.getName() == null ? "" : mViewModel.playerDetailInfo.getName();
        if (mViewModel.currentSerialsIndex < serials.size()) {
            name = name + " " + serials.get(mViewModel.currentSerialsIndex);
        }
        tv_title.setText(name);
        Context context = requireContext();
        long position = 0;
        if (isFirstPlay) {
            isFirstPlay = false;
            position = mViewModel.getLastDuration(context);
        }
        if (position == 0 && Setup_SP.getSwitchJump(context)) {
            position = mViewModel.getStartMs(context);
        }
        if (position > 0) {
            aliPlayer.seekTo(position);
        }
        aliPlayer.setSpeed(speedList.get(speedIndex));
    }

    // completion: the exit countdown, or the next episode when auto-next is on
    public void _lambda$initPlayer$20$PlayerFragment() {
        if (Dialog.isPlayedExit) {
            Dialog.showExitDialog(getContext(), getFragmentManager());
        } else if (Setup_SP.getSwitchNext(requireContext())) {
            playNext();
        }
    }

    // position every 500 ms; skips the outro when asked
    public void _lambda$initPlayer$21$PlayerFragment(InfoBean infoBean) {
        if (infoBean.getCode() != InfoCode.CurrentPosition) {
            return;
        }
        currentDuration = infoBean.getExtraValue();
        if (!isSeekbarTouch) {
            // the seek bar's listener ($3) writes the time label
            seekbar.setProgress(currentDuration);
        }
        long duration = aliPlayer.getDuration();
        if (!isSkipEnd && duration > 0 && Setup_SP.getSwitchJump(requireContext())) {
            long endMs = mViewModel.getEndMs(requireContext());
            if (endMs > 0 && currentDuration >= duration - endMs) {
                isSkipEnd = true;
                showToast(PlayerHelper2.skipTailMessage());
                playNext();
            }
        }
    }

    public void _lambda$initPlayer$22$PlayerFragment(int state) {
        playState = state;
        btn_play.setText(state == PLAY_STATE_CODE.STARTED ? R.string.pause_ui : R.string.play_ui);
        if (state == PLAY_STATE_CODE.STARTED) {
            pause_view.setVisibility(View.GONE);
        } else if (state == PLAY_STATE_CODE.PAUSED) {
            pause_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPausedByPage) {
            isPausedByPage = false;
            aliPlayer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentDuration > 0) {
            mViewModel.setLastDuration(requireContext(), currentDuration);
        }
        // Background play (more panel) keeps it going.
        if (!Dialog.isAudioPlay && playState == PLAY_STATE_CODE.STARTED) {
            isPausedByPage = true;
            aliPlayer.pause();
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        timer_close_control.cancel();
        timer_light.cancel();
        timer_volume.cancel();
        timer_fast.cancel();
        if (timer_load != null) {
            timer_load.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
        super.onDestroy();
    }
}
