/*
 * Builds a column of chip sections, one for each BytesWrapper.FilterType in declaration order,
 * each listing the items of that type. For each type, the matching subset comes from
 * FilterMatchingItems inside a derivedStateOf that is remembered per type and list. Types with no
 * matches get no section. Chip clicks are cast back to BytesWrapper before they reach onChange.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun GoodsDetailInfoContainer(
    items: ImmutableList<BytesWrapper>,
    modifier: Modifier = Modifier,
    onChange: (BytesWrapper) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BytesWrapper.FilterType.values().forEach { type ->
            val state = remember(type, items) {
                derivedStateOf {
                    FilterMatchingItems(
                        filters = items,
                        targetType = type
                    )
                }
            }

            // One section per filter type; types without matching items are skipped
            key(type, state.value) {
                if (state.value.isNotEmpty()) {
                    // The cast in the callback relies on ChipsContainer returning only the items
                    // it was given, and all of those are BytesWrapper.
                    ChipsContainer(
                        title = stringResource(type.textRes),
                        items = state.value,
                        onChange = {
                            onChange(it as BytesWrapper)
                        }
                    )
                }
            }
        }
    }
}
