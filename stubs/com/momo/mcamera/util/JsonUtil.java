// Stand-in for the Momo beauty SDK (com.momo.mcamera.util.JsonUtil): JSON file reading and Gson parsing.
package com.momo.mcamera.util;

import android.content.Context;
import com.google.gson.Gson;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class JsonUtil {
    private static final JsonUtil INSTANCE = new JsonUtil();
    private final Gson gson = new Gson();

    public static JsonUtil getInstance() { return INSTANCE; }

    /** The file's text, or null when it can't be read. */
    public String jsonStringFromFile(Context context, String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T fromJson(String json, Class<T> cls) { return gson.fromJson(json, cls); }
}
