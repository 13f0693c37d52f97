/*
 * Holds one advisor type string, read and written through its getter and setter.
 */
package com.zenreno.caixianghui.ui.me.bean;

public class AdvisorType {

    private String advisorType;

    public String getAdvisorType() {
        return advisorType;
    }

    public void setAdvisorType(String advisorType) {
        this.advisorType = advisorType;
    }
}
