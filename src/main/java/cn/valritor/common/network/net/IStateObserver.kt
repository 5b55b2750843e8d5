package cn.valritor.common.network.net

/**
 * File-private log tag, visible only inside this file.
 */
private const val TAG = "IStateObserver"
