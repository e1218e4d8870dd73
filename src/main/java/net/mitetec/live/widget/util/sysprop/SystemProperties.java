/*
 * Reads an Android system property by running the getprop command and returning the first line of
 * its output, and uses that to tell whether the device runs MIUI.
 */
package net.mitetec.live.widget.util.sysprop;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemProperties
{
    private static final String TAG = "a";

    public static String getProperty(String property)
    {
        String line = "";
        BufferedReader input = null;

        try
        {
            // Only the first output line is returned; if the process writes nothing, readLine
            // returns null, and an IOException also yields null after it is logged.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + property);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        }
        catch (IOException e)
        {
            Log.e(TAG, "Unable to read sysprop " + property, e);
            line = null;
        }
        finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (IOException e)
                {
                    Log.e(TAG, "Exception while closing InputStream", e);
                }
            }
        }
        return line;
    }

    /**
     * Whether MIUI
     * @return true if yes.
     */
    public static boolean isMiui()
    {
        // TextUtils.isEmpty treats both null and an empty string as empty, so a failed read counts
        // as not MIUI.
        return !TextUtils.isEmpty(getProperty("ro.miui.ui.version.name"));
    }
}
