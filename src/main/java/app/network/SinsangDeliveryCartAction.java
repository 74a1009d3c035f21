/*
 * Passes a single ValidationState argument to the static
 * SomeSinsangDeliveryCartViewModel.handleAction. It sends a one-element array along with two fixed
 * integers and four values from AppRuntime.nextInt, and returns the result as Unit.
 */
package app.network;

import common.runtime.support.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartViewModel;

public final class SinsangDeliveryCartAction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Object[] args = {(ValidationState) p0};
        int p1r = AppRuntime.nextInt();
        int p3r = AppRuntime.nextInt();
        int p2r = AppRuntime.nextInt();
        int p0r = AppRuntime.nextInt();
        // The arguments are positional; the array comes fourth and the runtime values are spread
        // around it.
        return (Unit) SomeSinsangDeliveryCartViewModel.handleAction(-1399990073, p0r, 1399990074, args, p3r, p1r, p2r);
    }
}
