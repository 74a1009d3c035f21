/*
 * Renders one SelectableTab in a row as a composable object, with a fixed label, a count read from
 * shared State and a color set given at construction.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.theme.DravonixColor

/**
 * 메인 하단 버튼 컴포저블 람다
 */
class MainBottomButtonContent(
    private val selected: Boolean,
    private val selectedIndex: State<Int>
) : @Composable RowScope.() -> Unit {
    
    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            // Reading through the State delegate during composition ties this content to
            // selectedIndex, so a new value recomposes it and shows as the tab's count.
            val index by selectedIndex
            val selectedName = "선택 항목"
            val primary01 = DravonixColor.Primary01
            
            SelectableTab(
                name = selectedName,
                count = index,
                selected = selected,
                colors = ColorStateHolder.colors(
                    containerColorEnabled = DravonixColor.G100,
                    enabledContainerColorSelected = DravonixColor.G100,
                    containerColorSelected = primary01,
                    containerColorDisabled = DravonixColor.G60,
                    enabledBorderColorSelected = Color.Transparent
                )
            )
        }
    }
}
