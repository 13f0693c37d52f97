/*
 * Stand-in for the AMap location SDK's location result. There is no positioning here: the location
 * comes from the system property amap.location, "latitude,longitude[,country,province,city,district,street]".
 */
package com.amap.api.location;

import android.os.Parcel;
import android.os.Parcelable;

public class AMapLocation implements Parcelable {
    /** Error code of a result with no location: amap.location is not set or can't be read. */
    public static final int ERROR_NO_LOCATION = 1;

    private final int errorCode;
    private final double latitude;
    private final double longitude;
    /** country, province, city, district, street; each may be empty. */
    private final String[] parts;

    private AMapLocation(int errorCode, double latitude, double longitude, String[] parts) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.parts = parts;
    }

    /** The location amap.location gives, or a result with ERROR_NO_LOCATION. */
    public static AMapLocation fromSetting() {
        String[] values = System.getProperty("amap.location", "").split(",", 7);
        String[] parts = new String[5];
        for (int i = 0; i < 5; i++) {
            parts[i] = values.length > i + 2 ? values[i + 2].trim() : "";
        }
        try {
            return new AMapLocation(0, Double.parseDouble(values[0].trim()), Double.parseDouble(values[1].trim()), parts);
        } catch (RuntimeException e) {
            return new AMapLocation(ERROR_NO_LOCATION, 0, 0, new String[]{"", "", "", "", ""});
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return parts[0];
    }

    public String getProvince() {
        return parts[1];
    }

    public String getCity() {
        return parts[2];
    }

    public String getDistrict() {
        return parts[3];
    }

    /** Province, city, district and street run together; null when there is no location. */
    public String getAddress() {
        return errorCode != 0 ? null : parts[1] + parts[2] + parts[3] + parts[4];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeStringArray(parts);
    }

    public static final Creator<AMapLocation> CREATOR = new Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel in) {
            return new AMapLocation(in.readInt(), in.readDouble(), in.readDouble(), in.createStringArray());
        }

        @Override
        public AMapLocation[] newArray(int size) {
            return new AMapLocation[size];
        }
    };
}
