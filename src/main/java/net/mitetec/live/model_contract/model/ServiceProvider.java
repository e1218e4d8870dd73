package net.mitetec.live.model_contract.model;

import com.jess.arms.utils.ArmsUtils;

import org.litepal.LitePalApplication;

/**
 * The app's Retrofit service for models that keep no repository manager of their own.
 */
public final class ServiceProvider {
    public static <T> T create(Class<T> service) {
        return ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext()).repositoryManager().obtainRetrofitService(service);
    }
}
