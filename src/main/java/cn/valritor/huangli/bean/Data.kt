package cn.valritor.huangli.bean

import com.google.gson.annotations.SerializedName

/**
 * One activity of a group; the JSON spells the key "Name".
 */
data class Data(
    @SerializedName("Name")
    val name: String
)
