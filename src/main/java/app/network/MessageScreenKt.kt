/*
 * Renders a full-width page with a title, a bordered card that pairs two localized labels with the
 * caller's user and orderNumber, a locale section, and a bottom bar with cancel and confirm
 * buttons. The three values arrive as parameters and are only displayed or forwarded, and user
 * actions leave only through the callbacks. The composable holds no state of its own.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every callback defaults to a no-op, so callers may omit any they don't handle; onEvent goes
 * straight to LocaleSection together with locale.
 */
@Composable
fun MessageScreen(
    locale: Locale,
    user: String,
    orderNumber: String,
    onEvent: (ChangePwEvent) -> Unit = {},
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // The outer column spans the width and paints the page background, and its children get no
    // spacing beyond the explicit spacers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(24.dp)

            DravonixText(
                stringResource(StringIds.loc_idpw_5),
                style = DravonixFont.h2sb24,
                color = DravonixColor.g100
            )

            VerticalSpacer(60.dp)

            // The card's inner padding comes from spacers rather than Modifier.padding: 20dp at
            // the top, 20dp on each side, and 20dp at the bottom from the trailing spacer in each
            // inner column.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(DravonixColor.g10)
                    .border(1.dp, DravonixColor.g30, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(20.dp)

                Row(verticalAlignment = Alignment.CenterVertically) {
                    HorizontalSpacer(20.dp)

                    // Labels and values sit in two separate columns, so they are paired only by
                    // order: the first label goes with user and the second with orderNumber, with
                    // matching 15dp and 20dp gaps in both columns.
                    Column(verticalArrangement = Arrangement.Top) {
                        DravonixText(
                            stringResource(StringIds.loc_text_1863),
                            style = DravonixFont.b2r14,
                            color = DravonixColor.g80
                        )

                        VerticalSpacer(15.dp)

                        DravonixText(
                            stringResource(StringIds.loc_text_285),
                            style = DravonixFont.b2r14,
                            color = DravonixColor.g80
                        )

                        VerticalSpacer(20.dp)
                    }

                    HorizontalSpacer(20.dp)

                    Column(verticalArrangement = Arrangement.Top) {
                        DravonixText(
                            text = user,
                            style = DravonixFont.sh3sb16,
                            color = DravonixColor.primary01
                        )

                        VerticalSpacer(15.dp)

                        DravonixText(
                            text = orderNumber,
                            style = DravonixFont.sh3sb16,
                            color = DravonixColor.primary01
                        )

                        VerticalSpacer(20.dp)
                    }

                    HorizontalSpacer(20.dp)
                }
            }
        }

        // The weighted spacer takes the height the other children leave over, which pushes the
        // locale section and the button bar to the bottom of the space the column is given.
        Spacer(Modifier.weight(1f))

        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Locale handling is delegated, and only the current locale and the event callback are
            // passed through.
            LocaleSection(locale, onEvent)

            VerticalSpacer(25.dp)
        }

        HorizontalDivider(color = DravonixColor.g30, thickness = 1.dp)
        VerticalSpacer(11.dp)

        // Both buttons have weight 1f, so they split the width left after the 16dp margins and the
        // 8dp gap equally; on a 360dp-wide row each gets (360 - 16 - 8 - 16) / 2 = 160dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            HorizontalSpacer(16.dp)

            btnOutlineLarge01(
                stringResource(StringIds.loc_text_1159),
                onClick = onCancel,
                modifier = Modifier.weight(1f)
            )

            HorizontalSpacer(8.dp)

            btnFilledLarge01(
                stringResource(StringIds.loc_text_808),
                onClick = onConfirm,
                modifier = Modifier.weight(1f)
            )

            HorizontalSpacer(16.dp)
        }

        VerticalSpacer(12.dp)
    }
}
