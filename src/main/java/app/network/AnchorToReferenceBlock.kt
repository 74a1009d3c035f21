package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Модуль: AnchorToReferenceBlock
 * Назначение: привязывает top/bottom элемента к top/bottom другого констрейнта и фиксирует его по start.
 * Основные функции:
 *  - Создаёт констрейнт центровки по вертикали к переданному reference
 *  - Закрепляет элемент к началу (start) parent
 */

internal class AnchorToReferenceBlock(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.top)
        scope.bottom.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
