/*
 * Draws one week row of a calendar, one day cell at a time, by overriding the drawing hooks of the
 * library's WeekView. In onDrawText, the current day first gets a soft rounded background when
 * unselected, and then onDrawScheme draws the event badge if the day has one. After that, the day
 * number and the lunar text are drawn in colours chosen from the day's weekend, current-month,
 * solar-term and festival flags. onDrawSelected draws a stroked outline around a selected day, or
 * a filled block when the selected day is today. Inherited paints such as mSelectedPaint and
 * mSelectedLunarTextPaint are shared across cells, so every path sets style and colour again
 * before it draws.
 */
package cn.valritor.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import cn.valritor.calendarview.Calendar
import cn.valritor.calendarview.WeekView
import cn.valritor.common.utils.DisplayUtils

class CustomWeekView(context: Context) : WeekView(context) {
    /**
     * Half-size radius taken from the cell size, recomputed in onPreviewHook.
     */
    private var mRadius = 0
    private val mTextPaint = Paint()
    /**
     * Only its text size is set, in onPreviewHook, at 10dp.
     */
    private val mSolarTermTextPaint = Paint()
    /**
     * Filled, centre-aligned paint in #F3CECE, configured in init.
     */
    private val mPointPaint = Paint()

    /**
     * Fill paint in #CF3F3F that onDrawSelected uses for the block behind a selected current day.
     */
    private val mCurrentDayPaint = Paint()
    /**
     * 点的半径
     */
    private var mPointRadius = 0f

    /**
     * 事物标记画笔
     */
    private val mSchemeBasicPaint = Paint()
    /**
     * Vertical offset from the top of the badge area to the baseline of the badge text, computed
     * once in init and added to y in onDrawScheme.
     */
    private var mSchemeBaseLine = 0f
    /**
     * 圆形半径
     */
    private var mCircleRadius = 0f

    /**
     * 日期和事务标记之间的padding
     */
    private var mPadding = 0

    /**
     * Pixel sizes come from DisplayUtils.dip2px, so badge, padding and dot sizes follow screen
     * density rather than cell size.
     */
    init {
        // Badge text, drawn in white and bold over the scheme circle by onDrawScheme.
        mTextPaint.textSize = DisplayUtils.dip2px(context, 8f).toFloat()
        mTextPaint.color = Color.WHITE
        mTextPaint.isAntiAlias = true
        mTextPaint.strokeWidth = DisplayUtils.dip2px(context, 2f).toFloat()
        mTextPaint.isFakeBoldText = true

        // Circle paint whose colour is replaced by calendar.schemeColor on every onDrawScheme
        // call.
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isFakeBoldText = true

        mCurrentDayPaint.isAntiAlias = true
        mCurrentDayPaint.style = Paint.Style.FILL
        mCurrentDayPaint.color = Color.parseColor("#CF3F3F")


        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = Color.parseColor("#F3CECE")

        /**
         * 初始化圆形半径
         */
        mCircleRadius = DisplayUtils.dip2px(getContext(), 5f).toFloat()

        // Inset applied on all four sides of the selection and current-day rectangles, and to the
        // badge position.
        mPadding = DisplayUtils.dip2px(getContext(), 1f)

        /**
         * 初始化点半径
         */
        mPointRadius = DisplayUtils.dip2px(context, 2f).toFloat()

        // Font metrics are read before any text size is set on mSchemeBasicPaint, so they reflect
        // that paint's default size, not mTextPaint's 8dp.
        val baseLineSchemeMetrics = mSchemeBasicPaint.fontMetrics
        // This local shadows the field of the same name, which is why the assignment below uses
        // this.; the value is the circle radius minus the descent, plus half the line height,
        // which centres text on a circle of mCircleRadius.
        val mSchemeBaseLine =
            mCircleRadius - baseLineSchemeMetrics.descent + (baseLineSchemeMetrics.bottom - baseLineSchemeMetrics.top) / 2
        this.mSchemeBaseLine =
            mSchemeBaseLine + DisplayUtils.dip2px(getContext(), 1f).toFloat()
    }

    /**
     * Runs when cell dimensions are known; mItemWidth and mItemHeight are inherited.
     */
    override fun onPreviewHook() {
        mSolarTermTextPaint.textSize = DisplayUtils.dip2px(context, 10f).toFloat()
        // Integer division happens before the multiply: a minimum side of 110 gives 110/11*5 = 50,
        // and 100 gives 9*5 = 45.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5
    }

    /**
     * Colour choice and drawing for the day number and lunar line; calendar and canvas are
     * force-unwrapped, so a null for either throws.
     */
    override fun onDrawText(
        canvas: Canvas?, calendar: Calendar?, x: Int,
        hasScheme: Boolean, isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        val barCenterX = mItemHeight / 2
        // Raises the day number by a sixth of the cell height; a 120px cell gives -20, lifting the
        // number above mTextBaseLine.
        val top = -mItemHeight / 6

        //如果是当天并且没有被选中
        if (calendar!!.isCurrentDay && !isSelected) {
            // mSelectedPaint is shared with onDrawSelected, which switches it to STROKE, so style
            // and colour must be reset here each time.
            mSelectedPaint.style = Paint.Style.FILL

            mSelectedPaint.color = Color.parseColor("#F0C5C5")
            // Rounded rectangle with 15px corners, inset by mPadding on every side.
            canvas!!.drawRoundRect(
                RectF(
                    x.toFloat() + mPadding,
                    y.toFloat() + mPadding,
                    (mItemWidth + x).toFloat() - mPadding,
                    (y + mItemHeight).toFloat() - mPadding
                ), 15F, 15F,
                mSelectedPaint
            )
        }

        // The badge is drawn after the current-day background so the background does not cover it.
        if (hasScheme == true) {
            this.onDrawScheme(canvas, calendar, x)
        }
        // Weekend days in the current month use #CF3F3F numbers; every other case falls to the
        // else branch with #333333 numbers.
        if (calendar.isWeekend == true && calendar.isCurrentMonth == true) {                     //周末当月文本颜色
            mCurMonthTextPaint.color = Color.parseColor("#CF3F3F")
            mCurMonthLunarTextPaint.color = Color.parseColor("#777777")
            if (calendar.isCurrentDay == true) {
                mSchemeTextPaint.color = Color.parseColor("#ffffff")
                mSchemeLunarTextPaint.color = Color.parseColor("#ffffff")
            } else {
                mSchemeTextPaint.color = Color.parseColor("#CF3F3F")
                mSchemeLunarTextPaint.color = Color.parseColor("#777777")
            }

            mOtherMonthTextPaint.color = Color.parseColor("#D93535")
            mOtherMonthLunarTextPaint.color = Color.parseColor("#777777")
        } else {
            mCurMonthTextPaint.color = Color.parseColor("#333333")
            mCurMonthLunarTextPaint.color = Color.parseColor("#777777")
            if (hasScheme == true) {
                //标记日期颜色
                mSchemeTextPaint.color = Color.parseColor("#333333")
                mSchemeLunarTextPaint.color = Color.parseColor("#C2C2C2")
            } else {
                mSchemeTextPaint.color = Color.parseColor("#777777")
                mSchemeLunarTextPaint.color = Color.parseColor("#999999")
            }

            mOtherMonthLunarTextPaint.color = Color.parseColor("#C2C2C2")
            mOtherMonthTextPaint.color = Color.parseColor("#C2C2C2")
        }

        // A selected current day draws both lines in white, over the filled #CF3F3F block from
        // onDrawSelected.
        if (isSelected) {
            if (calendar.isCurrentDay) {
                mSelectTextPaint.color = Color.WHITE
                mSelectedLunarTextPaint.color = Color.WHITE
                canvas!!.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    mTextBaseLine + top,
                    mSelectTextPaint
                )
                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint
                )
            } else {
                // A selected day's number colour depends on month and weekend only: #CF3F3F for
                // weekend days in the month, #F4C3C3 for weekend days outside it, #333333
                // otherwise.
                if (calendar.isCurrentMonth) {                                            //选中日期
                    if (calendar.isWeekend) {
                        mSelectTextPaint.color = Color.parseColor("#CF3F3F")
                    } else {
                        mSelectTextPaint.color = Color.parseColor("#333333")
                    }

                } else {
                    if (calendar.isWeekend) {
                        mSelectTextPaint.color = Color.parseColor("#F4C3C3")                 //非当月选中日期
                    } else {
                        mSelectTextPaint.color = Color.parseColor("#333333")
                    }

                }

                // Lunar colour priority: a non-empty solar term wins with #CF3F3F. Otherwise, no
                // Gregorian or traditional festival gives #777777, and any festival gives a
                // festival colour. TextUtils.isEmpty counts null and "" alike as empty.
                if (calendar.isCurrentMonth) {                                            //选中农历
                    if (!TextUtils.isEmpty(calendar.solarTerm)) {
                        mSelectedLunarTextPaint.color = Color.parseColor("#CF3F3F")
                    } else {
                        if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                                calendar.traditionFestival
                            )
                        ) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#777777")              //选中无节气
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#36945B")
                        }
                    }
                } else {
                    if (calendar.isWeekend) {
                        if (!TextUtils.isEmpty(calendar.solarTerm)) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#CF3F3F")
                        } else {
                            if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                                    calendar.traditionFestival
                                )
                            ) {
                                mSelectedLunarTextPaint.color = Color.parseColor("#777777")              //非节气-非当月
                            } else {
                                mSelectedLunarTextPaint.color = Color.parseColor("#C2C2C2")             //非当月有节日
                            }

                        }

                    } else {
                        if (!TextUtils.isEmpty(calendar.solarTerm)) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#CF3F3F")
                        } else {
                            if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                                    calendar.traditionFestival
                                )
                            ) {
                                mSelectedLunarTextPaint.color = Color.parseColor("#777777")              //非节气-非当月
                            } else {
                                mSelectedLunarTextPaint.color = Color.parseColor("#36945B")
                            }

                        }

                    }
                }

                // The number sits at mTextBaseLine + top, while the lunar line below adds y plus a
                // tenth of the cell height (12px for a 120px cell).
                canvas!!.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    mTextBaseLine + top,
                    mSelectTextPaint
                )

                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint
                )
            }
        } else {
            // An unselected number uses mCurDayTextPaint for today, mCurMonthTextPaint for days in
            // the month, and mOtherMonthTextPaint otherwise, with colours set above.
            canvas!!.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + top,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
            // Unselected lunar text also goes through mSelectedLunarTextPaint. Out-of-month
            // weekend days get lighter tints (#F4C3C3, #C2C2C2, #C3DFCE) than weekdays.
            if (calendar.isCurrentMonth) {
                if (!TextUtils.isEmpty(calendar.solarTerm)) {
                    mSelectedLunarTextPaint.color = Color.parseColor("#CF3F3F")
                } else {
                    if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                            calendar.traditionFestival
                        )
                    ) {
                        mSelectedLunarTextPaint.color = Color.parseColor("#777777")              //当月无节气
                    } else {
                        mSelectedLunarTextPaint.color = Color.parseColor("#36945B")             //当月有节日
                    }

                }
            } else {
                if (calendar.isWeekend) {
                    if (!TextUtils.isEmpty(calendar.solarTerm)) {
                        mSelectedLunarTextPaint.color = Color.parseColor("#F4C3C3")
                    } else {
                        if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                                calendar.traditionFestival
                            )
                        ) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#C2C2C2")              //非当月无节气-周末
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#C3DFCE")
                        }

                    }

                } else {
                    if (!TextUtils.isEmpty(calendar.solarTerm)) {
                        mSelectedLunarTextPaint.color = Color.parseColor("#CF3F3F")
                    } else {
                        if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                                calendar.traditionFestival
                            )
                        ) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#C2C2C2")              //非当月无节气
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#36945B")             //非当月有节日
                        }

                    }

                }
            }

            // Today's lunar line is forced to white after the branch above, overriding whatever
            // colour was picked there.
            if (calendar.isCurrentDay) {
                mSelectedLunarTextPaint.color = Color.WHITE
            }
            canvas.drawText(
                calendar.lunar,
                cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 10,
                mSelectedLunarTextPaint
            )
        }
    }

    /**
     * Draws the selection frame for one cell and returns true.
     */
    override fun onDrawSelected(
        canvas: Canvas?, calendar: Calendar?, x: Int,
        hasScheme: Boolean
    ): Boolean {
        // Same inset rectangle as the current-day background: with x=0, mItemWidth=100 and
        // mPadding=2, left is 2 and right is 98.
        val rectF = RectF(
            x.toFloat() + mPadding,
            y.toFloat() + mPadding,
            (mItemWidth + x).toFloat() - mPadding,
            y + mItemHeight - mPadding
        )

        // Other days get a 5px #CF3F3F outline on the shared mSelectedPaint. The current day
        // instead gets a solid block from mCurrentDayPaint, which keeps its own FILL style.
        if (!calendar!!.isCurrentDay) {
            mSelectedPaint.style = Paint.Style.STROKE
            mSelectedPaint.strokeWidth = 5f
            mSelectedPaint.color = Color.parseColor("#CF3F3F")
            canvas!!.drawRoundRect(
                rectF, 15F, 15F,
                mSelectedPaint
            )
        } else {
            mCurrentDayPaint.style = Paint.Style.FILL
            canvas!!.drawRoundRect(
                rectF, 15F, 15F,
                mCurrentDayPaint
            )
        }
        return true
    }

    /**
     * Places a filled circle near the top-right corner of the cell and centres calendar.scheme on
     * it.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
        mSchemeBasicPaint.color = calendar!!.schemeColor
        // With x=0, mItemWidth=100, mPadding=2 and mCircleRadius=10, the centre x is 100-2-5-13 =
        // 80 and the centre y is y+2+10+5.
        canvas!!.drawCircle(
            (mItemWidth + x - mPadding).toFloat() - mCircleRadius / 2f - 13f,
            y + mPadding + mCircleRadius + 5f,
            mCircleRadius,
            mSchemeBasicPaint
        )

        // mTextPaint keeps the default left alignment, so half the measured text width is
        // subtracted to centre the text on the circle's x.
        canvas.drawText(
            calendar.scheme,
            x + mItemWidth - mPadding - mCircleRadius / 2f - getTextWidth(calendar.scheme) / 2f - 13f,
            y + mPadding + mSchemeBaseLine + 5f,
            mTextPaint
        )
    }

    /**
     * Width in pixels of scheme at mTextPaint's 8dp size.
     */
    private fun getTextWidth(scheme: String): Float {
        return mTextPaint.measureText(scheme)
    }
}
