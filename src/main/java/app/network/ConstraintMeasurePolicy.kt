package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Модуль: ConstraintMeasurePolicy
 * Назначение: реализует MeasurePolicy для ConstraintLayout с поддержкой наблюдения за ConstraintSet.
 * Основные функции:
 *  - Осуществляет measure и layout дочерних элементов через Measurer2
 *  - Читает состояния при каждом измерении, чтобы подписаться на их изменения
 *  - Возвращает MeasureResult с корректными размерами и размещением
 */

internal class ConstraintMeasurePolicy internal constructor(
    private val measureState: MutableState<*>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val layoutState: MutableState<*>,
) : MeasurePolicy {

    /** Уровень оптимизации, передаваемый в Measurer2. */
    private val measureFlags = 257

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val map = mutableMapOf<Measurable, Placeable>()
        measureState.value
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                dsl,
                measurables,
                map,
                measureFlags,
            )
        }
        layoutState.value
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables, map)
            }
        }
    }
}
