/*
 * Renders a radar chart whose web is dashed spokes plus concentric circles. Each enabled data set
 * becomes a closed polygon: vertex j sits at radius (value minus the chart's base value) times
 * factor, at angle rotation plus j times slice angle, both scaled by the phases in
 * onConnectionFailed. The data pass builds each outline in the shared linePath, then fills and
 * strokes it. The value pass writes labels above the same vertices, and the highlight pass
 * recomputes the chosen entries and marks them with lines and rings.
 */
package app.network

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.circleradarchart.SSMCircleRadarChart
import app.network.wK
import app.network.xC
import app.network.xR
import app.network.xV
import app.network.xY
import app.network.xi
import app.network.xt
import app.network.xv
import app.network.yG
import app.network.yN
import app.network.yQ
import app.network.yS
import app.network.yt

/**
 * Keeps no geometry of its own: viewPort and transformer go straight to yt. Each draw method asks
 * chart for slice angle, factor, centre, rotation and base value when it runs.
 */
class SSMCircleRadarChartRenderer(
    private val chart: SSMCircleRadarChart,
    viewPort: wK,
    transformer: yS
) : yt(viewPort, transformer) {

    /**
     * Ten units drawn, then ten skipped, from phase 0; this effect is applied only to the spokes.
     */
    private val dashPathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

    // 성능을 위한 재사용 객체
    private val linePath = Path()
    /**
     * Shared by every drawHighlightCircle call, which resets it first so a ring never keeps the
     * previous marker's circles.
     */
    private val circlePath = Path()

    // 웹 라인을 그리기 위한 Paint
    private val highlightPaint: Paint
    // 하이라이트 원을 그리기 위한 Paint
    private val circlePaint: Paint

    init {
        IconCompatParcelizer = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
            color = Color.rgb(255, 187, 115)
        }

        // Only the stroke style is fixed here; width, colour and alpha are set from chart at the
        // start of each web pass.
        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }

        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Draws each enabled set as a polygon: vertices are collected into linePath, the path is
     * closed, optionally filled, then stroked with the inherited onConnected paint.
     */
    override fun RemoteActionCompatParcelizer(c: Canvas) {
        val data = chart.MediaSessionCompatToken()
        val maxEntryCount = data.write().MediaSessionCompatToken()

        for (set in data.RemoteActionCompatParcelizer()) {
            if (set.MediaDescriptionCompat()) {
                val phaseX = onConnectionFailed.onTransact
                val phaseY = onConnectionFailed.RemoteActionCompatParcelizer
                val sliceAngle = chart.IconCompatParcelizer()
                val factor = chart.write()
                val center = chart.PlaybackStateCompatCustomAction()
                val pOut = yN.onTransact(0f, 0f)

                // The reset is needed because one Path object serves every set; without it, each
                // polygon would also carry all earlier outlines.
                val surface = linePath
                surface.reset()

                val entryCount = set.MediaSessionCompatToken()
                var hasMoveTo = false // 다각형 시작점 확인용

                // With base 0, factor 20 and phaseY 1, a value of 3 gives radius 60. With
                // sliceAngle 72, rotation 270 and phaseX 1, entry j = 2 gets angle 414. The point
                // is then read back from pOut.
                for (j in 0 until entryCount) {
                    // The colour is reassigned for each entry, but stroking happens once after the
                    // loop, so the outline uses the colour left by the last entry.
                    onConnected.color = set.read(j)

                    // 좌표 계산
                    yQ.asInterface(
                        center,
                        (set.onTransact(j).onTransact() - chart.MediaBrowserCompatSearchResultReceiver()) * factor * phaseY,
                        chart.MediaSessionCompatQueueItem + (j * sliceAngle) * phaseX,
                        pOut
                    )

                    // Only x is tested for NaN. A skipped entry is left out, its neighbours are
                    // joined directly, and the first usable entry starts the outline.
                    if (!java.lang.Float.isNaN((pOut.onTransact))) {
                        if (!hasMoveTo) {
                            surface.moveTo(pOut.onTransact, pOut.RemoteActionCompatParcelizer)
                            hasMoveTo = true
                        } else {
                            surface.lineTo(pOut.onTransact, pOut.RemoteActionCompatParcelizer)
                        }
                    }
                }

                // Only a set with more entries than maxEntryCount gets an extra segment to the
                // centre before the path closes.
                if (set.MediaSessionCompatToken() > maxEntryCount) {
                    surface.lineTo(center.onTransact, center.RemoteActionCompatParcelizer)
                }

                surface.close() // 다각형 닫기

                // Filling is optional: a non-null drawable from BackEventCompat() wins; otherwise
                // the colour from getFrameTimeMillis() and the alpha from
                // setPipParamsSourceRectHint() are used.
                if (set.getProgress()) {
                    val drawable = set.BackEventCompat()
                    if (drawable != null) {
                        onTransact(c, surface, drawable)
                    } else {
                        asInterface(c, surface, set.getFrameTimeMillis(), set.setPipParamsSourceRectHint())
                    }
                }

                onConnected.strokeWidth = set.toBackEvent()
                onConnected.style = Paint.Style.STROKE

                // An opaque fill replaces the outline: a filled set with alpha 255 is not stroked,
                // while alpha 200 or an unfilled set gets the outline on top.
                if (!set.getProgress() || set.setPipParamsSourceRectHint() < 255) {
                    c.drawPath(surface, onConnected)
                }

                yN.onTransact(center)
                yN.onTransact(pOut)
            }
        }
    }

    /**
     * Writes each entry's formatted value above its vertex, using the polygon pass's radius and
     * angle formula so labels follow the animation.
     */
    override fun asInterface(c: Canvas) {
        val phaseX = onConnectionFailed.onTransact
        val phaseY = onConnectionFailed.RemoteActionCompatParcelizer
        val sliceAngle = chart.IconCompatParcelizer()
        val factor = chart.write()
        val center = chart.PlaybackStateCompatCustomAction()
        val pOut = yN.onTransact(0f, 0f)
        val pIcon = yN.onTransact(0f, 0f)
        val yOffset = yQ.onTransact(5f)

        val dataSetCount = chart.MediaSessionCompatToken().onTransact()

        for (i in 0 until dataSetCount) {
            val dataSet = chart.MediaSessionCompatToken().asInterface(i)
            // A set is skipped if MediaDescriptionCompat() is false, or if both
            // MediaMetadataCompat() and the second flag are false.
            if (!dataSet.MediaDescriptionCompat() || (!dataSet.MediaMetadataCompat()
                        && !dataSet.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver())
            )
                continue

            asInterface(dataSet as xY<xv>)
            val formatter = dataSet.setInternalConnectionCallback()
            val iconsOffset = yN.asInterface(dataSet.MediaBrowserCompatCustomActionResultReceiver())
            iconsOffset.onTransact = yQ.onTransact(iconsOffset.onTransact)
            iconsOffset.RemoteActionCompatParcelizer = yQ.onTransact(iconsOffset.RemoteActionCompatParcelizer)

            for (j in 0 until dataSet.MediaSessionCompatToken()) {
                val entry = dataSet.onTransact(j)

                yQ.asInterface(
                    center,
                    (entry.onTransact() - chart.MediaBrowserCompatSearchResultReceiver()) * factor * phaseY,
                    j * sliceAngle * phaseX + chart.MediaSessionCompatQueueItem, pOut
                )

                // Text is drawn only when MediaMetadataCompat() holds; the colour comes per entry
                // from dataSet.asInterface(j) and the string from the set's formatter.
                if (dataSet.MediaMetadataCompat()) {
                    val formattedValue = formatter.asBinder(entry.onTransact())
                    onConnectionSuspended.color = dataSet.asInterface(j)
                    c.drawText(
                        formattedValue,
                        pOut.onTransact,
                        pOut.RemoteActionCompatParcelizer - yOffset,
                        onConnectionSuspended
                    )
                }

                val icon = entry.RemoteActionCompatParcelizer
            }
            yN.onTransact(iconsOffset)
        }
        yN.onTransact(center)
        yN.onTransact(pOut)
        yN.onTransact(pIcon)
    }

    /**
     * For each highlight, first redraws every other entry of the same set with a line and an
     * optional small ring, then the selected entry with its own styled ring. Each computed screen
     * position is written back into its xC.
     */
    override fun read(c: Canvas, indices: Array<xC>) {
        val sliceAngle = chart.IconCompatParcelizer()
        val factor = chart.write()
        val center = chart.PlaybackStateCompatCustomAction()
        val pOut = yN.onTransact(0f, 0f)
        val data = chart.MediaSessionCompatToken()

        for (high in indices) {
            // 1. 하이라이트된 데이터 세트 가져오기
            val set = data.asInterface(high.asBinder)
            if (set == null || !set.RatingCompat()) continue

            // 2. 선택되지 않은 나머지 포인트 그리기
            val otherSliceAngle = chart.IconCompatParcelizer()
            val otherFactor = chart.write()
            val otherCenter = chart.PlaybackStateCompatCustomAction()
            val otherOut = yN.onTransact(0f, 0f)
            val dataSet = set as xt
            val size = dataSet.RemoteActionCompatParcelizer.size
            // Builds an xC for every index of the set and skips the one that compares equal to
            // high, so the selected point is drawn only by the steps after this loop.
            for (i in 0 until size) {
                val other = xC(i.toFloat(), 0f, high.asBinder)
                if (other == high) continue

                val otherEntry = dataSet.RemoteActionCompatParcelizer[other.onConnectionSuspended.toInt()]
                if (!asBinder(otherEntry as xi, set as xR)) continue

                yQ.asInterface(
                    otherCenter,
                    (otherEntry.onTransact() - chart.MediaBrowserCompatSearchResultReceiver())
                            * otherFactor * onConnectionFailed.RemoteActionCompatParcelizer,
                    other.onConnectionSuspended * otherSliceAngle * onConnectionFailed.onTransact
                            + chart.MediaSessionCompatQueueItem, otherOut
                )
                other.asInterface = otherOut.onTransact
                other.RemoteActionCompatParcelizer = otherOut.RemoteActionCompatParcelizer

                asBinder(c, otherOut.onTransact, otherOut.RemoteActionCompatParcelizer, set as xV)

                // Sibling rings need chart.isDrawUnHighlightCircleEnabled and finite coordinates.
                // The inner radius is dataSet.write and the outer is dataSet.onConnectionFailed
                // minus 1, so 5 gives 4. The stroke width is fixed at 1.
                if (chart.isDrawUnHighlightCircleEnabled && !java.lang.Float.isNaN(otherOut.onTransact)
                    && !java.lang.Float.isNaN(otherOut.RemoteActionCompatParcelizer)
                ) {
                    drawHighlightCircle(
                        c,
                        otherOut,
                        dataSet.write,
                        dataSet.onConnectionFailed - 1f,
                        dataSet.MediaMetadataCompat,
                        dataSet.IconCompatParcelizer,
                        1f
                    )
                }
            }
            yN.onTransact(otherCenter)
            yN.onTransact(otherOut)

            // 3. 포인트 인덱스(X축 위치)로 데이터 엔트리 가져오기
            val e = set.onTransact(high.onConnectionSuspended.toInt())

            // 4. 엔트리가 범위 내에 있는지 확인
            if (!asBinder(e as xi, set as xR)) continue

            // 5. 극좌표계 좌표 계산
            // (값 - 최소값) * 팩터 * Y축 애니메이션
            yQ.asInterface(
                center,
                (e.onTransact() - chart.MediaBrowserCompatSearchResultReceiver())
                        * factor * onConnectionFailed.RemoteActionCompatParcelizer,
                high.onConnectionSuspended * sliceAngle * onConnectionFailed.onTransact
                        + chart.MediaSessionCompatQueueItem, pOut
            )
            high.asInterface = pOut.onTransact
            high.RemoteActionCompatParcelizer = pOut.RemoteActionCompatParcelizer

            // 6. 하이라이트 라인 그리기
            asBinder(c, pOut.onTransact, pOut.RemoteActionCompatParcelizer, set as xV)

            // 7. 하이라이트 원 그리기
            if (set.ActivityViewModelLazyKtviewModelsfactoryPromise1() && !java.lang.Float.isNaN(pOut.onTransact)
                && !java.lang.Float.isNaN(pOut.RemoteActionCompatParcelizer)
            ) {
                // When invoke() returns 1122867 the set's first colour is used instead; the colour
                // goes through yG.asInterface with viewModelsdefault() only when that value is
                // below 255.
                var strokeColor = set.invoke()
                // 1122867: 색상 없음
                if (strokeColor == 1122867) {
                    strokeColor = set.read(0)
                }
                if (set.viewModelsdefault() < 255) {
                    strokeColor = yG.asInterface(strokeColor, set.viewModelsdefault())
                }
                drawHighlightCircle(
                    c,
                    pOut,
                    set.ActivityFlags(),
                    set.viewModels(),
                    set.ActivityViewModelLazyKtviewModels1(),
                    strokeColor,
                    set.ActivityViewModelLazyKtviewModels2()
                )
            }
        }
        yN.onTransact(center)
        yN.onTransact(pOut)
    }

    // 바깥 반지름까지 채우고(안쪽 반지름은 비움) 외곽선을 그린다. 1122867은 색상 없음을 뜻한다.
    private fun drawHighlightCircle(
        c: Canvas, p1: yN, innerRadius: Float, radiusPx: Float, p4: Int, p5: Int, width: Float
    ) {
        // Restoring in finally keeps the canvas save count balanced even if a draw call throws.
        val savedClip = c.save()

        try {
            val outerRadius = yQ.onTransact(radiusPx)
            val innerRadius = yQ.onTransact(innerRadius)

            if (p4 != 1122867) {
                val clipPath = circlePath
                clipPath.reset()
                // The outer circle runs clockwise and the inner counter-clockwise, so under Path's
                // default WINDING rule they cancel and leave a ring. With outer 8 and inner 3 the
                // band is 5 wide; an inner radius of 0 or less gives a solid disc.
                clipPath.addCircle(p1.onTransact, p1.RemoteActionCompatParcelizer, outerRadius, Path.Direction.CW)

                if (innerRadius > 0f) clipPath.addCircle(
                    p1.onTransact, p1.RemoteActionCompatParcelizer, innerRadius, Path.Direction.CCW
                )

                circlePaint.setColor(p4)
                circlePaint.setStyle(Paint.Style.FILL)
                c.drawPath(clipPath, circlePaint)
            }
            if (p5 != 1122867) {
                circlePaint.setColor(p5)
                circlePaint.setStyle(Paint.Style.STROKE)
                circlePaint.setStrokeWidth(yQ.onTransact(width))
                c.drawCircle(p1.onTransact, p1.RemoteActionCompatParcelizer, outerRadius, circlePaint)
            }
        } finally {
            c.restoreToCount(savedClip)
        }
    }


    /**
     * Draws the web: dashed spokes from the centre out to
     * chart.onConnectionSuspended.IconCompatParcelizer times factor, then solid circles at the
     * axis label values.
     */
    override fun onTransact(c: Canvas) {
        val sliceAngle = chart.IconCompatParcelizer()
        val factor = chart.write()
        val rotationAngle = chart.MediaSessionCompatQueueItem
        val center = chart.PlaybackStateCompatCustomAction()

        // Draw web outer lines
        highlightPaint.strokeWidth = chart.onConnectionFailed
        highlightPaint.color = chart.asInterface
        highlightPaint.alpha = chart.read

        // The previous path effect is kept and restored after the spokes, so the dash does not
        // reach the circles or later users of highlightPaint.
        val effect = highlightPaint.pathEffect
        highlightPaint.pathEffect = dashPathEffect

        val maxEntryCount = chart.MediaSessionCompatToken().write().MediaSessionCompatToken()
        val p = yN.onTransact(0f, 0f)

        var i = 0
        // Spokes advance by chart.onTransact + 1: with 0 every spoke is drawn; with 1 only indices
        // 0, 2, 4 and so on.
        while (i < maxEntryCount) {
            yQ.asInterface(
                center, chart.onConnectionSuspended.IconCompatParcelizer * factor, i * sliceAngle + rotationAngle, p
            )
            c.drawLine(
                center.onTransact, center.RemoteActionCompatParcelizer,
                p.onTransact, p.RemoteActionCompatParcelizer, highlightPaint
            )
            i += (chart.onTransact + 1)
        }
        yN.onTransact(p)
        highlightPaint.pathEffect = effect

        // 안쪽 동심원
        highlightPaint.strokeWidth = chart.asBinder
        highlightPaint.color = chart.RemoteActionCompatParcelizer
        highlightPaint.alpha = chart.read

        val labelCount = chart.onConnectionSuspended.MediaSessionCompatQueueItem

        // Starts at 1, so label entry 0 gets no circle. With labelCount 4, entries 0, 25, 50, 75,
        // base 0 and factor 2, circles are drawn at radii 50, 100 and 150.
        i = 1
        while (i < labelCount) {
            val r = (chart.onConnectionSuspended.RatingCompat[i] - chart.MediaBrowserCompatSearchResultReceiver()) * factor
            c.drawCircle(center.onTransact, center.RemoteActionCompatParcelizer, r, highlightPaint)
            i++
        }
    }

    override fun read() {}

}
