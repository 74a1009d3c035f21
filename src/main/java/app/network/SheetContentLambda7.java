/*
 * Captures every flag, the title, the store, the callbacks and the int settings for a sheet's
 * content. When Compose calls it as a two-argument function, it replays them unchanged into
 * ComposeSheetRenderer.renderSheetContent along with the composer. The constructor stores each
 * argument in its matching field, and invoke passes those fields back in the same order. Field
 * order and the renderer's parameter order therefore have to stay aligned. Unlike the header
 * lambda, this one drops the changed argument and forwards only the composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda7 implements Function2 {
   private boolean firstFlag;
   private boolean secondFlag;
   private String title;
   private boolean thirdFlag;
   private boolean fourthFlag;
   private StoreList4 store;
   private int count;
   private Function1 onFirst;
   private Function1 onSecond;
   private Function0 onAction;
   private Function1 onChange;
   private Function1 onSelect;
   private Function0 onConfirm;
   private Function1 onError;
   private Function1 onProgress;
   private Function1 onItem;
   private Function0 onRetry;
   private boolean flagSix;
   private Function0 onHide;
   private boolean flagSeven;
   private Function0 onShow;
   private Function0 onClose;
   private boolean flagEight;
   private Function0 onOpen;
   private boolean flagNine;
   private Function0 onDrag;
   private boolean flagTen;
   private Function0 onDismiss;
   private Function0 onBack;
   private int index;
   private int size;
   private int mode;

   /**
    * Nine boolean, seven Function1, ten Function0 and four int parameters map one-to-one onto
    * fields. Swapping two of the same type at a call site still compiles but silently changes
    * which callback or flag the renderer gets.
    */
   public SheetContentLambda7(boolean firstFlag, boolean secondFlag, String title, boolean thirdFlag, boolean fourthFlag, StoreList4 store, int count, Function1 onFirst, Function1 onSecond, Function0 onAction, Function1 onChange, Function1 onSelect, Function0 onConfirm, Function1 onError, Function1 onProgress, Function1 onItem, Function0 onRetry, boolean flagSix, Function0 onHide, boolean flagSeven, Function0 onShow, Function0 onClose, boolean flagEight, Function0 onOpen, boolean flagNine, Function0 onDrag, boolean flagTen, Function0 onDismiss, Function0 onBack, int index, int size, int mode) {
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.title = title;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.store = store;
      this.count = count;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onAction = onAction;
      this.onChange = onChange;
      this.onSelect = onSelect;
      this.onConfirm = onConfirm;
      this.onError = onError;
      this.onProgress = onProgress;
      this.onItem = onItem;
      this.onRetry = onRetry;
      this.flagSix = flagSix;
      this.onHide = onHide;
      this.flagSeven = flagSeven;
      this.onShow = onShow;
      this.onClose = onClose;
      this.flagEight = flagEight;
      this.onOpen = onOpen;
      this.flagNine = flagNine;
      this.onDrag = onDrag;
      this.flagTen = flagTen;
      this.onDismiss = onDismiss;
      this.onBack = onBack;
      this.index = index;
      this.size = size;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument is not forwarded. The cast throws ClassCastException if the first
      // argument is not a Composer, and the renderer's result is returned as is.
      return ComposeSheetRenderer.renderSheetContent(firstFlag, secondFlag, title, thirdFlag, fourthFlag, store, count, onFirst, onSecond, onAction, onChange, onSelect, onConfirm, onError, onProgress, onItem, onRetry, flagSix, onHide, flagSeven, onShow, onClose, flagEight, onOpen, flagNine, onDrag, flagTen, onDismiss, onBack, index, size, mode, (Composer)composer);
   }
}
