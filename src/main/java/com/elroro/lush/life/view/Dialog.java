/*
 * Static helpers that build, show and wire the player screen's pop-ups on top of the TDialog
 * builder. Each show method chains layout, size, gravity, outside-tap cancel, animation and
 * listeners, then creates and shows the dialog, and the matching bind method fills the views once
 * TDialog binds the layout. Button, switch and key handlers pass the user's choice to the caller's
 * callback and dismiss the dialog. Static fields carry state between these steps: tDialog holds
 * the last input dialog, timer the exit countdown, progress the time picked in the seekbar dialog,
 * and the public flags mirror panel switches. Builder, view and widget calls go through
 * Object-typed wrappers at the end that act only while a helper flag meets their condition.
 */
package com.elroro.lush.life.view;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.adapter.ChannelListAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.ChannelListBean;
import com.elroro.lush.life.bean.PlayerDetailBean;
import com.elroro.lush.life.bean.SkipStartEndBean;
import com.elroro.lush.life.callback.CheckCallback;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.callback.LongCallback;
import com.elroro.lush.life.callback.ResultCallback;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerViewModel;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.hjq.toast.Toaster;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.suke.widget.SwitchButton;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.ImageManager;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/*
 * 全局弹窗类
 */
public class Dialog {

    /**
     * 输入框对话框
     */
    static TDialog tDialog;

    /**
     * 退出倒计时
     */
    static CountDownTimer timer;

    /**
     * 进度条选择的时间
     */
    static long progress;

    /**
     * 跳过开关是否打开
     */
    public static boolean isJumpNext;

    /**
     * 后台播放开关是否打开
     */
    public static boolean isAudioPlay;

    /**
     * 播放完退出开关是否打开
     */
    public static boolean isPlayedExit;

    /**
     * 退出程序 exitAPP
     */
    static void exitAPP(Context context) {
        // Playback is stopped while this context is still usable, because the loop below finishes
        // the app's tasks, which can close the activity that owns the context.
        PlayerHelper3.stopPlayer(context);
        // The ActivityManager comes from getSystemService, with the service name decoded from
        // slice 0..8 of the shared code table.
        ActivityManager am = (ActivityManager) PlayerHelper4.getSystemService(PlayerHelper2.getPackageContext(context),
                PlayerHelper.decodeText(getTextCodes(), 0, 8, 3015));
        // Every task returned by getAppTasks is finished in turn through the iterator, so each
        // task of the app is closed and not only the current one.
        List<ActivityManager.AppTask> appTaskList = AppBridge.getAppTasks(am);
        Iterator<ActivityManager.AppTask> it = CallBridge.iterator(appTaskList);
        while (ViewSupport.hasNext(it)) {
            // 关闭程序的Task
            PlayerHelper4.finishTask((ActivityManager.AppTask) ViewSupport.next(it));
        }
        // After the loop, the first task of the same list is finished once more, directly by index
        // 0.
        PlayerHelper4.finishTask((ActivityManager.AppTask) ObjectCallBridge.getItem(appTaskList, 0));
        // Resets the exit flag to 0 through ViewDispatchHelper as the last step.
        ViewDispatchHelper.setExitFlag(0);
    }


    /**
     * 跳过开关改变
     *
     * @param compoundButton
     * @param isChecked
     */
    static void onJumpNextChanged(Context context, SwitchButton compoundButton, boolean isChecked) {
        // Persists the choice through CallBridgeHelper and mirrors it in the public isJumpNext, so
        // readers need no storage lookup. bindMoreDialog reloads the field from storage each time
        // the panel is bound.
        CallBridgeHelper.saveJumpNext(context, isChecked);
        isJumpNext = isChecked;
    }

    //开始时间改变
    static void onSeekTimeChanged(TextView startTimeText, CheckCallback callback, long time) {
        // Shows the picked time, then reports it under the play key. The long is cast to int, so a
        // value above Integer.MAX_VALUE wraps; 90000 is sent as 90000.
        ViewBridge.setText(startTimeText, CallBridge.formatTime(time));
        CastHelper.sendCheck(callback, PlayerHelper2.getPlayKey(), (int) time);
    }

    //设置开始时间
    static void onStartTimeClick(Context context, FragmentManager fragmentManager, long startTime, TextView startTimeText, CheckCallback callback, View view) {
        // 显示时间打点对话框
        PlayerUtils.showSeekbar(context, fragmentManager, startTime, (LongCallback) time -> onSeekTimeChanged(startTimeText, callback, time));
    }

    //结束时间改变
    static void onEndTimeChanged(TextView endTimeText, CheckCallback callback, long time) {
        // Same flow as onSeekTimeChanged, but the end time is reported under the key from
        // CallBridge.getSpeedKey.
        ViewBridge.setText(endTimeText, CallBridge.formatTime(time));
        CastHelper.sendCheck(callback, CallBridge.getSpeedKey(), (int) time);
    }

    //设置结束时间
    static void onEndTimeClick(Context context, FragmentManager fragmentManager, long endTime, TextView endTimeText, CheckCallback callback, View view) {
        // 显示时间打点对话框
        PlayerUtils.showSeekbar(context, fragmentManager, endTime, (LongCallback) time -> onEndTimeChanged(endTimeText, callback, time));
    }

    //输入确定
    static void onInputOk(EditText editText, ResultCallback callback, View view) {
        // Reads the EditText content through CastUtils and turns it into a String with
        // CallBridgeHelper.
        String searchKey = CallBridgeHelper.asString(CastUtils.getText(editText));
        // Input equal to the text PlayerUtils.getEmptyText returns counts as empty. A toast is
        // shown and the method returns, leaving the dialog open for another try.
        if (AppBridge.isEqual(searchKey, PlayerUtils.getEmptyText())) {
            // 输入内容为空 提示输入内容
            showToast(GuardedAccessors.getEmptyMessage());
            return;
        }
        // The caller gets the text before the dialog closes. The dialog closed is the one held in
        // tDialog, which showInput set; if two input dialogs were opened in turn, the later one is
        // closed.
        CallBridge.sendResult(callback, searchKey);
        // 隐藏对话框
        dismissDialog(getTDialog());
    }

    //输入取消
    static void onInputCancel(ResultCallback callback, View view) {
        // Cancel reads no text. It reports failure to the caller and closes the same tDialog as
        // onInputOk.
        CallBridge.notifyFailure(callback);
        // 隐藏对话框
        dismissDialog(getTDialog());
    }

    //设置画面缩放
    static void onScaleChanged(CheckCallback callback, Context context, SwitchButton compoundButton, boolean isChecked) {
        // The switch's tag, formatted to a String, tells the callback which switch changed; the
        // state goes as 1 for on and 0 for off. The scale choice is then saved through
        // ObjectAccessors.
        CastHelper.sendCheck(callback, ViewBridge.formatValue(getTag(compoundButton)), isChecked ? 1 : 0);
        ObjectAccessors.saveScale(context, isChecked);
    }

    //后台播放
    static void onAudioChanged(CheckCallback callback, SwitchButton compoundButton, boolean isChecked) {
        // The static flag is set before the callback runs, so a callback that reads isAudioPlay
        // sees the new value. Nothing is persisted here.
        isAudioPlay = isChecked;
        CastHelper.sendCheck(callback, ViewBridge.formatValue(getTag(compoundButton)), isChecked ? 1 : 0);
    }

    //悬浮窗播放
    static void onWindowChanged(CheckCallback callback, SwitchButton compoundButton, boolean isChecked) {
        // Window mode is only reported to the callback. It is neither stored here nor restored by
        // bindMoreDialog.
        CastHelper.sendCheck(callback, ViewBridge.formatValue(getTag(compoundButton)), isChecked ? 1 : 0);
    }

    //下一集播放
    static void onNextChanged(CheckCallback callback, Context context, SwitchButton compoundButton, boolean isChecked) {
        // Reported like the other switches, then saved through PlayerHelper3 so bindMoreDialog can
        // restore it with CallBridgeHelper.getNextEnabled.
        CastHelper.sendCheck(callback, ViewBridge.formatValue(getTag(compoundButton)), isChecked ? 1 : 0);
        PlayerHelper3.saveNext(context, isChecked);
    }

    //播放完退出
    static void onExitChanged(SwitchButton compoundButton, boolean isChecked) {
        // Only sets the static flag. There is no callback and no storage, so the choice lives as
        // long as the loaded class.
        isPlayedExit = isChecked;
    }

    //投屏设备列表
    static void bindDlnaList(boolean isSearch, List<String> dlnaList, ChannelListAdapter.OnItemClickListener itemClickListener, Context context, BindViewHolder holder) {
        // Both status texts are looked up in the bound layout's item view.
        TextView searchTxt = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.search_tv);
        TextView noTxt = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.not_tv);
        // While searching, only not_tv shows and the device list is left untouched.
        if (isSearch) {
            ObjectAccessors.setVisibility(searchTxt, TextView.GONE);
            ObjectAccessors.setVisibility(noTxt, TextView.VISIBLE);
            return;
        }
        // When not searching, search_tv shows first. With an empty device list the method stops
        // there, so search_tv stays visible.
        ObjectAccessors.setVisibility(searchTxt, TextView.VISIBLE);
        ObjectAccessors.setVisibility(noTxt, TextView.GONE);
        if (CallBridgeHelper.size(dlnaList) == 0) {
            return;
        }
        // With devices found, search_tv is hidden and the names fill rv_speed in a one-column
        // grid, with -1 passed as the selected index.
        ObjectAccessors.setVisibility(searchTxt, TextView.GONE);
        RecyclerView mRecyclerView = (RecyclerView) PlayerHelper4.findViewById(getItemView(holder), R.id.rv_speed);
        ChannelListAdapter adapter = new ChannelListAdapter(dlnaList, -1);
        PlayerHelper4.setOnItemClickListener(adapter, itemClickListener);
        PlayerHelper.setAdapter(mRecyclerView, adapter);
        PlayerHelper.setLayoutManager(mRecyclerView, new GridLayoutManager(context, 1));
    }

    //绑定控件
    static void bindDialogContent(String title, String content, String left, String right, BindViewHolder holder) {
        // A null title falls back to CommonHelper.getDefaultTitle; the content is set as given,
        // null included.
        setText(holder, R.id.tv_title, title == null ? CommonHelper.getDefaultTitle() : title);
        setText(holder, R.id.tv_content, content);
        // Both buttons exist in dialog_content and are hidden one by one below when their label is
        // blank.
        Button btnLeft = (Button) PlayerHelper4.findViewById(getItemView(holder), R.id.btn_left);
        Button btnRight = (Button) PlayerHelper4.findViewById(getItemView(holder), R.id.btn_right);
        // A blank label hides the button instead of showing an empty one, so a one-button dialog
        // is just a blank left label.
        if (PlayerHelper3.isBlank(left)) {
            ObjectCallBridge.setVisibility(btnLeft, View.GONE);
        } else {
            // 设置左边按钮文字
            ObjectCallBridge.setButtonText(btnLeft, left);
        }
        if (PlayerHelper3.isBlank(right)) {
            ObjectCallBridge.setVisibility(btnRight, View.GONE);
        } else {
            // 设置右边按钮文字
            ObjectCallBridge.setButtonText(btnRight, right);
        }
    }

    //按钮回调
    static void onDialogButtonClick(ClickCallback callback, BindViewHolder holder, View view, TDialog dialog) {
        // Only btn_left and btn_right are registered by showDialog, so any other id falls through
        // and the dialog stays open. Each branch notifies the callback before dismissing.
        int id = PlayerHelper4.getId(view);
        if (id == R.id.btn_left) {
            // 点击取消
            CommonHelper.onCancel(callback);
            // 隐藏对话框
            dismissDialog(dialog);
        } else if (id == R.id.btn_right) {
            // 点击确定
            CallBridge.onOk(callback);
            // 隐藏对话框
            dismissDialog(dialog);
        }
    }

    //按键监听
    static boolean onDialogKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Returning false marks the key as not handled, so every key, back included, goes on to
        // the dialog's default handling.
        return false;
    }

    //下载选集
    static void bindDownloadSerials(ChannelListBean channel, ChannelListAdapter.OnItemClickListener itemClickListener, Context context, BindViewHolder holder) {
        // Episode labels come from the channel through PlayerHelper2.getSerialsList. Unlike
        // bindSerials, -1 is passed as the selected index.
        RecyclerView mRecyclerView = (RecyclerView) PlayerHelper4.findViewById(getItemView(holder), R.id.rv_serials);
        List<String> channelList = PlayerHelper2.getSerialsList(channel);
        ChannelListAdapter adapter = new ChannelListAdapter(channelList, -1);
        PlayerHelper4.setOnItemClickListener(adapter, itemClickListener);
        PlayerHelper.setAdapter(mRecyclerView, adapter);
        // The grid has three columns by default. Only the first two labels are checked, so a long
        // label further down does not change the layout. Example: parseLength values 5 and 9 give
        // 2 columns; 5 and 6 keep 3.
        int spanCount = 3;
        if (CallBridgeHelper.size(channelList) > 0 && StringEqualsUtil.parseLength((String) ObjectCallBridge.getItem(channelList, 0)) > 7) {
            // 文案超过7个字一行只展示两个
            spanCount = 2;
        }
        if (CallBridgeHelper.size(channelList) > 1 && StringEqualsUtil.parseLength((String) ObjectCallBridge.getItem(channelList, 1)) > 7) {
            // 文案超过7个字一行只展示两个
            spanCount = 2;
        }
        PlayerHelper.setLayoutManager(mRecyclerView, new GridLayoutManager(context, spanCount));
    }

    //监听控制
    static boolean onDownloadSerialsKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return false;
    }

    //下载目录
    static void bindDownloadSet(BindViewHolder holder) {
        // The download directory text comes from CommonHelper.getDownloadPath each time the sheet
        // is bound, so it reflects the current setting.
        ViewBridge.setText((TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.path_tv), CommonHelper.getDownloadPath());
    }

    //监听操作
    static boolean onDownloadSetKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Like onDialogKey, false lets the dialog handle every key itself.
        return false;
    }

    //自动退出
    static void startExitTimer(Context context, BindViewHolder holder) {
        // 倒计时10秒
        timer = startTimer(new ExitCountDownTimer(10000L, 1000L, holder, context));
    }

    //退出按钮
    static void onExitClick(BindViewHolder holder, View view, TDialog dialog) {
        // Only btn_right is registered in showExitDialog. The timer is cancelled before
        // dismissing, so onFinish does not run exitAPP after the dialog closes.
        if (PlayerHelper4.getId(view) == R.id.btn_right) {
            // 取消定时器
            PlayerHelper4.cancelTimer(getTimer());
            // 隐藏对话框
            dismissDialog(dialog);
        }
    }

    /**
     * 监听控制
     */
    static boolean onExitKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Back also cancels the countdown. Returning false still lets the dialog handle back
        // normally. The check looks only at the key code, so both the down and up events cancel.
        if (i == KeyEvent.KEYCODE_BACK) {
            // 取消定时器
            PlayerHelper4.cancelTimer(getTimer());
        }
        // Keys other than back leave the timer running.
        return false;
    }

    //详情信息
    static void bindFilmDetail(PlayerDetailBean bean, BindViewHolder holder) {
        // All detail views are looked up once from the bound item view before any text is set.
        TextView nameView = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.name_tv);
        TextView yearView = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.year_tv);
        TextView typeView = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.type_tv);
        TextView directorView = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.director_tv);
        TextView actorView = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.actor_tv);
        TextView descView = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.desc_tv);
        ImageView imageView = (ImageView) PlayerHelper4.findViewById(getItemView(holder), R.id.iv_cover);

        // Type, actor and director all go through formatInfo with the same separator and suffix.
        // Actor and director are then placed into their label format strings with formatArray.
        String typeName = ViewSupport.getTypeName(bean);
        String separator = PlayerUtils.getSeparator();
        String suffix = PlayerHelper2.getSuffix();
        // 填充类型
        ViewBridge.setText(typeView, PlayerHelper.formatInfo(typeName, separator, suffix));
        // 填充主演
        ViewBridge.setText(actorView, PlayerUtils.formatArray(ViewBridge.getActorLabel(), new Object[]{PlayerHelper.formatInfo(CallBridgeHelper.getActor(bean), separator, suffix)}));
        // 填充导演
        ViewBridge.setText(directorView, PlayerUtils.formatArray(CallBridgeHelper.getDirectorLabel(), new Object[]{PlayerHelper.formatInfo(PlayerHelper3.getDirector(bean), separator, suffix)}));
        // 填充名称
        ViewBridge.setText(nameView, CastUtils.nameOf(bean));
        // 填充年份地区
        ViewBridge.setText(yearView, PlayerHelper.getYear(bean));
        // 拼接描述
        String desc = CommonHelper.getDesc(bean);
        // The description passes through three replacements in order. First the getEmptyDesc text
        // is replaced by the getEmptyText value. Then the ViewDispatchHelper.getDescPrefix text is
        // replaced by the same value. Last, the getDescTail text becomes CommonHelper.getDescEnd.
        String emptyDesc = PlayerHelper4.getEmptyDesc();
        String emptyText = PlayerUtils.getEmptyText();
        ViewBridge.setText(descView, PlayerHelper.replaceText(PlayerHelper.replaceText(PlayerHelper.replaceText(desc, emptyDesc, emptyText), ViewDispatchHelper.getDescPrefix(), emptyText), PlayerHelper.getDescTail(), CommonHelper.getDescEnd()));
        // The image options read inside out: scale type from PlayerHelper3, R.drawable.loading
        // while the cover loads, and R.mipmap.null_img if loading fails.
        ImageOptions imageOptions = buildImageOptions(setFailureDrawableId(setLoadingDrawableId(setImageScaleType(new ImageOptions.Builder(), PlayerHelper3.getScaleType()), R.drawable.loading), R.mipmap.null_img));
        String coverUrl = AppBridge.getCover(bean);
        // With no cover URL, xUtils is not called and the ImageView keeps whatever the layout
        // gives it.
        if (coverUrl != null) {
            bindImage(getImageManager(), imageView, coverUrl, imageOptions);
        }
    }

    //填充布局
    static void bindInput(String title, ResultCallback callback, BindViewHolder holder) {
        // A null title falls back to PlayerHelper3.getEmptyTitle.
        setText(holder, R.id.tv_title, title == null ? PlayerHelper3.getEmptyTitle() : title);
        // The EditText is captured by the OK listener, so the text is read when OK is clicked, not
        // when the dialog is bound.
        EditText editText = (EditText) PlayerHelper4.findViewById(getItemView(holder), R.id.et_input);
        // 确定按钮
        GuardedAccessors.setOnClickListener((Button) PlayerHelper4.findViewById(getItemView(holder), R.id.btn_right), (View.OnClickListener) view -> onInputOk(editText, callback, view));
        // 取消按钮
        GuardedAccessors.setOnClickListener((Button) PlayerHelper4.findViewById(getItemView(holder), R.id.btn_left), (View.OnClickListener) view -> onInputCancel(callback, view));
    }

    //事件监听
    static boolean onInputKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return false;
    }

    //手动面板
    static void bindMoreDialog(Context context, CheckCallback callback, PlayerViewModel viewModel, FragmentManager fragmentManager, BindViewHolder holder) {
        // 画面缩放
        SwitchButton scale = (SwitchButton) PlayerHelper4.findViewById(getItemView(holder), R.id.switch_scale);
        // Each switch gets its stored state before its listener is attached, so restoring the
        // state does not fire the callbacks or save the values again.
        setSwitchChecked(scale, PlayerHelper3.getScaleEnabled(context));
        setOnCheckedChanged(scale, (SwitchButton.OnCheckedChangeListener) (compoundButton, isChecked) -> onScaleChanged(callback, context, compoundButton, isChecked));
        // 后台播放
        SwitchButton audio = (SwitchButton) PlayerHelper4.findViewById(getItemView(holder), R.id.switch_audio);
        // The audio switch starts from ViewSupport.getAudioEnabled, not from isAudioPlay.
        setSwitchChecked(audio, ViewSupport.getAudioEnabled());
        setOnCheckedChanged(audio, (SwitchButton.OnCheckedChangeListener) (compoundButton, isChecked) -> onAudioChanged(callback, compoundButton, isChecked));
        // 悬浮窗播放
        SwitchButton zChuang = (SwitchButton) PlayerHelper4.findViewById(getItemView(holder), R.id.switch_window);
        // The window switch gets no stored state, only a listener, so it starts in the layout's
        // default state.
        setOnCheckedChanged(zChuang, (SwitchButton.OnCheckedChangeListener) (compoundButton, isChecked) -> onWindowChanged(callback, compoundButton, isChecked));
        // 下一集播放
        SwitchButton next = (SwitchButton) PlayerHelper4.findViewById(getItemView(holder), R.id.switch_next);
        setSwitchChecked(next, CallBridgeHelper.getNextEnabled(context));
        setOnCheckedChanged(next, (SwitchButton.OnCheckedChangeListener) (compoundButton, isChecked) -> onNextChanged(callback, context, compoundButton, isChecked));
        // 播放完退出
        SwitchButton exit = (SwitchButton) PlayerHelper4.findViewById(getItemView(holder), R.id.switch_exit);
        // The exit switch starts from PlayerUtils.getExitEnabled, and its listener only sets
        // isPlayedExit.
        setSwitchChecked(exit, PlayerUtils.getExitEnabled());
        setOnCheckedChanged(exit, (SwitchButton.OnCheckedChangeListener) Dialog::onExitChanged);
        // 跳过开关
        SwitchButton call = (SwitchButton) PlayerHelper4.findViewById(getItemView(holder), R.id.switch_jump);
        TextView startTimeText = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.start_time);
        TextView endTimeText = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.end_time);
        // 跳过片头片尾信息
        SkipStartEndBean skipBean = ObjectAccessors.getBean(viewModel, context);
        // 开始时间
        long startTime = CommonHelper.getStartTime(skipBean);
        // 结束时间
        long endTime = ObjectAccessors.endTimeOf(skipBean);
        // The click lambdas capture startTime and endTime here, so each picker opens at these
        // bound values even after a newer time was picked. Only the labels show the newer time.
        ViewBridge.setText(startTimeText, CallBridge.formatTime(startTime));
        ViewBridge.setText(endTimeText, CallBridge.formatTime(endTime));
        // isJumpNext is reloaded from storage on every bind and is used as the switch's first
        // state, so the field and the switch agree when the panel opens.
        setSwitchChecked(call, isJumpNext = (GuardedAccessors.getJumpNext(context)));
        setOnCheckedChanged(call, (SwitchButton.OnCheckedChangeListener) (compoundButton, isChecked) -> onJumpNextChanged(context, compoundButton, isChecked));
        // 设置开始时间
        StringEqualsUtil.setOnClickListener(startTimeText, (View.OnClickListener) view -> onStartTimeClick(context, fragmentManager, startTime, startTimeText, callback, view));
        // 设置结束时间
        StringEqualsUtil.setOnClickListener(endTimeText, (View.OnClickListener) view -> onEndTimeClick(context, fragmentManager, endTime, endTimeText, callback, view));
    }

    //秒数控制
    static void bindSeekbar(long milliseconds, BindViewHolder holder) {
        // The range is fixed at 0 to 300000 ms, five minutes, whatever time is passed in.
        RangeSeekBar rangeSeekBar = (RangeSeekBar) PlayerHelper4.findViewById(getItemView(holder), R.id.seekbar);
        setRange(rangeSeekBar, 0, 300000);
        // Progress is set before the listener is attached, so Dialog.progress takes the shown time
        // here rather than keep a value dragged in an earlier dialog.
        setProgress(rangeSeekBar, milliseconds);
        progress = milliseconds;
        TextView mTimeView = (TextView) PlayerHelper4.findViewById(getItemView(holder), R.id.tv_time);
        // The label shows the passed time at once. Afterwards SeekTimeChangedListener rewrites it
        // while the user drags.
        ViewBridge.setText(mTimeView, CallBridge.formatTime(milliseconds));
        setOnRangeChangedListener(rangeSeekBar, new SeekTimeChangedListener(mTimeView));
    }

    //进度对话框按钮
    static void onSeekbarClick(LongCallback callback, BindViewHolder holder, View view, TDialog dialog) {
        // OK sends Dialog.progress: the shown time, or the one dragged since. Cancel sends
        // nothing.
        int id = PlayerHelper4.getId(view);
        if (id == R.id.btn_left) {
            // 取消
            dismissDialog(dialog);
        } else if (id == R.id.btn_right) {
            // 确定
            CastHelper.sendLong(callback, getProgressValue());
            // 隐藏对话框
            dismissDialog(dialog);
        }
    }

    //填充布局
    static void bindSerials(List<String> channelList, int selected, ChannelListAdapter.OnItemClickListener itemClickListener, Context context, BindViewHolder holder) {
        // An empty list returns before the title is set, so the layout keeps its own title and no
        // grid is filled.
        if (CallBridgeHelper.size(channelList) == 0) {
            // 没有集数不展示集数
            return;
        }
        // The title is prefix, episode count and suffix joined together; a list of 24 gives
        // prefix, "24", suffix.
        StringBuilder txtString = new StringBuilder();
        ViewSupport.append(txtString, StringEqualsUtil.getSerialPrefix());
        CallBridge.appendInt(txtString, CallBridgeHelper.size(channelList));
        ViewSupport.append(txtString, StringEqualsUtil.getSerialSuffix());
        setText(holder, R.id.tv_title, DispatchHelper.toText(txtString));
        RecyclerView mRecyclerView = (RecyclerView) PlayerHelper4.findViewById(getItemView(holder), R.id.rv_serials);
        // Unlike the download list, the current index is passed so the adapter can mark the
        // playing episode.
        ChannelListAdapter adapter = new ChannelListAdapter(channelList, selected);
        PlayerHelper4.setOnItemClickListener(adapter, itemClickListener);
        PlayerHelper.setAdapter(mRecyclerView, adapter);
        // The grid has two columns by default. A first label with parseLength over 7 drops it to
        // one.
        int spanCount = 2;
        if (StringEqualsUtil.parseLength((String) ObjectCallBridge.getItem(channelList, 0)) > 7) {
            // 文案超过7个字一行只展示一个
            spanCount = 1;
        }
        // The second label decides last. If it is over 7 the grid has 1 column, and if it is under
        // 4 it has 3, even when the first label set 1. Example: parseLength 9 then 3 gives 3
        // columns; 5 then 5 keeps 2. A one-item list checks only the first label.
        if (CallBridgeHelper.size(channelList) > 1 && StringEqualsUtil.parseLength((String) ObjectCallBridge.getItem(channelList, 1)) > 7) {
            // 文案超过7个字一行只展示一个
            spanCount = 1;
        } else if (CallBridgeHelper.size(channelList) > 1 && StringEqualsUtil.parseLength((String) ObjectCallBridge.getItem(channelList, 1)) < 4) {
            // 文案小于4个字一行可以展示三个
            spanCount = 3;
        }
        // After the grid is set, the list scrolls to selected minus spanCount when selected
        // exceeds spanCount. Example: selected 10 with 2 columns scrolls to 8; selected 2 with 2
        // columns stays 2.
        PlayerHelper.setLayoutManager(mRecyclerView, new GridLayoutManager(context, spanCount));
        // 滚动到指定位置
        DispatchHelper.setSelection(mRecyclerView, selected > spanCount ? selected - spanCount : selected);
    }

    //填充布局
    static void bindSpeed(List<Float> speedList, int selected, ChannelListAdapter.OnItemClickListener itemClickListener, Context context, BindViewHolder holder) {
        // An empty speed list leaves the dialog unfilled.
        if (CallBridgeHelper.size(speedList) == 0) {
            // 没有倍速不展示倍速
            return;
        }
        // Each Float is turned into a label with ViewBridge.formatValue, because
        // ChannelListAdapter takes String labels in the same order as speedList, so the clicked
        // index matches the speed index.
        List<String> speeds = new ArrayList<>();
        for (int i = 0; i < CallBridgeHelper.size(speedList); i++) {
            GuardedAccessors.add(speeds, ViewBridge.formatValue(ObjectCallBridge.getListItem(speedList, i)));
        }
        RecyclerView mRecyclerView = (RecyclerView) PlayerHelper4.findViewById(getItemView(holder), R.id.rv_speed);
        ChannelListAdapter adapter = new ChannelListAdapter(speeds, selected);
        PlayerHelper4.setOnItemClickListener(adapter, itemClickListener);
        PlayerHelper.setAdapter(mRecyclerView, adapter);
        // One column. The scroll target is selected minus 1 when selected is above 1; 3 scrolls to
        // 2, and 0 or 1 scroll to themselves.
        PlayerHelper.setLayoutManager(mRecyclerView, new GridLayoutManager(context, 1));
        // 滚动到指定位置
        DispatchHelper.setSelection(mRecyclerView, selected > 1 ? selected - 1 : selected);
    }

    //赞赏码布局
    static void bindSponsor(BindViewHolder holder) {

    }

    //赞赏码按钮
    static void onSponsorClick(Context context, BindViewHolder holder, View view, TDialog dialog) {
        // Only btn_left and btn_right are registered in showSponsorDialog.
        int id = PlayerHelper4.getId(view);
        if (id == R.id.btn_left) {
            // 点击取消按钮
            dismissDialog(dialog);
        } else if (id == R.id.btn_right) {
            // 点击确定按钮
            // 保存赞赏码
            CastUtils.saveSponsorImage(context, ObjectCallBridge.getDrawable(ViewBridge.getSponsorResource(context), R.drawable.sponsor_weixin));
            // The view's context and the dialog's FragmentManager are read before dismiss, and the
            // follow-up dialog is shown with them. Its OK reaches SponsorClickCallback, and its
            // outside-tap cancel is off.
            Context viewContext = GuardedAccessors.getViewContext(view);
            FragmentManager fragmentManager = getFragmentManager(dialog);
            SponsorClickCallback sponsorCallback = new SponsorClickCallback(view);
            // 新的对话框
            PlayerHelper2.showDialog(viewContext, fragmentManager, false, 0.85f, CallBridge.getSponsorTitle(), CastUtils.getSponsorContent(), CallBridgeHelper.getSponsorOkText(), CallBridge.getSponsorCancelText(), sponsorCallback);
            // A toast confirms the action while the follow-up dialog opens; the sponsor dialog is
            // then closed.
            showToast(AppBridge.getSponsorMessage());
            // 隐藏对话框
            dismissDialog(dialog);
        }
    }

    //按键监听
    static boolean onSponsorKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return false;
    }

    /**
     * 投屏对话框
     *
     * @param fragmentManager
     * @param isSearch
     * @param itemClickListener
     */
    public static TDialog showDLNADialog(Context context, FragmentManager fragmentManager, List<String> dlnaList, boolean full, boolean isSearch, ChannelListAdapter.OnItemClickListener itemClickListener) {
        // A null list returns null without showing anything; an empty list still shows the dialog
        // with search_tv visible.
        if (dlnaList == null) {
            return null;
        }
        // Builder calls nest inside out: layout, width, gravity, outside cancel, animation, bind
        // listener, then create and show. full picks 0.4 of the screen width, otherwise 0.75. The
        // shown dialog is returned so the caller can keep and close it.
        return showTDialog(createDialog(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_dlna), context, full ? 0.4f : 0.75f), Gravity.CENTER), true), 0),
                (OnBindViewListener) holder -> bindDlnaList(isSearch, dlnaList, itemClickListener, context, holder))));
    }

    /**
     * 对话框
     *
     * @param fragmentManager
     * @param content         对话框内容
     * @param onDialogButton  按钮点击
     */
    public static void showDialog(Context context, FragmentManager fragmentManager, String content, ClickCallback onDialogButton) {
        // The right and left button labels are decoded from slices 8..10 and 10..12 of the shared
        // code table. A null title lets bindDialogContent use the default title.
        PlayerHelper2.showDialog(context, fragmentManager, true, 0.85f, null, content, StringEqualsUtil.decodeText(getTextCodes(), 8, 2, 2459), PlayerHelper.decodeText(getTextCodes(), 10, 2, 1117), onDialogButton);
    }

    /**
     * 显示只有一个按钮的对话框
     *
     * @param fragmentManager
     * @param content         显示的内容
     * @param tips            按钮文字
     */
    public static void showDialog(Context context, FragmentManager fragmentManager, String content, String tips) {
        // A blank tips uses the label decoded from slice 12..14 of the table.
        String sureText = PlayerHelper3.isBlank(tips) ? ViewBridge.decodeText(getTextCodes(), 12, 2, 3053) : tips;
        // The callback does nothing, so the button only closes the dialog through
        // onDialogButtonClick.
        ClickCallback dialogButton = new ClickCallback() {
            @Override
            public void onOk() {
            }

            @Override
            public void onCancel() {
            }
        };
        // Same settings as the two-button form: outside tap cancels, width 0.85, no title.
        PlayerHelper2.showDialog(context, fragmentManager, true, 0.85f, null, content, sureText, PlayerUtils.getEmptyText(), dialogButton);
    }

    /**
     * 对话框
     *
     * @param fragmentManager
     * @param isCentre        点击外部是否可取消
     * @param full            宽度比例
     * @param title           对话框标题
     * @param content         对话框内容
     * @param right           右边按钮文字
     * @param left            左边按钮文字
     * @param onDialogButton  按钮点击
     */
    public static void showDialog(Context context, FragmentManager fragmentManager, boolean isCentre, float full, String title, String content, String right, String left, ClickCallback onDialogButton) {
        // A full of 0 means the default width 0.85; 0.5 stays 0.5. Only btn_left and btn_right
        // clicks reach onDialogButtonClick, and keys go to onDialogKey.
        showTDialog(createDialog(setOnKeyListener(setOnViewClickListener(addOnClickListener(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_content), context, full == 0.0f ? 0.85f : full), Gravity.CENTER), isCentre), R.style.animate_dialog),
                (OnBindViewListener) holder -> bindDialogContent(title, content, left, right, holder)),
                new int[]{R.id.btn_left, R.id.btn_right}),
                (OnViewClickListener) (holder, view, dialog) -> onDialogButtonClick(onDialogButton, holder, view, dialog)),
                (DialogInterface.OnKeyListener) Dialog::onDialogKey)));
    }

    /**
     * 下载选集对话框
     *
     * @param fragmentManager
     */
    public static void showDownloadSerials(Context context, FragmentManager fragmentManager, ChannelListBean channel, ChannelListAdapter.OnItemClickListener itemClickListener) {
        // Bottom sheet spanning the full width and half the screen height; an outside tap closes
        // it.
        showTDialog(createDialog(setOnKeyListener(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenHeightAspect(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_down_serials), context, 1.0f), context, 0.5f), Gravity.BOTTOM), true), R.style.animate_dialog),
                (OnBindViewListener) holder -> bindDownloadSerials(channel, itemClickListener, context, holder)),
                (DialogInterface.OnKeyListener) Dialog::onDownloadSerialsKey)));
    }

    /**
     * 下载设置对话框
     *
     * @param fragmentManager
     */
    public static void showDownloadSet(Context context, FragmentManager fragmentManager) {
        // Bottom sheet at full width. No height aspect is set, so the layout decides the height.
        showTDialog(createDialog(setOnKeyListener(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_downset), context, 1.0f), Gravity.BOTTOM), true), R.style.animate_dialog),
                (OnBindViewListener) Dialog::bindDownloadSet),
                (DialogInterface.OnKeyListener) Dialog::onDownloadSetKey)));
    }

    /**
     * 退出对话框
     *
     * @param fragmentManager
     */
    public static void showExitDialog(Context context, FragmentManager fragmentManager) {
        // An outside tap does not close it. Binding starts the 10 s countdown kept in timer, so
        // every show starts a fresh timer, and only btn_right and back cancel it before exitAPP
        // runs.
        showTDialog(createDialog(setOnKeyListener(setOnViewClickListener(addOnClickListener(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_exit), context, 0.4f), Gravity.CENTER), false), R.style.animate_dialog),
                (OnBindViewListener) holder -> startExitTimer(context, holder)),
                new int[]{R.id.btn_right}),
                (OnViewClickListener) Dialog::onExitClick),
                (DialogInterface.OnKeyListener) Dialog::onExitKey)));
    }

    /**
     * 显示电影详情
     *
     * @param fragmentManager
     * @param filmDetail
     */
    public static void showFilmDetailDialog(Context context, FragmentManager fragmentManager, PlayerDetailBean filmDetail) {
        // A null detail shows nothing.
        if (filmDetail == null) return;
        //显示对话框
        showTDialog(createDialog(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenHeightAspect(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_film_detail), context, 1.0f), context, 0.45f), Gravity.BOTTOM), true), R.style.animate_dialog),
                (OnBindViewListener) holder -> bindFilmDetail(filmDetail, holder))));
    }

    /**
     * 输入框
     *
     * @param fragmentManager
     * @param visible         点击外部是否可取消
     * @param content         标题
     * @param callback        回调
     */
    public static void showInput(Context context, FragmentManager fragmentManager, boolean visible, String content, ResultCallback callback) {
        // The shown dialog is kept in tDialog so onInputOk and onInputCancel can dismiss it.
        // visible decides whether an outside tap closes it.
        tDialog = showTDialog(createDialog(setOnKeyListener(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_input), context, 0.85f), Gravity.CENTER), visible), R.style.animate_dialog),
                (OnBindViewListener) holder -> bindInput(content, callback, holder)),
                (DialogInterface.OnKeyListener) Dialog::onInputKey)));
    }

    /**
     * 手动面板
     *
     * @param fragmentManager
     * @param callback
     */
    public static void showMoreDialog(Context context, FragmentManager fragmentManager, PlayerViewModel viewModel, CheckCallback callback) {
        // Side panel on the right edge, 0.38 of the width and the full height, with
        // animate_dialog2.
        showTDialog(createDialog(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenHeightAspect(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_more), context, 0.38f), context, 1.0f), Gravity.RIGHT), true), R.style.animate_dialog2),
                (OnBindViewListener) holder -> bindMoreDialog(context, callback, viewModel, fragmentManager, holder))));
    }

    /**
     * 显示对话框
     *
     * @param fragmentManager
     * @param milliseconds    要跳转的时间
     */
    public static void showSeekbarDialog(Context context, FragmentManager fragmentManager, long milliseconds, LongCallback callback) {
        // Animation 0 and no key listener. OK and cancel both go through onSeekbarClick.
        showTDialog(createDialog(setOnViewClickListener(addOnClickListener(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_seekar), context, 0.38f), Gravity.RIGHT), true), 0),
                (OnBindViewListener) holder -> bindSeekbar(milliseconds, holder)),
                new int[]{R.id.btn_left, R.id.btn_right}),
                (OnViewClickListener) (holder, view, dialog) -> onSeekbarClick(callback, holder, view, dialog))));
    }

    /**
     * 选集对话框
     *
     * @param fragmentManager
     * @param selected        当前选择的索引
     */
    public static TDialog showSerialsDialog(Context context, FragmentManager fragmentManager, List<String> channelList, int selected, ChannelListAdapter.OnItemClickListener itemClickListener) {
        // Returned so the caller can dismiss it after an episode is chosen.
        return showTDialog(createDialog(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenHeightAspect(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_serials), context, 0.32f), context, 1.0f), Gravity.RIGHT), true), R.style.animate_dialog2),
                (OnBindViewListener) holder -> bindSerials(channelList, selected, itemClickListener, context, holder))));
    }

    /**
     * 倍速调整
     *
     * @param fragmentManager
     * @param selected        当前选择的索引
     */
    public static void showSpeedDialog(Context context, FragmentManager fragmentManager, List<Float> speedList, int selected, ChannelListAdapter.OnItemClickListener itemClickListener) {
        // Narrow right panel, 0.2 of the width and the full height.
        showTDialog(createDialog(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenHeightAspect(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_speed), context, 0.2f), context, 1.0f), Gravity.RIGHT), true), R.style.animate_dialog2),
                (OnBindViewListener) holder -> bindSpeed(speedList, selected, itemClickListener, context, holder))));
    }

    /**
     * 赞赏码对话框
     *
     * @param fragmentManager
     */
    public static void showSponsorDialog(Context context, FragmentManager fragmentManager) {
        // An outside tap does not close it, so the user must press one of the two buttons.
        showTDialog(createDialog(setOnKeyListener(setOnViewClickListener(addOnClickListener(setOnBindViewListener(setAnimation(setCancelableOutside(setGravity(setScreenWidthAspect(setLayoutRes(new TDialog.Builder(fragmentManager), R.layout.dialog_sponsor), context, 0.85f), Gravity.CENTER), false), R.style.animate_dialog),
                (OnBindViewListener) Dialog::bindSponsor),
                new int[]{R.id.btn_left, R.id.btn_right}),
                (OnViewClickListener) (holder, view, dialog) -> onSponsorClick(context, holder, view, dialog)),
                (DialogInterface.OnKeyListener) Dialog::onSponsorKey)));
    }

    public static void toWeChatScanDirect(Context context) {
        // Any exception, for example ActivityNotFoundException when the target component is
        // absent, is caught and dropped, so a failed launch has no visible effect.
        try {
            Intent intent = new Intent();
            // The target's package and class names are decoded from slices 14..28 and 28..56 of
            // the shared code table.
            PlayerHelper2.setComponent(intent, new ComponentName(DispatchHelper.decodeText(getTextCodes(), 14, 14, 2684), PlayerHelper4.decodeText(getTextCodes(), 28, 28, 367)));
            // A boolean extra, its key decoded from slice 56..87, is set to true.
            ViewDispatchHelper.putExtra(intent, DispatchHelper.decodeText(getTextCodes(), 56, 31, 2047), true);
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context, and
            // CLEAR_TOP reuses an open instance of the target.
            CommonHelper.setFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The data URI is decoded from the last slice, 87..113.
            CommonHelper.setData(intent, CastUtils.decode(getTextCodes(), 87, 26, 1749));
            PlayerHelper.startActivity(context, intent);

        } catch (Exception e) {
            // 调起失败
        }
    }

    /**
     * Applies the height aspect only while ViewDispatchHelper.getVersion is at least 0; otherwise
     * it returns null. Every show method chains directly on this result.
     */
    public static TDialog.Builder setScreenHeightAspect(Object dlgBuilder0, Object context1, float height2) {
        if (ViewDispatchHelper.getVersion() >= 0)
            return ((TDialog.Builder) dlgBuilder0).setScreenHeightAspect((Context) context1, height2);
        else return null;
    }

    /**
     * Sets the image scale type while GuardedAccessors.getSdkLevel is positive; otherwise it
     * returns null.
     */
    public static ImageOptions.Builder setImageScaleType(Object builder0, Object scaleType1) {
        if (GuardedAccessors.getSdkLevel() > 0)
            return ((ImageOptions.Builder) builder0).setImageScaleType((ImageView.ScaleType) scaleType1);
        else return null;
    }

    /**
     * Builds the options while AppBridge.getBuildFlag is at least 0; otherwise it returns null,
     * and bindImage then gets null options.
     */
    public static ImageOptions buildImageOptions(Object builder0) {
        if (AppBridge.getBuildFlag() >= 0)
            return ((ImageOptions.Builder) builder0).build();
        else return null;
    }

    /**
     * Registers the view click listener only while CastUtils.getClickFlag is 0 or below; otherwise
     * it returns null.
     */
    public static TDialog.Builder setOnViewClickListener(Object dlgBuilder0, Object onViewClick1) {
        if (CastUtils.getClickFlag() <= 0)
            return ((TDialog.Builder) dlgBuilder0).setOnViewClickListener((OnViewClickListener) onViewClick1);
        else return null;
    }

    /**
     * Binds the URL into the ImageView through xUtils while PlayerHelper.getBindFlag is at least
     * 0; otherwise it does nothing.
     */
    public static void bindImage(Object image0, Object imgCover1, Object coverUrl2, Object imageOptions3) {
        if (PlayerHelper.getBindFlag() >= 0)
            ((ImageManager) image0).bind((ImageView) imgCover1, (String) coverUrl2, (ImageOptions) imageOptions3);
    }

    /**
     * Sets the bind listener that runs the bind methods above, while ObjectAccessors.getBindFlag
     * is at least 0.
     */
    public static TDialog.Builder setOnBindViewListener(Object dlgBuilder0, Object listener1) {
        if (ObjectAccessors.getBindFlag() >= 0)
            return ((TDialog.Builder) dlgBuilder0).setOnBindViewListener((OnBindViewListener) listener1);
        else return null;
    }

    /**
     * Unlike most wrappers, this one needs a negative flag: the layout is set only while
     * PlayerUtils.getLayoutFlag is below 0.
     */
    public static TDialog.Builder setLayoutRes(Object dlgBuilder0, int resId1) {
        if (PlayerUtils.getLayoutFlag() < 0)
            return ((TDialog.Builder) dlgBuilder0).setLayoutRes(resId1);
        else return null;
    }

    /**
     * Sets the failure drawable only while DispatchHelper.getViewFlag is 0 or below.
     */
    public static ImageOptions.Builder setFailureDrawableId(Object builder0, int resId1) {
        if (DispatchHelper.getViewFlag() <= 0)
            return ((ImageOptions.Builder) builder0).setFailureDrawableId(resId1);
        else return null;
    }

    /**
     * Hands out the shared table while PlayerHelper.getBindFlag is at least 0; otherwise it
     * returns null to the decode calls.
     */
    public static short[] getTextCodes() {
        if (PlayerHelper.getBindFlag() >= 0) {
            return textCodes;
        }
        return null;
    }

    /**
     * Code table read by getTextCodes. The callers take back-to-back slices by offset and length:
     * (0,8), (8,2), (10,2), (12,2), (14,14), (28,28), (56,31), (87,26), each starting where the
     * previous one ends. The fourth decode argument differs on each call.
     */
    private static final short[] textCodes = {2982, 2980, 2995, 2990, 2993, 2990, 2995, 3006, 29173, 20993, 22411, 27093, 2978, 2982, 2591, 2579, 2577, 2642, 2568, 2585, 2578, 2591, 2585, 2578, 2568, 2642, 2577, 2577, 268, 256, 258, 321, 283, 266, 257, 268, 266, 257, 283, 321, 258, 258, 321, 282, 262, 321, 291, 270, 282, 257, 268, 263, 266, 285, 314, 294, 1971, 1950, 1930, 1937, 1948, 1943, 1946, 1933, 1962, 1974, 2001, 1977, 1933, 1936, 1938, 2001, 1964, 1948, 1950, 1937, 1946, 1933, 2001, 1964, 1943, 1936, 1933, 1931, 1948, 1930, 1931, 1716, 1723, 1713, 1703, 1722, 1724, 1713, 1787, 1724, 1723, 1697, 1712, 1723, 1697, 1787, 1716, 1718, 1697, 1724, 1722, 1723, 1787, 1667, 1692, 1680, 1666};

    /**
     * Needs a strictly positive ViewBridge.getCancelFlag, unlike addOnClickListener, which accepts
     * 0.
     */
    public static TDialog.Builder setCancelableOutside(Object dlgBuilder0, boolean cancel1) {
        if (ViewBridge.getCancelFlag() > 0)
            return ((TDialog.Builder) dlgBuilder0).setCancelableOutside(cancel1);
        else return null;
    }

    /**
     * Dismisses only while ObjectCallBridge.getDismissFlag is 0 or below. Every close path in this
     * class goes through here.
     */
    public static void dismissDialog(Object dlg0) {
        if (ObjectCallBridge.getDismissFlag() <= 0)
            ((TDialog) dlg0).dismiss();
    }

    /**
     * Registers which view ids reach the OnViewClickListener; ids left out, such as btn_left in
     * the exit dialog, never trigger it.
     */
    public static TDialog.Builder addOnClickListener(Object dlgBuilder0, Object btnIds1) {
        if (ViewBridge.getCancelFlag() >= 0)
            return ((TDialog.Builder) dlgBuilder0).addOnClickListener((int[]) btnIds1);
        else return null;
    }

    /**
     * Shows the toast only while CastUtils.getClickFlag is negative; otherwise the message is
     * dropped.
     */
    public static void showToast(Object hint0) {
        if (CastUtils.getClickFlag() < 0)
            Toaster.show((CharSequence) hint0);
    }

    /**
     * Returns the xUtils image manager from x.image() while PlayerHelper3.getTextFlag is at least
     * 0.
     */
    public static ImageManager getImageManager() {
        if (PlayerHelper3.getTextFlag() >= 0)
            return x.image();
        else return null;
    }

    /**
     * Sets the checked state with no listener involved; bindMoreDialog calls it before attaching
     * each listener.
     */
    public static void setSwitchChecked(Object call0, boolean checked1) {
        if (PlayerHelper3.getTextFlag() >= 0)
            ((SwitchButton) call0).setChecked(checked1);
    }

    /**
     * Shows the dialog and returns the TDialog that show() gives back. showInput, showDLNADialog
     * and showSerialsDialog keep or return it.
     */
    public static TDialog showTDialog(Object dlg0) {
        if (PlayerHelper2.getHolderFlag() >= 0)
            return ((TDialog) dlg0).show();
        else return null;
    }

    /**
     * Sets gravity only while PlayerHelper4.getGravityFlag is 0 or below.
     */
    public static TDialog.Builder setGravity(Object dlgBuilder0, int gravity1) {
        if (PlayerHelper4.getGravityFlag() <= 0)
            return ((TDialog.Builder) dlgBuilder0).setGravity(gravity1);
        else return null;
    }

    /**
     * Starts the countdown only while PlayerHelper3.getTextFlag is positive; otherwise timer gets
     * null.
     */
    public static CountDownTimer startTimer(Object timer0) {
        if (PlayerHelper3.getTextFlag() > 0)
            return ((ExitCountDownTimer) timer0).start();
        else return null;
    }

    /**
     * Returns the holder's root view, which every findViewById above searches, while
     * StringDecoder.getViewFlag is negative.
     */
    public static View getItemView(Object holder0) {
        if (StringDecoder.getViewFlag() < 0)
            return ((BindViewHolder) holder0).itemView;
        else return null;
    }

    /**
     * Attaches the switch listener while PlayerUtils.getLayoutFlag is 0 or below.
     */
    public static void setOnCheckedChanged(Object call0, Object listener1) {
        if (PlayerUtils.getLayoutFlag() <= 0)
            ((SwitchButton) call0).setOnCheckedChangeListener((SwitchButton.OnCheckedChangeListener) listener1);
    }

    /**
     * Sets text on a view inside the holder by id and returns the holder while
     * ObjectCallBridge.getDismissFlag is 0 or below.
     */
    public static BindViewHolder setText(Object holder0, int viewId1, Object s2) {
        if (ObjectCallBridge.getDismissFlag() <= 0)
            return ((BindViewHolder) holder0).setText(viewId1, (CharSequence) s2);
        else return null;
    }

    /**
     * The range is applied only while ViewBridge.getCancelFlag is positive.
     */
    public static void setRange(Object seekBar0, float min1, float max2) {
        if (ViewBridge.getCancelFlag() > 0)
            ((RangeSeekBar) seekBar0).setRange(min1, max2);
    }

    /**
     * Moves the seekbar thumb while CallBridgeHelper.getProgressFlag is positive. The long passed
     * in is widened to float.
     */
    public static void setProgress(Object seekBar0, float progress1) {
        if (CallBridgeHelper.getProgressFlag() > 0)
            ((RangeSeekBar) seekBar0).setProgress(progress1);
    }

    /**
     * Width aspect is applied only while ObjectCallBridge.getDismissFlag is negative; otherwise it
     * returns null.
     */
    public static TDialog.Builder setScreenWidthAspect(Object dlgBuilder0, Object context1, float aspect2) {
        if (ObjectCallBridge.getDismissFlag() < 0)
            return ((TDialog.Builder) dlgBuilder0).setScreenWidthAspect((Context) context1, aspect2);
        else return null;
    }

    /**
     * Sets the dialog animation style; callers pass 0 for the DLNA and seekbar dialogs.
     */
    public static TDialog.Builder setAnimation(Object dlgBuilder0, int animationStyleResId1) {
        if (CommonHelper.getAnimationFlag() < 0)
            return ((TDialog.Builder) dlgBuilder0).setDialogAnimationRes(animationStyleResId1);
        else return null;
    }

    /**
     * Creates the TDialog from the finished builder while PlayerUtils.getLayoutFlag is 0 or below.
     */
    public static TDialog createDialog(Object dlgBuilder0) {
        if (PlayerUtils.getLayoutFlag() <= 0)
            return ((TDialog.Builder) dlgBuilder0).create();
        else return null;
    }

    /**
     * Returns the input dialog kept by showInput while DispatchHelper.getViewFlag is negative;
     * otherwise it returns null.
     */
    public static TDialog getTDialog() {
        if (DispatchHelper.getViewFlag() < 0)
            return tDialog;
        else return null;
    }

    /**
     * Reads the switch's tag, which the change handlers send as the key, while
     * CastHelper.getTagFlag is positive.
     */
    public static Object getTag(Object compoundButton0) {
        if (CastHelper.getTagFlag() > 0)
            return ((SwitchButton) compoundButton0).getTag();
        else return null;
    }

    /**
     * Sets the key listener while StringDecoder.getViewFlag is 0 or below.
     */
    public static TDialog.Builder setOnKeyListener(Object dlgBuilder0, Object listener1) {
        if (StringDecoder.getViewFlag() <= 0)
            return ((TDialog.Builder) dlgBuilder0).setOnKeyListener((DialogInterface.OnKeyListener) listener1);
        else return null;
    }

    /**
     * Sets the loading drawable while CastUtils.getClickFlag is negative.
     */
    public static ImageOptions.Builder setLoadingDrawableId(Object builder0, int resId1) {
        if (CastUtils.getClickFlag() < 0)
            return ((ImageOptions.Builder) builder0).setLoadingDrawableId(resId1);
        else return null;
    }

    /**
     * Attaches the drag listener under the same flag condition as setProgress.
     */
    public static void setOnRangeChangedListener(Object seekBar0, Object listener1) {
        if (CallBridgeHelper.getProgressFlag() > 0)
            ((RangeSeekBar) seekBar0).setOnRangeChangedListener((OnRangeChangedListener) listener1);
    }

    /**
     * Gets the FragmentManager of the dialog being closed, so a follow-up dialog can be shown on
     * it.
     */
    public static FragmentManager getFragmentManager(Object dlg0) {
        if (CallBridge.getExitFlag() <= 0)
            return ((TDialog) dlg0).getFragmentManager();
        else return null;
    }

    /**
     * Returns the picked seek time while CommonHelper.getAnimationFlag is 0 or below; otherwise it
     * returns 0.
     */
    public static long getProgressValue() {
        if (CommonHelper.getAnimationFlag() <= 0)
            return progress;
        else return 0L;
    }

    /**
     * Returns the running exit countdown while AppBridge.getBuildFlag is positive; otherwise the
     * cancel calls get null.
     */
    public static CountDownTimer getTimer() {
        if (AppBridge.getBuildFlag() > 0)
            return timer;
        else return null;
    }


}
