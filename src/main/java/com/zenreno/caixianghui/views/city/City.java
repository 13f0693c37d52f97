package com.zenreno.caixianghui.views.city;

/**
 * A city the user picked (CityListActivity hands it to AMapUtils.setCity): its name and its full
 * name with the province, "广东省,深圳市".
 */
public class City {
    private String name;
    private String merger_name;

    public City(String name, String merger_name) {
        this.name = name;
        this.merger_name = merger_name;
    }

    public String getName() {
        return name;
    }

    public String getMerger_name() {
        return merger_name;
    }
}
