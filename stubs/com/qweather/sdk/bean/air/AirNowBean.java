// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the air quality now.
package com.qweather.sdk.bean.air;

public class AirNowBean {
    private final NowBean now;

    public AirNowBean(NowBean now) {
        this.now = now;
    }

    public NowBean getNow() {
        return now;
    }

    /**
     * The real NowBean also has pubTime, level, primary and the pollutant readings.
     */
    public static class NowBean {
        private final String aqi, category;

        public NowBean(String aqi, String category) {
            this.aqi = aqi;
            this.category = category;
        }

        public String getAqi() { return aqi; }
        public String getCategory() { return category; }
    }
}
