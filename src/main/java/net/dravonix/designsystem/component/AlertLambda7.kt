/*
 * Pairs a Modifier with a ColumnScope content block and exposes them as a function that forwards
 * both to composeAlertDialogContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AlertLambda7(
    private val modifier: Modifier,
    private val content: @Composable ColumnScope.() -> Unit,
) : Function2<Composer?, Int, Unit> {
  /**
   * The Composer and Int come from the caller of invoke and are not stored.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = composeAlertDialogContent(modifier, content, p1, p2)
}
