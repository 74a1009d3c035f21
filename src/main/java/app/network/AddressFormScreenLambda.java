/*
 * Packages every input of GlobalNewDeliveryAddressScreen into one object so the screen can be
 * called later as a two-argument function. The constructor captures the form state, scope, bottom
 * sheet state, focus manager and the callbacks. invoke forwards them all in a fixed order,
 * followed by the Composer and int it receives. Nothing here reads or changes the captured values,
 * so each call renders with the references given at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

/**
 * The Function types are raw, so the compiler does not check which callback goes into which slot;
 * two callbacks of the same arity can be swapped with no error.
 */
public final class AddressFormScreenLambda implements Function2 {
    /**
     * Private and assigned only in the constructor, so every invoke passes this same state object.
     */
    private AddressFormState state;
    private AddressFormScope scope;
    private MultiBottomSheetState bottomSheetState;
    private Function1 onZipCodeSearch;
    private Function0 onZipCodeSearchClick;
    private Function1 onReceiverChange;
    private Function0 onAddressClick;
    private Function1 onAddressDetailChange;
    private Function1 onPhoneChange;
    /**
     * Passed through like the callbacks; this class never calls it.
     */
    private FocusManager focusManager;
    private Function1 onDefaultAddressCheckedChange;
    private Function1 onAddressBookClick;
    private Function0 onMemoChange;
    private Function1 onMemoSelectClick;
    private Function0 onCountryChange;
    private Function1 onCountrySelectClick;
    private Function0 onCodeChange;
    private Function1 onPhoneCountryChange;
    private Function1 onEmailChange;
    private Function1 onConfirmClick;
    private Function0 onDeleteClick;
    private Function0 onEditChange;
    private Function1 onRetryClick;
    private Function0 onBackClick;
    private Function0 onCloseClick;
    private Function0 onDismiss;

    /**
     * Arguments must arrive in the order the fields are listed. Since most are raw Function0 or
     * Function1, a wrong order still compiles and only shows up as the wrong action at run time.
     */
    public AddressFormScreenLambda(AddressFormState state, AddressFormScope scope, MultiBottomSheetState bottomSheetState, Function1 onZipCodeSearch, Function0 onZipCodeSearchClick, Function1 onReceiverChange, Function0 onAddressClick, Function1 onAddressDetailChange, Function1 onPhoneChange, FocusManager focusManager, Function1 onDefaultAddressCheckedChange, Function1 onAddressBookClick, Function0 onMemoChange, Function1 onMemoSelectClick, Function0 onCountryChange, Function1 onCountrySelectClick, Function0 onCodeChange, Function1 onPhoneCountryChange, Function1 onEmailChange, Function1 onConfirmClick, Function0 onDeleteClick, Function0 onEditChange, Function1 onRetryClick, Function0 onBackClick, Function0 onCloseClick, Function0 onDismiss) {
        this.state = state;
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
        this.onZipCodeSearch = onZipCodeSearch;
        this.onZipCodeSearchClick = onZipCodeSearchClick;
        this.onReceiverChange = onReceiverChange;
        this.onAddressClick = onAddressClick;
        this.onAddressDetailChange = onAddressDetailChange;
        this.onPhoneChange = onPhoneChange;
        this.focusManager = focusManager;
        this.onDefaultAddressCheckedChange = onDefaultAddressCheckedChange;
        this.onAddressBookClick = onAddressBookClick;
        this.onMemoChange = onMemoChange;
        this.onMemoSelectClick = onMemoSelectClick;
        this.onCountryChange = onCountryChange;
        this.onCountrySelectClick = onCountrySelectClick;
        this.onCodeChange = onCodeChange;
        this.onPhoneCountryChange = onPhoneCountryChange;
        this.onEmailChange = onEmailChange;
        this.onConfirmClick = onConfirmClick;
        this.onDeleteClick = onDeleteClick;
        this.onEditChange = onEditChange;
        this.onRetryClick = onRetryClick;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is cast to Composer and p2 is unboxed from Integer. A null p2 throws
        // NullPointerException, and a wrong type throws ClassCastException before the screen runs.
        // The result is whatever the screen call returns.
        return GlobalNewDeliveryAddressScreenKt.GlobalNewDeliveryAddressScreen(this.state, this.scope, this.bottomSheetState, this.onZipCodeSearch, this.onZipCodeSearchClick, this.onReceiverChange, this.onAddressClick, this.onAddressDetailChange, this.onPhoneChange, this.focusManager, this.onDefaultAddressCheckedChange, this.onAddressBookClick, this.onMemoChange, this.onMemoSelectClick, this.onCountryChange, this.onCountrySelectClick, this.onCodeChange, this.onPhoneCountryChange, this.onEmailChange, this.onConfirmClick, this.onDeleteClick, this.onEditChange, this.onRetryClick, this.onBackClick, this.onCloseClick, this.onDismiss, (Composer) p1, ((Integer) p2).intValue());
    }
}
