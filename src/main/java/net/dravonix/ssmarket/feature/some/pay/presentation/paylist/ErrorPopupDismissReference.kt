/*
 * Wraps the model's error popup dismissal as a plain no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

class ErrorPopupDismissReference(private val model: SomePayListViewModel): () -> Unit {
    override fun invoke() {
        model.onErrorPopupDismiss()
    }
}
