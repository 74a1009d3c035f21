/*
 * Builds a composable lambda for a flow-row scope that draws checkline texts with localized
 * labels, each paired with its own checked flag and click callback.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.ChecklineText

internal fun ChecklineSectionContent(
    firstChecked: Boolean,
    onFirstClick: () -> Unit,
    secondChecked: Boolean,
    onSecondClick: () -> Unit,
    showPush: Boolean,
    pushChecked: Boolean,
    onPushClick: () -> Unit,
): @Composable FlowRowScope.() -> Unit = {
    ChecklineText(firstChecked, stringResource(R.string.loc_text_964), onFirstClick)
    ChecklineText(secondChecked, stringResource(R.string.loc_text_2199), onSecondClick)
    if (showPush) {
        // This third entry is drawn only when showPush is true, and its label is a fixed string
        // rather than a resource.
        ChecklineText(pushChecked, "APP PUSH", onPushClick)
    }
}
