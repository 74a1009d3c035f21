/*
 * Captures a title, a body text, a single label, three actions, a modifier, dialog properties,
 * composable content and two Int values. When invoked, it passes all of them to restartAlert,
 * followed by the Composer and Int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

class AlertLambda9(
    private val title: String,
    private val text: String,
    private val firstLabel: String,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
    private val modifier: Modifier,
    private val properties: DialogProperties,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * Only firstLabel is captured, yet three actions are forwarded. Every value goes in constructor
   * order, and the runtime Composer and Int come last.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = restartAlert(title, text, firstLabel,
      firstAction, secondAction, thirdAction, modifier, properties, content, changed,
      defaultMask, p1, p2)
}
