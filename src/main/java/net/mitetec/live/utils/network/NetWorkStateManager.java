/*
 * Watches connectivity and calls registered objects back through reflection. init stores the
 * Application and subscribes: a default-network callback on API 26+, a callback for a plain
 * NetworkRequest on API 21–25, and a CONNECTIVITY_ACTION receiver below that. Each event reads the
 * type from NetworkTypeHelper, maps 0 to NONE, 1 to WIFI and any other value to GPRS, and
 * notifyListeners delivers it on the main thread to every registered object whose filters contain
 * that state. register keys a found NetWorkState method by its object in listenerMap; destroy
 * unsubscribes, empties the map and drops the singleton so the next getInstance builds a fresh
 * manager.
 */
package net.mitetec.live.utils.network;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.integration.AppManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class NetWorkStateManager {
    private static NetWorkStateManager instance;
    /**
     * Keyed by the registered object through its equals and hashCode, so registering the same
     * object again replaces its entry.
     */
    private Map<Object, NetWorkListener> listenerMap = new HashMap<>();
    private BroadcastReceiver networkReceiver;
    private Application application;
    private ConnectivityManager.NetworkCallback networkCallback;

    private NetWorkStateManager(){}

    /**
     * Creates the instance on first call under the class lock.
     */
    public static NetWorkStateManager getInstance(){
        synchronized (NetWorkStateManager.class){
            if(instance==null){
                instance = new NetWorkStateManager();
            }
        }
        return instance;
    }

    /**
     * Reads application, so it runs only from init; any exception is printed and swallowed, which
     * leaves no subscription at all.
     */
    private void registerNetworkCallback(){
        try {
            ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNetworkCallback();
                manager.registerDefaultNetworkCallback(networkCallback);
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                createNetworkCallback();
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                manager.registerNetworkCallback(builder.build(), networkCallback);
            }else{
                createReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                application.registerReceiver(networkReceiver, intentFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createNetworkCallback(){
        // Only onAvailable and onLost report a state; the remaining overrides just call super.
        networkCallback = new ConnectivityManager.NetworkCallback(){
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // The type is read from the device's current state, not from the network argument.
                int type = NetworkTypeHelper.getNetworkType(application);
                NetWorkState state = NetWorkState.NONE;
                // For example type 1 gives WIFI, 0 gives NONE, and any other value such as 2 gives
                // GPRS.
                switch (type) {
                    case 0:
                        state = NetWorkState.NONE;
                        break;
                    case 1:
                        state = NetWorkState.WIFI;
                        break;
                    default:
                        state = NetWorkState.GPRS;
                        break;
                }
                notifyListeners(state);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties);
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                // The plain request (API 21–25) tracks every network, so another one may still be
                // connected: the state is read again as in onAvailable, NONE only when none is.
                int type = NetworkTypeHelper.getNetworkType(application);
                notifyListeners(type == 0 ? NetWorkState.NONE : type == 1 ? NetWorkState.WIFI : NetWorkState.GPRS);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
            }
        };
    }

    private void createReceiver(){
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase(
                        ConnectivityManager.CONNECTIVITY_ACTION)) {

                    // Uses the broadcast's context, with the same mapping as the network callback.
                    int type = NetworkTypeHelper.getNetworkType(context);
                    NetWorkState state = NetWorkState.NONE;
                    switch (type) {
                        case 0:
                            state = NetWorkState.NONE;
                            break;
                        case 1:
                            state = NetWorkState.WIFI;
                            break;
                        default:
                            state = NetWorkState.GPRS;
                            break;
                    }

                    notifyListeners(state);
                }
            }
        };
    }

    /**
     * Searches only methods the listener's own class declares, not inherited ones, and returns the
     * first, in getDeclaredMethods order, whose single parameter type is NetWorkState, compared by
     * class name. Without the annotation the item keeps its default all-state filter.
     * setAccessible is never called, so the method must be invocable as it stands; returns null
     * for a null listener or no match.
     */
    private NetWorkListener findAnnotatedMethod(Object listener) {
        if(listener!=null) {
            Method[] methods = listener.getClass().getDeclaredMethods();
            for (Method method : methods) {
                // getParameterCount exists only from API 26; the getParameterTypes check below
                // applies the same test on every level.
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                    if (method.getParameterCount() != 1) {
                        continue;
                    }
                }
                Class<?>[] types = method.getParameterTypes();
                if (types == null || types.length != 1) {
                    continue;
                }
                if(types[0].getName().equals(NetWorkState.class.getName())){
                    NetWorkMonitor annotation = method.getAnnotation(NetWorkMonitor.class);
                    NetWorkListener netWorkItem = new NetWorkListener();
                    if (annotation != null) {
                        netWorkItem.setFilters(annotation.monitorFilter());
                    }
                    netWorkItem.setMethod(method);
                    netWorkItem.setTarget(listener);
                    return netWorkItem;
                }
            }
        }
        return null;
    }

    /**
     * Invokes at most once per event because the loop breaks on the first matching filter, so
     * repeated states in a filter cause no double call. Any exception, including one thrown inside
     * the listener and wrapped by invoke, is printed and does not stop the remaining listeners.
     */
    private void notifyListener(NetWorkListener item, NetWorkState state) {
        try {
            if(item!=null) {
                NetWorkState[] itemFilters = item.getFilters();
                for (NetWorkState itemFilter : itemFilters) {
                    if(itemFilter == state){
                        item.getMethod().invoke(item.getTarget(), state);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network callbacks arrive on the system's thread; they are handed to the main thread, where the
     * map is changed and the listeners run. The map is null after destroy, so it is recreated empty
     * here. Listeners must not register or unregister from inside their callback while this loop runs.
     */
    private void notifyListeners(NetWorkState state) {
        if(Looper.myLooper()!=Looper.getMainLooper()){
            new Handler(Looper.getMainLooper()).post(() -> notifyListeners(state));
            return;
        }
        if(listenerMap==null){
            listenerMap = new HashMap<>();
        }
        Set<Object> keys = listenerMap.keySet();
        if(keys!=null && !keys.isEmpty()){
            for (Object key : keys) {
                notifyListener(listenerMap.get(key), state);
            }
        }
    }

    /**
     * Rejects null with a NullPointerException; every call subscribes again and overwrites the
     * stored callback or receiver, which destroy later uses to unsubscribe.
     */
    public void init(Application app){
        Objects.requireNonNull(app, "application can not be null");
        this.application = app;
        registerNetworkCallback();
    }

    /**
     * Uses application only when a callback or receiver was created, i.e. after init. Afterwards
     * getInstance returns a new manager, and this object's map stays null.
     */
    public void destroy(){
        if (networkReceiver != null) {
            application.unregisterReceiver(networkReceiver);
        }
        if(networkCallback!=null){
            ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                manager.unregisterNetworkCallback(networkCallback);
            }
        }
        if(listenerMap!=null){
            listenerMap.clear();
        }
        listenerMap = null;
        instance = null;
    }

    /**
     * Without a prior init it takes the Application from AppManager's current activity; if there
     * is none, the listener is still stored but no events arrive until init runs. An object with
     * no matching method is ignored silently.
     */
    public void register(Object listener){
        if(application==null){
            Activity activity = AppManager.getAppManager().getCurrentActivity();
            if(activity!=null){
                init(activity.getApplication());
            }
        }
        if(listener!=null){
            NetWorkListener listenerMethod = findAnnotatedMethod(listener);
            if(listenerMethod!=null){
                if(listenerMap!=null){
                    listenerMap.put(listener, listenerMethod);
                }
            }
        }
    }

    /**
     * Removes by equals; null, unknown objects and calls after destroy do nothing.
     */
    public void unregister(Object listener){
        if(listener!=null){
            if(listenerMap!=null){
                listenerMap.remove(listener);
            }
        }
    }
}
