package com.zenreno.caixianghui.base;

/**
 * Event posted on EventBus to the login and forgotten-password screens with a ticket string.
 */
public class Ticket {
    private String ticket;

    public Ticket(String ticket) {
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }
}
