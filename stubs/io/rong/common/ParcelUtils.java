// Stand-in for RongCloud (io.rong.common.ParcelUtils): Parcel read/write helpers (values carry their own type).
package io.rong.common;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class ParcelUtils {
    private static final ClassLoader CL = ParcelUtils.class.getClassLoader();

    public static void writeToParcel(Parcel out, Object v) { out.writeValue(v); }

    public static void writeListToParcel(Parcel out, List<?> v) { out.writeValue(v); }

    public static String readFromParcel(Parcel in) { return (String) in.readValue(CL); }

    @SuppressWarnings("unchecked")
    public static <T> T readFromParcel(Parcel in, Class<T> cls) { return (T) in.readValue(cls.getClassLoader()); }

    public static int readIntFromParcel(Parcel in) { Object v = in.readValue(CL); return v instanceof Number ? ((Number) v).intValue() : v instanceof Boolean && (Boolean) v ? 1 : 0; }

    public static long readLongFromParcel(Parcel in) { Object v = in.readValue(CL); return v instanceof Number ? ((Number) v).longValue() : 0; }

    public static double readDoubleFromParcel(Parcel in) { Object v = in.readValue(CL); return v instanceof Number ? ((Number) v).doubleValue() : 0; }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> readListFromParcel(Parcel in, Class<T> cls) {
        List<T> l = (List<T>) in.readValue(cls.getClassLoader());
        return l == null ? null : new ArrayList<>(l);
    }
}
