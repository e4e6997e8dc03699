/*
 * Adapter that shows a list of strings as tabs, each row pairing a ShapeButton label with a
 * ShapeView indicator shown only on the row whose index equals currentPosition. onCreateViewHolder
 * inflates list_item_tab into a MyHolder, and onBindViewHolder sets the label, its colour and the
 * indicator, then attaches a TabAdapterClickListener to the row's first child when a listener is
 * registered. handleItemClick tells the listener which row was clicked, stores that row as
 * current, then hands this adapter to a helper. Field reads and view updates go through static
 * accessors that act only when a helper check passes and otherwise yield null, 0 or nothing.
 */
package com.elroro.lush.life.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.R;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeView;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter {

    private final List<String> channel;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Defaults to 0, so the first tab is highlighted unless the two-argument constructor picks
     * another.
     */
    private int currentPosition = 0;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TabAdapter(List<String> channel) {
        this.channel = channel;
    }

    /**
     * No range check is made: a value outside 0..size-1 matches no row, so every indicator is
     * hidden.
     */
    public TabAdapter(List<String> channel, int currentPosition) {
        this.channel = channel;
        this.currentPosition = currentPosition;
    }

    @Override
    public int getItemCount() {
        List list = getChannel(this);
        // A null list, including the null that getChannel returns when its check fails, is treated
        // as empty and shows no tabs.
        return list != null ? CallBridgeHelper.size(list) : 0;
    }

    public void handleItemClick(RecyclerView.ViewHolder viewHolder, View view) {
        // The position is read from the holder at click time rather than taken from bind time, so
        // it follows rows that have moved since they were bound.
        final int position = AppBridge.getAdapterPosition(viewHolder);
        DispatchHelper.dispatchItemClick(getListener(this), PlayerHelper3.getItemView(viewHolder), position);
        // Stored after the listener runs, so during the callback currentPosition still holds the
        // previous selection.
        this.currentPosition = position;
        PlayerHelper4.onItemSelected(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyHolder myHolder = (MyHolder) viewHolder;
        String channelListBean = (String) ObjectCallBridge.getItem(getChannel(this), position);
        setTextOf(nameButtonOf(myHolder), channelListBean);

        // Both branches set colour and visibility because holders are recycled; with
        // currentPosition 2, row 2 gets colorPrimary and a visible indicator while rows 0, 1 and 3
        // get textColor and GONE, clearing any state left by an earlier row.
        if (getCurrentPosition(this) == position) {
            setTextColorOf(nameButtonOf(myHolder), StringEqualsUtil.getColor(PlayerHelper3.getContext(PlayerHelper3.getItemView(viewHolder)), R.color.colorPrimary));
            setVisibilityOf(selectViewOf(myHolder), View.VISIBLE);
        } else {
            setVisibilityOf(selectViewOf(myHolder), View.GONE);
            setTextColorOf(nameButtonOf(myHolder), StringEqualsUtil.getColor(PlayerHelper3.getContext(PlayerHelper3.getItemView(viewHolder)), R.color.textColor));
        }
        // The inflated item view must be a LinearLayout or this cast throws; the click target is
        // its first child, not the item view itself.
        View rootLayout = com.elroro.lush.life.view.ViewBridge.getChildAt((LinearLayout) PlayerHelper3.getItemView(viewHolder), 0);

        // Listeners are attached only while binding, so a listener registered after rows are bound
        // takes effect only on rows bound afterwards.
        if (getListener(this) != null) {
            ViewBridge.setOnClickListener(rootLayout, new TabAdapterClickListener(this, viewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to add it itself.
        return new MyHolder(CastUtils.inflate(CastHelper.getLayoutInflater(ViewBridge.getContext(viewGroup)), R.layout.list_item_tab, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void showLog(String msg) {
        CastHelper.log(getShortValues(), 0, 4, 2283);
    }

    /**
     * Looks up the label and indicator once per inflated row so binds reuse the same view
     * references.
     */
    private static class MyHolder extends RecyclerView.ViewHolder {
        private final ShapeButton name;
        private final ShapeView select_view;

        public MyHolder(View itemView) {
            super(itemView);
            this.name = (ShapeButton) PlayerHelper4.findViewById(itemView, R.id.tv_name);
            this.select_view = (ShapeView) PlayerHelper4.findViewById(itemView, R.id.select_view);
        }

        public static ShapeView getSelectView(Object obj) {
            return CommonHelper.checkFlag() <= 0 ? ((MyHolder) obj).select_view : null;
        }

        public static ShapeButton getName(Object obj) {
            return PlayerHelper.checkState() > 0 ? ((MyHolder) obj).name : null;
        }
    }

    private static final short[] shortValues = {2207, 2190, 2200, 2207};

    // Static accessors; each one is guarded by a check from a helper class.
    public static OnItemClickListener getListener(Object obj) {
        // A null result here is treated by onBindViewHolder as no listener, so rows then get no
        // click handler.
        return ViewBridge.checkState() > 0 ? ((TabAdapter) obj).mOnItemClickListener : null;
    }

    public static ShapeView selectViewOf(Object obj) {
        return DispatchHelper.checkMode() <= 0 ? MyHolder.getSelectView((MyHolder) obj) : null;
    }

    public static void setTextColorOf(Object obj, int obj2) {
        // When the check fails the colour is left unchanged, with no signal to the caller.
        if (ViewBridge.checkState() > 0) {
            ((ShapeButton) obj).setTextColor(obj2);
        }
    }

    public static short[] getShortValues() {
        return StringDecoder.checkFlag() <= 0 ? shortValues : null;
    }

    public static void setTextOf(Object obj, Object obj2) {
        if (com.elroro.lush.life.view.ViewBridge.checkRange() >= 0) {
            ((ShapeButton) obj).setText((CharSequence) obj2);
        }
    }

    public static void setVisibilityOf(Object obj, int obj2) {
        // Visibility changes only when the flag is negative; otherwise the indicator keeps
        // whatever state the recycled holder had.
        if (CommonHelper.checkFlag() < 0) {
            ((ShapeView) obj).setVisibility(obj2);
        }
    }

    public static List getChannel(Object obj) {
        // When the check fails this returns null, which getItemCount turns into a count of 0.
        return CastUtils.checkMode() <= 0 ? ((TabAdapter) obj).channel : null;
    }

    public static int getCurrentPosition(Object obj) {
        // The fallback 0 makes the first row count as selected whenever the check fails, whatever
        // the stored value.
        return AppBridge.checkState() > 0 ? ((TabAdapter) obj).currentPosition : 0;
    }

    public static ShapeButton nameButtonOf(Object obj) {
        return PlayerUtils.checkMode() <= 0 ? MyHolder.getName((MyHolder) obj) : null;
    }
}
