/*
 * Wraps one int, changeUi, which must be passed to the only constructor, as there is no
 * no-argument form. The setter can replace the value later.
 */
package com.galrira.pocket.bean;

public class EvBaseBean {
    private int changeUi;

    public int getChangeUi() {
        return changeUi;
    }

    public void setChangeUi(int changeUi) {
        this.changeUi = changeUi;
    }

    public EvBaseBean(int changeUi) {
        this.changeUi = changeUi;
    }
}
