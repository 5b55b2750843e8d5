// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the answer of a city lookup.
package com.qweather.sdk.bean.geo;

import java.util.List;

public class GeoBean {
    private final List<LocationBean> locationBean;

    public GeoBean(List<LocationBean> locationBean) {
        this.locationBean = locationBean;
    }

    public List<LocationBean> getLocationBean() {
        return locationBean;
    }

    /**
     * The real LocationBean also has tz, utcOffset, type, rank and fxLink.
     */
    public static class LocationBean {
        private final String id, name, lat, lon, adm2, adm1, country;

        public LocationBean(String id, String name, String lat, String lon, String adm2, String adm1, String country) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.adm2 = adm2;
            this.adm1 = adm1;
            this.country = country;
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public String getLat() { return lat; }
        public String getLon() { return lon; }
        public String getAdm2() { return adm2; }
        public String getAdm1() { return adm1; }
        public String getCountry() { return country; }
    }
}
