/*
 * Draws each day cell of a month calendar grid on a Canvas, as a subclass of MonthView that
 * overrides the hooks onPreviewHook, onDrawSelected, onDrawScheme and onDrawText. The init block
 * configures the private paints once. onPreviewHook then sizes some of them and derives mRadius
 * from the cell size. For one cell, onDrawText draws a background for the unselected current day,
 * calls onDrawScheme when the day has a scheme, recolours the inherited text paints for that day,
 * and finally draws the day number and the lunar text. The inherited paints are shared by every
 * cell, so each call sets their colour and style again before drawing.
 */
package cn.valritor.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils

import cn.valritor.calendarview.Calendar
import cn.valritor.calendarview.MonthView
import cn.valritor.common.utils.DisplayUtils

/**
 * Fields such as mItemWidth, mItemHeight, mTextBaseLine, mSelectedPaint and the mCurMonth,
 * mOtherMonth, mScheme and mSelect paints are not declared here and come from MonthView. This
 * class only reassigns their colour, style and stroke width.
 */
class CustomMonthView(context: Context) : MonthView(context) {

    /**
     * Set in onPreviewHook to five elevenths of the shorter cell side, rounded down by integer
     * division. It is zero until then.
     */
    private var mRadius = 0
    /**
     * 文本
     */
    private val mTextPaint = Paint()
    /**
     * 节气文本
     */
    private val mSolarTermTextPaint = Paint()
    /**
     * 公立假日文本
     */
    private val mSolarHolidayTextPaint = Paint()
    /**
     * 传统假日
     */
    private val mLunarHolidayTextPaint = Paint()
    /**
     * 点
     */
    private val mPointPaint = Paint()
    /**
     * 当前日期背景画笔
     */
    private val mCurrentDayPaint = Paint()
    /**
     * 当前日期文本
     */
    private val mCurrentDayWhitePaint = Paint()
    /**
     * 标记的背景paint
     */
    private val mSchemeBasicPaint = Paint()
    /**
     * 圆形的半径
     */
    private var mCircleRadius = 0f
    /**
     * 自定义边距
     */
    private var mPadding = 0
    /**
     * 点
     */
    private var mPointRadius = 0f
    /**
     * 圆点的Y轴基线
     */
    private var mSchemeBaseLine = 0f

    init {
        // Used for the current day's white text. It starts at 14dp, but setTextData switches it to
        // 24dp and then 10dp while drawing.
        mCurrentDayWhitePaint.textSize = DisplayUtils.dip2px(context, 14f).toFloat()
        mCurrentDayWhitePaint.color = Color.WHITE
        mCurrentDayWhitePaint.isAntiAlias = true
        mCurrentDayWhitePaint.textAlign = Paint.Align.CENTER
        mCurrentDayWhitePaint.isFakeBoldText = true

        // mTextPaint draws the scheme label in onDrawScheme. Its alignment stays at the Paint
        // default, LEFT, which is why onDrawScheme subtracts half the measured text width to
        // centre the label.
        mTextPaint.textSize = DisplayUtils.dip2px(context, 8f).toFloat()
        mTextPaint.color = Color.WHITE
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true

        // The solar-term paint and both holiday paints get no text size here. onPreviewHook sets
        // all three to 10dp.
        mSolarTermTextPaint.color = Color.parseColor("#36945B")
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.style = Paint.Style.FILL
        mSolarTermTextPaint.textAlign = Paint.Align.CENTER

        mSolarHolidayTextPaint.color = Color.parseColor("#CF3F3F")
        mSolarHolidayTextPaint.isAntiAlias = true
        mSolarHolidayTextPaint.textAlign = Paint.Align.CENTER

        mLunarHolidayTextPaint.color = Color.parseColor("#CF3F3F")
        mLunarHolidayTextPaint.isAntiAlias = true
        mLunarHolidayTextPaint.textAlign = Paint.Align.CENTER

        // mSchemeBasicPaint fills the scheme circle. Its colour is taken from each Calendar in
        // onDrawScheme, and its text size is left at the Paint default.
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
        // The circle radius, cell inset and dot radius are fixed pixel values, each derived once
        // through DisplayUtils.dip2px from 5, 1 and 2 dp respectively.
        mCircleRadius = DisplayUtils.dip2px(getContext(), 5f).toFloat()
        mPadding = DisplayUtils.dip2px(getContext(), 1f)
        mPointRadius = DisplayUtils.dip2px(context, 2f).toFloat()
        // mSchemeBaseLine is the vertical offset, measured from the cell top plus padding, at
        // which onDrawScheme draws the scheme label. It is the circle radius, minus the font
        // descent, plus half the font's full height, plus 1dp. The metrics come from
        // mSchemeBasicPaint at its default size, not from mTextPaint, which is the paint that
        // draws the label.
        val schemePaintMetrics = mSchemeBasicPaint.fontMetrics
        mSchemeBaseLine = mCircleRadius - schemePaintMetrics.descent + (schemePaintMetrics.bottom - schemePaintMetrics.top) / 2 + DisplayUtils.dip2px(
            getContext(),
            1f
        ).toFloat()
    }

    /**
     * Reads the inherited mItemWidth and mItemHeight, so the result depends on their values at the
     * moment the base class calls this hook. Example: for a 100 by 130 cell, the minimum is 100,
     * integer division gives 100 / 11 = 9, and mRadius becomes 45.
     */
    override fun onPreviewHook() {
        mSolarTermTextPaint.textSize = DisplayUtils.dip2px(context, 10f).toFloat()
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5
        mSolarHolidayTextPaint.textSize = DisplayUtils.dip2px(context, 10f).toFloat()
        mLunarHolidayTextPaint.textSize = DisplayUtils.dip2px(context, 10f).toFloat()
    }

    /**
     * Called once per day cell, with x and y at the cell's top-left corner. Both calendar and
     * canvas must be non-null, because the !! operator throws otherwise. The order of steps
     * matters: the current-day background and the scheme circle are drawn first so the text lands
     * on top, and each paint's colour is set before the drawText call that uses it.
     */
    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // cx is the horizontal centre, used with the text paints that are centre aligned. top
        // lifts the day number a sixth of the cell height above y. Example: with mItemHeight 120
        // and y 0, the day number's baseline is mTextBaseLine - 20, while the lunar baseline is
        // mTextBaseLine + 12.
        val cx = x + mItemWidth / 2
        val top = y - mItemHeight / 6
        // The unselected current day gets a filled rounded rectangle inset by mPadding, while the
        // selected current day is filled by onDrawSelected instead. The style is set to FILL here
        // because onDrawSelected leaves the shared mSelectedPaint in STROKE mode after drawing
        // other days.
        if (calendar!!.isCurrentDay && !isSelected) {
            mSelectedPaint.style = Paint.Style.FILL
            val f = RectF(
                x.toFloat() + mPadding.toFloat(), y.toFloat() + mPadding.toFloat(),
                x.toFloat() + mItemWidth.toFloat() - mPadding.toFloat(), y.toFloat() + mItemHeight.toFloat() - mPadding.toFloat()
            )
            mSelectedPaint.color = Color.parseColor("#F0C5C5")
            canvas!!.drawRoundRect(f, 15f, 15f, mSelectedPaint)
        }

        // The scheme marker is drawn before any text of the cell.
        if (hasScheme) {
            onDrawScheme(canvas, calendar, x, y)
        }

        // Weekend days of the shown month take one set of colours. Every other day, including
        // weekend days from neighbouring months, takes the else branch. Within the first set, the
        // current day's scheme paints are white.
        if (calendar.isWeekend && calendar.isCurrentMonth) {
            mCurMonthTextPaint.color = Color.parseColor("#CF3F3F")
            mCurMonthLunarTextPaint.color = Color.parseColor("#777777")
            if (calendar.isCurrentDay) {
                mSchemeTextPaint.color = Color.parseColor("#ffffff")
                mSchemeLunarTextPaint.color = Color.parseColor("#ffffff")
            } else {
                mSchemeTextPaint.color = Color.parseColor("#CF3F3F")
                mSchemeLunarTextPaint.color = Color.parseColor("#777777")
            }
            mOtherMonthTextPaint.color = Color.parseColor("#D93535")
            mOtherMonthLunarTextPaint.color = Color.parseColor("#777777")
        } else {
            mCurMonthTextPaint.setColor(Color.parseColor("#333333"))
            mCurMonthLunarTextPaint.setColor(Color.parseColor("#777777"))
            // Even when hasScheme is false, the scheme paints are still recoloured. In that case
            // their day and lunar colours are swapped compared with the scheme case.
            if (hasScheme) {
                mSchemeTextPaint.setColor(Color.parseColor("#333333"))
                if (calendar.isWeekend) {
                    mSchemeLunarTextPaint.setColor(Color.parseColor("#C2C2C2"))
                } else {
                    mSchemeLunarTextPaint.setColor(Color.parseColor("#777777"))
                }
            } else {
                mSchemeTextPaint.setColor(Color.parseColor("#777777"))
                mSchemeLunarTextPaint.setColor(Color.parseColor("#333333"))
            }

            // For neighbouring-month days, weekend numbers use #F4C3C3 and weekday numbers use
            // #C2C2C2. The lunar paint is #C2C2C2 in both cases.
            mOtherMonthLunarTextPaint.setColor(Color.parseColor("#C2C2C2"))
            if (calendar.isWeekend) {
                mOtherMonthTextPaint.setColor(Color.parseColor("#F4C3C3"))
            } else {
                mOtherMonthTextPaint.setColor(Color.parseColor("#C2C2C2"))
            }
        }
        // A selected current day sits on the filled background from onDrawSelected, so both of its
        // text lines are white.
        if (isSelected) {
            if (calendar.isCurrentDay) {
                mSelectTextPaint.setColor(Color.WHITE)
                mSelectedLunarTextPaint.setColor(Color.WHITE)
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
                // Other selected days take their number colour from month and weekend. A weekday
                // is #333333 either way. A weekend is #CF3F3F in the shown month and #F4C3C3
                // outside it.
                if (calendar.isCurrentMonth) {
                    if (calendar.isWeekend) {
                        mSelectTextPaint.setColor(Color.parseColor("#CF3F3F"))
                    } else {
                        mSelectTextPaint.setColor(Color.parseColor("#333333"))
                    }

                } else {
                    if (calendar.isWeekend) {
                        mSelectTextPaint.setColor(Color.parseColor("#F4C3C3"))
                    } else {
                        mSelectTextPaint.setColor(Color.parseColor("#333333"))
                    }
                }
                // The lunar line's colour follows a priority: a solar term beats festivals, and
                // festivals beat plain lunar text. Example: a weekday in the shown month with both
                // a solar term and a festival gets #CF3F3F, because the solar-term test runs
                // first. Only weekend days outside the shown month differ, using #C2C2C2 for
                // festivals.
                if (calendar.isCurrentMonth) {
                    if (!TextUtils.isEmpty(calendar.solarTerm)) {
                        mSelectedLunarTextPaint.color = Color.parseColor("#CF3F3F")
                    } else if (!TextUtils.isEmpty(calendar.gregorianFestival) || !TextUtils.isEmpty(
                            calendar.traditionFestival
                        )
                    ) {
                        mSelectedLunarTextPaint.color = Color.parseColor("#36945B")
                    } else {
                        mSelectedLunarTextPaint.color = Color.parseColor("#777777")
                    }
                } else {
                    if (calendar.isWeekend) {
                        if (!TextUtils.isEmpty(calendar.solarTerm)) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#CF3F3F")
                        } else if (!TextUtils.isEmpty(calendar.gregorianFestival) || !TextUtils.isEmpty(
                                calendar.traditionFestival
                            )
                        ) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#C2C2C2")
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#777777")
                        }
                    } else {
                        if (!TextUtils.isEmpty(calendar.solarTerm)) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#CF3F3F")
                        } else if (!TextUtils.isEmpty(calendar.gregorianFestival) || !TextUtils.isEmpty(
                                calendar.traditionFestival
                            )
                        ) {
                            mSelectedLunarTextPaint.color = Color.parseColor("#36945B")
                        } else {
                            mSelectedLunarTextPaint.color = Color.parseColor("#777777")
                        }
                    }
                }

                // Uses the same positions as the current-day branch: the number at the lifted top
                // baseline, and the lunar text a tenth of the cell height below y.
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
            // Unselected days pick the inherited paint by priority: current day first, then shown
            // month, then neighbouring month.
            canvas!!.drawText(
                calendar.day.toString(),
                cx.toFloat(), mTextBaseLine + top,
                if (calendar.isCurrentDay)
                    mCurDayTextPaint
                else if (calendar.isCurrentMonth)
                    mCurMonthTextPaint
                else
                    mOtherMonthTextPaint
            )
            // The unselected lunar line also draws with mSelectedLunarTextPaint, recoloured here
            // with the same priority of solar term, then festival, then plain. The tests are
            // written as "both festivals empty" rather than "either present", but they select the
            // same cases. Days outside the shown month get identical colours for weekends and
            // weekdays.
            if (calendar.isCurrentMonth) {
                if (!TextUtils.isEmpty(calendar.solarTerm)) {
                    mSelectedLunarTextPaint.setColor(Color.parseColor("#CF3F3F"))
                } else if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                        calendar.traditionFestival
                    )
                ) {
                    mSelectedLunarTextPaint.setColor(Color.parseColor("#777777"))
                } else {
                    mSelectedLunarTextPaint.setColor(Color.parseColor("#36945B"))
                }
            } else {
                if (calendar.isWeekend) {
                    if (!TextUtils.isEmpty(calendar.solarTerm)) {
                        mSelectedLunarTextPaint.setColor(Color.parseColor("#F4C3C3"))
                    } else if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                            calendar.traditionFestival
                        )
                    ) {
                        mSelectedLunarTextPaint.setColor(Color.parseColor("#C2C2C2"))
                    } else {
                        mSelectedLunarTextPaint.setColor(Color.parseColor("#C3DFCE"))
                    }
                } else {
                    if (!TextUtils.isEmpty(calendar.solarTerm)) {
                        mSelectedLunarTextPaint.setColor(Color.parseColor("#F4C3C3"))
                    } else if (TextUtils.isEmpty(calendar.gregorianFestival) && TextUtils.isEmpty(
                            calendar.traditionFestival
                        )
                    ) {
                        mSelectedLunarTextPaint.setColor(Color.parseColor("#C2C2C2"))
                    } else {
                        mSelectedLunarTextPaint.setColor(Color.parseColor("#C3DFCE"))
                    }
                }

            }
            // The current day is forced to white last, overriding the choice above, because it
            // sits on the filled background drawn at the start of this method.
            if (calendar.isCurrentDay) {
                mSelectedLunarTextPaint.setColor(Color.WHITE)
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
     * A private drawing routine for one cell, with cx and top computed as in onDrawText. It
     * chooses one of three layouts: selected, with a scheme, or plain. The lunar text, festivals
     * and solar term all use the same baseline, mTextBaseLine + y + mItemHeight / 10, so they are
     * drawn at one spot in sequence. It also changes mCurrentDayWhitePaint's size and
     * mSolarHolidayTextPaint's colour, and both changes persist into later draws.
     */
    private fun setTextData(
        calendar: Calendar,
        hasScheme: Boolean,
        isSelected: Boolean,
        canvas: Canvas?,
        cx: Int,
        top: Int,
        y: Int
    ) {
        if (isSelected) {
            // The size is set to 24dp whenever this branch runs, but only the current day draws
            // with mCurrentDayWhitePaint. A weekday that is not today uses mSelectTextPaint.
            // Selected weekend days that are not today go to the else branch and use
            // mSchemeTextPaint.
            if (calendar.isCurrentDay || !calendar.isWeekend) {
                mCurrentDayWhitePaint.textSize = DisplayUtils.dip2px(context, 24f).toFloat()
                canvas!!.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    mTextBaseLine + top,
                    if (calendar.isCurrentDay) mCurrentDayWhitePaint else mSelectTextPaint
                )
            } else {
                canvas!!.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    mTextBaseLine + top,
                    mSchemeTextPaint
                )
            }
            // Shrinks the shared white paint to 10dp before the lunar, festival and solar-term
            // text. It stays at 10dp after this method returns.
            if (calendar.isCurrentDay) {
                mCurrentDayWhitePaint.textSize = DisplayUtils.dip2px(context, 10f).toFloat()
                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10,
                    mCurrentDayWhitePaint
                )
            } else {
                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint
                )
            }
            // When a day has both a traditional and a Gregorian festival, the Gregorian paint
            // turns white; otherwise it is reset to #CF3F3F. Both branches then draw the same two
            // strings, so only that colour differs between them.
            if (!TextUtils.isEmpty(calendar.traditionFestival) && !TextUtils.isEmpty(calendar.gregorianFestival)) {
                mSolarHolidayTextPaint.color = Color.WHITE
                if (calendar.isCurrentDay) {
                    canvas.drawText(
                        calendar.gregorianFestival,
                        cx.toFloat(),
                        mTextBaseLine + y + mItemHeight / 10,
                        mCurrentDayWhitePaint
                    )
                } else {
                    canvas.drawText(
                        calendar.gregorianFestival,
                        cx.toFloat(),
                        mTextBaseLine + y + mItemHeight / 10,
                        mSolarHolidayTextPaint
                    )
                }
                canvas.drawText(
                    calendar.traditionFestival,
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10,
                    if (calendar.isCurrentDay)
                        mCurrentDayWhitePaint
                    else
                        mLunarHolidayTextPaint
                )
            } else {
                mSolarHolidayTextPaint.color = Color.parseColor("#CF3F3F")
                if (calendar.isCurrentDay) {
                    canvas.drawText(
                        calendar.gregorianFestival,
                        cx.toFloat(),
                        mTextBaseLine + y + mItemHeight / 10,
                        mCurrentDayWhitePaint
                    )
                } else {
                    canvas.drawText(
                        calendar.gregorianFestival,
                        cx.toFloat(),
                        mTextBaseLine + y + mItemHeight / 10,
                        mSolarHolidayTextPaint
                    )
                }
                canvas.drawText(
                    calendar.traditionFestival,
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10,
                    if (calendar.isCurrentDay)
                        mCurrentDayWhitePaint
                    else
                        mLunarHolidayTextPaint
                )
            }

            canvas.drawText(
                calendar.solarTerm,
                cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 10,
                if (calendar.isCurrentDay)
                    mCurrentDayWhitePaint
                else
                    mSolarTermTextPaint
            )
        } else if (hasScheme) {

            // In the scheme layout, weekdays other than today use mCurMonthTextPaint. Today and
            // weekend days share the branch below, where today is drawn in white and weekends use
            // mOtherMonthTextPaint.
            if (!calendar.isCurrentDay && !calendar.isWeekend) {
                canvas!!.drawText(
                    calendar.day.toString(), cx.toFloat(),
                    mTextBaseLine + top,
                    mCurMonthTextPaint
                )
            } else {
                canvas!!.drawText(
                    calendar.day.toString(), cx.toFloat(),
                    mTextBaseLine + top,
                    if (calendar.isCurrentDay) mCurrentDayWhitePaint else mOtherMonthTextPaint
                )
            }

            canvas.drawText(
                calendar.lunar, cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 10,
                if (calendar.isCurrentDay)
                    mCurrentDayWhitePaint
                else
                    mSchemeLunarTextPaint
            )
            // This branch does not set mSolarHolidayTextPaint's colour, so it keeps whatever
            // colour an earlier selected or plain call left on it.
            canvas.drawText(
                calendar.gregorianFestival, cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 10,
                if (calendar.isCurrentDay)
                    mCurrentDayWhitePaint
                else
                    mSolarHolidayTextPaint
            )
            canvas.drawText(
                calendar.traditionFestival, cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 10,
                if (calendar.isCurrentDay)
                    mCurrentDayWhitePaint
                else
                    mLunarHolidayTextPaint
            )
        } else {
            // The plain layout picks the day paint the same way onDrawText does.
            canvas!!.drawText(
                calendar.day.toString(),
                cx.toFloat(), mTextBaseLine + top,
                if (calendar.isCurrentDay)
                    mCurDayTextPaint
                else if (calendar.isCurrentMonth)
                    mCurMonthTextPaint
                else
                    mOtherMonthTextPaint
            )

            // For today, the lunar text, solar term and Gregorian festival all use
            // mCurDayLunarTextPaint.
            if (calendar.isCurrentDay) {
                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mCurDayLunarTextPaint
                )
                canvas.drawText(
                    calendar.solarTerm,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mCurDayLunarTextPaint
                )
                canvas.drawText(
                    calendar.gregorianFestival,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mCurDayLunarTextPaint
                )
            } else if (calendar.isCurrentMonth) {
                // Inside the shown month, the three lines are drawn when at least one of the solar
                // term and the Gregorian festival is empty. A day with both set gets none of them
                // here, though the festival block below still draws.
                if (TextUtils.isEmpty(calendar.solarTerm) || TextUtils.isEmpty(
                        calendar.gregorianFestival
                    )
                ) {
                    canvas.drawText(
                        calendar.lunar,
                        cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                        mCurMonthLunarTextPaint
                    )
                    canvas.drawText(
                        calendar.gregorianFestival,
                        cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                        mSolarHolidayTextPaint
                    )
                    canvas.drawText(
                        calendar.solarTerm,
                        cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                        mSolarTermTextPaint
                    )
                }
            } else {
                canvas.drawText(
                    calendar.lunar,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mOtherMonthLunarTextPaint
                )
                canvas.drawText(
                    calendar.gregorianFestival,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mSolarHolidayTextPaint
                )
                canvas.drawText(
                    calendar.solarTerm,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mSolarTermTextPaint
                )
            }

            // As in the selected layout, a day with both festivals draws the Gregorian name in
            // white, and any other day draws it in #CF3F3F. The traditional name always uses
            // mLunarHolidayTextPaint.
            if (!TextUtils.isEmpty(calendar.traditionFestival) && !TextUtils.isEmpty(calendar.gregorianFestival)) {
                mSolarHolidayTextPaint.color = Color.WHITE
                canvas.drawText(
                    calendar.gregorianFestival,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mSolarHolidayTextPaint
                )
                canvas.drawText(
                    calendar.traditionFestival,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mLunarHolidayTextPaint
                )
            } else {
                mSolarHolidayTextPaint.color = Color.parseColor("#CF3F3F")
                canvas.drawText(
                    calendar.gregorianFestival,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mSolarHolidayTextPaint
                )
                canvas.drawText(
                    calendar.traditionFestival,
                    cx.toFloat(), mTextBaseLine + y + mItemHeight / 10,
                    mLunarHolidayTextPaint
                )
            }

        }
    }

    /**
     * Draws the selection frame for a cell, inset by mPadding on every side, with 15px corner
     * radii. Example: x 0, mItemWidth 100 and mPadding 3 give a rectangle spanning 3 to 97
     * horizontally. It returns true in every case.
     */
    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val f = RectF(
            x.toFloat() + mPadding.toFloat(), y.toFloat() + mPadding.toFloat(),
            x.toFloat() + mItemWidth.toFloat() - mPadding.toFloat(), y.toFloat() + mItemHeight.toFloat() - mPadding.toFloat()
        )
        // Days other than today get a 5px outline in #CF3F3F. Style, width and colour are all set
        // here because mSelectedPaint is shared with onDrawText, which switches it to FILL.
        if (!calendar!!.isCurrentDay) {
            mSelectedPaint.style = Paint.Style.STROKE //只描边，不填充
            mSelectedPaint.strokeWidth = 5.toFloat() //边框宽度
            mSelectedPaint.color = Color.parseColor("#CF3F3F")
            canvas!!.drawRoundRect(f, 15f, 15f, mSelectedPaint)
        } else {
            // Today is filled with mCurrentDayPaint, which is why onDrawText draws a selected
            // current day's text in white.
            mCurrentDayPaint.style = Paint.Style.FILL
            canvas!!.drawRoundRect(f, 15f, 15f, mCurrentDayPaint)
        }
        return true
    }

    /**
     * Draws the scheme circle near the cell's top-right corner, filled with the Calendar's own
     * schemeColor, and the scheme text over it. Example: x 0, y 0, mItemWidth 100, mPadding 3 and
     * mCircleRadius 10 put the centre at (79, 18), from 100 - 3 - 5 - 13 and 3 + 10 + 5. The text
     * starts half its measured width left of that centre, and its baseline shares the circle's 5px
     * downward shift.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
        mSchemeBasicPaint.color = calendar!!.schemeColor
        canvas!!.drawCircle(
            x.toFloat() + mItemWidth.toFloat() - mPadding.toFloat() - mCircleRadius / 2 - 13,
            y.toFloat() + mPadding.toFloat() + mCircleRadius + 5,
            mCircleRadius,
            mSchemeBasicPaint
        )
        canvas.drawText(
            calendar.scheme,
            x.toFloat() + mItemWidth.toFloat() - mPadding.toFloat() - mCircleRadius / 2 - getTextWidth(
                calendar.scheme
            ) / 2 - 13,
            y + mPadding + mSchemeBaseLine + 5,
            mTextPaint
        )
    }

    /**
     * Returns the width in pixels of scheme as mTextPaint would draw it, which onDrawScheme uses
     * to centre the label on the circle.
     */
    private fun getTextWidth(scheme: String): Float {
        return mTextPaint.measureText(scheme)
    }
}
