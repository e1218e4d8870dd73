/*
 * Supplies the networking setup that MVPArms builds its Retrofit instance from. applyOptions gives
 * the builder the base URL, an HTTP handler bound to the app context, an error listener, Gson
 * conversion and the RxJava2 call adapter, so service interfaces return Observables. The static
 * helpers build a TLS socket factory backed by the platform's default trust manager and put it on
 * an OkHttp builder. Each helper call creates a fresh trust manager.
 */
package net.mitetec.live.app;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's MVPArms configuration, named in the manifest: backend base URL (the system property
 * "live.baseUrl" overrides it), the HTTP handler, the error listener, converter and call adapter.
 */
public final class GlobalConfiguration implements ConfigModule {
    public static String baseUrl() {
        // The property is read on each call, so it must be set before applyOptions runs to change
        // the URL Retrofit uses.
        return System.getProperty("live.baseUrl", "https://api.live-service.example/api/");
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(baseUrl())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .retrofitConfiguration((ctx, retrofit) -> retrofit.addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()));
    }

    /** Trusts the system's certificate authorities. */
    public static void setCertificates(OkHttpClient.Builder builder) {
        try {
            // If building the factory or trust manager throws, the stack trace is printed and the
            // builder keeps its earlier socket settings.
            builder.sslSocketFactory(getSSLSocketFactory(), systemTrustManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{systemTrustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager systemTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init((KeyStore) null);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }
}
