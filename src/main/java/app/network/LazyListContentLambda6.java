/*
 * Builds the address form's list content: when invoked with a LazyListScope it calls
 * addressFormItems with every value captured at construction, so one object carries the form
 * state, coroutine scope, sheet state, focus manager and all callbacks into the list-building
 * code. The fields are assigned only in the constructor, so each invocation passes the same
 * references; a new instance is needed to supply different callbacks.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class LazyListContentLambda6 implements Function1 {
    /**
     * The 25 fields hold exactly the constructor's parameters, in the same order they are
     * forwarded to addressFormItems.
     */
    private AddressFormState formState;
    private CoroutineScope scope;
    private MultiBottomSheetState sheetState;
    /**
     * Function1 fields take one argument and Function0 fields none; the mix must match what
     * addressFormItems expects at each position.
     */
    private Function1 onCloseRequest;
    private Function0 onCancel;
    private Function1 onCountryChange;
    private Function0 onDismissSheet;
    private Function1 onFieldChange;
    private Function1 onSubmit;
    private FocusManager focusManager;
    private Function1 onAddressSelected;
    private Function1 onEditAddress;
    private Function0 onNewAddress;
    private Function1 onDeleteAddress;
    private Function0 onSaveAddress;
    private Function1 onNameChange;
    private Function0 onPhoneChange;
    private Function1 onZipChange;
    private Function1 onAddressSearch;
    private Function1 onSearchResult;
    private Function0 onFocusChange;
    private Function0 onDone;
    private Function1 onItemSelected;
    private Function0 onCheckChange;
    private Function0 onRetry;

    /**
     * Most parameters share the types Function0 or Function1, so the compiler cannot catch two
     * swapped arguments; keep this parameter list, the assignments below and the addressFormItems
     * call in the same order.
     */
    public LazyListContentLambda6(AddressFormState addressFormState, CoroutineScope scope, MultiBottomSheetState multiBottomSheetState, Function1 onCloseRequest, Function0 onCancel, Function1 onCountryChange, Function0 onDismissSheet, Function1 onFieldChange, Function1 onSubmit, FocusManager focusManager, Function1 onAddressSelected, Function1 onEditAddress, Function0 onNewAddress, Function1 onDeleteAddress, Function0 onSaveAddress, Function1 onNameChange, Function0 onPhoneChange, Function1 onZipChange, Function1 onAddressSearch, Function1 onSearchResult, Function0 onFocusChange, Function0 onDone, Function1 onItemSelected, Function0 onCheckChange, Function0 onRetry) {
        this.formState = addressFormState;
        this.scope = scope;
        this.sheetState = multiBottomSheetState;
        this.onCloseRequest = onCloseRequest;
        this.onCancel = onCancel;
        this.onCountryChange = onCountryChange;
        this.onDismissSheet = onDismissSheet;
        this.onFieldChange = onFieldChange;
        this.onSubmit = onSubmit;
        this.focusManager = focusManager;
        this.onAddressSelected = onAddressSelected;
        this.onEditAddress = onEditAddress;
        this.onNewAddress = onNewAddress;
        this.onDeleteAddress = onDeleteAddress;
        this.onSaveAddress = onSaveAddress;
        this.onNameChange = onNameChange;
        this.onPhoneChange = onPhoneChange;
        this.onZipChange = onZipChange;
        this.onAddressSearch = onAddressSearch;
        this.onSearchResult = onSearchResult;
        this.onFocusChange = onFocusChange;
        this.onDone = onDone;
        this.onItemSelected = onItemSelected;
        this.onCheckChange = onCheckChange;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object listScope) {
        // Arguments go in field order with the list scope appended last; the scope is cast from
        // Object, so a non-LazyListScope argument throws ClassCastException, and the result of
        // addressFormItems is returned unchanged.
        return GlobalNewDeliveryAddressScreenKt.addressFormItems(this.formState, this.scope, this.sheetState, this.onCloseRequest, this.onCancel, this.onCountryChange, this.onDismissSheet, this.onFieldChange, this.onSubmit, this.focusManager, this.onAddressSelected, this.onEditAddress, this.onNewAddress, this.onDeleteAddress, this.onSaveAddress, this.onNameChange, this.onPhoneChange, this.onZipChange, this.onAddressSearch, this.onSearchResult, this.onFocusChange, this.onDone, this.onItemSelected, this.onCheckChange, this.onRetry, (LazyListScope) listScope);
    }
}
