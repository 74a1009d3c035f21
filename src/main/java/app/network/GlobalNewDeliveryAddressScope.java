/*
 * Recompose callback for GlobalNewDeliveryAddressScope. The constructor captures the form state,
 * an enabled flag, twenty-five callbacks and four dirty-flag ints, and invoke calls that function
 * with them and the Composer it is given, returning its result. The Composer goes last, after the
 * dirty values. No updateChangedFlags call or force bit is applied here, so the flags reach the
 * target exactly as captured.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GlobalNewDeliveryAddressScope implements Function2 {
  /**
   * Form state handed to the target as its first argument; the same instance is passed on every
   * call.
   */
  private AddressFormState state;
  /**
   * Forwarded as the second argument, ahead of all the callbacks.
   */
  private boolean enabled;
  private Function0 onBack;
  private Function1 onAddressChange;
  private Function1 onDetailChange;
  private Function0 onPostalSearch;
  private Function1 onCountryChange;
  private Function0 onSaveClick;
  private Function1 onNameChange;
  private Function1 onPhoneChange;
  private Function1 onMemoChange;
  private Function0 onDefaultToggle;
  private Function1 onSheetSelect;
  private Function0 onSheetDismiss;
  private Function1 onItemSelect;
  private Function0 onRetry;
  private Function1 onFocusChange;
  private Function0 onCancel;
  private Function1 onTextChange;
  private Function1 onSearch;
  private Function1 onSelect;
  private Function0 onFinish;
  private Function1 onOptionClick;
  private Function1 onValueChange;
  private Function0 onOpenSheet;
  private Function0 onClose;
  private Function0 onDismiss;
  /**
   * Dirty bit sets recorded when this instance was built; they are passed unchanged in the same
   * order, dirty first and dirty3 last.
   */
  private int dirty;
  private int dirty1;
  private int dirty2;
  private int dirty3;

  /**
   * The parameter order mirrors the call in invoke. Many neighbours share the Function0 or
   * Function1 type, so swapping two at a call site compiles but connects the wrong handler.
   */
  public GlobalNewDeliveryAddressScope(AddressFormState state, boolean enabled, Function0 onBack,
      Function1 onAddressChange, Function1 onDetailChange, Function0 onPostalSearch, Function1 onCountryChange,
      Function0 onSaveClick, Function1 onNameChange, Function1 onPhoneChange, Function1 onMemoChange,
      Function0 onDefaultToggle, Function1 onSheetSelect, Function0 onSheetDismiss, Function1 onItemSelect,
      Function0 onRetry, Function1 onFocusChange, Function0 onCancel, Function1 onTextChange, Function1 onSearch,
      Function1 onSelect, Function0 onFinish, Function1 onOptionClick, Function1 onValueChange, Function0 onOpenSheet,
      Function0 onClose, Function0 onDismiss, int dirty, int dirty1, int dirty2, int dirty3) {
    // Fields are assigned once and never reassigned, so repeated invocations pass identical
    // arguments.
    this.state = state;
    this.enabled = enabled;
    this.onBack = onBack;
    this.onAddressChange = onAddressChange;
    this.onDetailChange = onDetailChange;
    this.onPostalSearch = onPostalSearch;
    this.onCountryChange = onCountryChange;
    this.onSaveClick = onSaveClick;
    this.onNameChange = onNameChange;
    this.onPhoneChange = onPhoneChange;
    this.onMemoChange = onMemoChange;
    this.onDefaultToggle = onDefaultToggle;
    this.onSheetSelect = onSheetSelect;
    this.onSheetDismiss = onSheetDismiss;
    this.onItemSelect = onItemSelect;
    this.onRetry = onRetry;
    this.onFocusChange = onFocusChange;
    this.onCancel = onCancel;
    this.onTextChange = onTextChange;
    this.onSearch = onSearch;
    this.onSelect = onSelect;
    this.onFinish = onFinish;
    this.onOptionClick = onOptionClick;
    this.onValueChange = onValueChange;
    this.onOpenSheet = onOpenSheet;
    this.onClose = onClose;
    this.onDismiss = onDismiss;
    this.dirty = dirty;
    this.dirty1 = dirty1;
    this.dirty2 = dirty2;
    this.dirty3 = dirty3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The captured flag values are passed on; the incoming int argument is not used.
    return GlobalNewDeliveryAddressScreenKt.GlobalNewDeliveryAddressScope(state, enabled, onBack, onAddressChange,
        onDetailChange, onPostalSearch, onCountryChange, onSaveClick, onNameChange, onPhoneChange, onMemoChange,
        onDefaultToggle, onSheetSelect, onSheetDismiss, onItemSelect, onRetry, onFocusChange, onCancel, onTextChange,
        onSearch, onSelect, onFinish, onOptionClick, onValueChange, onOpenSheet, onClose, onDismiss, dirty, dirty1,
        dirty2, dirty3, (Composer) p1);
  }
}
