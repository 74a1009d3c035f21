package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import x.OptionList

// 빌딩 옵션들을 묶는 그룹 (id, 이름, 빌딩 목록)
internal data class BuildingGroup(
    val id: Long,
    val name: String,
    val buildings: OptionList<BuildingOption>,
)
