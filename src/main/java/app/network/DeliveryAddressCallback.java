/*
 * Adapts a one-argument callback into a call to the view model's static dispatch. It bundles the
 * view model, the stored field state and the incoming value.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.HexFormat;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel;

public final class DeliveryAddressCallback implements Function1 {
    private GlobalNewDeliveryAddressViewModel viewModel;
    private AddressFieldState field;

    public DeliveryAddressCallback(GlobalNewDeliveryAddressViewModel viewModel, AddressFieldState field) {
        this.viewModel = viewModel;
        this.field = field;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The incoming value is cast to PlaceDetails here, so a value of any other type throws
        // before dispatch runs; null passes the cast.
        Object[] args = {this.viewModel, this.field, (PlaceDetails) value};
        int key = HexFormat.BytesHexFormat.Companion.onTransact();
        // The four onTransact results and the two literal integers are passed as given. The key
        // variable is taken first, before the three onTransact calls inside the argument list.
        return (Unit) GlobalNewDeliveryAddressViewModel.dispatch(HexFormat.BytesHexFormat.Companion.onTransact(), HexFormat.BytesHexFormat.Companion.onTransact(), key, 1178210098, -1178210097, args, HexFormat.BytesHexFormat.Companion.onTransact());
    }
}
