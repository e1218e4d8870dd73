// Stand-in for Sobot customer service SDK (com.sobot.chat.utils.ResourceUtils): resource id by name.
package com.sobot.chat.utils;

import android.content.Context;

public class ResourceUtils {
    public static int getDrawableId(Context c, String name) { return c.getResources().getIdentifier(name, "drawable", c.getPackageName()); }
}
