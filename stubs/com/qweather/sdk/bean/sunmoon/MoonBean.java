// Stand-in for the QWeather Android SDK, not the real library (which can't be had): moonrise, moonset and the
// hour-by-hour moon phase of a day.
package com.qweather.sdk.bean.sunmoon;

import java.util.List;

public class MoonBean {
    private final String moonrise, moonset;
    private final BasicBean basic;
    private final List<MoonPhaseBean> moonPhaseBeanList;

    public MoonBean(String moonrise, String moonset, BasicBean basic, List<MoonPhaseBean> moonPhaseBeanList) {
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.basic = basic;
        this.moonPhaseBeanList = moonPhaseBeanList;
    }

    public String getMoonrise() { return moonrise; }
    public String getMoonset() { return moonset; }
    public BasicBean getBasic() { return basic; }
    public List<MoonPhaseBean> getMoonPhaseBeanList() { return moonPhaseBeanList; }

    public static class BasicBean {
        private final String updateTime;

        public BasicBean(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() { return updateTime; }
    }

    /**
     * The real MoonPhaseBean also has value, illumination and icon.
     */
    public static class MoonPhaseBean {
        private final String fxTime, name;

        public MoonPhaseBean(String fxTime, String name) {
            this.fxTime = fxTime;
            this.name = name;
        }

        public String getFxTime() { return fxTime; }
        public String getName() { return name; }
    }
}
