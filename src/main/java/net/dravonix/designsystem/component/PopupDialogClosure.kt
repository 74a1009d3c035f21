/*
 * Draws the body of a popup dialog as composable content: a themed, rounded 280dp card whose text
 * block is picked by contentStrategy and whose buttons are picked by buttonStrategy. The
 * constructor only stores the two strategies, the optional listener and the dialog, and all layout
 * happens in invoke. Before the buttons are drawn, the listener's type is checked against the
 * button layout. Each button then receives its own closure object, built from that listener and
 * the dialog.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.theme.DravonixShape

/**
 * Implements a composable function type, so the instance itself can be passed wherever composable
 * content is expected.
 */
internal class PopupDialogClosure(
    private val contentStrategy: PopupDialog.ContentStrategy,
    private val buttonStrategy: PopupDialog.ButtonStrategy,
    private val popupListener: PopupDialog.PopupListener?,
    private val dialog: PopupDialog,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Wrapped in AppTheme so that the Dravonix colors, fonts and shapes resolve even when the
        // dialog is hosted outside the app's theme.
        AppTheme {
            // The 280dp width minus 20dp of padding on each side leaves 240dp for the text and
            // buttons. The clip comes before the background, so the fill follows the rounded
            // shape.
            Column(
                modifier = Modifier
                    .clip(DravonixShape.radius10)
                    .background(color = DravonixColor.primary04)
                    .width(width = 280.dp)
                    .padding(horizontal = 20.dp),
            ) {
                when (val strategy = contentStrategy) {
                    is PopupDialog.ContentStrategy.TitleAndMessage -> {
                        // Keeps the title block at least 60dp tall. The two spacers inside it take
                        // 34dp of that height.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 60.dp),
                        ) {
                            Spacer(modifier = Modifier.height(24.dp))
                            DravonixText(strategy.title, DravonixFont.sh2sb18, DravonixColor.g100)
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                        // The two 4dp spacers together leave an 8dp gap between the title block
                        // and the message.
                        Spacer(modifier = Modifier.height(4.dp))
                        Spacer(modifier = Modifier.height(4.dp))
                        DravonixText(strategy.message, DravonixFont.sh3r16, DravonixColor.g70)
                    }

                    is PopupDialog.ContentStrategy.OnlyMessage -> {
                        // Without a title, the message starts 28dp below the card's top edge.
                        Spacer(modifier = Modifier.height(28.dp))
                        DravonixText(strategy.message, DravonixFont.sh3r16, DravonixColor.g70)
                    }
                }

                // Both content strategies share this 24dp gap above the buttons.
                Spacer(modifier = Modifier.height(24.dp))

                // When a non-null listener has the wrong type, check throws IllegalStateException
                // during composition. A null listener passes in both branches and is handed on as
                // null.
                when (val strategy = buttonStrategy) {
                    is PopupDialog.ButtonStrategy.Double -> {
                        // The listener has to match the button layout
                        check(popupListener == null || popupListener is PopupDialog.DoubleButtonPopupListener)
                        // Both buttons have weight 1f, so they split the 240dp width evenly after
                        // the 8dp gap: (240 − 8) / 2 = 116dp each.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            btnOutlineMedium01(
                                PopupDialogClosure1x1x1x2x1(popupListener, dialog),
                                strategy.leftButtonText,
                                Modifier.weight(1f),
                            )
                            btnFilledMedium01(
                                PopupDialogClosure1x1x1x2x2(popupListener, dialog),
                                strategy.rightButtonText,
                                Modifier.weight(1f),
                            )
                        }
                    }

                    is PopupDialog.ButtonStrategy.Single -> {
                        // The listener has to match the button layout
                        check(popupListener == null || popupListener is PopupDialog.SingleButtonPopupListener)
                        // The single button spans the full 240dp content width.
                        btnFilledMedium01(
                            PopupDialogClosure1x1x1x3(popupListener, dialog),
                            strategy.buttonText,
                            Modifier.fillMaxWidth(),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
