/*
 * Binds CategoryMenuController.onConnectionSuspended as a no-argument function. Each invoke casts
 * the stored receiver back to the controller.
 */
package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CategoryMenuConnectionCallback(callee: Any) : FunctionReferenceImpl(
    0,
    callee,
    CategoryMenuController::class.java,
    "onConnectionSuspended",
    "onConnectionSuspended()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as CategoryMenuController).onConnectionSuspended()
    }
}
