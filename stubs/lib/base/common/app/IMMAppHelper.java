// Stand-in for the Momo beauty SDK helpers (lib.base.common.app.IMMAppHelper): the running Application.
package lib.base.common.app;

import android.app.Application;

public class IMMAppHelper {
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
