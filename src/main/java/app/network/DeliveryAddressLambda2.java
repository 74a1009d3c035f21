/*
 * Adapts a one-argument callback into a call to the view model's static dispatch. It bundles the
 * view model, the stored field name and the incoming value.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.HexFormat;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel;

public final class DeliveryAddressLambda2 implements Function1 {
    private GlobalNewDeliveryAddressViewModel viewModel;
    private String fieldName;

    public DeliveryAddressLambda2(GlobalNewDeliveryAddressViewModel viewModel, String fieldName) {
        this.viewModel = viewModel;
        this.fieldName = fieldName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The incoming value is cast to String, so a non-String argument throws ClassCastException
        // before dispatch runs; null passes the cast.
        Object[] args = {this.viewModel, this.fieldName, (String) value};
        int key = HexFormat.BytesHexFormat.Companion.onTransact();
        // The onTransact results and the two literal integers are passed as given. The key
        // variable is computed before the others.
        return (Unit) GlobalNewDeliveryAddressViewModel.dispatch(HexFormat.BytesHexFormat.Companion.onTransact(), HexFormat.BytesHexFormat.Companion.onTransact(), key, -1772089794, 1772089796, args, HexFormat.BytesHexFormat.Companion.onTransact());
    }
}
