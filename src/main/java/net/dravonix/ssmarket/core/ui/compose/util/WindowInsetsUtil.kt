package net.dravonix.ssmarket.core.ui.compose.util

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** Height of the soft keyboard in px, 0 when it is hidden. */
@Composable
fun getKeyboardHeight(): Int = WindowInsets.ime.getBottom(LocalDensity.current)

/** Height of the soft keyboard in dp, 0 when it is hidden. */
@Composable
fun getKeyboardHeightInDp(): Dp = with(LocalDensity.current) { getKeyboardHeight().toDp() }

/** Pads the element by the status bar height, so content drawn edge to edge starts below it. */
fun Modifier.consumeStatusBarHeight(): Modifier = statusBarsPadding()
