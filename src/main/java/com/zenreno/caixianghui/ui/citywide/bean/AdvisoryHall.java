package com.zenreno.caixianghui.ui.citywide.bean;

import java.util.List;

/**
 * One hall of the advisory list: its icon, its name and the titles shown in its grid.
 */
public class AdvisoryHall {

    private String photo;
    private String name;
    private List<String> titles;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
