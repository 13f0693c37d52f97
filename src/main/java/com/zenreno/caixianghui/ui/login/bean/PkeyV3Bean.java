/*
 * Holds one pkey string with plain get and set accessors.
 */
package com.zenreno.caixianghui.ui.login.bean;

public class PkeyV3Bean{

    private String pkey;

    public String getPkey() {
        return pkey;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }
}
