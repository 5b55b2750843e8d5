// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the hour-by-hour forecast.
package com.qweather.sdk.bean.weather;

import java.util.List;

/**
 * The real bean also carries a status code and basic update information, which this stub leaves
 * out.
 */
public class WeatherHourlyBean {
    private final List<HourlyBean> hourly;

    public WeatherHourlyBean(List<HourlyBean> hourly) {
        this.hourly = hourly;
    }

    public List<HourlyBean> getHourly() {
        return hourly;
    }

    public static class HourlyBean {
        private final String fxTime, temp, icon, text, wind360, windDir, windScale, windSpeed,
                humidity, pop, precip, pressure, cloud, dew;

        public HourlyBean(String fxTime, String temp, String icon, String text, String wind360, String windDir,
                          String windScale, String windSpeed, String humidity, String pop, String precip,
                          String pressure, String cloud, String dew) {
            this.fxTime = fxTime;
            this.temp = temp;
            this.icon = icon;
            this.text = text;
            this.wind360 = wind360;
            this.windDir = windDir;
            this.windScale = windScale;
            this.windSpeed = windSpeed;
            this.humidity = humidity;
            this.pop = pop;
            this.precip = precip;
            this.pressure = pressure;
            this.cloud = cloud;
            this.dew = dew;
        }

        public String getFxTime() { return fxTime; }
        public String getTemp() { return temp; }
        public String getIcon() { return icon; }
        public String getText() { return text; }
        public String getWind360() { return wind360; }
        public String getWindDir() { return windDir; }
        public String getWindScale() { return windScale; }
        public String getWindSpeed() { return windSpeed; }
        public String getHumidity() { return humidity; }
        public String getPop() { return pop; }
        public String getPrecip() { return precip; }
        public String getPressure() { return pressure; }
        public String getCloud() { return cloud; }
        public String getDew() { return dew; }
    }
}
