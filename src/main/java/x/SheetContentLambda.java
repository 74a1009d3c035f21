/*
 * Captures a bottom-sheet state, a config state, a list state and eighteen callbacks, and replays
 * them into ActionDispatcher.dispatch each time Compose calls it. Sixteen of the callbacks take no
 * argument and three take one. The fields are set once in the constructor and never reassigned, so
 * each recomposition forwards the same references in the same order.
 */
package x;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SheetContentLambda implements Function2 {
   private BottomSheetState sheetState;
   private Function0 onDismiss;
   private ConfigState configState;
   private Function0 onSelect;
   private Function0 onAction;
   private Function0 onClose;
   private Function0 onChange;
   private Function0 onHeader;
   private Function0 onItem;
   private Function0 onRetry;
   private Function0 onFocus;
   private Function0 onClick;
   private Function0 onSubmit;
   private Function0 onDrag;
   private Function0 onExpand;
   private Function0 onCollapse;
   private Function0 onScroll;
   private LazyListState listState;
   private Function1 onBack;
   private Function1 onTap;
   private Function1 onLongPress;

   /**
    * Stores each argument as given, in the order that dispatch expects. The parameter list, the
    * fields and the dispatch call must stay aligned.
    */
   public SheetContentLambda(BottomSheetState sheetState, Function0 onDismiss, ConfigState configState, Function0 onSelect, Function0 onAction, Function0 onClose, Function0 onChange, Function0 onHeader, Function0 onItem, Function0 onRetry, Function0 onFocus, Function0 onClick, Function0 onSubmit, Function0 onDrag, Function0 onExpand, Function0 onCollapse, Function0 onScroll, LazyListState listState, Function1 onBack, Function1 onTap, Function1 onLongPress) {
      this.sheetState = sheetState;
      this.onDismiss = onDismiss;
      this.configState = configState;
      this.onSelect = onSelect;
      this.onAction = onAction;
      this.onClose = onClose;
      this.onChange = onChange;
      this.onHeader = onHeader;
      this.onItem = onItem;
      this.onRetry = onRetry;
      this.onFocus = onFocus;
      this.onClick = onClick;
      this.onSubmit = onSubmit;
      this.onDrag = onDrag;
      this.onExpand = onExpand;
      this.onCollapse = onCollapse;
      this.onScroll = onScroll;
      this.listState = listState;
      this.onBack = onBack;
      this.onTap = onTap;
      this.onLongPress = onLongPress;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The composer is cast and the change flags are unboxed from Integer. A null or wrong-typed
      // argument fails here, before dispatch runs.
      return ActionDispatcher.dispatch(this.sheetState, this.onDismiss, this.configState, this.onSelect, this.onAction, this.onClose, this.onChange, this.onHeader, this.onItem, this.onRetry, this.onFocus, this.onClick, this.onSubmit, this.onDrag, this.onExpand, this.onCollapse, this.onScroll, this.listState, this.onBack, this.onTap, this.onLongPress, (Composer)composer, ((Integer)changed).intValue());
   }
}
