/*
 * Gives the apiParam of the first selected option in the SinsangCashHistoryType group. It returns
 * null when the group is absent, nothing is selected or that option has no apiParam.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * 신상캐시 조회 유형에서 선택된 Tab 의 API parameter 값
 */
internal val List<TabGroup>.sinsangCashHistoryTypeApiParam: String?
    get() {
        val selectedOption = getOrNull(TabGroup.Type.SinsangCashHistoryType)?.options?.firstOrNull {
            (it as SinsangCashHistoryTypeOption).isSelected
        } as? SinsangCashHistoryTypeOption

        return selectedOption?.apiParam
    }
