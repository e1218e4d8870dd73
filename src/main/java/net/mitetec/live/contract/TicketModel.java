/*
 * Ticket contract: loadTickets takes an int appId and emits a List of UserTicketResp, and
 * deleteTickets sends a List of Integer ids and replies untyped.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.UserTicketResp;

public interface TicketModel extends IModel {

    Observable<BaseMessageWrapper> deleteTickets(List<Integer> ticketIds);

    Observable<BaseMessageWrapper<List<UserTicketResp>>> loadTickets(int appId);
}
