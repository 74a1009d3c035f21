/*
 * A two-argument Kotlin function that Compose calls with a composer and a flags value. It packs
 * the stored activity, the stored index and the composer into an array and passes them to the
 * activity's static dispatch.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TagSmallKt$$ExternalSyntheticLambda15;

public final class ComposeBlockLambda implements Function2 {
    private GlobalDeliveryAddressListActivity activity;
    private int index;

    public ComposeBlockLambda(GlobalDeliveryAddressListActivity globalDeliveryAddressListActivity, int i) {
        this.activity = globalDeliveryAddressListActivity;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Slots are filled in the order activity, index, composer, which is the order dispatch
        // receives them in.
        Object[] args = new Object[3];
        args[0] = this.activity;
        int i = this.index;
        Composer composerImpl = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        // The int index is autoboxed to an Integer when it is stored in the Object array.
        args[1] = i;
        args[2] = composerImpl;
        // The two literal integers and the four dispatchKey results are passed as given. The cast
        // to Unit throws ClassCastException if dispatch returns any non-null value that is not
        // Unit.
        return (Unit) GlobalDeliveryAddressListActivity.dispatch(-1908207368, 1908207369,
                TagSmallKt$$ExternalSyntheticLambda15.dispatchKey(),
                TagSmallKt$$ExternalSyntheticLambda15.dispatchKey(),
                TagSmallKt$$ExternalSyntheticLambda15.dispatchKey(), args,
                TagSmallKt$$ExternalSyntheticLambda15.dispatchKey());
    }
}
