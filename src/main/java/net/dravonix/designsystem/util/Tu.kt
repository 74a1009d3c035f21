package net.dravonix.designsystem.util

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Text sizes that ignore the system font scale.

@get:Composable
val Int.tu: TextUnit
    get() = (this / LocalDensity.current.fontScale).sp

/**
 * Dividing by fontScale cancels the user's setting, so 13.tu at a 1.3 scale becomes 10.sp.
 */
@get:Composable
val Float.tu: TextUnit
    get() = (this / LocalDensity.current.fontScale).sp

@get:Composable
val Double.tu: TextUnit
    get() = (this / LocalDensity.current.fontScale).sp

/**
 * Scales by density over scaledDensity, cancelling the font scale; at a 1.3 font scale 13.sp
 * becomes 10.sp.
 */
val TextUnit.tu: TextUnit
    get() = ((this * Resources.getSystem().displayMetrics.density) / Resources.getSystem().displayMetrics.scaledDensity)

/** The same as value.tu, for callers that call it as a function. */
@JvmName("getTuOf")
@Composable
fun getTu(value: Int): TextUnit = value.tu

/** value.tu for callers that write 20.getTu(). */
@JvmName("getTuOfReceiver")
@Composable
fun Int.getTu(): TextUnit = this.tu
