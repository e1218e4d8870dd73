/*
 * View contract with one callback that receives a ChatOrderDetailResp to show.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.message.ChatOrderDetailResp;

public interface ChatOrderView extends IView {

    void showChatOrder(ChatOrderDetailResp orderDetailResp);

}
