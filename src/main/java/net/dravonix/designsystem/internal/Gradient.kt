/*
 * Adds two linearGradient factories on Brush.Companion that build an angled LinearGradient, from a
 * color list with optional stops or from (stop, color) pairs.
 */
package net.dravonix.designsystem.internal

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun Brush.Companion.linearGradient(colors: List<Color>, stops: List<Float>? = null, tileMode: TileMode = TileMode.Clamp, angleInDegrees: Float = 0.0f, useAsCssAngle: Boolean = false): Brush {
    return LinearGradient(colors, stops, tileMode, angleInDegrees, useAsCssAngle);
}

fun Brush.Companion.linearGradient(vararg colorStops: Pair<Float, Color>, tileMode: TileMode = TileMode.Clamp, angleInDegrees: Float = 0.0f, useAsCssAngle: Boolean = false): Brush {
    // Pairs split into parallel lists in input order; for example, 0f to Red and 1f to Blue give
    // colors [Red, Blue] and stops [0, 1].
    return LinearGradient(colorStops.map { it.second }, colorStops.map { it.first }, tileMode, angleInDegrees, useAsCssAngle);
}
