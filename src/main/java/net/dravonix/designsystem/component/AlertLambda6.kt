/*
 * Captures the full argument set for restartAnnotatedAlert as a function value taking a Composer
 * and an Int. The values are two labels, three actions, a modifier, dialog properties and two Int
 * values.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

class AlertLambda6(
    private val text: AnnotatedString,
    private val firstLabel: String,
    private val secondLabel: String,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
    private val modifier: Modifier,
    private val properties: DialogProperties,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * Arguments follow constructor order, so secondLabel comes before firstAction. The changed and
   * defaultMask values come before the Composer and Int received at call time.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = restartAnnotatedAlert(text, firstLabel,
      secondLabel, firstAction, secondAction, thirdAction, modifier, properties,
      changed, defaultMask, p1, p2)
}
