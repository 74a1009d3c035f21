package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Модуль: PlacementBlock
 * Назначение: размещает дочерние элементы по результатам измерения.
 * Основные функции:
 *  - Вызывает measurer.performLayout для текущего PlacementScope
 */

internal class PlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val map: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables, map)
        }
    }
}
