// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the life indices of a day.
package com.qweather.sdk.bean;

import java.util.List;

public class IndicesBean {
    private final List<DailyBean> dailyList;

    public IndicesBean(List<DailyBean> dailyList) {
        this.dailyList = dailyList;
    }

    public List<DailyBean> getDailyList() {
        return dailyList;
    }

    /**
     * The real DailyBean also has date, level and category.
     */
    public static class DailyBean {
        private final String type, name, text;

        public DailyBean(String type, String name, String text) {
            this.type = type;
            this.name = name;
            this.text = text;
        }

        public String getType() { return type; }
        public String getName() { return name; }
        public String getText() { return text; }
    }
}
