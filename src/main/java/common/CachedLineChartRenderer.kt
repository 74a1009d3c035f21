package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import java.lang.ref.WeakReference

/**
 * SSMLineChart's line renderer: it draws the lines into a bitmap of the chart's size, kept between
 * draws ([bitmapRef], drawn through [canvas]), and copies that onto the view; SSMLineChart releases
 * both when it leaves the window. Written from SSMLineChart, its one caller.
 */
class CachedLineChartRenderer(
    private val context: Context,
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : LineChartRenderer(chart, animator, viewPortHandler) {
    var canvas: Canvas? = null
    var bitmapRef: WeakReference<Bitmap>? = null

    override fun drawData(canvas: Canvas) {
        val width = mViewPortHandler.contentRect.width().toInt()
        val height = mViewPortHandler.contentRect.height().toInt()
        if (width <= 0 || height <= 0) return
        var bitmap = bitmapRef?.get()
        if (bitmap == null || bitmap.width != width || bitmap.height != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmapRef = WeakReference(bitmap)
            this.canvas = Canvas(bitmap)
        }
        bitmap!!.eraseColor(0)
        super.drawData(this.canvas!!)
        canvas.drawBitmap(bitmap, 0f, 0f, mRenderPaint)
    }
}
