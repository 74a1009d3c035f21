/*
 * Shows description strings in a Column, using the description style from the current feature
 * flags.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.holder

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import composeRuntime.DescriptionList
import composeRuntime.FeatureFlags
import net.dravonix.designsystem.component.VerticalSpacer

/**
 * 설명 목록을 표시하고, showSpacer가 true면 아래에 48.dp 여백을 추가.
 */
@Composable
internal fun DescriptionContent(
    descriptions: List<String>,
    showSpacer: Boolean,
) {
    Column {
        // An empty list leaves the Column empty, and no spacer is added even when showSpacer is
        // true.
        if (descriptions.isNotEmpty()) {
            DescriptionList(
                descriptions,
                FeatureFlags.current().descriptionStyle(),
            )
            if (showSpacer) {
                VerticalSpacer(48.dp)
            }
        }
    }
}
