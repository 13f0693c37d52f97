/* Stand-in for the AMap search SDK's reverse-geocoded address; parts not known are empty. */
package com.amap.api.services.geocoder;

/**
 * Keeps five fixed strings; the SDK's class also returns township, roads, POIs and more.
 */
public class RegeocodeAddress {
    private final String country;
    private final String province;
    private final String city;
    private final String district;
    private final String formatAddress;

    RegeocodeAddress(String country, String province, String city, String district, String formatAddress) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.formatAddress = formatAddress;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
