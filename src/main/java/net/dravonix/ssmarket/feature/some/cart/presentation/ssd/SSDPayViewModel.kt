/*
 * Drives a payment screen on top of the shared web view model, handing command running, progress,
 * scope binding and the pay flow to three injected delegates. Construction first routes through
 * dispatch, which either starts the flow delegate directly or launches this model's own start in
 * its view-model scope, then binds that scope into the scope delegate. Observers read the outcome
 * from payResult, which resetPayment sets back to false.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import x.ActionDelegate
import x.CartPaymentHolder
import x.Injectable
import x.MutableObservableValue
import x.ObservableValue
import x.PayCommand
import x.PayFlowDelegate
import x.ScopeBindingDelegate
import x.StateHandle
import x.TaskLaunchers
import x.TaskScope
import x.ValueStream
import x.ViewModelBase
import x.ViewModelScopes

class SSDPayViewModel @Injectable constructor(
    handle: StateHandle,
    private val cartPaymentHolder: CartPaymentHolder,
    private val scopeDelegate: ScopeBindingDelegate,
    private val actionDelegate: ActionDelegate,
    private val flowDelegate: PayFlowDelegate,
) : CommonWebViewViewModel(handle),
    ScopeBindingDelegate by scopeDelegate,
    ActionDelegate by actionDelegate,
    PayFlowDelegate by flowDelegate {

    /**
     * Only postPayResult writes it; outside code reads it through payResult as a read-only
     * observable.
     */
    private val _payResult = MutableObservableValue<Boolean>()

    init {
        dispatch(arrayOf<Any?>(this), -1237953212, 1237953212, System.identityHashCode(this))
        // Binds the same view-model scope that the later launches use, so the scope delegate works
        // within this model's lifetime.
        bindScope(ViewModelScopes.scopeOf(this))
    }

    val payResult: ObservableValue<Boolean>
        get() = _payResult

    private fun postPayResult(z: Boolean) {
        _payResult.setValue(z)
    }

    fun resetPayment() {
        // The false result is posted before the launch, so observers see the reset at once while
        // the store call runs later in the view-model scope.
        postPayResult(false)
        TaskLaunchers.launch(ViewModelScopes.scopeOf(this)) {
            cartPaymentHolder.paymentStore.awaitPayment(false)
        }
    }

    override fun start() {
        dispatch(arrayOf<Any?>(this), 1599119821, -1599119821 + 1, System.identityHashCode(this))
    }

    /**
     * These overrides forward to the same delegates the class already implements by delegation, so
     * each call reaches the delegate it would reach without them.
     */
    override fun runCommand(command: PayCommand, function1: () -> Unit) {
        actionDelegate.runCommand(command, function1)
    }

    override fun reset() {
        actionDelegate.reset()
    }

    override fun progressState(): ValueStream<Boolean> {
        return actionDelegate.progressState()
    }

    override fun stop() {
        flowDelegate.stop()
    }

    override fun bindScope(scope: TaskScope) {
        scopeDelegate.bindScope(scope)
    }

    override fun attach(viewModel: ViewModelBase) {
        actionDelegate.attach(viewModel)
    }

    override fun setResultListener(function1: (Boolean) -> Unit) {
        scopeDelegate.setResultListener(function1)
    }

    private fun launchPayFlow() {
        dispatch(arrayOf<Any?>(this), -1237953212, 1237953212, System.identityHashCode(this))
    }

    // The key pair selects the target: a sum of 1 runs shipPay, anything else initPayFlow.
    private fun dispatch(os: Array<Any?>, i: Int, i2: Int, i3: Int) {
        val inv =
            i.inv()
        val inv2 =
            i2.inv()
        val inv3 =
            i3.inv()
        if (i * -947 + i2 * 949 + ((inv2 or i3).inv() or inv) * -948 + (inv3 or (inv or inv2)).inv() * -948 + (i or inv2) * 948 != 1) {
            initPayFlow(os)
        } else {
            shipPay(os)
        }
    }

    private fun initPayFlow(os: Array<Any?>) {
        val model = os[0] as SSDPayViewModel
        TaskLaunchers.launch(ViewModelScopes.scopeOf(model)) {
            // Calls this class's start override, which goes back through dispatch rather than
            // straight to the flow delegate.
            model.start()
        }
    }

    private fun shipPay(os: Array<Any?>) {
        val model = os[0] as SSDPayViewModel
        // Goes straight to the flow delegate's start, bypassing this class's own start override.
        model.flowDelegate.start()
    }

    companion object
}
