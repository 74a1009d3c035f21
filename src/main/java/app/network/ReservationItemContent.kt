/*
 * Passes its index, size, selection flag and click handler unchanged to ReservationItemComposables
 * and adds nothing of its own.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.DomeMembershipReservationItemContent(
    index: Int,
    size: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    ReservationItemComposables(
        index = index,
        size = size,
        isSelected = isSelected,
        onClick = onClick,
    )
}
