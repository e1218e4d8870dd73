/*
 * Holds one registration: the target object, the one-argument method to invoke on it, and the
 * states it accepts; the filters default to all three states.
 */
package net.mitetec.live.utils.network;

import java.lang.reflect.Method;

public class NetWorkListener {
    Method method;
    NetWorkState[] filters = {NetWorkState.GPRS, NetWorkState.WIFI,NetWorkState.NONE};
    Object target;

    public Method getMethod() {
        return method;
    }

    public NetWorkState[] getFilters() {
        return filters;
    }

    public Object getTarget() {
        return target;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setFilters(NetWorkState[] filters) {
        this.filters = filters;
    }

    public void setTarget(Object target) {
        this.target = target;
    }
}
