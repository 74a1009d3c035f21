/*
 * Joins filter options with optional service options, filter entries first; a null service list
 * returns filterList itself, and an empty one returns a new equal list.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption

internal class FilterDataProviderV2ImplCreateGoodsDetailInfoTabGroupClosure :
    suspend (List<GoodsDetailInfoOption>, List<GoodsDetailInfoOption>?) -> List<GoodsDetailInfoOption> {
    override suspend operator fun invoke(
        filterList: List<GoodsDetailInfoOption>,
        serviceList: List<GoodsDetailInfoOption>?
    ): List<GoodsDetailInfoOption> =
        if (serviceList != null) filterList + serviceList else filterList
}
