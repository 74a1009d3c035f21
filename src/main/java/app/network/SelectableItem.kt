package app.network

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * One choosable tag of the store tag screen (DomeStoreTagScreen's four lists; OptionCatalog's
 * groups): its id within its group, the string resource of its label, for a style tag the image
 * drawn under the label, and whether it is chosen. selected is a field, read as such by the
 * click guards (MaxSelectionGuard, MultiSelectLimitAction).
 */
data class SelectableItem(
    val id: Long,
    @StringRes val label: Int,
    @DrawableRes val imageRes: Int = 0,
    @JvmField var selected: Boolean = false,
)

/** The text of a label's string resource, as the store tag screen shows it. */
@Composable
fun Int.compareString(): String = stringResource(id = this)
