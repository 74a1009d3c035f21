/*
 * Maps each option list into a LegacyCategory TabGroup for the wrapped collector.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

import kotlinx.coroutines.flow.FlowCollector

class LegacyCategoryTabGroupEmitter(
    private val collector: FlowCollector<TabGroup?>
) : FlowCollector<List<Option>?> {
    override suspend fun emit(value: List<Option>?) {
        // Null and empty lists both emit null, so downstream gets no tab instead of an empty one.
        collector.emit(
            if (value.isNullOrEmpty()) {
                null
            } else {
                TabGroup(TabGroup.Type.LegacyCategory, value)
            }
        )
    }
}
