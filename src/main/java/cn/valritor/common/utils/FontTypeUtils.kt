/*
 * Applies one bold asset font to TextViews. The Typeface is loaded from assets on the first call
 * and kept for the life of the process, so every later call reuses it.
 */
package cn.valritor.common.utils

import android.graphics.Typeface
import android.widget.TextView

object FontTypeUtils {

    enum class FontType {
        SOURCE_HAN_HEAVY, HAN_DING_JIAN_DA_SONG, SOURCE_HAN_BOLD
    }

    /**
     * All three types use the one bold font in assets/fonts; glyphs it lacks (Chinese) come from
     * the system fonts.
     */
    private const val FONT_PATH = "fonts/text_bold.ttf"

    private var typeface: Typeface? = null

    fun setTextType(textView: TextView, type: FontType) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(textView.context.assets, FONT_PATH)
        }
        textView.typeface = typeface
    }
}
