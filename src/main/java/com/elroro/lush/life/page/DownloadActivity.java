/*
 * Shows Aria download tasks in one RecyclerView and switches between unfinished and completed
 * tasks by tab. init wires the back and settings buttons, registers the activity with Aria (its
 * generated proxy forwards running, complete and fail events here), turns on converted speed with
 * five retries, then fills the list with unfinished tasks. Both list loaders rewrite the shared
 * downloadList field and swap the adapter on rv_download, and not_view is shown when the list is
 * empty. Progress events patch the matching entry of downloadList in place, while completion
 * reloads the unfinished list.
 */
package com.elroro.lush.life.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.target.M3U8NormalTarget;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.elroro.lush.life.R;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.adapter.DownloadAdapter;
import com.elroro.lush.life.adapter.DownloadedAdapter;
import com.elroro.lush.life.adapter.TabAdapter;
import com.elroro.lush.life.adapter.CastHelper;
import com.elroro.lush.life.base.BaseActivity;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.ClickCallback;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.AriaHandle;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends BaseActivity {

    /**
     * Backing list for whichever tab was loaded last; both loaders replace it, and the click
     * handlers and onTaskRunning index into it by adapter position.
     */
    List<DownloadEntity> downloadList;


    /**
     * Empty-state view, made visible whenever the current list has no entries.
     */
    ViewGroup not_view;

    RecyclerView rv_download;
    /**
     * Adapter for unfinished tasks; onTaskRunning notifies this one when progress changes.
     */
    DownloadAdapter adapter;

    private void init() {
        //返回
        ViewBridge.setOnClickListener(CallBridge.findViewById(this, R.id.bt_back), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ViewBridge.back(DownloadActivity.this);
            }
        });
        ViewBridge.setOnClickListener(CallBridge.findViewById(this, R.id.bt_set), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                StringEqualsUtil.showMenu(GuardedAccessors.getContext(view), StringEqualsUtil.getFragmentManager(DownloadActivity.this));
            }
        });

        not_view = (ViewGroup) CallBridge.findViewById(this, R.id.not_view);
        rv_download = (RecyclerView) CallBridge.findViewById(this, R.id.rv_download);

        // Registering lets Aria deliver task events to this activity through the generated
        // listener proxy; without it the running, complete and fail callbacks below never fire.
        Aria.download(this).register();

        // Converted speed must be on for getConvertSpeed in onTaskRunning to carry a formatted
        // speed value; failed tasks are retried up to five times.
        Aria.get(this).getDownloadConfig().setConvertSpeed(true).setReTryNum(5);

        PlayerHelper3.setup(DownloadActivity.this);

        loadDowingToList();
    }

    private void loadDowingToList() {
        // Aria returns every task that has not finished; a null or empty result clears the adapter
        // and shows the empty view instead of building a new adapter.
        downloadList = Aria.download(this).getAllNotCompleteTask();

        if (downloadList == null || CallBridgeHelper.size(downloadList) == 0){
            PlayerHelper.setAdapter(rv_download,null);
            ViewDispatchHelper.setVisibility(not_view,View.VISIBLE);
        }else {
            ViewDispatchHelper.setVisibility(not_view,View.GONE);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            ObjectAccessors.setOrientation(manager, RecyclerView.VERTICAL);
            PlayerHelper.setLayoutManager(rv_download,manager);

            adapter = new DownloadAdapter(downloadList);
            StringEqualsUtil.setItemClickListener(adapter, (view, position) -> {
                // Ignores a click on a row whose index is no longer in downloadList, such as one
                // clicked after a removal that has not yet been redrawn.
                if (position>= CallBridgeHelper.size(downloadList)) return;
                // The entity is fetched before cancel(true), whose true flag asks Aria to delete
                // the partly downloaded file, and removeRecord then drops the task from Aria's
                // database.
                DownloadEntity entity = (DownloadEntity) ObjectCallBridge.get(downloadList, position);

                //取消任务
                Aria.download(this).load(entity.getId()).cancel(true);
                //移除数据库数据
                Aria.download(this).load(entity.getId()).removeRecord();

                // The row is removed and the whole adapter refreshed; if that was the last task
                // the empty view is shown.
                PlayerHelper3.removeAt(downloadList,position);

                PlayerUtils.notifyDataSetChanged(adapter);
                if (downloadList ==null || CallBridgeHelper.size(downloadList)==0){
                    ViewDispatchHelper.setVisibility(not_view,View.VISIBLE);
                }
            });
            // Child-view clicks toggle the task: a running task is stopped and any other state is
            // resumed. The local entity's state is set to match right away, so the row redraws
            // without waiting for an Aria event.
            DispatchHelper.setOnItemChildClickListener(adapter, (view, position) -> {
                if (position>= CallBridgeHelper.size(downloadList)) return;
                DownloadEntity down = (DownloadEntity) ObjectCallBridge.get(downloadList, position);

                M3U8NormalTarget target;

                if (down.getState() == IEntity.STATE_RUNNING) {
                    // The target is built as an M3U8 VOD download with the shared option from
                    // AriaHandle; the cast requires the loaded target to be an M3U8NormalTarget.
                    target = (M3U8NormalTarget) Aria.download(this).load(down.getId())
                            .m3u8VodOption(AriaHandle.m3u8VodOption())
                            .ignoreCheckPermissions();

                    target.stop();
                    down.setState(IEntity.STATE_STOP);
                    // Two log lines follow: a prefix with the task id, then a suffix with the
                    // state Aria reports after stop.
                    StringBuilder builder = new StringBuilder();
                    ViewBridge.append(builder, StringEqualsUtil.prefix());
                    CallBridge.appendLong(builder, down.getId());
                    showLog(DispatchHelper.toText(builder));
                    StringBuilder builder2 = new StringBuilder();
                    ViewBridge.append(builder2, PlayerHelper4.suffix());
                    CallBridge.appendInt(builder2, target.getTaskState());
                    showLog(DispatchHelper.toText(builder2));
                } else {

                    // Before resuming, the folder that holds the stored output file is created, so
                    // the file path has a parent folder to write into.
                    String filePath = Aria.download(this).load(down.getId()).getEntity().getFilePath();
                    // Keeps filePath up to and including the last separator, e.g. "a/b/c" with
                    // "/" gives "a/b/".
                    String path = GuardedAccessors.substring(filePath, 0, ViewBridge.lastIndexOf(filePath,  CastHelper.separator()) + 1);
                    CallBridge.createDir(path);

                    target = (M3U8NormalTarget) Aria.download(this).load(down.getId())
                            .m3u8VodOption(AriaHandle.m3u8VodOption())
                            .ignoreCheckPermissions();
                    target.resume();
                    down.setState(IEntity.STATE_RUNNING);
                }
                // Writes the updated entity back at the same index and redraws only that row.
                PlayerUtils.replaceItem(downloadList,position,down);

                PlayerHelper2.notifyItemChanged(adapter,position);
            });
            PlayerHelper.setAdapter(rv_download,adapter);
        }
    }

    DownloadedAdapter adapter2;
    private void loadDownedToList() {
        // Completed tasks are loaded the same way, but rows whose file no longer exists on disk
        // are pruned first.
        downloadList = Aria.download(this).getAllCompleteTask();
        if (downloadList == null || CallBridgeHelper.size(downloadList)==0){
            PlayerHelper.setAdapter(rv_download,null);
            ViewDispatchHelper.setVisibility(not_view,View.VISIBLE);
        }else {
            ViewDispatchHelper.setVisibility(not_view,View.GONE);

            for (int n=0;n< CallBridgeHelper.size(downloadList);n++){
                DownloadEntity d = (DownloadEntity) ObjectCallBridge.get(downloadList, n);
                if (!CommonHelper.exists(new File(d.getFilePath())))  {
                    // The n-- after removal keeps the loop on the element that shifted into slot
                    // n. For example, with [A, B, C] and A's file gone, A is removed, n drops to
                    // -1, the loop's n++ brings it back to 0, and B is checked next. Aria's record
                    // for the missing file is removed as well.
                    PlayerHelper3.removeAt(downloadList,n--);
                    Aria.download(this).load(d.getId()).removeRecord();
                }
            }

            LinearLayoutManager manager = new LinearLayoutManager(this);
            ObjectAccessors.setOrientation(manager, RecyclerView.VERTICAL);
            PlayerHelper.setLayoutManager(rv_download,manager);

            adapter2 = new DownloadedAdapter(downloadList);
            // Tapping a completed row plays the file at that entity's stored path.
            CommonHelper.setItemClickListener(adapter2, (view, position) -> {
                DownloadEntity entity = (DownloadEntity) ObjectCallBridge.get(downloadList, position);
                PlayerHelper2.play(this,entity.getFilePath());
            });
            // The cancel child click asks for confirmation first; only onOk deletes, and it looks
            // up the entity by the position captured when the row was clicked.
            ObjectCallBridge.setOnItemChildClickListener(adapter2, (DownloadedAdapter.OnCancelListener) (view, position) -> {

                FragmentManager fm = StringEqualsUtil.getFragmentManager(DownloadActivity.this);
                CommonHelper.showDialog(DownloadActivity.this, fm, PlayerHelper2.confirmTitle(), new ClickCallback() {
                    @Override
                    public void onOk() {
                        DownloadEntity entity = (DownloadEntity) ObjectCallBridge.get(downloadList, position);
                        //取消任务
                        Aria.download(DownloadActivity.this).load(entity.getId()).cancel(true);
                        //移除数据库数据
                        Aria.download(DownloadActivity.this).load(entity.getId()).removeRecord();

                        // The entry is removed from downloadList and the adapter is told to remove
                        // the same position; the empty view appears once the list is empty.
                        PlayerHelper3.removeAt(downloadList,position);
                        AppBridge.remove(adapter2,position);
                        if (downloadList ==null || CallBridgeHelper.size(downloadList)==0){
                            ViewDispatchHelper.setVisibility(not_view,View.VISIBLE);
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });

            });
            PlayerHelper.setAdapter(rv_download,adapter2);
        }

    }

    private void loadTab(List<String> dataList) {
        RecyclerView rv_tab = (RecyclerView) CallBridge.findViewById(this, R.id.rv_tab);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        ObjectAccessors.setOrientation(manager, RecyclerView.HORIZONTAL);
        PlayerHelper.setLayoutManager(rv_tab,manager);
        TabAdapter tabAdapter = new TabAdapter(dataList);

        // Position 0 shows unfinished tasks and any other tab shows completed ones; each tap
        // rebuilds the list from Aria rather than reusing the previous adapter.
        CallBridgeHelper.setOnTabClickListener(tabAdapter, (view, position) -> {
            if (position == 0){
                loadDowingToList();
            }else {
                loadDownedToList();
            }

        });

        PlayerHelper.setAdapter(rv_tab,tabAdapter);
    }

    public void initTab(){
        List<String> dataList = new ArrayList<>();
        // The two tab labels are decoded from shortValues at indices 0–2 and 3–5; their order must
        // match the position check in loadTab.
        GuardedAccessors.add(dataList, PlayerHelper.decode(shortValues, 0, 3, 499));
        GuardedAccessors.add(dataList, DispatchHelper.decode(shortValues, 3, 3, 1610));
        loadTab(dataList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectAccessors.setContentView(this, R.layout.activity_download);
        init();
    }


    /**
     * Builds a toast from decoded text around the task name, which is passed through replaceText
     * with a decoded pattern and taskName's starting value. With a null task the toast shows that
     * starting value alone.
     */
    void onTaskComplete(DownloadTask task) {
        String taskName = PlayerUtils.emptyText();
        if (task != null) {
            StringBuilder builder = new StringBuilder();
            ViewBridge.append(builder, ObjectCallBridge.decode(shortValues, 6, 1, 1312));
            ViewBridge.append(builder,
                    PlayerHelper.replaceText(task.getTaskName(), ViewDispatchHelper.decode(shortValues, 7, 4, 1770), taskName));
            ViewBridge.append(builder, CastUtils.decode(shortValues, 11, 6, 651));
            taskName = DispatchHelper.toText(builder);
        }
        showToast(taskName);

        // Reloading the unfinished list drops the finished task from the rows; loadDowingToList
        // fetches the list from Aria itself.
        downloadList = Aria.download(this).getAllNotCompleteTask();
        loadDowingToList();
    }

    /**
     * Failure only shows a toast built like the completion message from other decoded pieces; the
     * list is not reloaded, so the failed task's row keeps its last shown state.
     */
    void onTaskFail(DownloadTask task) {
        String taskName = PlayerUtils.emptyText();
        if (task != null) {
            StringBuilder builder = new StringBuilder();
            ViewBridge.append(builder, ObjectCallBridge.decode(shortValues, 17, 1, 2907));
            ViewBridge.append(builder,
                    PlayerHelper.replaceText(task.getTaskName(), com.elroro.lush.life.view.ViewBridge.decode(shortValues, 18, 4, 2242), taskName));
            ViewBridge.append(builder, PlayerHelper.decode(shortValues, 22, 6, 1876));
            taskName = DispatchHelper.toText(builder);
        }
        showToast(taskName);
    }

    protected void onTaskRunning(DownloadTask task) {

        // Nothing to update before a list has been loaded.
        if (downloadList==null) return;

        // Finds the first entry whose key matches the running task and copies in its percent and
        // converted speed. The break stops after that one match, and if none matches the list is
        // left as is.
        for (int n=0;n< CallBridgeHelper.size(downloadList);n++){
            DownloadEntity e = (DownloadEntity) ObjectCallBridge.get(downloadList, n);
            if (AppBridge.isSameKey(task.getKey(),e.getKey())){
                DownloadEntity downloadEntity = (DownloadEntity) ObjectCallBridge.get(downloadList, n);
                downloadEntity.setPercent(task.getDownloadEntity().getPercent());
                downloadEntity.setConvertSpeed(task.getDownloadEntity().getConvertSpeed());

                PlayerUtils.replaceItem(downloadList,n,downloadEntity);

                // Only the unfinished-task adapter is notified, at the matched index.
                PlayerHelper2.notifyItemChanged(adapter,n);
                break;
            }
        }

        // Two debug lines follow, each made of the task name and a decoded one-entry separator,
        // ending with the entity id and then its state.
        StringBuilder builder = new StringBuilder();
        ViewBridge.append(builder, task.getTaskName());
        String separator = PlayerHelper.decode(shortValues, 28, 1, 969);
        ViewBridge.append(builder, separator);
        CallBridge.appendLong(builder, task.getEntity().getId());
        showLog(DispatchHelper.toText(builder));
        StringBuilder builder2 = new StringBuilder();
        ViewBridge.append(builder2, task.getTaskName());
        ViewBridge.append(builder2, separator);
        CallBridge.appendInt(builder2, task.getEntity().getState());
        showLog(DispatchHelper.toText(builder2));
    }

    /**
     * Packed text read by the decode calls, each given a start index, a count and a key. The
     * ranges 0–2, 3–5, 6, 7–10, 11–16, 17, 18–21, 22–27 and 28 are used, covering all 29 entries.
     */
    private static final short[] shortValues = { 26329, 23167, 25571, 23480, 18497, -30409, 13610, 1732, 1671, 1690, 1758, 12928, 641, 19584, -29194, 22791, 24731, 15185, 2284, 2223, 2226, 2294, 14175, 1886, 18783, -30679, 24165, -30095, 1011 };

}
