/*
 * Reads and prunes stored AnonymityMessage rows through LitePal. getConversationList uses raw SQL
 * to collect the distinct target ids, then loads every message whose targetId is among them.
 * initInvalidMessage loads all messages in the background and deletes those received more than 24
 * hours ago.
 */
package net.mitetec.live.app.utils;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.entity.db.AnonymityMessage;

import org.litepal.LitePal;

/**
 * 用于Litepal操作聊天数据的工具类
 *
 */
@Deprecated
public final class LitePalChatUtil {

    private LitePalChatUtil() {
    }


    //有效时间24小时
    private final static long dayTime = 24 * 60 * 60 * 1000;


    /**
     * 获取对话列表
     */
    public static List<AnonymityMessage> getConversationList() {
        // The cursor may be null; it is closed in the finally block whether or not reading fails.
        Cursor cursor = LitePal.findBySQL("select distinct targetid from anonymitymessage");
        List<String> temp = new ArrayList<>();
        try {
            if (null != cursor && cursor.moveToFirst()) {
                int targetIdIndex = cursor.getColumnIndex("targetid");
                do {
                    temp.add(cursor.getString(targetIdIndex));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }


        // Returns null rather than an empty list when there are no rows, so callers must check for
        // null.
        if (temp.isEmpty()) {
            return null;
        }
        // The ids are joined unquoted with commas, so ids 7 and 9 give "targetId in (7,9) ".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < temp.size(); i++) {
            String target = temp.get(i);
            builder.append(target);
            if (i < temp.size() - 1)
                builder.append(",");
        }
        List<AnonymityMessage> result = LitePal.where(String.format("targetId in (%s) ", builder.toString())).find(AnonymityMessage.class);

        return result;
    }

    /**
     * 开启消息有效验证
     */
    public static void initInvalidMessage() {
        // The callback runs after the asynchronous load finishes, and each expired row is deleted
        // separately.
        LitePal.findAllAsync(AnonymityMessage.class).listen(anonymityMessages -> {
            for (int i = 0; i < anonymityMessages.size(); i++) {
                AnonymityMessage entry = anonymityMessages.get(i);
                long receivedTime = entry.getReceivedTime();
                // dayTime is 86,400,000 ms. A message received 25 hours ago is deleted, but one
                // received exactly 24 hours ago is kept, because the comparison is strict.
                if (System.currentTimeMillis() - receivedTime > dayTime) {
                    entry.delete();
                }
            }
        });
    }


}
