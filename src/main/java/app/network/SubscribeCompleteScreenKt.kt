/*
 * Shows a full-screen completion screen: ContentCompose renders the given PaymentPlanState in a
 * scrollable area above a full-width button pinned to the bottom that calls onClick.
 * ConstraintLayout ends the content area at the button's top.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun DomeMbsSubscribeCompleteScreen(
    state: PaymentPlanState,
    onClick: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (content, button) = createRefs()
        // rememberScrollState keeps the scroll position across recompositions.
        val verticalScrollState = rememberScrollState()

        // Scrollable content fills the space between the top margin and the bottom button
        ContentCompose(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .constrainAs(content) {
                    top.linkTo(parent.top, margin = 24.dp)
                    bottom.linkTo(button.top)
                    // A bounded height lets verticalScroll scroll inside the space above the
                    // button instead of running underneath it.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(verticalScrollState),
            state
        )

        btnFilledLarge01(
            "\ub9c8\uc774\uba64\ubc84\uc2ed \ubcf4\ub7ec\uac00\uae30",
            onClick,
            Modifier
                .fillMaxWidth()
                .background(DravonixColor.primary04)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Only the bottom is anchored, so the button's height comes from its own
                    // content.
                    bottom.linkTo(parent.bottom)
                }
        )
    }
}
