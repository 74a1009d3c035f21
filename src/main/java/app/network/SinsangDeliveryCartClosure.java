/*
 * Captures a long value and a SomeSinsangDeliveryCartViewModel, then on each call passes them with
 * the incoming ValidationState to the static handleAction. The three values go in a fixed-order
 * array, beside two constant integers and four AppRuntime.nextInt values.
 */
package app.network;

import common.runtime.support.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartViewModel;

public final class SinsangDeliveryCartClosure implements Function1 {
    /**
     * This value is boxed to a Long when it is stored into the Object array.
     */
    private long value;
    private SomeSinsangDeliveryCartViewModel viewModel;
    
    public SinsangDeliveryCartClosure(long value, SomeSinsangDeliveryCartViewModel viewModel) {
        this.value = value;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(Object p0) {
        Object[] args = new Object[3];
        long value = this.value;
        SomeSinsangDeliveryCartViewModel viewModel = this.viewModel;
        ValidationState validationState = (ValidationState) p0;
        // The array layout is fixed: the value at 0, the view model at 1 and the validation state
        // at 2. The receiving method depends on this order.
        args[0] = value;
        args[1] = viewModel;
        args[2] = validationState;
        int p0r = AppRuntime.nextInt();
        int p1r = AppRuntime.nextInt();
        int p2r = AppRuntime.nextInt();
        int p3r = AppRuntime.nextInt();
        // The constant pair here differs from the one used by SinsangDeliveryCartAction, even
        // though both call the same handleAction.
        return (Unit) SomeSinsangDeliveryCartViewModel.handleAction(1624488, p3r, -1624473, args, p1r, p0r, p2r);
    }
}
