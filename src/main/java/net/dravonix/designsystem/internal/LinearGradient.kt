/*
 * Builds a Compose shader brush whose linear gradient runs at a given angle through the center of
 * the size it is drawn at. The angle is normalized once at construction, and each createShader
 * call derives start and end points from the size, then passes them with colors, stops and
 * tileMode to LinearGradientShader.
 */
package net.dravonix.designsystem.internal

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class LinearGradient(
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    private val tileMode: TileMode = TileMode.Clamp,
    angleInDegrees: Float = 0.0f,
    useAsCssAngle: Boolean = false
) : ShaderBrush() {

    // Angle normalized into [0, 360); CSS angles are measured clockwise from the top
    private val normalizedAngle: Float = if (useAsCssAngle) {
        // CSS 0° points up, which is 90° here, and CSS turns clockwise, hence the subtraction; CSS
        // 90 gives 0, left to right. Adding 360 before the second modulo folds negatives in: -30
        // becomes 330.
        val f = 90.0f - angleInDegrees
        ((f % 360.0f) + 360.0f) % 360.0f
    } else {
        ((angleInDegrees % 360.0f) + 360.0f) % 360.0f
    }

    private val angleInRadians: Float = Math.toRadians(normalizedAngle.toDouble()).toFloat()

    override fun createShader(size: Size): Shader {
        val (startPos, endPos) = getGradientCoordinates(size)
        return LinearGradientShader(startPos, endPos, colors, stops, tileMode)
    }

    /**
     * Half the gradient length is the diagonal projected onto the gradient direction, so the color
     * line reaches both farthest corners.
     */
    private fun getGradientCoordinates(size: Size): Pair<Offset, Offset> {
        val diagonalLen = sqrt(size.width.pow(2) + size.height.pow(2))
        val angleWithWidth = acos(size.width / diagonalLen)
        // In the second and fourth quadrants the farthest corners lie on the other diagonal, so
        // the angle is mirrored about π before comparing.
        val radiansToCompare = if ((normalizedAngle > 90.0f && normalizedAngle < 180.0f) || (normalizedAngle > 270.0f && normalizedAngle < 360.0f)) 3.1415927f - angleInRadians else angleInRadians
        val angleDifferenceWithWidth = radiansToCompare - angleWithWidth
        val gradientDiagonal = abs(cos(angleDifferenceWithWidth) * diagonalLen) / 2.0f
        val gradientEndX = cos(angleInRadians) * gradientDiagonal
        val gradientEndY = gradientDiagonal * sin(angleInRadians)
        // Screen y grows downward, so y is negated and angles turn counterclockwise; 100×100 at 0°
        // gives half-length 50, start (0, 50), end (100, 50).
        val startPos = size.center + Offset(-gradientEndX, gradientEndY)
        val endPos = size.center + Offset(gradientEndX, -gradientEndY)
        return startPos to endPos
    }
}
