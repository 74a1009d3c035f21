/*
 * Holds thirty callbacks and state objects captured when it is built, and hands them all on each
 * time Compose calls it with a column scope. Every invocation forwards the stored values
 * unchanged, together with the incoming ColumnScope, Composer and change flags, to
 * LazyLambdaFactory.create, which returns its result. No field is reassigned after construction,
 * so every call sees the same captured references.
 */
package x;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class ColumnContentLambda implements Function3 {
   /**
    * The fields follow the constructor's parameter order, and invoke passes them on in that same
    * order, so a reordering must be made in all three places.
    */
   private LazyListState listState;
   private Function0 onDismiss;
   private SessionConfig sessionConfig;
   private Function1 onSelect;
   private Function0 onBack;
   private Function1 onAction;
   private Function0 onClose;
   private Function1 onChange;
   private Function0 onRetry;
   private Function1 onFocus;
   private Function0 onClick;
   private Function1 onSubmit;
   private ScreenScope scope;
   private BottomSheetState sheetState;
   private Function0 onExpand;
   private Function1 onDrag;
   private Function0 onCollapse;
   private Function1 onSwipe;
   private Function0 onTap;
   private Function1 onLongPress;
   private Function1 onScroll;
   private Function0 onLoad;
   private FocusManager focusManager;
   private Function1 onPreview;
   private Function0 onHeader;
   private Function1 onFooter;
   private Function0 onEmpty;
   private Function1 onItem;
   private Function0 onCancel;
   private Function0 onDone;

   /**
    * Stores each argument as given, with no null check or copy. A null value reaches
    * LazyLambdaFactory.create unchanged on every invocation.
    */
   public ColumnContentLambda(LazyListState listState, Function0 onDismiss, SessionConfig sessionConfig, Function1 onSelect, Function0 onBack, Function1 onAction, Function0 onClose, Function1 onChange, Function0 onRetry, Function1 onFocus, Function0 onClick, Function1 onSubmit, ScreenScope scope, BottomSheetState sheetState, Function0 onExpand, Function1 onDrag, Function0 onCollapse, Function1 onSwipe, Function0 onTap, Function1 onLongPress, Function1 onScroll, Function0 onLoad, FocusManager focusManager, Function1 onPreview, Function0 onHeader, Function1 onFooter, Function0 onEmpty, Function1 onItem, Function0 onCancel, Function0 onDone) {
      this.listState = listState;
      this.onDismiss = onDismiss;
      this.sessionConfig = sessionConfig;
      this.onSelect = onSelect;
      this.onBack = onBack;
      this.onAction = onAction;
      this.onClose = onClose;
      this.onChange = onChange;
      this.onRetry = onRetry;
      this.onFocus = onFocus;
      this.onClick = onClick;
      this.onSubmit = onSubmit;
      this.scope = scope;
      this.sheetState = sheetState;
      this.onExpand = onExpand;
      this.onDrag = onDrag;
      this.onCollapse = onCollapse;
      this.onSwipe = onSwipe;
      this.onTap = onTap;
      this.onLongPress = onLongPress;
      this.onScroll = onScroll;
      this.onLoad = onLoad;
      this.focusManager = focusManager;
      this.onPreview = onPreview;
      this.onHeader = onHeader;
      this.onFooter = onFooter;
      this.onEmpty = onEmpty;
      this.onItem = onItem;
      this.onCancel = onCancel;
      this.onDone = onDone;
   }

   /**
    * Function3 erases the parameter types to Object. Casting the first argument to ColumnScope or
    * the second to Composer throws ClassCastException if the caller passes another type.
    */
   @Override
   public final Object invoke(Object columnScope, Object composer, Object changed) {
      // The third argument must be a boxed Integer. A null value fails when it is unboxed, and any
      // other type fails the cast, before create is reached.
      return LazyLambdaFactory.create(this.listState, this.onDismiss, this.sessionConfig, this.onSelect, this.onBack, this.onAction, this.onClose, this.onChange, this.onRetry, this.onFocus, this.onClick, this.onSubmit, this.scope, this.sheetState, this.onExpand, this.onDrag, this.onCollapse, this.onSwipe, this.onTap, this.onLongPress, this.onScroll, this.onLoad, this.focusManager, this.onPreview, this.onHeader, this.onFooter, this.onEmpty, this.onItem, this.onCancel, this.onDone, (ColumnScope)columnScope, (Composer)composer, ((Integer)changed).intValue());
   }
}
