package app.network

import net.dravonix.ssmarket.R

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineMedium06

@Composable
internal fun AnimatedVisibilityScope.DetailButtonSection(
    state: AdditionalPayDetailState.ContentState,
    onButtonClick: () -> Unit,
    onOptionSelect: (FilterData, Value) -> Unit,
    onGroupClick: (FilterData, Value) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.optionGroups.forEachIndexed { index, group ->
            VerticalSpacer(height = if (index == 0) 8.dp else 16.dp)
            // Click handler is keyed on the group and handler, so it follows the group shown at this position
            val onClick = remember(group, onGroupClick) { InvokeWithArgsAction(handler = onGroupClick, args = group) }
            // The group's title, expansion flag and options are read fresh on each recomposition,
            // and the remembered click handler is rebuilt whenever its group or handler changes.
            OptionGroup(
                group.title,
                group.isExpanded,
                group.options,
                onClick,
                onOptionSelect,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
        }
        VerticalSpacer(height = 24.dp)
        // The action button comes 24dp after the last option group; with no groups it follows
        // directly at the top of the column.
        btnOutlineMedium06(
            text = stringResource(id = R.string.loc_ipopayment_8),
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}
