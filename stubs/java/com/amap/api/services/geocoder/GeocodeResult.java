/* Stand-in for the AMap search SDK's forward-geocoding result; the app makes no forward queries, so it has no content. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
