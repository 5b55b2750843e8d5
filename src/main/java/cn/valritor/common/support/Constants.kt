/*
 * App-wide constants: SharedPreferences keys, event-bus keys, route paths, web addresses and build
 * flags. Most are const and are inlined where they are used. MD5_HEAD, APP_ENVIRONMENT and
 * APK_PATH are plain vals, computed together when the companion is first initialized.
 */
package cn.valritor.common.support

import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.MD5Utils
import cn.valritor.common.utils.SystemUtils

/**
 * Silences the constant-naming check, which mixed-case names such as AppEnvironment and UpLoad_Img
 * would trip.
 */
@Suppress("ConstPropertyName")
class Constants {

    /**
     * From Java, const members are static fields, while the plain vals need Constants.Companion
     * getters. MD5_HEAD hashes the key, appends the salt to that digest and hashes again.
     */
    companion object {
        // 版本号
        const val API_VERSION = 1.0

        // 自己生成的MD5加密key
        val MD5_HEAD = MD5Utils.MD5Encode(MD5Utils.MD5Encode("MD5_KEY_PLACEHOLDER", "UTF-8") + "MD5_SALT_PLACEHOLDER", "UTF-8")

        // SP
        const val SP_KEY_USER_INFO_NAME = "SP_KEY_USER_INFO_NAME"
        /**
         * Each key equals its constant's name. Changing a string strands values saved under the
         * old key.
         */
        const val SP_KEY_CITY_NAME = "SP_KEY_CITY_NAME"
        const val SP_KEY_LOCATION = "SP_KEY_LOCATION"
        const val SP_KEY_IS_FIRST = "SP_KEY_IS_FIRST"


        // livedatabus
        const val KEY_LIVEDATA_BUS_LOCATION_SECCESS = "KEY_LIVEDATA_BUS_LOCATION_SECCESS"
        /**
         * Poster and observer match by string equality, so both sides must use the same constant.
         */
        const val KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL = "KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL"
        const val KEY_LIVEDATA_BUS_REFRESH_UPDATE = "KEY_LIVEDATA_BUS_REFRESH_UPDATE"
        const val KEY_LIVEDATA_BUS_REFRESH_SECCESS = "KEY_LIVEDATA_BUS_REFRESH_SECCESS"
        const val KEY_LIVEDATA_BUS_CURRENT_POSITION = "KEY_LIVEDATA_BUS_CURRENT_POSITION"
        const val KEY_LIVEDATA_BUS_FINISH_ACTIVITY = "KEY_LIVEDATA_BUS_FINISH_ACTIVITY"
        const val KEY_LIVEDATA_BUS_SUN_MON_PATH = "KEY_LIVEDATA_BUS_SUN_MON_PATH"
        const val KEY_LIVEDATA_BUS_UPDATE = "KEY_LIVEDATA_BUS_UPDATE"
        const val KEY_LIVEDATA_BUS_TAB_POSITION = "KEY_LIVEDATA_BUS_TAB_POSITION"
        const val KEY_LIVEDATA_BUS_HOME_BAR_BG = "KEY_LIVEDATA_BUS_HOME_BAR_BG"
        const val KEY_LIVEDATA_BUS_UPDATE_BAR_BG = "KEY_LIVEDATA_BUS_UPDATE_BAR_BG"


        const val KEY_SYSTEM_DATE = "KEY_SYSTEM_DATE"
        const val KEY_JWT = "KEY_JWT"
        const val KEY_SUN_MON_PATH = "KEY_SUN_MON_PATH"
        const val KEY_IS_FIRST_SHOW = "KEY_IS_FIRST_SHOW"
        const val KEY_ADSWITCH = "KEY_ADSWITCH"
        const val KEY_WEBVIEW_PATH = "KEY_WEBVIEW_PATH"
        const val KEY_WEBVIEW_TITLE = "KEY_WEBVIEW_TITLE"

        // APP环境: production 正式环境
        val APP_ENVIRONMENT = "production"
        /**
         * A Boolean set separately from the APP_ENVIRONMENT string, so changing environments means
         * editing both.
         */
        const val AppEnvironment = true

        /**
         * Inlined at compile time, so a change reaches only code recompiled against it.
         */
        const val DEBUG = false
        /**
         * Package name plus /apkStore/; package a.b gives a.b/apkStore/. It is evaluated once,
         * with whatever AppHelper.mContext holds then.
         */
        val APK_PATH = SystemUtils.getPackageName(AppHelper.mContext) + "/apkStore/"

        // 活动路由路径
        const val PATH_SPLASHACTIVITY = "/app/main/SplashActivity"
        /**
         * Each route starts with a segment for its area, such as /app, /my or /weather.
         */
        const val PATH_MAIN = "/app/MainActivity"
        const val PATH_LOGINACTIVITY = "/my/LoginActivity"

        const val PATH_SETTINGACTIVITY = "/my/SettingActivity"
        const val PATH_SYSTEMSETTINGACTIVITY = "/my/SystemSettingActivity"
        const val PATH_ACTIVITYCANCLEUSER = "/my/CancleUserActivity"
        const val PATH_BINDINGPHONEACTIVITY = "/my/BindingPhoneActivity"
        const val PATH_ABOUTMYACTIVITY = "/my/AboutMyActivity"
        const val PATH_ACOUNTMANAGEACTIVITY = "/my/AcountManageActivity"
        const val PATH_EDITDATAACTIVITY = "/my/EditDataActivity"
        const val PATH_DATECHANGEACTIVITY = "/my/DateChangeActivity"

        /*周公解梦*/
        const val PATH_OLIVEDREAMSEARCHACTIVITY = "/find/OliveDreamSearchActivity"
        const val PATH_AVOIDEDACTIVITY = "/huangli/TimeShouldBeAvoidedActivity"
        const val PATH_AVOIDEDACTIVITYDETAIILACTIVITY = "/huangli/AvoidedActivityDetaiilActivity"
        const val PATH_CHOOSEDAYSELECTACTIVITY = "/huangli/ChooseDaySelectActivity"
        const val PATH_JI_SHEN_COMPASS_ACTIVITY = "/huangli/JiShenCompassActivity"
        const val PATH_LOOK_EXPLAIN_ACTIVITY = "/huangli/LookExplainActivity"

        const val PATH_INFORMATION_DETAIIL_ACTIVITY = "/home/InformationDetaiilActivity"
        const val PATH_New_INFORMATION_DETAIIL_ACTIVITY =
            "/home/NewInformationDetaiilActivity"
        const val PATH_WEBVIEW = "/webview/WebviewActivity"

        const val PATH_NO_TITLE_WEBVIEW = "/webview/NoTitleWebviewActivity"

        // 天气相关路由
        const val PATH_CITY_MANAGE_ACTIVITY = "/weather/CityManageActivity"
        const val PATH_SEARCH_CITY_ACTIVITY = "/weather/SearchCityActivity"
        const val PATH_SEARCH_CITY_RESULT_ACTIVITY = "/weather/SearchCityResultActivity"

        /**
         * Ends inside a query value, so it forms a full address only once text is appended.
         */
        const val SHI_CHEN_HEALTH_URL =
            "https://tools.almanac.example/hundredFamilies/newsHealth/?detail=news_scys_"

        const val JI_SHEN_COMPASS_URL =
            "https://tools.almanac.example/hundredFamilies/compassHelp/"

        //协议
        const val PRIVACY_POLICY_URL = "https://calendar.example/policy"
        const val USER_AGREEMENT_URL = "https://calendar.example/agreement"

        /**
         * Has no trailing slash, so appended paths need a leading one.
         */
        const val BASE_URL = "https://calendar.example"
        const val UpLoad_Img = "https://files.almanac.example/upload/calendar/headPortrait"
        const val VERSION_UPDATE = "https://files.almanac.example/version/upload"

    }
}
