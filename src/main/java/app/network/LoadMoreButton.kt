/*
 * Content for one lazy list entry: an outlined small button with fixed text and a right-arrow icon
 * that forwards its clicks to onClick.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnOutlineSmall05

class LoadMoreButton(private val onClick: () -> Unit) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        btnOutlineSmall05(
            text = "더보기",
            onClick = onClick,
            drawableId = R.drawable.ic_arrow_right
        )
    }
}
