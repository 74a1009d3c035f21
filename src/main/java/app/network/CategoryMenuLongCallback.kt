/*
 * Binds CategoryMenuController.onTransact as a Long function. Invoke casts its receiver to the
 * controller and forwards the argument.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CategoryMenuLongCallback(callee: Any) : FunctionReferenceImpl(
    1,
    callee,
    CategoryMenuController::class.java,
    "onTransact",
    "onTransact(J)V",
    0
), Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        (receiver as CategoryMenuController).onTransact(p1)
    }
}
