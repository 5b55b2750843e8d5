/*
 * A plain mutable day record shared by the pages, the selection and the scheme map. toString gives
 * the key that ties these three together.
 */
package cn.valritor.calendarview

/**
 * One day of the calendar: the Gregorian date (month 1-based), its flags and texts filled in by
 * the calendar view, and the scheme (mark) set by the caller through setSchemeDate.
 */
class Calendar {
    var year = 0
    var month = 0
    var day = 0
    var isCurrentDay = false
    var isCurrentMonth = false
    var isWeekend = false

    /**
     * The cell's second line: solar term, else Gregorian festival, else traditional festival,
     * else the lunar day (the lunar month name on the first day of a lunar month).
     */
    var lunar = ""
    var solarTerm = ""
    var gregorianFestival = ""
    var traditionFestival = ""

    /**
     * Overwritten on every draw from the setSchemeDate map, so setting these directly on a page's
     * day does not last.
     */
    var scheme = ""
    var schemeColor = 0
    private val schemes = ArrayList<Scheme>()

    fun addScheme(scheme: Scheme) {
        schemes.add(scheme)
    }

    fun addScheme(schemeColor: Int, scheme: String) {
        // Wraps the colour and text in a new Scheme and appends it; duplicates are kept side by
        // side.
        addScheme(Scheme().also {
            it.schemeColor = schemeColor
            it.scheme = scheme
        })
    }

    /**
     * yyyyMMdd, zero-padded: the key setSchemeDate matches days on.
     */
    override fun toString(): String =
        year.toString() + (if (month < 10) "0" else "") + month + (if (day < 10) "0" else "") + day

    class Scheme {
        var schemeColor = 0
        var scheme = ""
    }
}
