// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the kinds of life index,
// each with the type id and name the answers carry.
package com.qweather.sdk.bean.base;

/**
 * Only twelve kinds are listed. The real enum covers more life indices, such as fishing.
 */
public enum IndicesType {
    SPT("1", "运动指数"), CW("2", "洗车指数"), DRSG("3", "穿衣指数"), UV("5", "紫外线指数"),
    TRAV("6", "旅游指数"), AG("7", "过敏指数"), COMF("8", "舒适度指数"), FLU("9", "感冒指数"),
    MU("13", "化妆指数"), DC("14", "晾晒指数"), PTFC("15", "交通指数"), SPI("16", "防晒指数");

    private final String id, title;

    IndicesType(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
