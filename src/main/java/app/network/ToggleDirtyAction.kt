package app.network

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Модуль: ToggleDirtyAction
 * Назначение: помечает ConstraintSet как «dirty», чтобы обновить констрейнты.
 * Основные функции:
 *  - Инвертирует значение state
 *  - Устанавливает knownDirty = true в ConstraintSetForInlineDsl
 */

internal class ToggleDirtyAction constructor(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
