// Stand-in for RongCloud IMLib (io.rong.imlib.model.ReadReceiptInfo): read-receipt data kept on a message.
package io.rong.imlib.model;

import java.util.HashMap;

public class ReadReceiptInfo {
    private HashMap<String, Long> respondUserIdList;

    public HashMap<String, Long> getRespondUserIdList() { return respondUserIdList; }
    public void setRespondUserIdList(HashMap<String, Long> l) { respondUserIdList = l; }
}
