package cn.valritor.weather.resp

/**
 * 刷新全部城市天气的通知
 */
class RefreshUpdateBean
