/*
 * Image parameter builder that carries one header value and delegates header setup to
 * NetRequest.buildParams.
 */
package com.elroro.lush.life.network;

import com.elroro.lush.life.CallBridge;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

public final class NetRequestParamsBuilder implements ImageOptions.ParamsBuilder {
    public final String value;

    public NetRequestParamsBuilder(String value) {
        this.value = value;
    }

    @Override
    public final RequestParams buildParams(RequestParams params, ImageOptions options) {
        return CallBridgeHelper.isReady()
                > 0
                ? NetRequest.buildParams(
                        (String) CallBridge.fieldValue(NetRequestParamsBuilder.this), params, options)
                : null;
    }
}
