package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

/**
 * 빌딩 그룹 리스트를 ID 값에 따라 오름차순 정렬
 */
class BuildingContainerBuildingContainerLambdaInlinedSortedByClosure1x0x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Any element that is not a BuildingGroup throws ClassCastException; equal ids return 0,
        // keeping their existing order.
        return compareValues((o1 as BuildingGroup).id, (o2 as BuildingGroup).id)
    }
}
