package com.zenreno.caixianghui.ui.login.bean;

/**
 * One dictionary entry (a menu type or tab): the name shown and the value sent.
 */
public class CityDataTypeV3Bean {

    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
