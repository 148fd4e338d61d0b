package com.galrira.pocket.bean;

/**
 * Login event: 1 = logged in or out, 2 = refresh the sign-in state, 3 = user info changed.
 */
public class EvBusLoginChange {
    private int state;

    public EvBusLoginChange(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
