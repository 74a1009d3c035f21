/*
 * Lays out goods detail options as one chip group per option type, stacked in a column. For each
 * Type value, the options of that type are derived and passed to ChipsContainer, with the type's
 * string resource as title.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import x.OptionList
import x.read

@Composable
internal fun GoodsDetailInfoContainer(
    options: OptionList<GoodsDetailInfoOption>,
    modifier: Modifier = Modifier,
    onSelect: (GoodsDetailInfoOption) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Groups appear in the declaration order of Type, not in the order of the options list.
        GoodsDetailInfoOption.Type.values().forEach { type ->
            val state by remember(type, options) {
                derivedStateOf {
                    options.filter { it.type == type }.read()
                }
            }

            // Ties the group's composition identity to its type and filtered list.
            key(type, state) {
                // A type with no options draws nothing, not even its title.
                if (state.isNotEmpty())
                    ChipsContainer(
                        stringResource(type.textRes),
                        state,
                        onSelect = {
                            onSelect(it as GoodsDetailInfoOption)
                        }
                    )
            }
        }
    }
}
