/*
 * Shows the zzim toggle as a tappable 24 dp star icon whose drawable follows the selected flag,
 * and previews it for each Boolean the provider gives.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.Icon
import net.dravonix.ssmarket.core.ui.commonviewholder.R

/**
 * Nothing here flips selected on tap, so the caller must pass the new state back in. The default
 * onClick does nothing.
 */
@Composable
fun ZzimButtonCompose(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = Icon(
    id = if (selected) R.drawable.ic_stargradient else R.drawable.ic_staralpha,
    size = 24.dp,
    onClick = onClick,
    modifier = modifier
)

@Preview
@Composable
private fun Preview(
    @PreviewParameter(ZzimPreviewProvider::class) selected: Boolean,
) = ZzimButtonCompose(selected)
