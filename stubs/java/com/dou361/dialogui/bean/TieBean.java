// Stand-in for TieBean of the com.dou361.dialogui library: only the members the app calls.
package com.dou361.dialogui.bean;

/**
 * One choice of a bottom-sheet list: the text shown and an id the caller keeps with it.
 */
public class TieBean {

    private String title;
    private int id;

    public TieBean(String title) {
        this.title = title;
    }

    public TieBean(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
