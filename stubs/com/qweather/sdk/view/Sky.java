// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the weather
// model behind QWeather. Cities and their climate come from cities.csv beside this file; each
// day's weather is derived from that climate and the date, the sun from the sunrise equation and
// the moon from the synodic month. All times are China time (+08:00).
package com.qweather.sdk.view;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Computes every answer on the device from the city's id and the day number, with no network
 * request, so asking again for the same city and day gives the same weather each time; the real
 * QWeather SDK instead requests forecasts, city lookups and air quality from QWeather's web
 * service and returns whatever that service reports.
 */
final class Sky {
    static final long HOUR = 3600000L, DAY = 24 * HOUR, TZ = 8 * HOUR;
    private static final long J2000 = 946728000000L;        // 2000-01-01T12:00Z
    private static final long NEW_MOON = 947182440000L;     // 2000-01-06T18:14Z
    static final double SYNODIC = 29.530588853;
    private static final String[] PHASES = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
    private static final String[] DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static List<City> cities;

    static final class City {
        final String id, name, adm2, adm1, country;
        final double lat, lon, tMean, tAmp, range, wet, mon, hum, aqi;

        City(String[] f) {
            id = f[0]; name = f[1]; adm2 = f[2]; adm1 = f[3]; country = f[4];
            lat = Double.parseDouble(f[5]); lon = Double.parseDouble(f[6]);
            tMean = Double.parseDouble(f[7]); tAmp = Double.parseDouble(f[8]);
            range = Double.parseDouble(f[9]); wet = Double.parseDouble(f[10]);
            mon = Double.parseDouble(f[11]); hum = Double.parseDouble(f[12]);
            aqi = Double.parseDouble(f[13]);
        }
    }

    /** One day of weather at one city. */
    static final class Day {
        int dayCode, nightCode, tMax, tMin, hum, cloud, aqi, pressure, vis, uv, wind360, windSpeed;
        double precip;
        boolean spring;
        long sunrise, sunset;
    }

    static synchronized List<City> cities() throws Exception {
        if (cities == null) {
            List<City> list = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Sky.class.getResourceAsStream("cities.csv"), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) list.add(new City(line.split(",")));
                }
            }
            cities = list;
        }
        return cities;
    }

    /** "lon,lat" as two numbers, or null when the text is not coordinates. */
    static double[] lonLat(String location) {
        if (!location.matches("\\s*-?[\\d.]+\\s*,\\s*-?[\\d.]+\\s*")) return null;
        String[] p = location.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    static City nearest(double lon, double lat) throws Exception {
        City best = null;
        double bestD = Double.MAX_VALUE;
        for (City c : cities()) {
            double dx = (c.lon - lon) * Math.cos(Math.toRadians(lat)), dy = c.lat - lat;
            if (dx * dx + dy * dy < bestD) { bestD = dx * dx + dy * dy; best = c; }
        }
        return best;
    }

    /** A city by its id or by "lon,lat" (the nearest one). */
    static City city(String location) throws Exception {
        double[] p = lonLat(location);
        if (p != null) return nearest(p[0], p[1]);
        for (City c : cities()) if (c.id.equals(location)) return c;
        throw new IllegalArgumentException("unknown location: " + location);
    }

    /** Cities whose name, adm2 or adm1 holds the text (or whose name the text holds), exact names first. */
    static List<City> search(String text, int number) throws Exception {
        List<City> exact = new ArrayList<>(), more = new ArrayList<>();
        String q = text.trim();
        for (City c : cities()) {
            if (q.isEmpty()) break;
            if (c.name.equals(q)) exact.add(c);
            else if (c.name.contains(q) || c.adm2.contains(q) || c.adm1.contains(q) || q.contains(c.name)) more.add(c);
        }
        exact.addAll(more);
        if (exact.isEmpty()) throw new IllegalArgumentException("no city matches: " + text);
        return exact.subList(0, Math.min(number, exact.size()));
    }

    /** A fixed pseudo-random number in [0,1) for a city, a day and a purpose. */
    static double rnd(City c, long e, int salt) {
        long z = c.id.hashCode() * 0x9E3779B97F4A7C15L ^ e * 0xBF58476D1CE4E5B9L ^ salt * 0x94D049BB133111EBL;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return ((z ^ (z >>> 31)) >>> 11) / (double) (1L << 53);
    }

    /** The weather of city c on day e (days since 1970-01-01, China time). */
    static Day day(City c, long e) {
        Day d = new Day();
        double angle = 2 * Math.PI * (e - 10976) / 365.2422;   // 0 on 20 January, the coldest time
        double season = -Math.cos(angle), summer = (1 + season) / 2, r = rnd(c, e, 1);
        d.spring = Math.sin(angle) > .5;
        boolean wet = rnd(c, e, 0) < c.wet * (1 - c.mon + 2 * c.mon * summer);
        double hi = c.tMean + c.tAmp * season + c.range / 2 + 6 * (rnd(c, e, 2) - .5);
        double lo = hi - c.range + 4 * (rnd(c, e, 3) - .5);
        if (wet) { hi -= c.range * .35; lo += c.range * .15; }
        d.tMax = (int) Math.round(hi);
        d.tMin = Math.min((int) Math.round(lo), d.tMax - 1);
        d.windSpeed = (int) Math.round(5 + 20 * rnd(c, e, 4) + (wet ? 5 : 0));
        d.wind360 = (int) ((season < 0 ? 285 : 105) + 90 * rnd(c, e, 5)) % 360;
        double aqi = c.aqi * (1 - .4 * season) * (.5 + rnd(c, e, 6)) * (wet ? .6 : 1) * (d.windSpeed > 20 ? .8 : 1);
        d.aqi = (int) Math.max(10, Math.round(aqi));
        double[] mm = {0, 0};
        if (!wet) d.dayCode = d.aqi > 150 ? 502 : r < .4 ? 100 : r < .8 ? 101 : 104;
        else if (d.tMax < 3) { d.dayCode = r < .7 ? 400 : 401; mm = r < .7 ? new double[]{.5, 2.5} : new double[]{2.5, 5}; }
        else if (d.tMax < 6) { d.dayCode = 404; mm = new double[]{1, 6}; }
        else if (summer > .7 && r < .35) { d.dayCode = 302; mm = new double[]{5, 25}; }
        else if (r < .2) { d.dayCode = 300; mm = new double[]{1, 8}; }
        else if (r < .6) { d.dayCode = 305; mm = new double[]{.5, 9.9}; }
        else if (r < .85) { d.dayCode = 306; mm = new double[]{10, 24.9}; }
        else { d.dayCode = 307; mm = new double[]{25, 49.9}; }
        d.precip = mm[0] + (mm[1] - mm[0]) * rnd(c, e, 8);
        double rn = rnd(c, e, 7);
        if (wet) d.nightCode = rn < .6 ? (d.dayCode == 300 ? 350 : d.dayCode) : 104;
        else d.nightCode = d.dayCode == 502 ? 502 : rn < .4 ? 150 : rn < .8 ? 151 : 104;
        d.cloud = (int) Math.round(d.dayCode == 100 ? 20 * r / .4 : d.dayCode == 101 ? 30 + 40 * r : d.dayCode == 502 ? 50 : 80 + 20 * rnd(c, e, 9));
        d.hum = (int) Math.max(15, Math.min(100, Math.round(c.hum + 10 * summer * c.mon - 5 + (wet ? 15 : 0) + 10 * (rnd(c, e, 10) - .5))));
        d.pressure = (int) Math.round(1013 - 10 * season - (wet ? 5 : 0) + 6 * (rnd(c, e, 11) - .5));
        d.vis = wet ? (d.precip > 10 ? 5 : 10) : d.dayCode == 502 ? 3 : d.dayCode == 104 ? 15 : 25;
        double[] sun = sun(c, e);
        d.sunrise = (long) sun[0];
        d.sunset = (long) sun[1];
        double noon = Math.PI / 2 - Math.abs(Math.toRadians(c.lat) - sun[2]);
        d.uv = (int) Math.round(12.5 * Math.pow(Math.sin(noon), 2.5) * (1 - .75 * d.cloud / 100));
        return d;
    }

    /** Where hour h lies between the day's low (0, at 6:00) and high (1, at 14:00). */
    static double warm(int h) {
        return h >= 6 && h < 14 ? (1 - Math.cos(Math.PI * (h - 6) / 8)) / 2 : (1 + Math.cos(Math.PI * ((h + 10) % 24) / 16)) / 2;
    }

    /** Temperature at hour h of day e: up from the day's low to its high, then down to the next low. */
    static int tempAt(City c, long e, int h) {
        Day from = day(c, h < 6 ? e - 1 : e), to = h >= 14 ? day(c, e + 1) : day(c, e);
        double lo = to.tMin, hi = h >= 6 && h < 14 ? to.tMax : from.tMax;
        return (int) Math.round(lo + (hi - lo) * warm(h));
    }

    static int humAt(Day d, int h) {
        return (int) Math.max(10, Math.min(100, Math.round(d.hum + 20 * (.5 - warm(h)))));
    }

    static int codeAt(Day d, int h) {
        return h >= 6 && h < 19 ? d.dayCode : d.nightCode;
    }

    static int dirAt(Day d, int h) {
        return (d.wind360 + (h >= 6 && h < 19 ? 0 : 20)) % 360;
    }

    static int windAt(Day d, int h) {
        return (int) Math.round(d.windSpeed * (.6 + .6 * warm(h)));
    }

    /** Sunrise and sunset (epoch millis) and the sun's declination (radians), by the sunrise equation. */
    static double[] sun(City c, long e) {
        double n = e - 10957 - c.lon / 360;
        double m = Math.toRadians((357.5291 + 0.98560028 * n) % 360);
        double eq = 1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double l = Math.toRadians((Math.toDegrees(m) + eq + 282.9372) % 360);
        double transit = n + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * l);
        double decl = Math.asin(Math.sin(l) * Math.sin(Math.toRadians(23.44)));
        double lat = Math.toRadians(c.lat);
        double w = Math.acos((Math.sin(Math.toRadians(-0.833)) - Math.sin(lat) * Math.sin(decl))
                / (Math.cos(lat) * Math.cos(decl))) / (2 * Math.PI);
        return new double[]{J2000 + (transit - w) * DAY, J2000 + (transit + w) * DAY, decl};
    }

    /** Days since the last new moon. */
    static double moonAge(long millis) {
        double age = ((millis - NEW_MOON) / (double) DAY) % SYNODIC;
        return age < 0 ? age + SYNODIC : age;
    }

    static String phase(long millis) {
        return PHASES[(int) Math.floor(moonAge(millis) / SYNODIC * 8 + .5) % 8];
    }

    static String text(int code) {
        switch (code) {
            case 100: case 150: return "晴";
            case 101: case 151: return "多云";
            case 104: return "阴";
            case 300: case 350: return "阵雨";
            case 302: return "雷阵雨";
            case 305: return "小雨";
            case 306: return "中雨";
            case 307: return "大雨";
            case 400: return "小雪";
            case 401: return "中雪";
            case 404: return "雨夹雪";
            default: return "霾";
        }
    }

    static String windDir(int deg) {
        return DIRS[(int) Math.round(deg / 45.0) % 8];
    }

    /** Beaufort scale of a wind speed in km/h. */
    static int scale(int kmh) {
        int[] limits = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};
        int s = 0;
        while (s < limits.length && kmh >= limits[s]) s++;
        return s;
    }

    /** The scale as a pair, e.g. "3-4". */
    static String scalePair(int kmh) {
        int s = Math.max(1, scale(kmh)), from = s % 2 == 0 ? s - 1 : s;
        return from + "-" + (from + 1);
    }

    static String category(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : aqi <= 300 ? "重度污染" : "严重污染";
    }

    /** Text of a life index (by its type id) for a day and the day after it. */
    static String index(String type, Day d, Day next) {
        double mean = (d.tMax + d.tMin) / 2.0;
        boolean rain = d.precip > 0, bad = d.precip >= 10 || d.dayCode >= 400;
        switch (type) {
            case "1": return rain ? "有降水，建议在室内进行低强度运动。" : mean >= 10 && mean <= 26 ? "天气较好，适宜户外运动。"
                    : mean > 26 ? "气温较高，户外运动请避开午间，注意补水。" : "气温较低，户外运动请注意保暖。";
            case "2": return rain || next.precip > 0 ? "近两天有降水，不宜洗车。" : "近两天无雨，适宜洗车。";
            case "3": return mean >= 28 ? "天气炎热，宜着短衫、短裙、短裤等清凉夏季服装。" : mean >= 20 ? "建议着T恤、衬衫加单裤等舒适服装。"
                    : mean >= 12 ? "建议着夹克衫、薄毛衣等春秋服装。" : mean >= 3 ? "天气较冷，建议着棉衣、厚毛衣等冬季服装。"
                    : "天气寒冷，建议着羽绒服、棉帽、手套等隆冬服装。";
            case "5": case "16": return d.uv <= 2 ? "紫外线弱，无需特别防护。" : d.uv <= 4 ? "紫外线较弱，外出可涂擦SPF15左右的防晒品。"
                    : d.uv <= 6 ? "紫外线中等，外出宜戴帽子并涂擦SPF20以上的防晒品。" : "紫外线强，避免正午长时间暴晒，外出须涂擦SPF30以上的防晒品。";
            case "6": return bad || mean > 32 || mean < -5 ? "天气不佳，不太适宜旅游。" : rain ? "有降水，出游请携带雨具。" : "天气较好，适宜旅游。";
            case "7": return d.spring && !rain ? "花粉浓度较高，过敏体质者外出请做好防护。" : "过敏气象条件较弱，不易发生过敏。";
            case "8": return mean > 28 ? "天气炎热，体感闷热不适。" : mean < 5 ? "天气寒冷，体感不适，注意保暖。"
                    : mean >= 18 && mean <= 25 && d.hum < 80 ? "天气舒适，体感宜人。" : "体感较为舒适。";
            case "9": return d.tMax - d.tMin >= 10 || mean < 5 ? "昼夜温差较大或气温较低，较易发生感冒，请适当增减衣物。" : "天气条件较好，感冒少发。";
            case "13": return d.hum < 40 ? "空气干燥，请选用保湿型化妆品。" : d.uv >= 5 ? "紫外线较强，请选用防晒型化妆品。"
                    : d.hum > 75 ? "天气潮湿，请选用控油型化妆品。" : "请选用中性保湿型化妆品。";
            case "14": return rain ? "有降水，不宜晾晒。" : d.hum > 80 || d.cloud > 80 ? "湿度较大或云量较多，晾晒效果欠佳。" : "天气晴好，适宜晾晒。";
            default: return bad || d.dayCode == 502 ? "路面湿滑或能见度低，请谨慎驾驶。" : rain ? "有降水，路面湿滑，注意行车安全。" : "天气较好，交通气象条件良好。";
        }
    }

    /** Today (China time) in days since 1970-01-01. */
    static long today() {
        return (System.currentTimeMillis() + TZ) / DAY;
    }

    static String format(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return f.format(millis);
    }

    static String date(long e) {
        return format("yyyy-MM-dd", e * DAY - TZ);
    }

    static String iso(long millis) {
        return format("yyyy-MM-dd'T'HH:mm'+08:00'", millis);
    }

    /** A "yyyyMMdd" date in days since 1970-01-01. */
    static long parseDay(String yyyyMMdd) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return (f.parse(yyyyMMdd).getTime() + TZ) / DAY;
    }
}
