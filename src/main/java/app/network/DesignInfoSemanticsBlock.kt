package app.network

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Модуль: DesignInfoSemanticsBlock
 * Назначение: регистрирует DesignInfoProvider в Semantics, чтобы Compose Tooling и инструменты
 *               могли запрашивать информацию макета ConstraintLayout.
 * Основные функции:
 *  - Устанавливает текущий Measurer2 как designInfoProvider
 */

internal class DesignInfoSemanticsBlock(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
