/*
 * Captures six boolean options, nine no-argument callbacks, three one-argument functions, a
 * StoreList4, an int and a BottomSheetState: twenty-one values in all. When invoked as a Compose
 * function, it passes them to ComposeSheetRenderer.renderSheetLayout in constructor order, appends
 * the composer and unboxed changed mask, and returns the renderer's result. The instance does
 * nothing else, so the field order and the renderer's parameter order must match exactly.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SheetStateLambda2 implements Function2 {
   private boolean animateIn;
   private boolean draggable;
   private boolean dismissible;
   private boolean fullscreen;
   private boolean scrimEnabled;
   private boolean hasHandle;
   private Function0 onInit;
   private Function0 onReady;
   private Function1 onStateChanged;
   private Function0 onCollapse;
   private Function0 onExpand;
   private Function0 onHalfExpand;
   private Function0 onDismissRequest;
   private Function0 onOpened;
   private Function0 onClosed;
   private StoreList4 store;
   private int maxHeight;
   private BottomSheetState sheetState;
   private Function1 contentBuilder;
   private Function1 headerBuilder;
   private Function0 onSwipe;

   /**
    * Every parameter is stored as given, with no validation. Several share a type: six booleans,
    * nine Function0 and three Function1. Swapping two at a call site still compiles but silently
    * hands the renderer the wrong callback or flag.
    */
   public SheetStateLambda2(boolean animateIn, boolean draggable, boolean dismissible, boolean fullscreen, boolean scrimEnabled, boolean hasHandle, Function0 onInit, Function0 onReady, Function1 onStateChanged, Function0 onCollapse, Function0 onExpand, Function0 onHalfExpand, Function0 onDismissRequest, Function0 onOpened, Function0 onClosed, StoreList4 store, int maxHeight, BottomSheetState sheetState, Function1 contentBuilder, Function1 headerBuilder, Function0 onSwipe) {
      this.animateIn = animateIn;
      this.draggable = draggable;
      this.dismissible = dismissible;
      this.fullscreen = fullscreen;
      this.scrimEnabled = scrimEnabled;
      this.hasHandle = hasHandle;
      this.onInit = onInit;
      this.onReady = onReady;
      this.onStateChanged = onStateChanged;
      this.onCollapse = onCollapse;
      this.onExpand = onExpand;
      this.onHalfExpand = onHalfExpand;
      this.onDismissRequest = onDismissRequest;
      this.onOpened = onOpened;
      this.onClosed = onClosed;
      this.store = store;
      this.maxHeight = maxHeight;
      this.sheetState = sheetState;
      this.contentBuilder = contentBuilder;
      this.headerBuilder = headerBuilder;
      this.onSwipe = onSwipe;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // onSwipe is last among the captured values yet still precedes the composer and the changed
      // int. Either cast throws ClassCastException if its argument has the wrong type.
      return ComposeSheetRenderer.renderSheetLayout(animateIn, draggable, dismissible, fullscreen, scrimEnabled, hasHandle, onInit, onReady, onStateChanged, onCollapse, onExpand, onHalfExpand, onDismissRequest, onOpened, onClosed, store, maxHeight, sheetState, contentBuilder, headerBuilder, onSwipe, (Composer)composer, ((Integer) changed).intValue());
   }
}
