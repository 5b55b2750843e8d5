// Stand-in for the QWeather Android SDK, not the real library (which can't be had): sunrise and sunset of a day.
package com.qweather.sdk.bean.sunmoon;

public class SunBean {
    private final String sunrise, sunset;

    public SunBean(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public String getSunrise() { return sunrise; }
    public String getSunset() { return sunset; }
}
