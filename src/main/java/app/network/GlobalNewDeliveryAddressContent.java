/*
 * Composable content lambda for the global new delivery address screen. The constructor captures
 * the form state, an enabled flag, a coroutine scope, the multi bottom sheet state, a FocusManager
 * and twenty-three callbacks. invoke hands all of them, plus the Composer and the unboxed change
 * flags it receives, to GlobalNewDeliveryAddressScreen and returns that call's result. Nothing is
 * checked on the way, so the screen gets the same instances the caller supplied.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

// Composable content that forwards all captured state and callbacks to the screen.
public final class GlobalNewDeliveryAddressContent implements Function2 {
  private AddressFormState state;
  private Function0 onBack;
  /**
   * This class does not read the flag and passes it straight through as the screen's third
   * argument.
   */
  private boolean enabled;
  /**
   * Forwarded unchanged together with sheetState; nothing is launched on this scope here.
   */
  private CoroutineScope scope;
  private MultiBottomSheetState sheetState;
  private Function1 onPostalCodeChange;
  private Function0 onPostalCodeSearch;
  private Function1 onAddressChange;
  private Function0 onDetailSearch;
  private Function1 onDetailChange;
  private Function1 onFocusChange;
  /**
   * Forwarded next to onFocusChange, so any focus handling happens in the screen and not here.
   */
  private FocusManager focusManager;
  private Function1 onNameChange;
  private Function1 onPhoneChange;
  private Function0 onSaveClick;
  private Function1 onMemoChange;
  private Function0 onDefaultAddressClick;
  private Function1 onCountryChange;
  private Function0 onDismissSheet;
  private Function1 onSheetSelect;
  private Function1 onSheetItemClick;
  private Function1 onTextChange;
  private Function0 onConfirm;
  private Function0 onCancel;
  private Function1 onItemSelected;
  private Function0 onRetry;
  private Function0 onOpenAddressSearch;
  private Function0 onFinish;

  /**
   * Every field is assigned here and none is reassigned later, so one instance always renders with
   * the same inputs.
   */
  public GlobalNewDeliveryAddressContent(AddressFormState state, Function0 onBack, boolean enabled, CoroutineScope scope,
      MultiBottomSheetState sheetState, Function1 onPostalCodeChange, Function0 onPostalCodeSearch,
      Function1 onAddressChange, Function0 onDetailSearch, Function1 onDetailChange, Function1 onFocusChange,
      FocusManager focusManager, Function1 onNameChange, Function1 onPhoneChange, Function0 onSaveClick,
      Function1 onMemoChange, Function0 onDefaultAddressClick, Function1 onCountryChange, Function0 onDismissSheet,
      Function1 onSheetSelect, Function1 onSheetItemClick, Function1 onTextChange, Function0 onConfirm,
      Function0 onCancel, Function1 onItemSelected, Function0 onRetry, Function0 onOpenAddressSearch,
      Function0 onFinish) {
    this.state = state;
    this.onBack = onBack;
    this.enabled = enabled;
    this.scope = scope;
    this.sheetState = sheetState;
    this.onPostalCodeChange = onPostalCodeChange;
    this.onPostalCodeSearch = onPostalCodeSearch;
    this.onAddressChange = onAddressChange;
    this.onDetailSearch = onDetailSearch;
    this.onDetailChange = onDetailChange;
    this.onFocusChange = onFocusChange;
    this.focusManager = focusManager;
    this.onNameChange = onNameChange;
    this.onPhoneChange = onPhoneChange;
    this.onSaveClick = onSaveClick;
    this.onMemoChange = onMemoChange;
    this.onDefaultAddressClick = onDefaultAddressClick;
    this.onCountryChange = onCountryChange;
    this.onDismissSheet = onDismissSheet;
    this.onSheetSelect = onSheetSelect;
    this.onSheetItemClick = onSheetItemClick;
    this.onTextChange = onTextChange;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onItemSelected = onItemSelected;
    this.onRetry = onRetry;
    this.onOpenAddressSearch = onOpenAddressSearch;
    this.onFinish = onFinish;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Here the second argument is used: it is unboxed as the change flags and passed right after
    // the Composer as the last two arguments. The order must match the screen's parameters. Many
    // neighbouring callbacks share the Function0 or Function1 type, so a swap would still compile
    // but would wire the wrong handler.
    return GlobalNewDeliveryAddressScreenKt.GlobalNewDeliveryAddressScreen(state, onBack, enabled, scope, sheetState,
        onPostalCodeChange, onPostalCodeSearch, onAddressChange, onDetailSearch, onDetailChange, onFocusChange,
        focusManager, onNameChange, onPhoneChange, onSaveClick, onMemoChange, onDefaultAddressClick, onCountryChange,
        onDismissSheet, onSheetSelect, onSheetItemClick, onTextChange, onConfirm, onCancel, onItemSelected, onRetry,
        onOpenAddressSearch, onFinish, (Composer) p1, ((Integer) p2).intValue());
  }
}
