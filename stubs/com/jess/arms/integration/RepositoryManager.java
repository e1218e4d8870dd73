// Stand-in for MVPArms (com.jess.arms): builds one Retrofit (Gson converter, RxJava2 adapter, OkHttp client
// whose interceptor runs the app's GlobalHttpHandler) on the ConfigModule's base URL and caches its services.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Context context;
    private final GlobalConfigModule config;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit retrofit;

    public RepositoryManager(Context context, GlobalConfigModule config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = services.get(service);
        if (s == null) {
            s = retrofit().create(service);
            services.put(service, s);
        }
        return service.cast(s);
    }

    @Override
    public Context getContext() {
        return context;
    }

    private Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS);
            GlobalHttpHandler handler = config.httpHandler();
            if (handler != null) client.addInterceptor(chain -> intercept(handler, chain));
            for (Interceptor i : config.interceptors()) client.addInterceptor(i);
            if (config.okhttpConfiguration() != null) config.okhttpConfiguration().configOkhttp(context, client);
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(config.baseUrl()).client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            if (config.retrofitConfiguration() != null) config.retrofitConfiguration().configRetrofit(context, builder);
            // Uses a default Gson here; MVPArms builds the converter from the app's configured
            // Gson instance.
            retrofit = builder.addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    private static Response intercept(GlobalHttpHandler handler, Interceptor.Chain chain) throws java.io.IOException {
        Request request = handler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        MediaType type = response.body() == null ? null : response.body().contentType();
        String text = type != null && ("text".equals(type.type()) || type.subtype().matches(".*(json|xml|html|plain).*"))
                ? response.peekBody(Long.MAX_VALUE).string() : "";
        return handler.onHttpResultResponse(text, chain, response);
    }
}
