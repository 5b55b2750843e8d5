// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the weather now.
package com.qweather.sdk.bean.weather;

public class WeatherNowBean {
    private final NowBaseBean now;

    public WeatherNowBean(NowBaseBean now) {
        this.now = now;
    }

    public NowBaseBean getNow() {
        return now;
    }

    /**
     * The real NowBaseBean also has obsTime, wind360, windSpeed, precip, pressure, vis, cloud and
     * dew.
     */
    public static class NowBaseBean {
        private final String temp, feelsLike, icon, text, windDir, windScale, humidity;

        public NowBaseBean(String temp, String feelsLike, String icon, String text, String windDir, String windScale, String humidity) {
            this.temp = temp;
            this.feelsLike = feelsLike;
            this.icon = icon;
            this.text = text;
            this.windDir = windDir;
            this.windScale = windScale;
            this.humidity = humidity;
        }

        public String getTemp() { return temp; }
        public String getFeelsLike() { return feelsLike; }
        public String getIcon() { return icon; }
        public String getText() { return text; }
        public String getWindDir() { return windDir; }
        public String getWindScale() { return windScale; }
        public String getHumidity() { return humidity; }
    }
}
