// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the region a city lookup is
// limited to; the stand-in's cities all lie in China.
package com.qweather.sdk.bean.base;

/**
 * Only one region here, while the real enum has several.
 */
public enum Range {
    CN
}
