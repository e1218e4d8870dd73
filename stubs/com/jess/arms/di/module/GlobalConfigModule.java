// Stand-in for MVPArms (com.jess.arms): the options a ConfigModule sets (base URL, HTTP handler, error listener,
// client and Retrofit hooks).
package com.jess.arms.di.module;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class GlobalConfigModule {
    private final Builder b;

    private GlobalConfigModule(Builder b) {
        this.b = b;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return b.baseUrl;
    }

    public GlobalHttpHandler httpHandler() {
        return b.handler;
    }

    public ResponseErrorListener responseErrorListener() {
        return b.errorListener;
    }

    /**
     * Never null here, and empty when nothing was added; MVPArms leaves its interceptor list null
     * until the first addInterceptor.
     */
    public List<Interceptor> interceptors() {
        return b.interceptors;
    }

    public OkhttpConfiguration okhttpConfiguration() {
        return b.okhttpConfiguration;
    }

    public RetrofitConfiguration retrofitConfiguration() {
        return b.retrofitConfiguration;
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private OkhttpConfiguration okhttpConfiguration;
        private RetrofitConfiguration retrofitConfiguration;

        /**
         * Keeps any string as given, null or empty included, without parsing it; MVPArms's builder
         * throws NullPointerException for an empty base URL and parses it into an HttpUrl.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
