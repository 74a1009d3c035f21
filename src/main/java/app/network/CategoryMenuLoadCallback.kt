/*
 * Binds CategoryMenuController.read as a one-argument Long function. Invoke casts the receiver to
 * the controller and forwards the value.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CategoryMenuLoadCallback(callee: Any) : FunctionReferenceImpl(
    1,
    callee,
    CategoryMenuController::class.java,
    "read",
    "read(J)V",
    0
), Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        (receiver as CategoryMenuController).read(p1)
    }
}
