/*
 * Binds a list of AlbumBean items to RecyclerView rows that show a title and a rounded cover image
 * loaded through xUtils. onCreateViewHolder inflates list_item_album and records the parent's
 * width. onBindViewHolder then uses that width to size each row's container before it fills in the
 * title and cover. Most field and builder access goes through static helpers that return the value
 * only when an external guard value meets a condition, and return null or 0 otherwise. A caller
 * can register an OnItemClickListener, and each bound row forwards its clicks to it with the
 * holder's current adapter position.
 */
package com.elroro.lush.life.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.AlbumBean;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.network.NetRequest;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;

import java.util.List;

import org.xutils.ImageManager;
import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Holds the list reference passed to the constructor, the last measured parent width and the
 * optional click listener.
 */
public class AlbumCardAdapter extends RecyclerView.Adapter {
    List<AlbumBean> list;
    private int width = 0;
    private OnItemClickListener mOnItemClickListener;

    // Guarded accessors used while binding the items.
    public static ImageOptions.Builder withParams(Object builder, Object paramsBuilder) {
        return CallBridgeHelper.getGuard() >= 0 ? (((ImageOptions.Builder) builder).setParamsBuilder((ImageOptions.ParamsBuilder) paramsBuilder)) : null;
    }

    public static ImageView getImageView(Object holder) {
        return (PlayerHelper3.getGuard() > 0 ? MyHolder.getImg((MyHolder) holder) : null);
    }

    /**
     * Each with* helper wraps one ImageOptions.Builder setter. It returns that setter's builder
     * when its guard check passes and null otherwise, so onBindViewHolder can nest the helpers
     * into one expression.
     */
    public static ImageOptions.Builder withRadius(Object builder, int radius) {
        return (ViewBridge.getGuard() > 0 ? (((ImageOptions.Builder) builder).setRadius(radius)) : null);
    }

    public static ViewGroup getLayoutView(Object holder) {
        return (CastHelper.getGuard() >= 0 ? MyHolder.getLayout((MyHolder) holder) : null);
    }

    public static ImageOptions.Builder withSize(Object builder, int width, int height) {
        return (CastHelper.getGuard() >= 0 ? (((ImageOptions.Builder) builder).setSize(width, height)) : null);
    }

    public static void bindImage(Object imageManager, Object imageView, Object url, Object options) {
        if (!(DispatchHelper.getGuard() <= 0)) return;
        ((ImageManager) imageManager).bind((ImageView) imageView, (String) url, (ImageOptions) options);
    }

    /**
     * Returns null instead of the list whenever the CallBridge guard is positive; getItemCount and
     * onBindViewHolder both read the list through here.
     */
    public static List getList(Object adapter) {
        return (CallBridge.getGuard() > 0 ? null : ((AlbumCardAdapter) adapter).list);
    }

    public static int dipToPx(float dp) {
        return (AppBridge.getGuard() >= 0 ? DensityUtil.dip2px(dp) : 0);
    }

    /**
     * Yields the stored width only when the ObjectCallBridge guard is negative, and 0 otherwise,
     * which gives rows a height of 0.
     */
    public static int getWidth(Object adapter) {
        return (ObjectCallBridge.getGuard() >= 0 ? 0 : ((AlbumCardAdapter) adapter).width);
    }

    public static OnItemClickListener getOnItemClickListener(Object adapter) {
        return (ViewBridge.getGuard() >= 0 ? (((AlbumCardAdapter) adapter).mOnItemClickListener) : null);
    }

    public static ImageOptions.Builder withScaleType(Object builder, Object scaleType) {
        return (CastBridge.getMagic() >= 0 ? (((ImageOptions.Builder) builder).setImageScaleType((ImageView.ScaleType) scaleType)) : null);
    }

    public static ImageManager getImageManager() {
        return PlayerHelper2.getGuard() > 0 ? (x.image()) : null;
    }

    public static ImageOptions.Builder withFailureDrawable(Object builder, int drawableId) {
        return (GuardedAccessors.getGuard() >= 0 ? (((ImageOptions.Builder) builder).setFailureDrawableId(drawableId)) : null);
    }

    public static ImageOptions.ParamsBuilder createParamsBuilder(Object url) {
        return (ViewDispatchHelper.getGuard() >= 0 ? NetRequest.paramsBuilder((String) url) : null);
    }

    public static ImageOptions buildOptions(Object builder) {
        return (PlayerUtils.getGuard() < 0 ? (((ImageOptions.Builder) builder).build()) : null);
    }

    public static TextView getTitleView(Object holder) {
        return (PlayerHelper3.getGuard() >= 0 ? MyHolder.getTitle((MyHolder) holder) : null);
    }

    public static ImageOptions.Builder withLoadingDrawable(Object builder, int drawableId) {
        return (CallBridge.getGuard() >= 0 ? null : (((ImageOptions.Builder) builder).setLoadingDrawableId(drawableId)));
    }

    public AlbumCardAdapter(List<AlbumBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        List list = getList(this);
        // A null list, whether from the field or from a failed guard, counts as zero rows.
        return (list == null ? 0 : CallBridgeHelper.sizeOf(list));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = PlayerHelper3.getItemView(holder);
        MyHolder myHolder = (MyHolder) holder;
        // The row's container is resized, not the item view itself; the same params object is
        // written back two lines later so the container picks up the new height.
        ViewGroup.LayoutParams layoutParams = PlayerHelper3.getLayoutParams(getLayoutView(myHolder));
        int i = getWidth(this);
        // Row height is a third plus an eighth of the parent width, and each part is truncated
        // separately: a 1080 px parent gives 360 + 135 = 495 px. Before any holder has been
        // created the width is still 0, so the height is 0.
        layoutParams.height = i / 3 + i / 8;
        ObjectCallBridge.setLayoutParams(getLayoutView(myHolder), layoutParams);
        AlbumBean albumBean = (AlbumBean) ObjectCallBridge.getItem(getList(this), position);
        // A null bean leaves the row with its new height but keeps the title, image and click
        // handler from an earlier binding.
        if (albumBean == null) {
            return;
        }
        String name = CallBridge.getTitle(albumBean);
        String img = CallBridge.imgOf(albumBean);
        CastBridge.setText(getTitleView(myHolder), name);
        // Options are built innermost-first: request parameters from the cover URL, a size of 0×0,
        // a corner radius of 7 dp (21 px at density 3.0), the scale type from PlayerHelper3, the
        // loading placeholder, and then the image shown when loading fails.
        ImageOptions imageOptions = buildOptions(withFailureDrawable(withLoadingDrawable(withScaleType(withRadius(withSize(withParams(new ImageOptions.Builder(), createParamsBuilder(PlayerHelper2.toUri(CallBridge.toSafeString(img)))), dipToPx(0), dipToPx(0)), dipToPx(7)), PlayerHelper3.getScaleType()), R.drawable.loading), R.mipmap.null_img));
        // A null cover makes no image request and clears the image from a previous row.
        if (img != null) {
            bindImage(getImageManager(), getImageView(myHolder), img, imageOptions);
        } else {
            getImageView(myHolder).setImageDrawable(null);
        }
        // A click handler is attached only when a listener is registered at bind time. When the
        // click happens, both the listener and the position are looked up again.
        if (getOnItemClickListener(this) != null) {
            ViewBridge.setOnClickListener(itemView, view -> {
                // The adapter position is read at click time, so a row that moved after binding
                // reports where it is now.
                int adapterPosition = AppBridge.getAdapterPosition(holder);
                DispatchHelper.dispatchClick(getOnItemClickListener(this), PlayerHelper3.getItemView(holder), adapterPosition);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = CastUtils.inflate(CastHelper.asContext(ViewBridge.getContext(parent)), R.layout.list_item_album, parent, false);
        // Each new holder overwrites the shared width with the parent's current width, so rows
        // bound later use the latest measurement.
        this.width = GuardedAccessors.getViewWidth(parent);
        return new MyHolder(itemView);
    }

    /**
     * Finds the title, cover and container views once in the constructor, so binding does not
     * search the view tree again.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView img;
        private ViewGroup layout;

        public MyHolder(View view) {
            super(view);
            this.title = (TextView) PlayerHelper4.findViewById(view, R.id.tv_title);
            this.img = (ImageView) PlayerHelper4.findViewById(view, R.id.iv_img);
            this.layout = (ViewGroup) PlayerHelper4.findViewById(view, R.id.layout_view);
        }

        public static TextView getTitle(Object holder) {
            return (AppBridge.getGuard() >= 0 ? (((MyHolder) holder).title) : null);
        }

        public static ImageView getImg(Object holder) {
            return (PlayerHelper3.getGuard() > 0 ? (((MyHolder) holder).img) : null);
        }

        public static ViewGroup getLayout(Object holder) {
            return (PlayerHelper3.getGuard() >= 0 ? (((MyHolder) holder).layout) : null);
        }
    }

    /**
     * Affects only rows bound after this call, because onBindViewHolder decides whether to attach
     * a click handler.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
