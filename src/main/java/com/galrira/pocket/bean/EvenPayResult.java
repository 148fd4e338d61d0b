package com.galrira.pocket.bean;

/**
 * WeChat pay result; state is the errCode of the response, 0 = paid.
 */
public class EvenPayResult {
    private int state;

    public EvenPayResult(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
