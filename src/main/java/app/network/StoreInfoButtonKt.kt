/*
 * Renders a full-width tonal button labelled from a string resource that forwards clicks to
 * onClick.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.btnFilledTonalSemiMedium02

/**
 * The default handler is an EmptyClickAction kept by remember, so callers may omit onClick and
 * recompositions reuse one instance.
 */
@Composable
fun StoreInfoButton(onClick: () -> Unit = remember { EmptyClickAction() }) {
    btnFilledTonalSemiMedium02(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(StringIds.loc_thunder_67),
        onClick = onClick,
    )
}
