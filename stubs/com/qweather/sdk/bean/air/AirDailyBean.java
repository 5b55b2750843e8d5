// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the day-by-day air quality
// forecast.
package com.qweather.sdk.bean.air;

import java.util.List;

public class AirDailyBean {
    private final List<DailyBean> airDaily;

    public AirDailyBean(List<DailyBean> airDaily) {
        this.airDaily = airDaily;
    }

    public List<DailyBean> getAirDaily() {
        return airDaily;
    }

    /**
     * The real DailyBean also has fxDate, level and primary.
     */
    public static class DailyBean {
        private final String aqi, category;

        public DailyBean(String aqi, String category) {
            this.aqi = aqi;
            this.category = category;
        }

        public String getAqi() { return aqi; }
        public String getCategory() { return category; }
    }
}
