/*
 * Draws the consent bottom sheet from one AgreeState value, which sets the title, button label,
 * enabled flag and spinner. COMPLETE switches both texts to their finished wording.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun DomeAgreeContent(
    state: AgreeState = AgreeState.NONE,
    onSeeTermsClick: () -> Unit = {},
    onAgreeClick: () -> Unit = {},
    onBottomButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The bottom button is disabled only while state is NONE, and every other state enables it.
    val d = state != AgreeState.NONE
    // LOADING shows the button's progress indicator, and the button stays enabled because LOADING
    // is not NONE.
    val load = state == AgreeState.LOADING

    // Title and bottom button text for the current agreement state
    val strings = if (state == AgreeState.COMPLETE) {
        "약관 동의 완료" to "확인"
    } else {
        "약관 동의" to "동의하기"
    }
    val str = strings.first                        // title text
    val str2 = strings.second                      // bottom button text

    // Row taps go to onAgreeClick, the primary button goes to onBottomButtonClick, and the close
    // button goes to onDismiss.
    BottomSheet(
        title = str,
        onDismiss = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.primary04),
        showCloseButton = true,
        primaryButton = str2,
        onPrimaryClick = onBottomButtonClick,
        primaryEnabled = d,
        primaryLoading = load,
    ) {
        // The row toggles consent; the arrow icon beside it opens the terms.
        SoPlusAgreeSheetContent(state, onAgreeClick, onSeeTermsClick)
    }
}
