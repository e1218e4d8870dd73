// Stand-in for the Momo beauty SDK helpers (common.context.AppContext): the application context.
package common.context;

import android.content.Context;
import lib.base.common.app.IMMAppHelper;

public class AppContext {
    public static Context getContext() { return IMMAppHelper.getApp(); }
}
