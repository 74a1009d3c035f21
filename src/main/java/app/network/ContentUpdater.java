/*
 * Recompose callback for the Japan new delivery address screen: the constructor captures the UI
 * state, sixteen callbacks and three change-flag ints, and each invoke calls
 * JapanNewDeliveryAddressScreen again with them and the Composer it receives. The second invoke
 * argument is ignored, so the captured flags decide what the screen treats as changed. Arguments
 * are passed by position, so their order here must match the screen function's parameter order.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the Japan delivery address screen with the captured arguments.
public final class ContentUpdater implements Function2 {
  private ConnectionSettings uiState;
  private Function0 onBack;
  private Function1 onAddressChange;
  private Function0 onSave;
  private Function1 onDetailChange;
  private Function0 onPostalSearch;
  private Function1 onNameChange;
  private Function0 onDefaultToggle;
  private Function1 onPhoneChange;
  private Function1 onMemoChange;
  private Function0 onSheetDismiss;
  private Function1 onSheetSelect;
  private Function0 onCancel;
  private Function1 onItemSelect;
  private Function0 onRetry;
  private Function0 onFinish;
  private Function0 onOpen;
  /**
   * Change flags from the first call. changed and changed1 go through updateChangedFlags before
   * reuse, while changed2 is forwarded as it is.
   */
  private int changed;
  private int changed1;
  private int changed2;

  @Override
  public final Object invoke(Object p1, Object p2) {
    // OR-ing 1 into changed sets the force bit, so the screen body runs instead of skipping when
    // this callback recomposes it.
    JapanNewDeliveryAddressScreenKt.JapanNewDeliveryAddressScreen(uiState, onBack, onAddressChange, onSave,
        onDetailChange, onPostalSearch, onNameChange, onDefaultToggle, onPhoneChange, onMemoChange, onSheetDismiss,
        onSheetSelect, onCancel, onItemSelect, onRetry, onFinish, onOpen, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
        changed2);
    // The screen call is used only for its effect, and this lambda always yields Unit.
    return Unit.INSTANCE;
  }

  public ContentUpdater(ConnectionSettings uiState, Function0 onBack, Function1 onAddressChange, Function0 onSave,
      Function1 onDetailChange, Function0 onPostalSearch, Function1 onNameChange, Function0 onDefaultToggle,
      Function1 onPhoneChange, Function1 onMemoChange, Function0 onSheetDismiss, Function1 onSheetSelect,
      Function0 onCancel, Function1 onItemSelect, Function0 onRetry, Function0 onFinish, Function0 onOpen,
      int changed, int changed1, int changed2) {
    this.uiState = uiState;
    this.onBack = onBack;
    this.onAddressChange = onAddressChange;
    this.onSave = onSave;
    this.onDetailChange = onDetailChange;
    this.onPostalSearch = onPostalSearch;
    this.onNameChange = onNameChange;
    this.onDefaultToggle = onDefaultToggle;
    this.onPhoneChange = onPhoneChange;
    this.onMemoChange = onMemoChange;
    this.onSheetDismiss = onSheetDismiss;
    this.onSheetSelect = onSheetSelect;
    this.onCancel = onCancel;
    this.onItemSelect = onItemSelect;
    this.onRetry = onRetry;
    this.onFinish = onFinish;
    this.onOpen = onOpen;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
  }
}
