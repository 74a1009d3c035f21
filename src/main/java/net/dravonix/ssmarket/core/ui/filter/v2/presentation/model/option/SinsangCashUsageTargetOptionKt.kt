/*
 * Gives the apiParam of the first selected option in the SinsangCashUsageTarget group. It returns
 * null when the group is absent, nothing is selected or that option has no apiParam.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

/**
 * 신상캐시 사용 대상에서 선택된 Tab 의 apiParam 값
 */
internal val List<TabGroup>.sinsangCashUsageTargetApiParam: String?
    get() {
        val selectedOption = getOrNull(TabGroup.Type.SinsangCashUsageTarget)?.options?.firstOrNull {
            (it as SinsangCashUsageTargetOption).isSelected
        } as? SinsangCashUsageTargetOption

        return selectedOption?.apiParam
    }
