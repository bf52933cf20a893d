/*
 * OkHttp interceptor that sends requests to the cache while the device is offline, and rewrites
 * online responses so they are stored but must be revalidated before reuse.
 */
package com.sdk.game.network;

import android.content.Context;

import com.sdk.game.dialog.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, requests are answered from the cache; online, replies are stored but always revalidated.
 */
class CacheControlInterceptor implements Interceptor {

    final Context context;

    CacheControlInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkConnected(context)) {
            // FORCE_CACHE makes OkHttp answer only from its cache; with nothing cached, it returns
            // a 504 response instead of using the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        // Connectivity is read again after the call, so a response that arrives after the network
        // dropped is returned unmodified.
        if (NetworkUtils.isNetworkConnected(context)) {
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=0")
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }
}
