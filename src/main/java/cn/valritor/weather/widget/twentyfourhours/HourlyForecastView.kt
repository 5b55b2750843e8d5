/*
 * Draws an hourly temperature chart. It shows a smoothed temperature curve with a gradient fill,
 * time labels along the bottom, one weather icon for each run of hours that share an icon code,
 * dashed verticals where the icon changes, and a bubble with the temperature at the scrubber
 * position. initData stores the hours, sizes the view to the item count and records the
 * icon-change indices that drawBitmaps, drawLines and drawDashLine all rely on. A scroll container
 * pushes its scroll position through update and setScrollOffset, and setScrollOffset picks the
 * highlighted hour. setLowestTemp and setHighestTemp must be called before drawing, because every
 * y coordinate is scaled between those two values.
 */
package cn.valritor.weather.widget.twentyfourhours

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.RequiresApi

import cn.valritor.common.utils.DisplayUtils
import cn.valritor.weather.R
import cn.valritor.weather.resp.Hourly
import cn.valritor.weather.utils.ContentUtil
import cn.valritor.weather.utils.IconUtils
import cn.valritor.weather.utils.WeatherUtil

class HourlyForecastView : View, ScrollWatcher, SkinViewSupport {
    private lateinit var mContext: Context
    private lateinit var textPaint: Paint
    private var paddingL = 0
    private var paddingR = 0
    private var paddingT = 0
    private var defWidthPixel = 0 //默认自定义View的宽度
    private var defHeightPixel = 0 //默认自定义View的高度
    private var hourlyWeatherList: List<Hourly>? = null
    private lateinit var paint1: Paint
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Indices in the hour list where a new icon code starts, plus the last index, always in
     * ascending order. Consecutive pairs bound one icon segment. Null until initData runs.
     */
    private var dashLineList: MutableList<Int>? = null
    private var dashPaint: Paint? = null
    /**
     * Horizontal scroll of the enclosing container, set by update. Together with screenWidth it
     * defines the visible window [mScrollX, mScrollX + screenWidth] that drawBitmaps uses to place
     * icons.
     */
    private var mScrollX = 0
    private var screenWidth = 0
    private var lowestTempHeight = 0 //相对0的最低温度截取的高度
    private var highestTempHeight = 0 //相对0的最高温度截取的高度
    private var itemWidth = 0
    private var lowestTemp = 0
    private var highestTemp = 0
    private var textHeight = 0
    private var baseLineHeight = 0f
    private lateinit var foldLinePaint: Paint
    private lateinit var backPaint: Paint
    var bitmapTop //图标距离顶部高度
            = 0f
    private lateinit var bitmapPaint: Paint
    private var bitmapSize = 0
    /**
     * Index of the hour whose temperature bubble drawTemp shows. It is recomputed only in
     * setScrollOffset.
     */
    private var currentItemIndex = 0
    /**
     * Scroll range reported by the container; getScrollBarX maps scrollOffset against it.
     */
    private var maxScrollOffset = 0
    private var scrollOffset = 0
    private lateinit var textLinePaint: TextPaint
    private lateinit var baseLinePaint: Paint
    private lateinit var tempBg: Paint
    private var ITEM_SIZE = 24 //默认24项

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * mContext is assigned before initPaint because every paint color is resolved through it.
     * initDefValue must run first too, so itemWidth is known before initData needs it.
     */
    private fun init(context: Context) {
        mContext = context
        initDefValue()
        initPaint()
    }

    /**
     * Replaces the data and recomputes everything derived from the count. requestLayout is needed
     * because onMeasure takes its width from defWidthPixel, and invalidate redraws with the new
     * segments.
     */
    fun initData(weatherData: List<Hourly>) {
        hourlyWeatherList = weatherData
        // ITEM_SIZE belongs to this view; the width follows the new count.
        ITEM_SIZE = hourlyWeatherList!!.size
        // The width spans from the first point to the last one, since point i sits at i *
        // itemWidth. For example, 24 items at 30dp give 690dp, and onMeasure then adds the 40dp
        // right padding.
        defWidthPixel = itemWidth * (ITEM_SIZE - 1)
        requestLayout()
        //绘制组成折线根据icon icon变化才画
        dashLineList = java.util.ArrayList()
        var icon = ""
        // Records each index whose icon differs from the previous one. For icons A, A, B, B, B, C
        // this adds 0 and 2. Index 5 is skipped inside the loop and appended afterwards, giving
        // [0, 2, 5], so the list always ends with the last index exactly once.
        for (i in hourlyWeatherList!!.indices) {
            //icon未变化或最后一项时跳过
            if (hourlyWeatherList!![i].icon == icon || i == ITEM_SIZE - 1) {
                continue
            }
            dashLineList!!.add(i)
            icon = hourlyWeatherList!![i].icon
        }
        dashLineList!!.add(ITEM_SIZE - 1)
        invalidate()
    }

    private fun initDefValue() {
        screenWidth = resources.displayMetrics.widthPixels
        itemWidth = DisplayUtils.dp2px(30) //默认item宽度
        // This uses the default count of 24 until initData replaces it.
        defWidthPixel = (itemWidth * (ITEM_SIZE - 1) //宽度：每项的宽度*项数
                )
        defHeightPixel = DisplayUtils.dp2px(80) //默认高度
        lowestTempHeight = DisplayUtils.dp2px(40)
        highestTempHeight = DisplayUtils.dp2px(70)
        paddingT = DisplayUtils.dp2px(20) //默认上内边距
        paddingL = DisplayUtils.dp2px(0)
        paddingR = DisplayUtils.dp2px(40)
        // This gives (160dp − 40dp) / 2 = 60dp from the top, which is the same level as the lowest
        // curve point (40dp plus the 20dp top padding).
        bitmapTop = (defHeightPixel * 2 - lowestTempHeight) * 0.5f
        bitmapSize = DisplayUtils.dp2px(20) //天气图标大小
    }

    private fun initPaint() {
        paint1 = Paint(Paint.ANTI_ALIAS_FLAG)
        paint1.setColor(mContext.getResources().getColor(R.color.color_5799ee))
        paint1.setStyle(Paint.Style.FILL)
        foldLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        foldLinePaint.setStyle(Paint.Style.STROKE)
        foldLinePaint.setStrokeWidth(DisplayUtils.dp2px(1).toFloat())
        foldLinePaint.setColor(mContext.getResources().getColor(R.color.color_5799ee))
        backPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backPaint.setStrokeWidth(2f)
        dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dashPaint!!.setColor(mContext.getResources().getColor(R.color.color_D6E6FA))
        dashPaint!!.setPathEffect(DashPathEffect(floatArrayOf(DisplayUtils.dp2px(4).toFloat(), DisplayUtils.dp2px(4).toFloat(),
                DisplayUtils.dp2px(4).toFloat(), DisplayUtils.dp2px(4).toFloat()), 0f))
        dashPaint!!.setStrokeWidth(DisplayUtils.dp2px(1).toFloat())
        dashPaint!!.setStyle(Paint.Style.STROKE)
        //API 28以下使用软件层绘制虚线
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(LAYER_TYPE_SOFTWARE, dashPaint)
        }
        val fontSize = DisplayUtils.sp2px(12)
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.setTextAlign(Paint.Align.CENTER)
        textPaint.setTextSize(fontSize.toFloat())
        textPaint.setColor(mContext.getResources().getColor(R.color.color_333333))
        // The full line height from the font's top to its bottom. drawLines reserves this much at
        // the bottom of the view for the time labels.
        textHeight = (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top).toInt()

        //画温度背景
        tempBg = Paint(Paint.ANTI_ALIAS_FLAG)
        tempBg.style = Paint.Style.FILL
        tempBg.color = context.resources.getColor(R.color.color_5799ee)
        tempBg.textAlign = Paint.Align.CENTER
        tempBg.isDither = true
        tempBg.isAntiAlias = true

        //绘制点击点气泡温度显示
        textLinePaint = TextPaint()
        textLinePaint.setTextSize(fontSize.toFloat())
        textLinePaint.isAntiAlias = true
        textLinePaint.setColor(mContext.getResources().getColor(R.color.white))

        //画底部 在折线图下
        baseLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        baseLinePaint.setStrokeWidth(3f)
        baseLinePaint.setStyle(Paint.Style.STROKE)
        baseLinePaint.setColor(mContext.getResources().getColor(R.color.color_9D8524))
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint.setFilterBitmap(true)
        bitmapPaint.setDither(true)
    }

    /**
     * The width ignores the parent's spec and always equals the chart width plus padding. Only the
     * height comes from the spec. super.onMeasure runs first and its result is then overwritten.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecSize = defWidthPixel
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        mWidth = widthSpecSize + paddingL + paddingR
        mHeight = heightSpecSize
        setMeasuredDimension(mWidth, mHeight)
    }

    /**
     * Layers are drawn in order: icons first, then the curve, fill, dashes and labels on top of
     * them, and the bubble last so nothing covers it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (null == hourlyWeatherList) return
        if (hourlyWeatherList!!.size == 0) return
        drawBitmaps(canvas) //绘制icon
        drawLines(canvas) //底图 折线等
        drawTemp(canvas)
    }

    /**
     * 绘制气泡 滑动按钮处文字气泡
     */
    private fun drawTemp(canvas: Canvas) {
        // Only the item at currentItemIndex produces output, so at most one bubble is drawn.
        for (i in hourlyWeatherList!!.indices) {
            if (currentItemIndex == i) {
                var currentTmp = hourlyWeatherList!![i].temp
                // parseInt throws NumberFormatException unless temp is an integer string. The
                // bubble's height comes from this raw value even when the shown text is converted
                // below.
                val c = Integer.parseInt(currentTmp).toFloat()
                val lineHeight = tempHeightPixel(c)
                val itemY = lineHeight + paddingT.toFloat()
                val w = itemWidth / 4
                // The bubble spans from 24dp to 8dp above the curve point and starts at the
                // scrubber x. This narrow rect, a quarter of an item wide, is used only to center
                // the text vertically and to position it horizontally.
                val rect = Rect(getScrollBarX(), itemY.toInt() - DisplayUtils.dp2px(24), getScrollBarX() + w, itemY.toInt() - DisplayUtils.dp2px(8))
                val fontMetrics = textLinePaint.fontMetricsInt
                // This centers the text vertically in the rect: the baseline is shifted by half of
                // the font's top and bottom offsets. For top = 0, bottom = 16, fm.top = −14 and
                // fm.bottom = 4, the baseline is (16 + 0 + 14 − 4) / 2 = 13.
                val baseLine = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2
                textLinePaint.setTextAlign(Paint.Align.LEFT)
                if (ContentUtil.APP_SETTING_UNIT == "hua") {
                    currentTmp = WeatherUtil.getF(currentTmp).toString()
                }
                // The visible background is wider than the text rect, at 0.8 of an item width. The
                // text starts at the center of the narrow rect because the paint is left-aligned.
                val rectF = RectF(getScrollBarX().toFloat(), (itemY.toInt() - DisplayUtils.dp2px(24)).toFloat(), (getScrollBarX() + itemWidth * 0.8).toFloat(), (itemY.toInt() - DisplayUtils.dp2px(8)).toFloat())
                val radius = 20f
                canvas.drawRoundRect(rectF, radius, radius, tempBg)
                canvas.drawText("$currentTmp°", rect.centerX().toFloat(), baseLine.toFloat(), textLinePaint)
            }
        }
    }

    /**
     * 计算图标icon的x坐标
     *
     * @param canvas
     */
    private fun drawBitmaps(canvas: Canvas) {
        var currIndex = 0
        var nextIndex = 0
        var iconTempX = 0f
        // Each consecutive pair in dashLineList is one icon segment. The icon's x is the midpoint
        // of whatever part of the segment is visible, so it stays on screen while the segment
        // scrolls. For example, with currX 0, nextX 60, mScrollX 30 and screenWidth 400, only
        // nextX is visible, so x = (30 + 60) / 2 = 45.
        for (i in 0 until dashLineList!!.size - 1) {
            currIndex = dashLineList!![i]
            nextIndex = dashLineList!![i + 1]
            val currX = currIndex * itemWidth + paddingL.toFloat()
            val nextX = nextIndex * itemWidth + paddingL.toFloat()
            // The bounds are strict, so a point exactly on a window edge counts as outside.
            val currXInVisibleArea = currX > mScrollX && currX < screenWidth + mScrollX
            val nextXInVisibleArea = nextX > mScrollX && nextX < screenWidth + mScrollX
            if (currXInVisibleArea && nextXInVisibleArea) { //如果截取的两个x轴坐标都在可视区域
                iconTempX = (currX + nextX) / 2
            } else if (!currXInVisibleArea && nextXInVisibleArea) { //如果左侧x坐标已超过可视区域，而右侧还处于可视区域
                iconTempX = (mScrollX + nextX) / 2
            } else if (!currXInVisibleArea) {
                //如果两个x横坐标都在可视区域的同一侧
                if (nextX < mScrollX + screenWidth || currX > mScrollX + screenWidth) {
                    continue
                }
                //两个x横坐标分处可视区域两侧
                iconTempX = screenWidth / 2f + mScrollX
            } else { //如果左侧x处于可视区域内，右侧处于可视区域之外
                iconTempX = (screenWidth + currX + mScrollX) / 2
            }
            val icon = hourlyWeatherList!![currIndex].icon
            val dayIcon = IconUtils.getDayIcon(context, icon)
            // A code with no day icon draws no icon for this segment.
            val bitmap = dayIcon?.let { WeatherUtil.getScaledIcon(it, bitmapSize, bitmapSize) }
            if (bitmap != null) {
                var drawIconX = iconTempX
                // Clamps the icon to stay inside its segment by half its width. When a segment is
                // narrower than the icon, the second check wins and pins it to the left edge.
                if (drawIconX >= nextX - bitmap.width / 2f) {
                    drawIconX = nextX - bitmap.width / 2f
                }
                if (drawIconX <= currX + bitmap.width / 2f) {
                    drawIconX = currX + bitmap.width / 2f
                }
                drawBitmap(canvas, bitmap, drawIconX, bitmapTop)
            }
        }
    }

    /**
     * left is the icon's horizontal center, not its left edge.
     */
    private fun drawBitmap(canvas: Canvas, bitmap: Bitmap, left: Float, top: Float) {
        canvas.save()
        canvas.drawBitmap(bitmap, left - bitmap.width / 2f, top, bitmapPaint)
        canvas.restore()
    }

    /**
     * Builds one point per hour: x is i * itemWidth + paddingL and y is tempHeightPixel +
     * paddingT. It strokes a smoothed curve through the points, closes the same path down to the
     * baseline to fill a vertical gradient, draws the icon-change dashes, then draws the time
     * labels under the chart.
     */
    private fun drawLines(canvas: Canvas) {
        // The curve fill stops here, which leaves textHeight at the bottom of the view free for
        // the labels.
        baseLineHeight = mHeight - textHeight * 1f //贝塞尔曲线basicLine
        //计算所有点的X和Y值
        var itemLineX = Float.NaN
        var itemLineY = Float.NaN
        var nextItemLineX = 0f
        var nextItemLineY = 0f
        var lastItemLineX = Float.NaN
        var lastItemLineY = Float.NaN
        var lastLastItemLineX = Float.NaN
        var lastLastItemLineY = Float.NaN
        val mPath = Path()
        val mWeatherLineX: MutableList<Float> = java.util.ArrayList()
        val mWeatherLineY: MutableList<Float> = java.util.ArrayList()
        val pointList: MutableList<Point> = java.util.ArrayList()
        for (i in hourlyWeatherList!!.indices) {
            // This also parses temp with parseInt, so a non-integer value throws here just as in
            // drawTemp.
            val tmp = Integer.parseInt(hourlyWeatherList!![i].temp).toFloat()
            val itemX = (i * itemWidth + paddingL).toFloat()
            val lineHeight = tempHeightPixel(tmp)
            val itemY = lineHeight + paddingT
            pointList.add(Point(itemX.toInt(), itemY.toInt()))
            if (dashLineList!!.contains(i)) {
                mWeatherLineX.add(itemX)
                mWeatherLineY.add(itemY)
            }
        }

        // 添加曲线
        for (i in pointList.indices) {
            // Each NaN check fires only on the first pass. After that, the rotation at the end of
            // the loop keeps the previous-previous, previous, current and next points filled. At
            // the ends, missing neighbors are replaced by the endpoint itself.
            if (java.lang.Float.isNaN(itemLineX)) {
                itemLineX = pointList[i].x.toFloat()
                itemLineY = pointList[i].y.toFloat()
            }
            if (java.lang.Float.isNaN(lastItemLineX)) {
                if (i > 0) {
                    lastItemLineX = pointList[i - 1].x.toFloat()
                    lastItemLineY = pointList[i - 1].y.toFloat()
                } else {
                    //为第一个点时将上一个点坐标定为该点
                    lastItemLineX = itemLineX
                    lastItemLineY = itemLineY
                }
            }
            if (java.lang.Float.isNaN(lastLastItemLineX)) {
                if (i > 1) {
                    lastLastItemLineX = pointList[i - 2].x.toFloat()
                    lastLastItemLineY = pointList[i - 2].y.toFloat()
                } else {
                    //为第一个点时将上上点业定为上一个点的坐标
                    lastLastItemLineX = lastItemLineX
                    lastLastItemLineY = lastItemLineY
                }
            }
            if (i < pointList.size - 1) {
                nextItemLineX = pointList[i + 1].x.toFloat()
                nextItemLineY = pointList[i + 1].y.toFloat()
            } else {
                //为最后一个点时将下一个点赋值为该点
                nextItemLineX = itemLineX
                nextItemLineY = itemLineY
            }
            val smooth = 0.2f
            val currItemX = itemLineX
            val currItemY = itemLineY
            if (i == 0) {
                mPath.moveTo(itemLineX, itemLineY)
            } else {
                // The control points come from the neighbors: c1 = prev + 0.2·(curr − prevPrev)
                // and c2 = curr − 0.2·(next − prev). For points (0,40), (30,30), (60,50), the
                // segment to (30,30) gets c1 = (6,38) and c2 = (18,28).
                mPath.cubicTo(lastItemLineX + smooth * (itemLineX - lastLastItemLineX),
                        lastItemLineY + smooth * (itemLineY - lastLastItemLineY),
                        itemLineX - smooth * (nextItemLineX - lastItemLineX),
                        itemLineY - smooth * (nextItemLineY - lastItemLineY),
                        currItemX, currItemY)
            }
            // This shifts the window of four points one step along for the next iteration.
            lastLastItemLineX = lastItemLineX
            lastLastItemLineY = lastItemLineY
            lastItemLineX = itemLineX
            lastItemLineY = itemLineY
            itemLineX = nextItemLineX
            itemLineY = nextItemLineY
        }
        // The curve is stroked before the path is extended, so the closing edges below it are
        // never stroked.
        canvas.drawPath(mPath, foldLinePaint)
        // mWidth - paddingR equals defWidthPixel, the last point's x.
        mPath.lineTo((mWidth - paddingR).toFloat(), baseLineHeight)
        // Filling closes the path implicitly from here back to the first point, producing the area
        // under the curve.
        mPath.lineTo(paddingL.toFloat(), baseLineHeight)
        //构造一个上下渐变的矩形
        val linearGradient = LinearGradient(0f, 0f, 0f, height.toFloat(), intArrayOf(Color.argb(20, 87, 153, 238), Color.argb(2, 87, 153, 238)), null, Shader.TileMode.CLAMP)
        backPaint.setShader(linearGradient)
        canvas.drawPath(mPath, backPaint)
        drawDashLine(mWeatherLineX, mWeatherLineY, canvas)
        for (i in hourlyWeatherList!!.indices) {
            val tmp = Integer.parseInt(hourlyWeatherList!![i].temp).toFloat()
            val x = (i * itemWidth + paddingL).toFloat()
            val y = tempHeightPixel(tmp)
            val time = hourlyWeatherList!![i].fxTime
            val baseY = baseLineHeight + textHeight - 1

            //如果整天数据大于8条，偶数显示
            if (ITEM_SIZE > 8) {
                if (i % 2 != 0) {
                    continue
                }
                //0点居左展示
                if (i == 0) {
                    textPaint.setTextAlign(Paint.Align.LEFT)
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER)
                }
                // With more than 8 items, only even hours are labeled, and the first label is
                // left-aligned so it does not extend past the chart's left edge. The substring
                // takes the 5 characters ending 6 from the end, so fxTime needs at least 11
                // characters or it throws StringIndexOutOfBoundsException.
                canvas.drawText(time.substring(time.length - 11, time.length - 6), x, baseY, textPaint)
            } else {
                textPaint.setTextAlign(Paint.Align.CENTER)
                if (i == 0) {
                    val now = mContext.resources.getString(R.string.now)
                    canvas.drawText(now, x, baseY, textPaint) //绘制时间
                } else {
                    canvas.drawText(time.substring(time.length - 11, time.length - 6), x, baseY, textPaint)
                }
            }
        }
    }

    /**
     * 绘制纵向虚线
     *
     * @param mWeatherLineX
     * @param canvas
     */
    private fun drawDashLine(mWeatherLineX: List<Float>, mWeatherLineY: List<Float>?, canvas: Canvas) {
        // The first and last entries are skipped, so dashes appear only at interior icon changes.
        // For [0, 2, 5], only hour 2 gets a line, running from 3px below the curve down to the
        // label baseline.
        if (mWeatherLineY != null && mWeatherLineY.size > 1) {
            for (j in 1 until mWeatherLineY.size - 1) {
                val x = mWeatherLineX[j]
                val y = mWeatherLineY[j] + 3
                canvas.drawLine(x, y, x, baseLineHeight, dashPaint!!)
            }
        }
    }

    /**
     * 温度转换成Y轴上的像素坐标
     *
     * defHeightPixel   默认高度
     * lowestTemp       最低温度
     * highestTemp      最高温度
     * lowestTempHeight 相对0的最低温度截取的高度
     * highestTempHeight相对0的最高温度截取的高度
     */
    fun tempHeightPixel(tmp: Float): Float {
        // Maps lowestTemp to defHeightPixel − lowestTempHeight and highestTemp to defHeightPixel −
        // highestTempHeight, so higher temperatures get smaller y values. With the defaults that
        // is 40dp, 10dp and 25dp at the midpoint, before drawLines adds paddingT. highestTemp must
        // differ from lowestTemp for the division.
        return (defHeightPixel - (lowestTempHeight + (highestTempHeight - lowestTempHeight) * ((tmp - lowestTemp) / (highestTemp - lowestTemp))))
    }

    /**
     * This does not invalidate, so icon placement follows the new scroll position on the next
     * redraw.
     */
    override fun update(scrollX: Int) {
        mScrollX = scrollX
    }

    fun setLowestTemp(lowestTemp: Int) {
        this.lowestTemp = lowestTemp
    }

    fun setHighestTemp(highestTemp: Int) {
        this.highestTemp = highestTemp
    }

    /**
     * Stores the container's offset, derives the hour under the scrubber and redraws so the bubble
     * moves.
     */
    fun setScrollOffset(offset: Int, maxScrollOffset: Int) {
        this.maxScrollOffset = maxScrollOffset
        scrollOffset = offset
        currentItemIndex = calculateItemIndex()
        invalidate()
    }

    private fun calculateItemIndex(): Int {
        var left = paddingL
        // Item boundaries sit halfway between points, so the result is the point nearest the
        // scrubber. For itemWidth 90 and a scrubber x of 100, the checks are 100 < 45 (no) and
        // then 100 < 135, which returns index 1 at x = 90. Anything past the last boundary returns
        // the last index.
        left -= itemWidth / 2
        val scrollBarX = getScrollBarX()
        for (i in 0 until ITEM_SIZE - 1) {
            left += itemWidth
            if (scrollBarX < left) {
                return i
            }
        }
        return ITEM_SIZE - 1
    }

    private fun getScrollBarX(): Int {
        // Maps scrollOffset in 0..maxScrollOffset linearly onto 0..itemWidth*(ITEM_SIZE-1), then
        // shifts left by 3dp. Multiplying before dividing keeps integer precision. With itemWidth
        // 90, 24 items and offset at half of max, this gives 1035 minus 3dp. Before the scroll
        // container reports (or when nothing scrolls) both are 0, which gives the first item.
        return itemWidth * scrollOffset * (ITEM_SIZE - 1) / maxScrollOffset.coerceAtLeast(1) - DisplayUtils.dp2px(3)
    }

    /**
     * The view redraws itself only below API 28, where the dashes use the software layer.
     */
    override fun applySkin() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            invalidate()
        }
    }
}
