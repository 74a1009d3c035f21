/*
 * Bundles every argument of one BuildingStoreBottomSheet2.Content call, namely filter state, four
 * single-argument callbacks, an item-content lambda, three no-argument actions and a changed mask,
 * so Compose can restart that call. invoke reads the stored values, casts the composer and replays
 * Content with them, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda7 implements Function2 {
  private BuildingFilterUiState filterState;

  private Function1 onFilterChange;

  private Function1 onStoreClick;

  private Function1 onSearch;

  private Function2 onItemContent;

  private Function1 onSortChange;

  private Function0 onCancel;

  private Function0 onConfirm;

  private Function0 onReset;

  private int flags;

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    BuildingFilterUiState state = filterState;
    Function1 filterChange = onFilterChange;
    Function1 storeClick = onStoreClick;
    Function1 search = onSearch;
    Function2 itemContent = onItemContent;
    Function1 sortChange = onSortChange;
    Function0 cancel = onCancel;
    Function0 confirm = onConfirm;
    Function0 reset = onReset;
    int changedFlags = flags;
    Composer composer = (Composer) composerObject;
    Integer changed = (Integer) changedObject;
    // Argument order must match Content's parameter list exactly, since the callbacks share types:
    // swapping, say, onSearch and onSortChange would still compile. The mask gets bit 0 set before
    // updateChangedFlags, so a stored 0 goes in as 1.
    BuildingStoreBottomSheet2.Content(state, filterChange, storeClick, search, itemContent, sortChange, cancel, confirm, reset, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
    return Unit.INSTANCE;
  }

  public ComposeContentLambda7(BuildingFilterUiState filterState, Function1 onFilterChange, Function1 onStoreClick, Function1 onSearch,
      Function2 onItemContent, Function1 onSortChange, Function0 onCancel, Function0 onConfirm, Function0 onReset, int flags) {
    this.filterState = filterState;
    this.onFilterChange = onFilterChange;
    this.onStoreClick = onStoreClick;
    this.onSearch = onSearch;
    this.onItemContent = onItemContent;
    this.onSortChange = onSortChange;
    this.onCancel = onCancel;
    this.onConfirm = onConfirm;
    this.onReset = onReset;
    this.flags = flags;
  }
}
