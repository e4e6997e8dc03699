/*
 * Binds a list of Aria DownloadEntity records to rows of list_item_download. Each row shows the
 * file name, speed, percent, a progress bar, a state label and a start-button label, and the label
 * texts come from decode helpers that read slices of the xorKeys table. onCreateViewHolder
 * inflates a row and MyHolder looks up its seven views once. onBindViewHolder then reads the
 * entity at the position and fills those views through static accessors, each of which consults a
 * helper's guard check first. Clicks go to the OnStartListener or OnCancelListener with the row's
 * item view and bound position, and handlers are attached during binding only if the matching
 * listener is already set.
 */
package com.elroro.lush.life.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.CommonHelper;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewChecks;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

/**
 * The adapter is declared raw, so onBindViewHolder casts the holder to MyHolder; that cast holds
 * because onCreateViewHolder only ever creates MyHolder instances.
 */
public class DownloadAdapter extends RecyclerView.Adapter {


    /**
     * The constructor stores the caller's reference as is; a null list is allowed and shows as
     * zero rows.
     */
    List<DownloadEntity> list;

    public DownloadAdapter(List<DownloadEntity> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // getAdapterList yields null when the field is null and also when its guard check fails,
        // and both cases count as zero rows instead of throwing.
        List list1 = getAdapterList(this);
        return list1 == null ? 0 : CallBridgeHelper.size(list1);
    }

    private OnStartListener onStartListener;
    private OnCancelListener onCancelListener;


    /**
     * The row click and the start-button click take the same path, forwarding the row's item view,
     * not the clicked view v, together with the position.
     */
    public void onItemViewClick(RecyclerView.ViewHolder holder, int position, View v) {
        PlayerHelper4.dispatchStartClick(getOnStartListener(this), PlayerHelper3.itemView(holder), position);
    }

    public void onStartButtonClick(RecyclerView.ViewHolder holder, int position, View v) {
        PlayerHelper4.dispatchStartClick(getOnStartListener(this), PlayerHelper3.itemView(holder), position);
    }

    /**
     * Hands over the row's item view rather than the cancel button, so the listener tells rows
     * apart by position.
     */
    public void onCancelButtonClick(RecyclerView.ViewHolder holder, int position, View v) {
        CallBridge.dispatchCancelClick(getOnCancelListener(this), PlayerHelper3.itemView(holder), position);
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context supplies the inflater, and the false flag leaves attaching the row
        // to RecyclerView itself while the parent still shapes its layout params.
        Context mContext = ViewDispatchHelper.getContext(parent);
        View inflate = CastUtils.inflate(CastHelper.getLayoutInflater(mContext), R.layout.list_item_download, parent, false);
        RecyclerView.ViewHolder viewHolder = new MyHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = PlayerHelper3.itemView(holder);
        // A null entity returns before any view is touched, so the row keeps whatever it showed
        // and whichever click handlers it had from its last bind.
        DownloadEntity entity = (DownloadEntity) ObjectCallBridge.get(getAdapterList(this), position);
        if (entity == null) {
            return;
        }
        MyHolder myHolder = (MyHolder) holder;
        // The same default text serves as the fallback argument for the name and as the reset
        // value for the speed view in non-running states.
        String defaultText = PlayerUtils.defaultText();
        // The shown name is the file name run through replaceText with the decoded slice of
        // entries 0 to 3 and the default text.
        ViewBridge.setText(getNameView(myHolder), PlayerHelper.replaceText(getFileName(entity), PlayerHelper2.decode(getXorKeys(), 0, 4, 2440), defaultText));

        String convertSpeed = getConvertSpeed(entity);
        // A null speed leaves the speed view untouched here, so in running or preparing states it
        // keeps its previous text.
        if (convertSpeed != null) {
            ShapeTextView speed = getSpeedView(myHolder);
            StringBuilder speedStr = new StringBuilder();
            // The one decoded entry at index 4 is appended on both sides, so the speed sits
            // between a matching pair.
            String deli = ViewDispatchHelper.decode(getXorKeys(), 4, 1, 3076);
            ViewDispatchHelper.append(speedStr, deli);
            ViewDispatchHelper.append(speedStr, convertSpeed);
            ViewDispatchHelper.append(speedStr, deli);
            setShapeText(speed, DispatchHelper.asString(speedStr));
        }

        ShapeTextView percentView = getPercentView(myHolder);
        StringBuilder percent = new StringBuilder();
        // Percent text is the integer percent followed by the decoded entry at index 5, and the
        // same value drives the progress bar, so a download at 42 shows 42 in both.
        CallBridge.appendInt(percent, getEntityPercent(entity));
        ViewDispatchHelper.append(percent, ObjectCallBridge.decode(getXorKeys(), 5, 1, 2158));
        setShapeText(percentView, DispatchHelper.asString(percent));
        ObjectCallBridge.setProgress(getProgressBar(myHolder), getEntityPercent(entity));
        // Every switch branch, default included, assigns desc, so it is always set before the
        // state view is filled.
        String desc;
        int state = getEntityState(entity);
        // Running and preparing keep the speed text set above. Every other state resets it to the
        // default text, so the speed block must run first.
        if (state == IEntity.STATE_RUNNING || state == IEntity.STATE_PRE) {
            // Running and preparing rows label the start button with entries 8 to 9; all other
            // states use entries 6 to 7.
            setButtonText(getStartButton(myHolder), CallBridgeHelper.decode(getXorKeys(), 8, 2, 1452));
        } else {
            setShapeText(getSpeedView(myHolder), defaultText);
            setButtonText(getStartButton(myHolder), ViewBridge.decode(getXorKeys(), 6, 2, 2219));
        }
        // Each of the eight states has its own table slice. Any other value uses entries 10 to 13.
        // A failed state check returns 0, which shows the STATE_FAIL text.
        switch (state) {
            case IEntity.STATE_FAIL:
                desc = CallBridgeHelper.decode(getXorKeys(), 35, 2, 1656);
                break;
            case IEntity.STATE_COMPLETE:
                desc = PlayerHelper4.decode(getXorKeys(), 33, 2, 1217);
                break;
            case IEntity.STATE_STOP:
                desc = PlayerHelper3.decode(getXorKeys(), 31, 2, 2247);
                break;
            case IEntity.STATE_WAIT:
                desc = PlayerHelper3.decode(getXorKeys(), 29, 2, 389);
                break;
            case IEntity.STATE_RUNNING:
                desc = PlayerUtils.decode(getXorKeys(), 26, 3, 1269);
                break;
            case IEntity.STATE_PRE:
                desc = GuardedAccessors.decode(getXorKeys(), 23, 3, 2310);
                break;
            case IEntity.STATE_POST_PRE:
                desc = ViewBridge.decode(getXorKeys(), 18, 5, 1517);
                break;
            case IEntity.STATE_CANCEL:
                desc = DispatchHelper.decode(getXorKeys(), 14, 4, 2861);
                break;
            default:
                desc = PlayerHelper4.decode(getXorKeys(), 10, 4, 1475);
                break;
        }
        setShapeText(getStateView(myHolder), desc);
        if (getOnStartListener(this) != null) {
            // The lambdas capture the position from this bind. With no listener set, nothing is
            // attached, so a recycled row keeps any handler from an earlier bind.
            ViewDispatchHelper.setOnClickListener(itemView, (View.OnClickListener) v -> DownloadAdapter.this.onItemViewClick(holder, position, v));
            setButtonClickListener(getStartButton(myHolder), (View.OnClickListener) v -> DownloadAdapter.this.onStartButtonClick(holder, position, v));
        }
        if (getOnCancelListener(this) != null) {
            setButtonClickListener(getCancelButton(myHolder), (View.OnClickListener) v -> DownloadAdapter.this.onCancelButtonClick(holder, position, v));
        }
    }


    /**
     * Finds the seven row views once at creation, so binding never searches the hierarchy again.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private ShapeTextView tv_speed;
        private ShapeTextView tv_state;
        private ShapeTextView tv_percent;
        private LinearProgressIndicator progress_bar;
        private ShapeButton start_btn;
        private ShapeButton cancel_btn;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) PlayerHelper4.findViewById(itemView, R.id.tv_name);
            tv_speed = (ShapeTextView) PlayerHelper4.findViewById(itemView, R.id.tv_speed);
            tv_state = (ShapeTextView) PlayerHelper4.findViewById(itemView, R.id.tv_state);
            tv_percent = (ShapeTextView) PlayerHelper4.findViewById(itemView, R.id.tv_percent);
            progress_bar = (LinearProgressIndicator) PlayerHelper4.findViewById(itemView, R.id.progress_bar);
            start_btn = (ShapeButton) PlayerHelper4.findViewById(itemView, R.id.start_btn);
            cancel_btn = (ShapeButton) PlayerHelper4.findViewById(itemView, R.id.cancel_btn);
        }


        /**
         * Each holder accessor casts its Object argument to MyHolder, so callers must pass a
         * holder; it returns null when its own guard check fails.
         */
        public static TextView holderNameView(Object object) {
            return (ViewChecks.guard() > 0) ? ((MyHolder) object).tv_name : null;
        }


        public static ShapeTextView holderStateView(Object object) {
            return (StringDecoder.guard() < 0) ? ((MyHolder) object).tv_state : null;
        }

        public static ShapeTextView holderSpeedView(Object object) {
            return (StringDecoder.guard() <= 0) ? ((MyHolder) object).tv_speed : null;
        }


        public static ShapeButton holderStartButton(Object object) {
            return (PlayerHelper.guard() > 0) ? ((MyHolder) object).start_btn : null;
        }

        public static ShapeButton holderCancelButton(Object object) {
            return (ViewDispatchHelper.guard() >= 0) ? ((MyHolder) object).cancel_btn : null;
        }

        public static LinearProgressIndicator holderProgressBar(Object object) {
            return (CastHelper.guard() > 0) ? ((MyHolder) object).progress_bar : null;
        }

        public static ShapeTextView holderPercentView(Object object) {
            return (PlayerHelper4.guard() <= 0) ? ((MyHolder) object).tv_percent : null;
        }

    }

    // Accessors gated by helper checks; they yield null or 0 when the check fails.
    public static TextView getNameView(Object adapter) {
        // Hands its argument straight to holderNameView, so onBindViewHolder passes the holder
        // here, and both this guard and the holder's guard must pass for a non-null view.
        return (PlayerHelper.guard() > 0) ? MyHolder.holderNameView(adapter) : null;
    }

    public static ShapeTextView getSpeedView(Object adapter) {
        return (ObjectCallBridge.guard() <= 0) ? MyHolder.holderSpeedView(adapter) : null;
    }

    public static ShapeButton getStartButton(Object adapter) {
        return (DispatchHelper.guard() <= 0) ? MyHolder.holderStartButton(adapter) : null;
    }

    public static ShapeButton getCancelButton(Object adapter) {
        return (PlayerHelper4.guard() < 0) ? MyHolder.holderCancelButton(adapter) : null;
    }

    public static LinearProgressIndicator getProgressBar(Object adapter) {
        return (CommonHelper.guard() < 0) ? MyHolder.holderProgressBar(adapter) : null;
    }

    public static ShapeTextView getPercentView(Object adapter) {
        return (CallBridge.guard() < 0) ? MyHolder.holderPercentView(adapter) : null;
    }

    public static ShapeTextView getStateView(Object adapter) {
        return (PlayerHelper3.guard() > 0) ? MyHolder.holderStateView(adapter) : null;
    }

    /**
     * Casts the first argument to ShapeTextView and the second to CharSequence; when the guard
     * fails the call does nothing at all.
     */
    public static void setShapeText(Object adapter, Object stateview) {
        if (PlayerHelper2.guard() >= 0) {
            ((ShapeTextView) adapter).setText((CharSequence) stateview);
        }
    }


    /**
     * Casts to DownloadAdapter, and getItemCount and onBindViewHolder both pass this.
     */
    public static List getAdapterList(Object adapter) {
        return (PlayerHelper3.guard() > 0) ? ((DownloadAdapter) adapter).list : null;
    }

    /**
     * A null result, from an unset listener or a failed guard, makes onBindViewHolder skip
     * attaching the cancel handler.
     */
    public static OnCancelListener getOnCancelListener(Object adapter) {
        return (PlayerUtils.guard() <= 0) ? ((DownloadAdapter) adapter).onCancelListener : null;
    }

    /**
     * Also read at click time by the start dispatch, so the listener current at that moment
     * receives the click.
     */
    public static OnStartListener getOnStartListener(Object adapter) {
        return (AppBridge.guard() >= 0) ? ((DownloadAdapter) adapter).onStartListener : null;
    }

    /**
     * Sets the label only when the guard passes; otherwise the button keeps its earlier text.
     */
    public static void setButtonText(Object adapter, Object text) {
        if (PlayerHelper4.guard() <= 0) {
            ((ShapeButton) adapter).setText((CharSequence) text);
        }
    }

    /**
     * Casts the listener to View.OnClickListener; a failed guard leaves the button's existing
     * handler in place.
     */
    public static void setButtonClickListener(Object adapter, Object l) {
        if (PlayerHelper2.guard() > 0) {
            ((ShapeButton) adapter).setOnClickListener((View.OnClickListener) l);
        }
    }

    /**
     * Read once per bind, and the one value picks both the start-button label and the state label.
     */
    public static int getEntityState(Object adapter) {
        return (PlayerUtils.guard() <= 0) ? ((DownloadEntity) adapter).getState() : 0;
    }

    public static String getFileName(Object adapter) {
        return (PlayerHelper2.guard() > 0) ? ((DownloadEntity) adapter).getFileName() : null;
    }

    public static String getConvertSpeed(Object adapter) {
        return (CallBridge.guard() < 0) ? ((DownloadEntity) adapter).getConvertSpeed() : null;
    }

    /**
     * Called twice per bind, once for the text and once for the progress bar, and each call runs
     * its own guard check.
     */
    public static int getEntityPercent(Object adapter) {
        return (CallBridge.guard() <= 0) ? ((DownloadEntity) adapter).getPercent() : 0;
    }

    /**
     * The 37 entries are split into back-to-back slices by offset and length: 0-3, 4, 5, 6-7, 8-9,
     * 10-13, 14-17, 18-22, 23-25, 26-28, 29-30, 31-32, 33-34 and 35-36. The last slice starts at
     * 35 with length 2 and ends exactly at the table's end, and a null from a failed guard goes
     * straight to the decode helpers.
     */
    public static short[] getXorKeys() {
        return (ViewDispatchHelper.guard() > 0) ? xorKeys : null;
    }

    /**
     * Both interfaces have the same method shape, but being separate types lets start and cancel
     * handlers be set independently.
     */
    public interface OnStartListener {
        void onItemClick(View view, int position);
    }

    public interface OnCancelListener {
        void onItemClick(View view, int position);
    }

    /**
     * Handlers are attached in onBindViewHolder, so a new or replaced listener reaches only rows
     * bound afterwards.
     */
    public void setOnCancelListener(OnCancelListener onItemClickListener) {
        this.onCancelListener = onItemClickListener;
    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }


    // Encoded string table read by the decode helpers.
    private static final short[] xorKeys = new short[]{(short) 2470, (short) 2533, (short) 2552, (short) 2492, (short) 3108, (short) 2123, (short) 22443, (short) 20832, (short) 25390, (short) 22000, (short) 1453, (short) 1452, (short) 1453, (short) 1446, (short) 22797, (short) -25271, (short) 17878, (short) 22924, (short) -25239, (short) 23785, (short) 29163, (short) 24161, (short) 26621, (short) -28286, (short) 20482, (short) 32000, (short) 26258, (short) -29511, (short) 19160, (short) 31436, (short) 24064, (short) 22683, (short) 25509, (short) 26321, (short) 22110, (short) 24393, (short) -29859};
}
