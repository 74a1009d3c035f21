/*
 * Renders one lazy-list item: a one-on-one contact entry inside a column padded 16dp on each side,
 * with 32dp of space above and 16dp below.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class MembershipInfoItem(
    private val onClickOneToOne: () -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            VerticalSpacer(height = 32.dp)
            // Taps are passed straight to the callback given at construction.
            OneOnOneContact(onClick = onClickOneToOne)
            VerticalSpacer(height = 16.dp)
        }
    }
}
