// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the day-by-day forecast.
package com.qweather.sdk.bean.weather;

import java.util.List;

/**
 * The real bean also carries a status code and basic update information through getCode and
 * getBasic, which this stub leaves out.
 */
public class WeatherDailyBean {
    private final List<DailyBean> daily;

    public WeatherDailyBean(List<DailyBean> daily) {
        this.daily = daily;
    }

    public List<DailyBean> getDaily() {
        return daily;
    }

    /**
     * Only the constructor fills the fields here. The real DailyBean is filled from the JSON
     * answer, has setters, and also carries moonrise, moonset and a moon phase icon.
     */
    public static class DailyBean {
        private final String fxDate, sunrise, sunset, moonPhase, tempMax, tempMin, iconDay, textDay,
                iconNight, textNight, wind360Day, windDirDay, windScaleDay, windSpeedDay, wind360Night,
                windDirNight, windScaleNight, windSpeedNight, humidity, precip, pressure, vis, cloud, uvIndex;

        public DailyBean(String fxDate, String sunrise, String sunset, String moonPhase, String tempMax,
                         String tempMin, String iconDay, String textDay, String iconNight, String textNight,
                         String wind360Day, String windDirDay, String windScaleDay, String windSpeedDay,
                         String wind360Night, String windDirNight, String windScaleNight, String windSpeedNight,
                         String humidity, String precip, String pressure, String vis, String cloud, String uvIndex) {
            this.fxDate = fxDate;
            this.sunrise = sunrise;
            this.sunset = sunset;
            this.moonPhase = moonPhase;
            this.tempMax = tempMax;
            this.tempMin = tempMin;
            this.iconDay = iconDay;
            this.textDay = textDay;
            this.iconNight = iconNight;
            this.textNight = textNight;
            this.wind360Day = wind360Day;
            this.windDirDay = windDirDay;
            this.windScaleDay = windScaleDay;
            this.windSpeedDay = windSpeedDay;
            this.wind360Night = wind360Night;
            this.windDirNight = windDirNight;
            this.windScaleNight = windScaleNight;
            this.windSpeedNight = windSpeedNight;
            this.humidity = humidity;
            this.precip = precip;
            this.pressure = pressure;
            this.vis = vis;
            this.cloud = cloud;
            this.uvIndex = uvIndex;
        }

        public String getFxDate() { return fxDate; }
        public String getSunrise() { return sunrise; }
        public String getSunset() { return sunset; }
        public String getMoonPhase() { return moonPhase; }
        public String getTempMax() { return tempMax; }
        public String getTempMin() { return tempMin; }
        public String getIconDay() { return iconDay; }
        public String getTextDay() { return textDay; }
        public String getIconNight() { return iconNight; }
        public String getTextNight() { return textNight; }
        public String getWind360Day() { return wind360Day; }
        public String getWindDirDay() { return windDirDay; }
        public String getWindScaleDay() { return windScaleDay; }
        public String getWindSpeedDay() { return windSpeedDay; }
        public String getWind360Night() { return wind360Night; }
        public String getWindDirNight() { return windDirNight; }
        public String getWindScaleNight() { return windScaleNight; }
        public String getWindSpeedNight() { return windSpeedNight; }
        public String getHumidity() { return humidity; }
        public String getPrecip() { return precip; }
        public String getPressure() { return pressure; }
        public String getVis() { return vis; }
        public String getCloud() { return cloud; }
        public String getUvIndex() { return uvIndex; }
    }
}
