package com.zenreno.caixianghui.ui.home.bean;

/**
 * One financing type: the key sent and the name shown.
 */
public class FinancingTypeBean {

    private int typeKey;
    private String typeValue;

    public int getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(int typeKey) {
        this.typeKey = typeKey;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }
}
