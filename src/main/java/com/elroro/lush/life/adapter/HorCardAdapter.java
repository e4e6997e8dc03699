/*
 * Shows video cards in a RecyclerView from a list of VideoItmeBean, inflating list_item_video for
 * each row. When isAutoWidth reports false, each card's layout view is given a fixed 110dp by
 * 195dp size; otherwise the layout keeps its own size. Binding fills the title, shows the state
 * text only when it differs from PlayerUtils.defaultText(), and loads the cover image through the
 * xUtils ImageManager with rounded corners and loading and failure drawables. Click and long-click
 * listeners are optional and are attached per row at bind time, so they must be set before
 * binding. Fields, holder views and image builder steps are reached through static accessors, each
 * gated by a helper's guard check.
 */
package com.elroro.lush.life.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.base.ObjectCallBridge;
import com.elroro.lush.life.bean.VideoItmeBean;
import com.elroro.lush.life.callback.StringDecoder;
import com.elroro.lush.life.common.GuardedAccessors;
import com.elroro.lush.life.network.NetRequest;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.elroro.lush.life.view.ViewBridge;

import java.util.List;

import org.xutils.ImageManager;
import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;
import com.elroro.lush.life.common.TextHelper;

public class HorCardAdapter extends RecyclerView.Adapter {

    /**
     * Set only in the constructor; false selects the fixed card size in onBindViewHolder.
     */
    private boolean autoWidth;
    private List<VideoItmeBean> videoList;

    public HorCardAdapter(List<VideoItmeBean> videoList, boolean autoWidth) {
        this.videoList = videoList;
        this.autoWidth = autoWidth;
    }

    @Override
    public int getItemCount() {
        List list = videoListOf(this);
        // A null list, whether passed in or returned by a failed accessor guard, counts as zero
        // rows.
        return (list != null) ? CallBridgeHelper.sizeOf(list) : 0;
    }

    /**
     * Caches the title, state, image and layout views of one inflated card so binding does not
     * search the view tree again.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView state;
        private ImageView img;
        private ViewGroup layout;

        public MyHolder(View itemView) {
            super(itemView);
            name = (TextView) PlayerHelper4.findView(itemView, R.id.tv_name);
            state = (TextView) PlayerHelper4.findView(itemView, R.id.tv_state);
            img = (ImageView) PlayerHelper4.findView(itemView, R.id.iv_img);
            layout = (ViewGroup) PlayerHelper4.findView(itemView, R.id.layout_view);
        }

        public static ImageView imageOf(Object holder) {
            if (DispatchHelper.guard() < 0) {
                return ((MyHolder) holder).img;
            }
            return null;
        }

        public static ViewGroup layoutOf(Object holder) {
            if (InflaterHelper.guard() >= 0) {
                return ((MyHolder) holder).layout;
            }
            return null;
        }

        public static TextView stateViewOf(Object holder) {
            if (ViewBridge.guard() >= 0) {
                return ((MyHolder) holder).state;
            }
            return null;
        }

        public static TextView nameViewOf(Object holder) {
            if (CastUtils.guard() < 0) {
                return ((MyHolder) holder).name;
            }
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup pa, int type) {
        View view = CastUtils.inflate(InflaterHelper.inflaterOf(ViewBridge.contextOf(pa)), R.layout.list_item_video, pa, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvHolder, int position) {
        View sview = PlayerHelper3.itemViewOf(rvHolder);

        // The size is applied before the bean lookup, so even a row with no bean gets it. Both
        // values are converted from dp to pixels with the row's context, and the edited params
        // object is set back on the layout so the new size takes effect.
        if (!isAutoWidth(this)) {
            MyHolder holder = (MyHolder) rvHolder;
            ViewGroup.LayoutParams lp = PlayerHelper3.getLayoutParams(holderLayout(holder));
            lp.height = CallBridge.dpToPx(GuardedAccessors.contextOf(sview), 195.0F);
            lp.width = CallBridge.dpToPx(GuardedAccessors.contextOf(sview), 110.0F);
            ObjectCallBridge.setLayoutParams(holderLayout(holder), lp);
        }

        // A missing bean returns early, leaving the text and image from the row's previous bind on
        // screen.
        VideoItmeBean videoBean = (VideoItmeBean) ObjectCallBridge.itemAt(videoListOf(this), position);
        if (videoBean == null) {
            return;
        }
        // Title, state and image URL are each read once from the bean and reused below.
        String title = CallBridge.getVideoName(videoBean);
        String state = ObjectAccessors.stateOf(videoBean);
        String imgUrl = CallBridgeHelper.imageUrlOf(videoBean);
        MyHolder holder = (MyHolder) rvHolder;

        TextHelper.setText(holderName(holder), title);
        // A null state, or one equal to the default text, hides the state view with GONE so it
        // takes no space. Both branches set visibility, because a recycled row may arrive in the
        // other state.
        if (state != null && !AppBridge.isEqual(state, PlayerUtils.defaultText())) {
            TextHelper.setText(holderState(holder),state);
            ObjectAccessors.setVisibility(holderState(holder), View.VISIBLE);
        } else {
            ObjectAccessors.setVisibility(holderState(holder), View.GONE);
        }
        // The builder chain is nested inside-out. It applies the params builder made from the URL
        // (passed through toSafeString, then toUri), a size of dp(0) by dp(0), a 7dp corner
        // radius, the scale type, the loading drawable and the failure drawable, then builds the
        // options.
        ImageOptions imgOtions = buildOptions(setFailureDrawable(setLoadingDrawable(setScaleType(setRadius(
                setSize(setParamsBuilder(new ImageOptions.Builder(),
                        paramsBuilderOf(PlayerHelper2.toUri(CallBridge.toSafeString(imgUrl)))),
                        dp(0.0F), dp(0.0F)),
                dp(7.0F)), PlayerHelper3.getScaleType()), R.drawable.loading), R.mipmap.vision_tran2));
        // With no URL nothing is bound, so the image from a previous row is cleared instead.
        if (imgUrl != null) {
            bindImage(imageManager(), holderImage(holder), imgUrl, imgOtions);
        } else {
            holderImage(holder).setImageDrawable(null);
        }
        // As with the other listeners, it is attached only if set before binding; the position is
        // read at tap time because the bind-time position goes stale after a removal.
        if (clickListenerOf(this) != null) {
            ViewBridge.setOnClickListener(sview, (View.OnClickListener) (v) ->
                    ObjectAccessors.notifyItemClick(clickListenerOf(this), PlayerHelper3.itemViewOf(rvHolder), AppBridge.getAdapterPosition(rvHolder)));
        }
        // Returning true marks the long press as handled, so a normal click is not also delivered
        // for the same touch.
        if (longClickListenerOf(this) != null) {
            ObjectAccessors.setLongClickListener(sview, (View.OnLongClickListener) (v) -> {
                PlayerHelper2.notifyItemLongClick(longClickListenerOf(this), PlayerHelper3.itemViewOf(rvHolder), AppBridge.getAdapterPosition(rvHolder));
                return true;
            });
        }
    }

    public void showLog(String s) {
        PlayerHelper4.decode(encodedDataArray(), 0, 6, 2676);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int pos);
    }

    /**
     * Both listeners are null until set. The tap lambdas read them again when fired, so the
     * listener set at tap time receives the event, provided one was present at bind.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    /**
     * Within this class, read only by showLog through encodedDataArray().
     */
    private static final short[] encodedData = {2578, 2573, 2560, 2577, 2567, 2560};


    // Guarded accessors used by the binding code
    public static List videoListOf(Object adapter) {
        if (PlayerHelper2.guard() > 0) {
            return ((HorCardAdapter) adapter).videoList;
        }
        return null;
    }

    /**
     * Falls back to false when the guard fails, which selects the fixed-size branch in
     * onBindViewHolder.
     */
    public static boolean isAutoWidth(Object adapter) {
        if (CallBridge.guard() < 0) {
            return ((HorCardAdapter) adapter).autoWidth;
        }
        return false;
    }

    public static TextView holderName(Object holder) {
        if (PlayerUtils.guard() < 0) {
            return MyHolder.nameViewOf((MyHolder) holder);
        }
        return null;
    }

    public static TextView holderState(Object holder) {
        if (CastUtils.guard() < 0) {
            return MyHolder.stateViewOf((MyHolder) holder);
        }
        return null;
    }

    public static ViewGroup holderLayout(Object holder) {
        if (PlayerUtils.guard() <= 0) {
            return MyHolder.layoutOf((MyHolder) holder);
        }
        return null;
    }

    public static ImageView holderImage(Object holder) {
        if (CallBridgeHelper.guard() > 0) {
            return MyHolder.imageOf((MyHolder) holder);
        }
        return null;
    }

    public static short[] encodedDataArray() {
        if (StringDecoder.guard() <= 0) {
            return encodedData;
        }
        return null;
    }

    public static OnItemClickListener clickListenerOf(Object adapter) {
        if (ObjectCallBridge.guard() <= 0) {
            return ((HorCardAdapter) adapter).mOnItemClickListener;
        }
        return null;
    }

    public static OnItemLongClickListener longClickListenerOf(Object adapter) {
        if (CastUtils.guard() < 0) {
            return ((HorCardAdapter) adapter).mOnItemLongClickListener;
        }
        return null;
    }

    /**
     * These builder helpers wrap ImageOptions.Builder setters from xUtils. Each returns the
     * builder so the calls can be nested in onBindViewHolder, and returns null when its guard
     * fails.
     */
    public static ImageOptions.Builder setLoadingDrawable(Object builder, int resId) {
        if (DispatchHelper.guard() < 0) {
            return ((ImageOptions.Builder) builder).setLoadingDrawableId(resId);
        }
        return null;
    }

    public static ImageOptions.Builder setFailureDrawable(Object builder, int resId) {
        if (PlayerHelper2.guard() >= 0) {
            return ((ImageOptions.Builder) builder).setFailureDrawableId(resId);
        }
        return null;
    }

    public static ImageOptions.Builder setScaleType(Object builder, Object scaleType) {
        if (TextHelper.guard() > 0) {
            return ((ImageOptions.Builder) builder).setImageScaleType((ImageView.ScaleType) scaleType);
        }
        return null;
    }

    public static ImageOptions.Builder setRadius(Object builder, int radius) {
        if (InflaterHelper.guard() > 0) {
            return ((ImageOptions.Builder) builder).setRadius(radius);
        }
        return null;
    }

    public static ImageOptions.Builder setParamsBuilder(Object builder, Object paramsBuilder) {
        if (ViewBridge.guard() >= 0) {
            return ((ImageOptions.Builder) builder).setParamsBuilder((ImageOptions.ParamsBuilder) paramsBuilder);
        }
        return null;
    }

    public static ImageOptions.Builder setSize(Object builder, int width, int height) {
        if (ViewDispatchHelper.guard() > 0) {
            return ((ImageOptions.Builder) builder).setSize(width, height);
        }
        return null;
    }

    /**
     * Turns the configured builder into the immutable ImageOptions that is passed to bindImage.
     */
    public static ImageOptions buildOptions(Object builder) {
        if (CastUtils.guard() <= 0) {
            return ((ImageOptions.Builder) builder).build();
        }
        return null;
    }

    /**
     * Returns the xUtils image manager from x.image(), which bindImage uses to load the URL into
     * the card image.
     */
    public static ImageManager imageManager() {
        if (ObjectCallBridge.guard() <= 0) {
            return x.image();
        }
        return null;
    }

    /**
     * When the guard fails nothing is loaded, so the image view keeps whatever it showed before.
     */
    public static void bindImage(Object manager, Object imageView, Object url, Object options) {
        if (PlayerHelper4.guard() <= 0) {
            ((ImageManager) manager).bind((ImageView) imageView, (String) url, (ImageOptions) options);
        }
    }

    /**
     * Converts dp to pixels with xUtils DensityUtil; for example, 7dp on a screen density of 2.0
     * gives about 14 pixels. Returns 0 when the guard fails.
     */
    public static int dp(float dpValue) {
        if (TextHelper.guard() > 0) {
            return DensityUtil.dip2px(dpValue);
        }
        return 0;
    }

    /**
     * Builds the request params builder for the image with NetRequest.paramsBuilder; the URL
     * argument must be a String.
     */
    public static ImageOptions.ParamsBuilder paramsBuilderOf(Object url) {
        if (StringDecoder.guard() <= 0) {
            return NetRequest.paramsBuilder((String) url);
        }
        return null;
    }
}
