// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the answer language;
// the stand-in answers in simplified Chinese only.
package com.qweather.sdk.bean.base;

/**
 * Only one language here, while the real enum lists many.
 */
public enum Lang {
    ZH_HANS
}
