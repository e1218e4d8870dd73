/*
 * Round-trips every concrete MessageContent class with a MessageTag under the app's im/message
 * sources. The classes are found from the source file names. Each one is built empty and given
 * distinct values through its one-argument setters. The values are then compared through the
 * getters after encode() and the byte[] constructor, and after writeToParcel and CREATOR. Failures
 * are gathered as text, so one assertion reports every lost value of every type.
 */
package net.mitetec.live.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import net.mitetec.live.start.AppStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import static org.junit.Assert.assertEquals;

/**
 * The app's own IM types travel as encode() bytes (to the other user) and as Parcels (in intents): every value a
 * setter puts in that encode() sends must come out of the byte[] constructor and of CREATOR under the same getter,
 * with the sender.
 */
@RunWith(RobolectricTestRunner.class)
public class ImMessageCodecTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void everyOwnTypeKeepsItsValuesThroughEncodeAndParcel() throws Exception {
        List<String> lost = new ArrayList<>();
        for (Class<?> c : ownTypes()) {
            try {
                check(c, lost);
            } catch (Exception e) {
                // A type that throws anywhere in its check is recorded with the exception, and the
                // loop moves on to the next type.
                lost.add(c.getSimpleName() + " " + e);
            }
        }
        // Comparing with the empty string puts every collected line into the failure message at
        // once.
        assertEquals("", String.join("\n", lost));
    }

    static void check(Class<?> c, List<String> lost) throws Exception {
        MessageContent m = blank(c);
        Map<Method, Object> set = fill(m);
        m.setUserInfo(new UserInfo("7", "Nick", Uri.parse("https://cdn.example/a.png")));
        String json = new String(m.encode(), StandardCharsets.UTF_8);
        // A value counts as sent only if the JSON holds it quoted for strings or after a colon for
        // numbers, for example "v3" or :104. Values not found there are left out of the
        // comparison.
        set.values().removeIf(v -> !json.contains(v instanceof String ? "\"" + v + "\"" : ":" + v)); // local state is not sent
        MessageContent decoded = (MessageContent) c.getConstructor(byte[].class).newInstance((Object) json.getBytes(StandardCharsets.UTF_8));
        Parcel p = Parcel.obtain();
        m.writeToParcel(p, 0);
        // Rewinds the parcel so CREATOR reads from the start what writeToParcel just wrote.
        p.setDataPosition(0);
        MessageContent parcelled = (MessageContent) ((Parcelable.Creator<?>) c.getField("CREATOR").get(null)).createFromParcel(p);
        for (MessageContent out : new MessageContent[]{decoded, parcelled}) {
            String how = c.getSimpleName() + (out == decoded ? " bytes " : " parcel ");
            for (Map.Entry<Method, Object> e : set.entrySet()) {
                Object got = e.getKey().invoke(out);
                // Values are compared through String.valueOf, so only their printed forms must
                // agree, whatever box type the getter returns.
                if (!String.valueOf(e.getValue()).equals(String.valueOf(got))) lost.add(how + e.getKey().getName() + "=" + got + " want " + e.getValue());
            }
            // A sender is demanded only when the encoded JSON carried the name Nick.
            if (json.contains("Nick") && (out.getUserInfo() == null || !"Nick".equals(out.getUserInfo().getName()))) lost.add(how + "sender");
        }
    }

    /** The MessageContent classes with a MessageTag in im/message (own sources). */
    static List<Class<?>> ownTypes() throws Exception {
        List<Class<?>> out = new ArrayList<>();
        for (String dir : new String[]{"im/message", "im/message/base"}) {
            // The path is relative to the working directory, so the test has to run from the
            // module root where src/main/java lies.
            File[] files = new File("src/main/java/net/mitetec/live/" + dir).listFiles((d, n) -> n.endsWith(".java"));
            for (File f : files) {
                Class<?> c = Class.forName("net.mitetec.live." + dir.replace('/', '.') + "." + f.getName().replace(".java", ""));
                if (MessageContent.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()) && c.isAnnotationPresent(MessageTag.class)) out.add(c);
            }
        }
        return out;
    }

    static MessageContent blank(Class<?> c) throws Exception {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return (MessageContent) k.newInstance();
        } catch (NoSuchMethodException e) {
            // Types without a no-argument constructor are built from an empty JSON object instead.
            return (MessageContent) c.getConstructor(byte[].class).newInstance((Object) "{}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Calls each one-value setter with a distinct value (lists: empty); returns the getter of each and the value put in. */
    static Map<Method, Object> fill(Object m) throws Exception {
        Map<Method, Object> set = new LinkedHashMap<>();
        // n rises only when a setter is actually used, so each value differs; for example, a
        // String set at n 3 gets "v3" and a following int at n 4 gets 104.
        int n = 3;
        for (Method s : m.getClass().getMethods()) {
            if (!s.getName().startsWith("set") || s.getParameterCount() != 1 || s.getDeclaringClass() == MessageContent.class) continue;
            Class<?> t = s.getParameterTypes()[0];
            // List setters get an empty list so the field is not null when encoded. Because v
            // stays null for them, they are never compared.
            if (t == List.class) s.invoke(m, new ArrayList<>());
            Object v = null;
            if (t == String.class) v = "v" + n;
            else if (t == int.class) v = 100 + n;
            else if (t == long.class) v = 100000L + n;
            else if (t == double.class) v = 100 + n + 0.5;
            else if (t == float.class) v = 100 + n + 0.25f;
            Method g = getter(m.getClass(), s.getName().substring(3));
            // Setters of any other parameter type, and setters without a get or is getter, are
            // skipped without using up a value of n.
            if (v == null || g == null) continue;
            s.invoke(m, v);
            set.put(g, v);
            n++;
        }
        return set;
    }

    static Method getter(Class<?> c, String prop) {
        for (String p : new String[]{"get", "is"}) {
            try {
                return c.getMethod(p + prop);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }
}
