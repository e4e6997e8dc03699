/*
 * Shows a list of channel-name strings as buttons in a RecyclerView, highlighting the entry at
 * currentPosition with a different text colour and background. Binding sets the title and style
 * for each row and, if a listener is already registered, attaches a click handler. A click reports
 * the row's current adapter position to the listener and then makes that row the highlighted one.
 * selectIndex moves the highlight from code without a click.
 */
package com.elroro.lush.life.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.R;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter {
    private List<String> channel;
    /**
     * Item count, captured once in each constructor; items added to or removed from the list later
     * are not counted, so a new adapter is needed for a different size.
     */
    private int num;
    /**
     * Index of the highlighted row; it defaults to 0, so the first row starts highlighted unless
     * the two-argument constructor says otherwise.
     */
    int currentPosition = 0;
    private ChannelListAdapter.OnItemClickListener mOnItemClickListener;

    private class MyHolder extends RecyclerView.ViewHolder {
        private ShapeButton name;
        private LinearLayout cardView;

        public MyHolder(View view) {
            super(view);
            name = (ShapeButton) PlayerHelper4.findView(view, R.id.tv_name);
            cardView = (LinearLayout) PlayerHelper4.findView(view, R.id.cv_channel);
        }
    }

    public ChannelListAdapter(List<String> channel) {
        this.channel = channel;
        num = CallBridgeHelper.size(channel);
    }

    public ChannelListAdapter(List<String> channel, int currentPosition) {
        this.channel = channel;
        num = CallBridgeHelper.size(channel);
        this.currentPosition = currentPosition;
    }

    /**
     * 内部类, 对外提供点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public int getItemCount() {
        return num;
    }

    public void showLog(String log) {
        // Only the encoded string is decoded; the message itself is not written anywhere.
        CommonHelper.decode(keys, 0, 4, 2126 + 642);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = InflaterHelper.getInflater(ViewDispatchHelper.getContext(viewGroup));
        View card = CastUtils.inflate(inflater, R.layout.list_item_channel, viewGroup, false);
        return new MyHolder(card);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind restyles both branches so that a recycled holder never keeps the highlight of
        // the row it showed before.
        String title = (String) ObjectCallBridge.getItem(channel, position);
        ((MyHolder) holder).name.setText(title);

        if (currentPosition == position) {
            ((MyHolder) holder).name.setTextColor(
                    StringEqualsUtil.getColor(PlayerHelper3.getContext(PlayerHelper3.getItemView(holder)), R.color.colorWhite2));
            ((MyHolder) holder).name.setBackgroundResource(R.drawable.bgcard_color_selector);
        } else {
            ((MyHolder) holder).name.setTextColor(
                    StringEqualsUtil.getColor(PlayerHelper3.getContext(PlayerHelper3.getItemView(holder)), R.color.textColor));
            ((MyHolder) holder).name.setBackgroundResource(R.drawable.bgcard_whitetint);
        }
        // The click target is the view at index 0 of the item's LinearLayout, not the whole row.
        View view = ViewBridge.getChildAt((LinearLayout) PlayerHelper3.getItemView(holder), 0);
        // The handler is attached only while a listener is set, so setOnItemClickListener must be
        // called before rows are bound, or existing rows stay unclickable until they rebind.
        if (mOnItemClickListener != null) {
            ViewDispatchHelper.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read when the click happens rather than captured at bind time,
                    // so it stays correct after items shift.
                    int pos = AppBridge.getAdapterPosition(holder);

                    PlayerHelper4.dispatchItemClick(
                            mOnItemClickListener,
                            PlayerHelper3.getItemView(holder),
                            pos
                    );

                    currentPosition = pos;
                    // Rebinds every row so that the old highlight is cleared, which is a broader
                    // refresh than the two-row update in selectIndex.
                    PlayerHelper.notifyDataChanged(ChannelListAdapter.this);
                }
            });
        }


    }

    /**
     * Refreshes only the old and new rows: with currentPosition 2, selectIndex(5) rebinds rows 2
     * and 5. The listener is not called.
     */
    public void selectIndex(int index) {
        int oldIndex = currentPosition;
        currentPosition = index;
        ViewDispatchHelper.notifyItemChanged(ChannelListAdapter.this, oldIndex);
        ViewDispatchHelper.notifyItemChanged(ChannelListAdapter.this, index);
    }

    private static final short[] keys = new short[]{0x0AA4, 0x0AB5, 0x0AA3, 0x0AA4};

    /**
     * 对外公开一个设置监听器的方法
     *
     * @param onItemClickListener 监听器
     */
    public void setOnItemClickListener(ChannelListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
