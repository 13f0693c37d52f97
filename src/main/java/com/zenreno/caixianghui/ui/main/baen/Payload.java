package com.zenreno.caixianghui.ui.main.baen;

import java.util.List;

/**
 * The payload of a chat message reported to the server.
 */
public class Payload {

    private List<Body> bodies;

    public List<Body> getBodies() {
        return bodies;
    }

    public void setBodies(List<Body> bodies) {
        this.bodies = bodies;
    }
}
