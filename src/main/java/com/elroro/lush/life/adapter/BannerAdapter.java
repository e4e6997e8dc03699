/*
 * Supplies the banner view's pages from BannerBean items, and each page shows an optional name and
 * an image loaded through xUtils. The banner library calls getLayoutId to inflate banner_item and
 * calls bindData to fill it in. callBindData offers the same binding through a static entry point
 * that runs only when a guard value is negative. Each static helper wraps one view lookup or
 * ImageOptions.Builder setter, and returns its result only when its guard condition holds, or null
 * otherwise.
 */
package com.elroro.lush.life.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elroro.lush.life.CallBridge;
import com.elroro.lush.life.R;
import com.elroro.lush.life.CastBridge;
import com.elroro.lush.life.base.CastUtils;
import com.elroro.lush.life.base.ObjectAccessors;
import com.elroro.lush.life.bean.BannerBean;
import com.elroro.lush.life.common.StringEqualsUtil;
import com.elroro.lush.life.network.CallBridgeHelper;
import com.elroro.lush.life.network.DispatchHelper;
import com.elroro.lush.life.network.NetRequest;
import com.elroro.lush.life.player.PlayerHelper;
import com.elroro.lush.life.player.PlayerHelper2;
import com.elroro.lush.life.player.PlayerHelper3;
import com.elroro.lush.life.player.PlayerHelper4;
import com.elroro.lush.life.player.PlayerUtils;
import com.elroro.lush.life.var.AppBridge;
import com.elroro.lush.life.view.ViewBridge;
import com.elroro.lush.life.view.ViewDispatchHelper;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import org.xutils.ImageManager;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class BannerAdapter extends BaseBannerAdapter<BannerBean> {

    // Guarded accessors used while binding the banner items.
    public static ImageOptions.ParamsBuilder createParamsBuilder(Object url) {
        return AppBridge.getGuard() > 0 ? (NetRequest.paramsBuilder((String) url)) : null;
    }

    public static void bindImage(Object imageManager, Object bannerImage, Object url, Object options) {
        if (!(PlayerUtils.getGuard() < 0)) return;
        ((ImageManager) imageManager).bind((ImageView) bannerImage, (String) url, (ImageOptions) options);
    }

    /**
     * Looks up a view by id inside the banner holder; bindData uses it for both the name label and
     * the image.
     */
    public static View findViewById(Object baseViewHolder, int textView) {
        return (PlayerHelper.getGuard() >= 0 ? (((BaseViewHolder<BannerBean>) baseViewHolder).findViewById(textView)) : null);
    }

    public static ImageOptions.Builder withLoadingDrawable(Object builder, int loadingDrawable) {
        return (CallBridgeHelper.getGuard() >= 0 ? (((ImageOptions.Builder) builder).setLoadingDrawableId(loadingDrawable)) : null);
    }

    public static ImageOptions.Builder withScaleType(Object builder, Object init) {
        return ViewBridge.getGuard() > 0 ? (((ImageOptions.Builder) builder).setImageScaleType((ImageView.ScaleType) init)) : null;
    }

    public static ImageManager getImageManager() {
        return (DispatchHelper.getGuard() >= 0 ? null : x.image());
    }

    public static ImageOptions buildOptions(Object builder) {
        return (PlayerUtils.getGuard() > 0 ? null : ((ImageOptions.Builder) builder).build());
    }

    public static ImageOptions.Builder withParams(Object builder, Object paramsBuilder) {
        return (PlayerUtils.getGuard() > 0 ? null : ((ImageOptions.Builder) builder).setParamsBuilder((ImageOptions.ParamsBuilder) paramsBuilder));
    }

    public static ImageOptions.Builder withFailureDrawable(Object builder, int nullImg) {
        return (ViewDispatchHelper.getGuard() > 0 ? (((ImageOptions.Builder) builder).setFailureDrawableId(nullImg)) : null);
    }

    /**
     * Forwards to bindData only when the PlayerHelper4 guard is negative; otherwise nothing is
     * bound.
     */
    public static void callBindData(Object bannerAdapter, Object holder, Object bean, int position, int pageSize) {
        if (PlayerHelper4.getGuard() < 0) {
            ((BannerAdapter) bannerAdapter).bindData((BaseViewHolder<BannerBean>) holder, (BannerBean) bean, position, pageSize);
        }
    }

    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        // A null bean leaves the page showing the name and image it last held.
        if (data == null) {
            return;
        }
        String name = PlayerHelper.getName(data);
        TextView textView = (TextView) findViewById(holder, R.id.tv_name);
        // A name equal to the four-character constant built from encodedShorts hides the label
        // entirely. Any other name is set as the text and makes the label visible again, which
        // matters on pages that were hidden earlier.
        if (StringEqualsUtil.isEqual(name, StringEqualsUtil.decode(getEncodedShorts(), 0, 4, 3029))) {
            ObjectAccessors.setVisibility(textView, View.GONE);
        } else {
            CastBridge.setText(textView, name);
            ObjectAccessors.setVisibility(textView, View.VISIBLE);
        }
        ImageView bannerImage = (ImageView) findViewById(holder, R.id.banner_image);

        // No size or corner radius is set here. The builder applies only the request parameters
        // from the image URL, the scale type, the loading placeholder and the failure image, in
        // that order, before build.
        ImageOptions imageOptions = buildOptions(withFailureDrawable(withLoadingDrawable(withScaleType(withParams(new ImageOptions.Builder(), createParamsBuilder(PlayerHelper2.toUri(CallBridge.toSafeString(DispatchHelper.getImageUrl(data))))), PlayerHelper3.getScaleType()), R.drawable.loading), R.mipmap.null_img));
        // The URL is read from the bean a second time for the bind itself, and the image is
        // requested only when the PlayerUtils guard is negative.
        bindImage(getImageManager(), bannerImage, DispatchHelper.getImageUrl(data), imageOptions);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses the same layout, whatever the view type.
        return R.layout.banner_item;
    }

    /**
     * Returns the constant table when the CastUtils guard is negative and null otherwise; bindData
     * passes the result straight to the decoder.
     */
    public static short[] getEncodedShorts() {
        return (CastUtils.getGuard() < 0 ? encodedShorts : null);
    }

    private static final short[] encodedShorts = {3005, 2977, 2977, 2981};
}
