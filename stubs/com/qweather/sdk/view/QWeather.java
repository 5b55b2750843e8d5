// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the SDK's
// calls. Each answer is worked out from the cities and climate Sky knows and handed to the
// listener on the main thread a network round trip later (after the screen's next frame), like a
// network answer; an unknown city or location goes to onError. A location is a city id or
// "lon,lat" (the nearest city).
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.sunmoon.MoonBean;
import com.qweather.sdk.bean.sunmoon.SunBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class QWeather {

    public interface OnResultGeoListener {
        void onError(Throwable e);
        void onSuccess(GeoBean geoBean);
    }

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);
        void onSuccess(WeatherNowBean weatherNowBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);
        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);
        void onSuccess(WeatherHourlyBean weatherHourlyBean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable e);
        void onSuccess(AirNowBean airNowBean);
    }

    public interface OnResultAirDailyListener {
        void onError(Throwable e);
        void onSuccess(AirDailyBean airDailyBean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable e);
        void onSuccess(IndicesBean indicesBean);
    }

    public interface OnResultSunListener {
        void onError(Throwable e);
        void onSuccess(SunBean sunBean);
    }

    public interface OnResultMoonListener {
        void onError(Throwable e);
        void onSuccess(MoonBean moonBean);
    }

    /** Milliseconds from a request to its answer: a network round trip. */
    private static final long ROUND_TRIP = 100;

    private interface Work<T> { T run() throws Exception; }
    private interface Ok<T> { void on(T bean); }
    private interface Fail { void on(Throwable e); }

    /** Works the answer out now and delivers it (or the failure) on the main thread a round trip later. */
    private static <T> void answer(Work<T> work, Ok<T> ok, Fail fail) {
        Runnable delivery;
        try {
            T bean = work.run();
            delivery = () -> ok.on(bean);
        } catch (Exception e) {
            delivery = () -> fail.on(e);
        }
        new Handler(Looper.getMainLooper()).postDelayed(delivery, ROUND_TRIP);
    }

    private static String str(int value) {
        return String.valueOf(value);
    }

    public static void getGeoCityLookup(Context context, String location, OnResultGeoListener listener) {
        getGeoCityLookup(context, location, Range.CN, 10, Lang.ZH_HANS, listener);
    }

    /** Cities by name (also matching adm1/adm2), or the nearest city to "lon,lat". */
    public static void getGeoCityLookup(Context context, String location, Range range, int number, Lang lang,
                                        OnResultGeoListener listener) {
        // range and lang are ignored here, while the real SDK limits the search to the range and
        // answers in the given language. Only number is honoured, and only for a name search,
        // since a "lon,lat" location always gives exactly one city.
        answer(() -> {
            double[] p = Sky.lonLat(location);
            List<GeoBean.LocationBean> list = new ArrayList<>();
            for (Sky.City c : p != null ? Collections.singletonList(Sky.nearest(p[0], p[1])) : Sky.search(location, number)) {
                list.add(new GeoBean.LocationBean(c.id, c.name, String.valueOf(c.lat), String.valueOf(c.lon), c.adm2, c.adm1, c.country));
            }
            return new GeoBean(list);
        }, listener::onSuccess, listener::onError);
    }

    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        answer(() -> {
            Sky.City c = Sky.city(location);
            long local = System.currentTimeMillis() + Sky.TZ;
            Sky.Day d = Sky.day(c, local / Sky.DAY);
            int h = (int) (local % Sky.DAY / Sky.HOUR);
            int temp = Sky.tempAt(c, local / Sky.DAY, h), hum = Sky.humAt(d, h), wind = Sky.windAt(d, h), code = Sky.codeAt(d, h);
            int feels = temp < 10 ? temp - wind / 8 : temp > 26 && hum > 40 ? temp + (hum - 40) / 8 : temp;
            return new WeatherNowBean(new WeatherNowBean.NowBaseBean(str(temp), str(feels), str(code), Sky.text(code),
                    Sky.windDir(Sky.dirAt(d, h)), str(Sky.scale(wind)), str(hum)));
        }, listener::onSuccess, listener::onError);
    }

    public static void getWeather3D(Context context, String location, OnResultWeatherDailyListener listener) {
        daily(location, 3, listener);
    }

    public static void getWeather15D(Context context, String location, OnResultWeatherDailyListener listener) {
        daily(location, 15, listener);
    }

    private static void daily(String location, int days, OnResultWeatherDailyListener listener) {
        answer(() -> {
            Sky.City c = Sky.city(location);
            List<WeatherDailyBean.DailyBean> list = new ArrayList<>();
            for (long e = Sky.today(), end = e + days; e < end; e++) {
                Sky.Day d = Sky.day(c, e);
                int dirNight = Sky.dirAt(d, 0), windNight = d.windSpeed * 7 / 10;
                list.add(new WeatherDailyBean.DailyBean(Sky.date(e), Sky.format("HH:mm", d.sunrise),
                        Sky.format("HH:mm", d.sunset), Sky.phase(e * Sky.DAY + 4 * Sky.HOUR), str(d.tMax), str(d.tMin),
                        str(d.dayCode), Sky.text(d.dayCode), str(d.nightCode), Sky.text(d.nightCode),
                        str(d.wind360), Sky.windDir(d.wind360), Sky.scalePair(d.windSpeed), str(d.windSpeed),
                        str(dirNight), Sky.windDir(dirNight), Sky.scalePair(windNight), str(windNight),
                        str(d.hum), String.format(Locale.US, "%.1f", d.precip), str(d.pressure), str(d.vis),
                        str(d.cloud), str(d.uv)));
            }
            return new WeatherDailyBean(list);
        }, listener::onSuccess, listener::onError);
    }

    /** The 24 hours after the current one. */
    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener listener) {
        answer(() -> {
            Sky.City c = Sky.city(location);
            long now = System.currentTimeMillis(), first = now - now % Sky.HOUR + Sky.HOUR;
            List<WeatherHourlyBean.HourlyBean> list = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                long t = first + i * Sky.HOUR, local = t + Sky.TZ, e = local / Sky.DAY;
                int h = (int) (local % Sky.DAY / Sky.HOUR);
                Sky.Day d = Sky.day(c, e);
                int temp = Sky.tempAt(c, e, h), hum = Sky.humAt(d, h), wind = Sky.windAt(d, h), code = Sky.codeAt(d, h);
                int dir = Sky.dirAt(d, h);
                boolean wet = code >= 300 && code < 500;
                double g = Math.log(hum / 100.0) + 17.62 * temp / (243.12 + temp);
                int pop = (int) Math.round(wet ? 55 + 35 * Sky.rnd(c, e, 20 + h) : 15 * Sky.rnd(c, e, 20 + h));
                list.add(new WeatherHourlyBean.HourlyBean(Sky.iso(t), str(temp), str(code), Sky.text(code), str(dir),
                        Sky.windDir(dir), str(Sky.scale(wind)), str(wind), str(hum), str(pop),
                        String.format(Locale.US, "%.1f", wet ? d.precip / 13 : 0), str(d.pressure), str(d.cloud),
                        str((int) Math.round(243.12 * g / (17.62 - g)))));
            }
            return new WeatherHourlyBean(list);
        }, listener::onSuccess, listener::onError);
    }

    /**
     * lang is ignored, while the real SDK writes the category text in the language asked for. The
     * Context argument goes unused in every call of this stub.
     */
    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        answer(() -> {
            Sky.City c = Sky.city(location);
            long local = System.currentTimeMillis() + Sky.TZ;
            Sky.Day d = Sky.day(c, local / Sky.DAY);
            int aqi = (int) Math.round(d.aqi * (.85 + .3 * (1 - Sky.warm((int) (local % Sky.DAY / Sky.HOUR)))));
            return new AirNowBean(new AirNowBean.NowBean(str(aqi), Sky.category(aqi)));
        }, listener::onSuccess, listener::onError);
    }

    /** Air quality of today and the four days after it. */
    public static void getAir5D(Context context, String location, Lang lang, OnResultAirDailyListener listener) {
        answer(() -> {
            Sky.City c = Sky.city(location);
            List<AirDailyBean.DailyBean> list = new ArrayList<>();
            for (long e = Sky.today(), end = e + 5; e < end; e++) {
                int aqi = Sky.day(c, e).aqi;
                list.add(new AirDailyBean.DailyBean(str(aqi), Sky.category(aqi)));
            }
            return new AirDailyBean(list);
        }, listener::onSuccess, listener::onError);
    }

    /** Today's life indices of the asked types, in the order asked. */
    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types,
                                    OnResultIndicesListener listener) {
        // lang is ignored here as well, so the index texts come out the same for any language
        // passed.
        answer(() -> {
            Sky.City c = Sky.city(location);
            long e = Sky.today();
            Sky.Day d = Sky.day(c, e), next = Sky.day(c, e + 1);
            List<IndicesBean.DailyBean> list = new ArrayList<>();
            for (IndicesType t : types) {
                list.add(new IndicesBean.DailyBean(t.getId(), t.getTitle(), Sky.index(t.getId(), d, next)));
            }
            return new IndicesBean(list);
        }, listener::onSuccess, listener::onError);
    }

    /** Sunrise and sunset on a date given as "yyyyMMdd". */
    public static void getSun(Context context, String location, String date, OnResultSunListener listener) {
        answer(() -> {
            double[] sun = Sky.sun(Sky.city(location), Sky.parseDay(date));
            return new SunBean(Sky.iso((long) sun[0]), Sky.iso((long) sun[1]));
        }, listener::onSuccess, listener::onError);
    }

    /**
     * The moon on a date given as "yyyyMMdd": it rises and sets later than the sun by the share of
     * the synodic month since the new moon; the phase is given for each hour of the day, and the
     * update time is the current whole hour.
     */
    public static void getMoon(Context context, String location, String date, OnResultMoonListener listener) {
        answer(() -> {
            long e = Sky.parseDay(date), midnight = e * Sky.DAY - Sky.TZ;
            double[] sun = Sky.sun(Sky.city(location), e);
            long lag = (long) (Sky.moonAge(midnight + 12 * Sky.HOUR) / Sky.SYNODIC * Sky.DAY);
            long rise = midnight + ((long) sun[0] + lag - midnight) % Sky.DAY;
            long set = midnight + ((long) sun[1] + lag - midnight) % Sky.DAY;
            List<MoonBean.MoonPhaseBean> phases = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                long t = midnight + h * Sky.HOUR;
                phases.add(new MoonBean.MoonPhaseBean(Sky.iso(t), Sky.phase(t)));
            }
            long now = System.currentTimeMillis();
            return new MoonBean(Sky.iso(rise), Sky.iso(set), new MoonBean.BasicBean(Sky.iso(now - now % Sky.HOUR)), phases);
        }, listener::onSuccess, listener::onError);
    }
}
