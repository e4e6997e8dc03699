/*
 * Shows a list of DownloadEntity records in a RecyclerView, one row per entry, inflating
 * list_item_downloaded for each row. onBindViewHolder reads the entity at the row position, puts
 * its file name (after a text replacement) in the row's name view, and wires the row and its two
 * buttons to the start and cancel listeners. Fields and holder views are read only through static
 * accessors, and each one returns its value only when a helper's guard check passes. Listeners
 * must be set before rows are bound, because a row bound while a listener is null gets no handler
 * for it.
 */
package com.elroro.lush.life.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;
import com.hjq.shape.view.ShapeButton;

import java.util.List;

public class DownloadedAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference in the constructor, so later changes to the caller's list affect later
     * counts and binds.
     */
    List<DownloadEntity> list;

    public DownloadedAdapter(List<DownloadEntity> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list, from a null constructor argument or a failed accessor guard, counts as zero
        // rows.
        List list = listOf(this);
        return (list == null)?0: CallBridgeHelper.sizeOf(list);
    }

    /**
     * Looks up the name view and both buttons once per inflated row, so binding does not search
     * the view tree again.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ShapeButton start_btn;
		private ShapeButton cancel_btn;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) PlayerHelper4.findView(itemView, R.id.tv_name);
			start_btn = (ShapeButton) PlayerHelper4.findView(itemView, R.id.start_btn);
			cancel_btn = (ShapeButton) PlayerHelper4.findView(itemView, R.id.cancel_btn);
        }

        /**
         * Each holder accessor has its own guard condition; here the start button is returned only
         * when GuardedAccessors.guard() is positive, and null otherwise.
         */
        public static ShapeButton startButtonOf(Object holder) {
            if (GuardedAccessors.guard() > 0) {
                return ((MyHolder) holder).start_btn;
            }
            return null;
        }

        public static ShapeButton cancelButtonOf(Object holder) {
            if (DispatchHelper.guard() <= 0) {
                return ((MyHolder) holder).cancel_btn;
            }
            return null;
        }

        public static TextView nameViewOf(Object holder) {
            if (ViewDispatchHelper.guard() > 0) {
                return ((MyHolder) holder).tv_name;
            }
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup pa, int type) {
		View view = CastUtils.inflate(InflaterHelper.inflaterOf(ViewBridge.contextOf(pa)), R.layout.list_item_downloaded, pa, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvHolder, int position) {
        View sview = PlayerHelper3.itemViewOf(rvHolder);
        // When itemAt yields null, the method returns and the row keeps whatever text and
        // listeners an earlier bind left on it.
        DownloadEntity entity = (DownloadEntity) ObjectCallBridge.itemAt(listOf(this), position);
        if (entity == null) {
            return;
        }
        MyHolder holder = (MyHolder) rvHolder;

        // The file name is passed through PlayerHelper.replaceText with a string decoded from
        // encodedData (offset 0, length 4) and PlayerUtils.defaultText() before it is shown.
        CastBridge.setText(holderNameView(holder), PlayerHelper.replaceText(fileName(entity),
                                                CastUtils.decode(encodedDataArray(), 0, 4, 3047), PlayerUtils.defaultText()));
        // A tap on the whole row and a tap on the start button both report to the start listener.
        // The listener is looked up again at tap time, but the position is the one captured when
        // the row was bound.
        if (startListenerOf(this) != null) {
            ViewBridge.setOnClickListener(sview, (View.OnClickListener) (v) -> 
									CallBridge.notifyStart(startListenerOf(this), PlayerHelper3.itemViewOf(rvHolder), position));
            setClickListener(holderStartButton(holder), (View.OnClickListener) (v) -> 
									CallBridge.notifyStart(startListenerOf(this), PlayerHelper3.itemViewOf(rvHolder), position));
        }

        // The cancel button is wired only when a cancel listener exists at bind time; the row
        // itself never reports a cancel.
        if (cancelListenerOf(this) != null) {
            setClickListener(holderCancelButton(holder), (View.OnClickListener) (v) -> 
									DispatchHelper.notifyCancel(cancelListenerOf(this), PlayerHelper3.itemViewOf(rvHolder), position));
        }
    }

    public interface OnStartListener {
        void onItemClick(View view, int pos);
    }

    public interface OnCancelListener {
        void onItemClick(View view, int pos);
    }

    private OnStartListener onStartListener;
    private OnCancelListener onCancelListener;

    
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }

	/**
	 * Read through encodedDataArray() only for the name text replacement in onBindViewHolder.
	 */
	private static final short[] encodedData = {3017, 2954, 2967, 3027};


    // Guarded accessors used by the binding code
    public static String fileName(Object entity) {
        if (PlayerUtils.guard() < 0) {
            return ((DownloadEntity) entity).getFileName();
        }
        return null;
    }

    public static TextView holderNameView(Object holder) {
        if (ObjectCallBridge.guard() < 0) {
            return MyHolder.nameViewOf((MyHolder) holder);
        }
        return null;
    }

    public static ShapeButton holderStartButton(Object holder) {
        if (PlayerHelper2.guard() >= 0) {
            return MyHolder.startButtonOf((MyHolder) holder);
        }
        return null;
    }

    public static ShapeButton holderCancelButton(Object holder) {
        if (CastUtils.guard() < 0) {
            return MyHolder.cancelButtonOf((MyHolder) holder);
        }
        return null;
    }

    public static OnStartListener startListenerOf(Object adapter) {
        if (DispatchHelper.guard() <= 0) {
            return ((DownloadedAdapter) adapter).onStartListener;
        }
        return null;
    }

    public static OnCancelListener cancelListenerOf(Object adapter) {
        if (GuardedAccessors.guard() >= 0) {
            return ((DownloadedAdapter) adapter).onCancelListener;
        }
        return null;
    }

    public static short[] encodedDataArray() {
        if (PlayerHelper2.guard() > 0) {
            return encodedData;
        }
        return null;
    }

    public static List listOf(Object adapter) {
        if (ObjectAccessors.guard() > 0) {
            return ((DownloadedAdapter) adapter).list;
        }
        return null;
    }

    /**
     * Casts the view to ShapeButton, so it must be one of the holder's buttons; when the guard
     * fails, no listener is attached.
     */
    public static void setClickListener(Object view, Object listener) {
        if (DispatchHelper.guard() < 0) {
            ((ShapeButton) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

}
