package app.network

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds CategoryMenuController.IconCompatParcelizer as a no-argument function. A receiver that is
 * not the controller throws ClassCastException at call time.
 */
internal class CategoryMenuRefreshCallback(callee: Any) : FunctionReferenceImpl(
    0,
    callee,
    CategoryMenuController::class.java,
    "IconCompatParcelizer",
    "IconCompatParcelizer()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as CategoryMenuController).IconCompatParcelizer()
    }
}
