/*
 * Builds and caches the single Retrofit GameApi that every ApiRequestManager call uses. getApi
 * reads the server URL from the manifest meta-data SDK_SERVER_URL, falling back to
 * ServerUrls.apiUrl, and creates the service once through createService. createService wires Gson
 * conversion, the RxJava call adapter and the OkHttp client from createClient. Because the api
 * field is filled only once, the URL and Context of the first getApi call stay in effect
 * afterwards.
 */
package com.sdk.game.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.game.config.ServerUrls;
import com.sdk.game.dialog.ManifestMetaUtils;
import com.sdk.game.dialog.SdkLog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    static RetrofitFactory instance;

    private volatile GameApi api;

    public static final synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    /**
     * 公用的API服务获取方法。
     */
    public static <T> T createService(Class<T> serviceClass, String baseUrl, Context context) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(createClient(context))
                .build();

        return retrofit.create(serviceClass);
    }

    /**
     * Level NONE, so this interceptor logs nothing.
     */
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

    private static OkHttpClient createClient(Context context) {
        File file = new File(context.getCacheDir(), "okhttpCache");
        Log.i("RetrofitFactory", file.getAbsolutePath());
        // A response cache of 10 * 1024 * 1024 = 10,485,760 bytes in the app's cache directory.
        Cache cache = new Cache(file, 10 * 1024 * 1024);

        CacheControlInterceptor cacheControlInterceptor = new CacheControlInterceptor(context);

        // Timeouts are 30 s for writes, 20 s for reads and 15 s for connects. The same
        // CacheControlInterceptor is added as both a network and an application interceptor, so it
        // also runs on responses served from the cache.
        return new OkHttpClient.Builder()
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(cacheControlInterceptor)
                .addInterceptor(cacheControlInterceptor)
                .cache(cache).build();
    }

    public GameApi getApi(Context ctx) {
        String apiUrl = ManifestMetaUtils.getMetaDataString(ctx, "SDK_SERVER_URL");
        if(TextUtils.isEmpty(apiUrl)) apiUrl = ServerUrls.apiUrl;
        // Double-checked creation on the volatile field; a later call with a different URL or
        // Context still gets the first instance.
        if (api == null) {
            synchronized (this) {
                if (api == null) {
                    SdkLog.logInfo("RetrofitFactory", "LoginApi.newInstance() excute ");
                    api = RetrofitFactory.createService(GameApi.class, apiUrl, ctx);
                }
            }
        }
        return api;
    }
}
