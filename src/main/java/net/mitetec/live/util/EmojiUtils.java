package net.mitetec.live.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.sobot.chat.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mitetec.live.R;

public class EmojiUtils {
    /**
     * Static, but created only by the private constructor, so these lists are null until
     * getInstance has run once.
     */
    private static List<EmojiItem> emojiList;
    private static List<EmojiItem> privateEmojiList;
    private static EmojiUtils instance;

    public static class EmojiItem {
        public String name;
        public int resId;

        public EmojiItem(String name, int resId) {
            this.name = name;
            this.resId = resId;
        }
    }

    private EmojiUtils(Context context) {
        emojiList = new ArrayList<>();
        privateEmojiList = new ArrayList<>();
        initResources(context);
    }

    /**
     * Returns -1 when the list is empty and, when no name matches, the first entry's drawable
     * instead of a failure value.
     */
    private int findPrivateEmojiResId(String name) {
        if (privateEmojiList.isEmpty())
            return -1;
        for (EmojiItem emojiItem : privateEmojiList) {
            if (emojiItem.name.equals(name))
                return emojiItem.resId;
        }
        return privateEmojiList.get(0).resId;
    }

    public static EmojiUtils getInstance(Context context) {
        // Locking on the class keeps two threads from both building the lists. The first caller's
        // context loads the resources, and contexts passed later are ignored.
        synchronized (EmojiUtils.class) {
            if (instance == null) {
                instance = new EmojiUtils(context);
            }
            return instance;
        }
    }

    private int findEmojiResId(String name) {
        if (emojiList.isEmpty())
            return -1;
        for (EmojiItem emojiItem : emojiList) {
            if (emojiItem.name.equals(name))
                return emojiItem.resId;
        }
        return emojiList.get(0).resId;
    }

    /**
     * Returns 1 to 3 for em_hd_jiandao, 1 to 8 for em_hd_mic_1, and 0 for any other name.
     */
    public static int getRandomCount(EmojiItem emojiItem) {
        Random random = new Random();
        int count = 0;
        if (emojiItem.name.equals("em_hd_jiandao")) {
            count = random.nextInt(3);
        } else if (emojiItem.name.equals("em_hd_mic_1")) {
            count = random.nextInt(8);
        } else {
            return 0;
        }
        return count + 1;
    }

    public static int getEmojiDrawableId(Context context, String resName, final int orderTag) {
        // For em_hd_jiandao, results 1, 2 and 3 map to the drawables ending _1, _3 and _2. Any
        // other result, and any name that is neither interactive emoji, falls through to the _1
        // drawable.
        if (resName.equals("em_hd_jiandao")) {
            if (orderTag == 1)
                return R.drawable.em_hd_jiandao_xxx2_1;
            else if (orderTag == 2)
                return R.drawable.em_hd_jiandao_xxx2_3;
            else if (orderTag == 3)
                return R.drawable.em_hd_jiandao_xxx2_2;
        } else if (resName.equals("em_hd_mic_1")) {
            // For em_hd_mic_1 the drawable is looked up by name at runtime, so result 4 looks up
            // em_hd_mic_4.
            String drawableName = "em_hd_mic_" + orderTag;
            return ResourceUtils.getDrawableId(context, drawableName);
        }
        return R.drawable.em_hd_jiandao_xxx2_1;
    }

    /**
     * 初始化 Emoji 资源
     */
    private void initResources(Context context) {
        // The main list loads before the private one. Either load throws if its id array and
        // drawable array differ in length.
        loadEmojis(context);
        loadPrivateEmojis(context);
    }

    private void loadPrivateEmojis(Context context) {
        Resources res = context.getResources();
        String[] emojiIds = res.getStringArray(res.getIdentifier(
                "chatroom_emoji_id_private", "array", context.getPackageName()));
        TypedArray emojiResArray = res.obtainTypedArray(res.getIdentifier(
                "chatroom_emoji_res_private", "array", context.getPackageName()));
        TypedArray emojiDesArray = res.obtainTypedArray(res.getIdentifier(
                "chatroom_emoji_description_private", "array", context.getPackageName()));
        emojiDesArray.recycle();
        if (emojiIds.length != emojiResArray.length()) {
            throw new RuntimeException("Emoji resource init fail.");
        }
        for (int i = 0; i < emojiIds.length; i++) {
            // An array entry that is not a resource reference yields -1 as its drawable id.
            EmojiItem emojiItem = new EmojiItem(emojiIds[i], emojiResArray.getResourceId(i, -1));
            privateEmojiList.add(emojiItem);
        }
        // Recycled only after the loop, because getResourceId needs the typed array to still be
        // open.
        emojiResArray.recycle();
    }

    private void loadEmojis(Context context) {
        Resources res = context.getResources();

        String[] emojiIds = res.getStringArray(res.getIdentifier(
                "chatroom_emoji_id", "array", context.getPackageName()));

        TypedArray emojiResArray = res.obtainTypedArray(res.getIdentifier(
                "chatroom_emoji_res", "array", context.getPackageName()));
        TypedArray emojiDesArray = res.obtainTypedArray(res.getIdentifier(
                "chatroom_emoji_description", "array", context.getPackageName()));
        emojiDesArray.recycle();

        if (emojiIds.length != emojiResArray.length()) {
            throw new RuntimeException("Emoji resource init fail.");
        }


        for (int i = 0; i < emojiIds.length; i++) {
            EmojiItem emojiItem = new EmojiItem(emojiIds[i], emojiResArray.getResourceId(i, -1));
            emojiList.add(emojiItem);
        }

        emojiResArray.recycle();
    }

    public static boolean isInteractiveEmoji(String resName) {
        // Matches with contains, so any name that includes either id counts as interactive, such
        // as em_hd_mic_12.
        return resName.contains("em_hd_jiandao") || resName.contains("em_hd_mic_1");
    }

    public List<EmojiItem> getPrivateEmojiList() {
        return privateEmojiList;
    }

    public int getEmojiResId(final int emojiType, String id) {
        // Types 0 and 1 both search the main list and type 2 searches the private list; any other
        // type gives -1.
        if (emojiType == 0) {
            return findEmojiResId(id);
        } else if (emojiType == 1) {
            return findEmojiResId(id);
        } else if (emojiType == 2)
            return findPrivateEmojiResId(id);
        return -1;
    }

    /** Fresco URI of the drawable showing an interactive emoji's play result. */
    public static String getPlayResultUrl(Context context, String id, int playResult) {
        // Builds a Fresco resource URI from the numeric drawable id.
        return "res:///" + getEmojiDrawableId(context, id, playResult);
    }

    /** Fresco URI of the emoji's drawable. */
    public String getEmojiUrl(int emojiType, String id) {
        return "res:///" + getEmojiResId(emojiType, id);
    }

    public List<EmojiItem> getEmojiList() {
        return emojiList;
    }
}
