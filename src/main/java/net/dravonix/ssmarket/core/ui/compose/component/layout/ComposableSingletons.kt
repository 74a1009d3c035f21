/*
 * Holds fixed composable lambdas that fill layout slots: a top bar with a cart action icon, a
 * bottom bar with a divider over a full-width button, bottom-sheet bodies with a header above a
 * lazy list of options, and full-size background boxes. Each value is created once when the object
 * initializes and reused on every call, so a slot keeps the same lambda identity across
 * recompositions. Lambdas call each other only from inside their bodies, so those calls run after
 * every property is set.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.component.BottomSheetOption
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons {
    /**
     * cartIcon is declared below but is read only when this lambda composes, by which time the
     * object has finished initializing.
     */
    val cartTopBar: @Composable ColumnScope.() -> Unit =
        @Composable {
            DravonixTopBar(
                title = "타이틀",
                actionIcon = cartIcon,
            )
        }
    /**
     * Passed as the top bar's action slot; the icon is drawn at 24 dp.
     */
    val cartIcon: @Composable () -> Unit =
        @Composable {
            Icon(id = R.drawable.ic_cart, size = 24.dp)
        }
    /**
     * Fills all space the parent allows with the secondary02 color; the ColumnScope receiver means
     * it can only be called inside a column.
     */
    val backgroundContent: @Composable ColumnScope.() -> Unit =
        @Composable {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.secondary02),
            )
        }
    /**
     * Same drawing as cartIcon but a separate value, used only by cartTopBarWithBottomBar.
     */
    val bottomBarCartIcon: @Composable () -> Unit =
        @Composable {
            Icon(id = R.drawable.ic_cart, size = 24.dp)
        }
    /**
     * Renders nothing, for slots that require content but should stay blank.
     */
    val emptyColumnContent: @Composable ColumnScope.() -> Unit =
        @Composable {
        }
    val cartTopBarWithBottomBar: @Composable ColumnScope.() -> Unit =
        @Composable {
            DravonixTopBar(
                title = "타이틀",
                actionIcon = bottomBarCartIcon,
            )
        }
    val buttonBottomBar: @Composable ColumnScope.() -> Unit =
        @Composable {
            // Emitted before the Row, so within the column the divider sits directly above the
            // button row.
            HorizontalDivider(color = DravonixColor.g20)
            // With 16 dp side padding the button fills what remains; on a 360 dp wide parent it is
            // 328 dp wide.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                content = {
                    btnFilledLarge01(
                        text = "버튼",
                        onClick = {},
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
        }
    /**
     * Labels are one-based: index 0 shows 아이템1. Tapping an option does nothing.
     */
    val longBottomSheetItem: @Composable LazyItemScope.(index: Int) -> Unit =
        @Composable { index ->
            BottomSheetOption(
                text = "아이템${index + 1}",
                onClick = {},
            )
        }
    val shortBottomSheetItem: @Composable LazyItemScope.(index: Int) -> Unit =
        @Composable { index ->
            BottomSheetOption(
                text = "아이템${index + 1}",
                onClick = {},
            )
        }
    val shortBottomSheetContent: @Composable ColumnScope.() -> Unit =
        @Composable {
            // Always set here, even though the type allows null.
            val title: String? = "바텀시트"
            BottomSheetHeader(
                title = title,
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // items(3) yields indices 0 to 2, so the labels run 아이템1 to 아이템3.
                items(3) { index ->
                    shortBottomSheetItem(index)
                }
            }
        }
    val longBottomSheetContent: @Composable ColumnScope.() -> Unit =
        @Composable {
            val title: String? = "바텀시트"
            BottomSheetHeader(
                title = title,
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Indices 0 to 39 give labels up to 아이템40; the lazy list composes only the rows
                // that are on screen.
                items(40) { index ->
                    longBottomSheetItem(index)
                }
            }
        }
    /**
     * Same full-size secondary02 box as backgroundContent, kept as its own value.
     */
    val topBarBackgroundContent: @Composable ColumnScope.() -> Unit =
        @Composable {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.secondary02),
            )
        }
    val shortBottomSheetBackgroundContent: @Composable ColumnScope.() -> Unit =
        @Composable {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.secondary02),
            )
        }
    val longBottomSheetBackgroundContent: @Composable ColumnScope.() -> Unit =
        @Composable {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.secondary02),
            )
        }
    /**
     * Same full-size secondary02 box again, as a separate value for the bottom-bar layout.
     */
    val bottomBarBackgroundContent: @Composable ColumnScope.() -> Unit =
        @Composable {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.secondary02),
            )
        }
}
