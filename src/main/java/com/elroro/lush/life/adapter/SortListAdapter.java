/*
 * Lists plain strings as buttons in a RecyclerView and highlights the row at currentPosition as
 * the selected one. onCreateViewHolder inflates list_item_sort, and MyHolder finds its tv_name
 * button. onBindViewHolder sets the text and chooses selected or plain colors. The row count comes
 * from num, which is fixed when the adapter is built. When a listener is present at bind time,
 * tapping a row passes that row to the listener, stores it as currentPosition and passes the
 * adapter to a refresh helper so rows are redrawn with the new selection.
 */
package com.elroro.lush.life.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

public class SortListAdapter extends RecyclerView.Adapter {

    private static final short[] encodedChars = {740, 757, 739, 740};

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
    private List<String> channel;

    /**
     * Selected row index, 0 unless the two-argument constructor supplies another. A value that
     * matches no row means nothing is highlighted.
     */
    int currentPosition = 0;

    /**
     * The size is taken once in the constructor, and later additions or removals in the list do
     * not change it. For example, a list built with 3 entries still reports 3 rows after it grows
     * to 5.
     */
    private int num;

    public SortListAdapter(List<String> list) {
        channel = list;
        num = CallBridgeHelper.size(channel);
    }

    public SortListAdapter(List<String> list, int position) {
        channel = list;
        num = CallBridgeHelper.size(channel);
        // Sets the row that is highlighted first; for example, 1 selects the second string.
        this.currentPosition = position;
    }

    /**
     * 告诉RecyclerView我们一共有多少条数据
     */
    @Override
    public int getItemCount() {
        return num;
    }

    /**
     * 绑定ViewHolder，即给item中每个元素去加载数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        String name = channel.get(position);
        MyHolder myHolder = (MyHolder) holder;

        myHolder.name.setText(name);
        // Restyling both branches on every bind clears the highlight that a recycled holder may
        // still carry from its previous row.
        if (currentPosition == position) {
            myHolder.name.setTextColor(PlayerHelper3.getStatusBarColorValue(GuardedAccessors.getContext(PlayerHelper3.getItemView(holder)), R.color.colorWhite2));
            myHolder.name.setBackgroundResource(R.drawable.bgcard_color_selector);


        } else {
            myHolder.name.setTextColor(PlayerHelper3.getStatusBarColorValue(GuardedAccessors.getContext(PlayerHelper3.getItemView(holder)), R.color.textColor));
            myHolder.name.setBackgroundResource(R.drawable.bgcard_whitetint);
        }

        // The first child of the LinearLayout root receives taps, so changing the root type of
        // list_item_sort would break this cast.
        View itemView = com.elroro.lush.life.view.ViewBridge.getChildAt((LinearLayout) PlayerHelper3.getItemView(holder), 0);
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            ViewBridge.setOnClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The adapter position is taken when the tap happens, so the reported and
                    // stored index follows the row even if it moved after binding.
                    int pos = AppBridge.getAdapterPosition(holder);
                    ObjectCallBridge.dispatchItemClick(mOnItemClickListener, PlayerHelper3.getItemView(holder), pos);
                    currentPosition = pos;
                    CallBridge.notifyAdapter(SortListAdapter.this);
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
        View itemView = CastUtils.inflate(inflater, R.layout.list_item_sort, parent, false);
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
        CommonHelper.decode(encodedChars, 0, 4, 656);
    }
}
