/*
 * Draws a thin progress strip for a ViewPager2: a full-width track along the bottom edge, and over
 * it a bar one page-section wide that slides with the pager's scroll. Scroll updates reach the
 * view only through pageChangeCallback, which nothing here registers, so the bar moves only once
 * that callback is registered with the same pager assigned to viewPager. Each update stores the
 * position and offset and then redraws.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as AppR
import kotlin.math.roundToInt

class TrendCoordiPageIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(
    context,
    attributeSet,
    defStyleAttr,
    defStyleRes
) {
    /**
     * Supplies the adapter item count that sets the section width; while it or its adapter is
     * null, only the track is drawn.
     */
    var viewPager: ViewPager2? = null

    /**
     * The thickness is stored in the paint's strokeWidth, which has no visual effect under FILL
     * style; onDraw reads it back as the height of the rectangle measured up from the bottom edge.
     */
    var backgroundThickness: Int
        get() = backgroundPaint.strokeWidth.roundToInt()
        set(value) {
            backgroundPaint.strokeWidth = value.toFloat()
            requestLayout()
        }

    var indicatorThickness: Int
        get() = indicatorPaint.strokeWidth.roundToInt()
        set(value) {
            indicatorPaint.strokeWidth = value.toFloat()
            requestLayout()
        }

    /**
     * Stores the fractional scroll position; position 2 with offset 0.3 draws the bar as if at
     * page 2.3.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPage = position
            pageOffset = positionOffset
            invalidate()
        }
    }

    private var currentPage = 0
    private var pageOffset = 0f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.g20)
        style = Paint.Style.FILL
    }

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary05)
        style = Paint.Style.FILL
    }

    /**
     * Must stay below the paint declarations, because the thickness setters write into those
     * paints and would hit uninitialised fields otherwise. Missing attributes default to 0, which
     * draws nothing.
     */
    init {
        context.obtainStyledAttributes(
            attributeSet,
            AppR.styleable.TrendCoordiPageIndicator,
            defStyleAttr,
            defStyleRes
        ).run {
            backgroundThickness = getDimensionPixelSize(
                AppR.styleable.TrendCoordiPageIndicator_backgroundThickness,
                0
            )
            indicatorThickness = getDimensionPixelSize(
                AppR.styleable.TrendCoordiPageIndicator_indicatorThickness,
                0
            )
            recycle()
        }
    }

    /**
     * Takes the spec sizes whatever their mode, so wrap_content fills the space the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Track spans the full width, with its top edge backgroundThickness pixels above the
        // bottom.
        canvas.drawRect(
            0f,
            (canvas.height - backgroundThickness).toFloat(),
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            backgroundPaint
        )

        viewPager?.run {
            // A missing adapter maps to -1, so both that case and an empty adapter skip the bar
            // and avoid dividing by zero.
            val itemCount = adapter?.itemCount ?: -1
            if (itemCount <= 0) return@run
            // One section per page; the indicator slides by the current scroll offset.
            val sectionWidth = canvas.width / itemCount
            // Integer division runs first, so a width of 301 with 3 pages gives 100-pixel
            // sections; at page 1 with offset 0.5 the bar spans 150 to 250.
            val start = sectionWidth * currentPage + sectionWidth * pageOffset
            canvas.drawRect(
                start,
                (canvas.height - indicatorThickness).toFloat(),
                start + sectionWidth,
                canvas.height.toFloat(),
                indicatorPaint
            )
        }
    }
}
