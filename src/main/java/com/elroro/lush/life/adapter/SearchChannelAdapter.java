/*
 * Shows the names from a list of SearchChannelBean as buttons in a RecyclerView and keeps one row
 * highlighted as the current selection. onCreateViewHolder inflates list_item_channel, and
 * MyHolder finds the tv_name button in it. onBindViewHolder writes the name into that button and
 * picks selected or plain styling by comparing the row with currentPosition. If a click listener
 * is set before rows are bound, a tap reports the row to that listener, moves currentPosition to
 * it and hands the adapter to a refresh helper so the highlight moves.
 */
package com.elroro.lush.life.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.R;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.SearchChannelBean;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

public class SearchChannelAdapter extends RecyclerView.Adapter {

    private static final short[] encodedChars = {3152, 3137, 3159, 3152};

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //声明接口的监听对象
    private OnItemClickListener mOnItemClickListener;

    //设置监听的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 定义数据源
     */
    private List<SearchChannelBean> channel;

    /**
     * Index of the highlighted row, 0 by default. A value outside 0..size-1, such as -1, leaves
     * every row unhighlighted.
     */
    int currentPosition = 0;

    public SearchChannelAdapter(List<SearchChannelBean> list) {
        channel = list;
    }

    /**
     * Starts with the given row highlighted; for example, 2 marks the third name.
     */
    public SearchChannelAdapter(List<SearchChannelBean> list, int position) {
        channel = list;
        this.currentPosition = position;
    }

    /**
     * 告诉RecyclerView我们一共有多少条数据
     */
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder, which reads the list without a null
        // check, is never called for it.
        return channel != null ? channel.size() : 0;
    }

    /**
     * 绑定ViewHolder，即给item中每个元素去加载数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SearchChannelBean mChannelBean = channel.get(position);
        String name = mChannelBean.getName();
        MyHolder myHolder = (MyHolder) holder;

        myHolder.name.setText(name);
        // Only the row equal to currentPosition gets colorWhite2 text and the selector background.
        // Every other row is reset to textColor and whitetint, because a recycled holder would
        // otherwise keep the styles of the row it showed before.
        if (currentPosition == position) {
            myHolder.name.setTextColor(PlayerHelper3.getStatusBarColorValue(GuardedAccessors.getContext(PlayerHelper3.getItemView(holder)), R.color.colorWhite2));
            myHolder.name.setBackgroundResource(R.drawable.bgcard_color_selector);


        } else {
            myHolder.name.setTextColor(PlayerHelper3.getStatusBarColorValue(GuardedAccessors.getContext(PlayerHelper3.getItemView(holder)), R.color.textColor));
            myHolder.name.setBackgroundResource(R.drawable.bgcard_whitetint);
        }

        // The item root is cast to LinearLayout and its first child takes the click, so the layout
        // must keep that shape or the cast fails.
        View itemView = com.elroro.lush.life.view.ViewBridge.getChildAt((LinearLayout) PlayerHelper3.getItemView(holder), 0);
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            ViewBridge.setOnClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at tap time rather than captured from bind time,
                    // because the bound position can be stale once the list has shifted.
                    int pos = AppBridge.getAdapterPosition(holder);
                    PlayerHelper2.dispatchItemClick(mOnItemClickListener, PlayerHelper3.getItemView(holder), pos);
                    currentPosition = pos;
                    ViewDispatchHelper.notifyDataSetChanged(SearchChannelAdapter.this);
                }
            });

        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterHelper.getInflater(ViewBridge.getContext(parent));
        View itemView = CastUtils.inflate(inflater, R.layout.list_item_channel, parent, false);
        return new MyHolder(itemView);
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        private ShapeButton name;

        public MyHolder(View itemView) {
            super(itemView);
            name = (ShapeButton) PlayerHelper4.findViewById(itemView, R.id.tv_name);

        }
    }

    public void showLog(String msg) {
        ObjectCallBridge.decode(encodedChars, 0, 4, 3108);
    }
}
