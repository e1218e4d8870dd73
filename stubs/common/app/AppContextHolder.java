// Stand-in for the Momo beauty SDK helpers (common.app.AppContextHolder): the application context.
package common.app;

import android.content.Context;
import lib.base.common.app.IMMAppHelper;

public class AppContextHolder {
    public static Context getContext() { return IMMAppHelper.getApp(); }
}
