/*
 * Line chart built on the bar/line base that draws through a CachedLineChartRenderer. It accepts a
 * gesture only if the first touch lands inside the view, with the top edge lowered by
 * touchTopMargin. When detached, it frees the renderer's cached canvas and bitmap.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.linechart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import common.CachedLineChartRenderer

class SSMLineChart : BarLineChartBase<LineData>, LineDataProvider {

    private var viewLeft = 0
    private var viewTop = 0

    private var touchTopMargin = 0
    private val locationOnScreen = IntArray(2)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun init() {
        super.init()
        mRenderer = CachedLineChartRenderer(context, this, mAnimator, mViewPortHandler)
    }

    override fun getLineData(): LineData {
        // Throws if called before any LineData has been set.
        return mData!!
    }

    fun setTouchTopMargin(px: Int) {
        touchTopMargin = px
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            getLocationOnScreen(locationOnScreen)

            viewLeft = locationOnScreen[0]
            viewTop = locationOnScreen[1]

            // Raw screen coordinates are compared with the view's on-screen rectangle. With
            // viewTop 100 and a margin of 20, rawY 110 is rejected because 110 - 20 < 100, while
            // rawY 130 is accepted.
            return if (viewLeft <= event.rawX.toInt() && event.rawX.toInt() <= viewLeft + width &&
                viewTop <= event.rawY.toInt() - touchTopMargin && event.rawY.toInt() <= viewTop + height
            ) {
                super.onTouchEvent(event)
            } else {
                // Returning false on the down event keeps the rest of that gesture from reaching
                // this view.
                false
            }
        }
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        val renderer = mRenderer
        // Detaches the cached canvas from its bitmap, recycles the bitmap and nulls both renderer
        // fields. With any other renderer type, nothing is released.
        if (renderer is CachedLineChartRenderer) {
            renderer.canvas?.setBitmap(null)
            renderer.canvas = null
            renderer.bitmapRef?.let { ref ->
                ref.get()?.recycle()
                ref.clear()
                renderer.bitmapRef = null
            }
        }
        super.onDetachedFromWindow()
    }
}
