/*
 * Holds a list of integer prices and the ticketPriceSetStatus flag. The list is returned as the
 * stored reference, so it is null until set, and edits made by a caller change this object.
 */
package net.mitetec.live.entity.chatroom;

import java.util.List;

public class TicketPricesResp {
    private List<Integer> prices;
    private boolean ticketPriceSetStatus;

    public List<Integer> getPrices() {
        return prices;
    }

    public boolean isTicketPriceSetStatus() {
        return ticketPriceSetStatus;
    }

    public void setPrices(List<Integer> prices) {
        this.prices = prices;
    }

    public void setTicketPriceSetStatus(boolean ticketPriceSetStatus) {
        this.ticketPriceSetStatus = ticketPriceSetStatus;
    }
}
