// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.plugin.IPluginModule): an input "+" panel entry.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import io.rong.imkit.conversation.extension.RongExtension;

/**
 * Every method here has a default body in this stub, giving no icon, the class name as the title,
 * and clicks that do nothing; in the kit, each implementation must supply them.
 */
public interface IPluginModule {
    default Drawable obtainDrawable(Context context) { return null; }
    default String obtainTitle(Context context) { return getClass().getSimpleName(); }
    default void onClick(Fragment fragment, RongExtension extension, int index) { }
    default void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
