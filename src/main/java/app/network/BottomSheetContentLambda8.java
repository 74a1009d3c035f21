/*
 * Holds seventeen captured values and, when called with a Composer and an Integer, hands them to
 * ComposeHost.dispatch as one Object array. The constructor stores each value once, and invoke
 * only reads the fields. invoke copies the fields into slots 0 to 16 in constructor order, puts
 * the composer in slot 17, and calls dispatch with that array, four guardValue results and two
 * fixed integers. The drawing work happens in the dispatch target, not here. invoke returns
 * whatever dispatch returns, cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity$i$3$2$3;

public final class BottomSheetContentLambda8 implements Function2 {
   private NavigationEvent event;
   private int index;
   private long valueA;
   private long valueB;
   private long valueC;
   private BottomSheetState sheetState;
   private MutableState stateHolder;
   private Function1 onChange;
   private Function1 onSelect;
   private Function2 content;
   private Function0 onDismiss;
   private Function2 sheetContent;
   private Function0 onHidden;
   private Function2 bottomContent;
   private Function0 onExpand;
   private int count;
   private int mode;

   /**
    * Each argument goes into the field of the same name with no checks, so a null callback or
    * state is kept as is and only reaches dispatch when invoke runs.
    */
   public BottomSheetContentLambda8(NavigationEvent event, int index, long valueA, long valueB, long valueC,
         BottomSheetState sheetState, MutableState stateHolder, Function1 onChange, Function1 onSelect,
         Function2 content, Function0 onDismiss, Function2 sheetContent, Function0 onHidden,
         Function2 bottomContent, Function0 onExpand, int count, int mode) {
      this.event = event;
      this.index = index;
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.sheetState = sheetState;
      this.stateHolder = stateHolder;
      this.onChange = onChange;
      this.onSelect = onSelect;
      this.content = content;
      this.onDismiss = onDismiss;
      this.sheetContent = sheetContent;
      this.onHidden = onHidden;
      this.bottomContent = bottomContent;
      this.onExpand = onExpand;
      this.count = count;
      this.mode = mode;
   }

   /**
    * The casts of composerArg to Composer and changedArg to Integer throw ClassCastException
    * before anything is dispatched if the caller passes other types.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // dispatch receives only this array, so each value is identified solely by its slot.
      // Reordering the assignments below changes what the callee gets in each position.
      Object[] objArray = new Object[18];
      NavigationEvent event = this.event;
      int index = this.index;
      long valueA = this.valueA;
      long valueB = this.valueB;
      long valueC = this.valueC;
      BottomSheetState sheetState = this.sheetState;
      MutableState stateHolder = this.stateHolder;
      Function1 onChange = this.onChange;
      Function1 onSelect = this.onSelect;
      Function2 content = this.content;
      Function0 onDismiss = this.onDismiss;
      Function2 sheetContent = this.sheetContent;
      Function0 onHidden = this.onHidden;
      Function2 bottomContent = this.bottomContent;
      Function0 onExpand = this.onExpand;
      int count = this.count;
      int mode = this.mode;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      // Boxing lets the int and long fields sit in the Object array next to the reference values.
      Integer boxedIndex = index;
      Long boxedValueA = valueA;
      Long boxedValueB = valueB;
      Long boxedValueC = valueC;
      Integer boxedCount = count;
      Integer boxedMode = mode;
      objArray[0] = event;
      objArray[1] = boxedIndex;
      objArray[2] = boxedValueA;
      objArray[3] = boxedValueB;
      objArray[4] = boxedValueC;
      objArray[5] = sheetState;
      objArray[6] = stateHolder;
      objArray[7] = onChange;
      objArray[8] = onSelect;
      objArray[9] = content;
      objArray[10] = onDismiss;
      objArray[11] = sheetContent;
      objArray[12] = onHidden;
      objArray[13] = bottomContent;
      objArray[14] = onExpand;
      objArray[15] = boxedCount;
      objArray[16] = boxedMode;
      objArray[17] = composer;
      // Java evaluates arguments left to right, so guardValue runs four times per invoke: first,
      // second, then the third argument, then the fifth.
      int first = SomeZzimListActivity$i$3$2$3.guardValue();
      int second = SomeZzimListActivity$i$3$2$3.guardValue();

      // The two literals are negatives of each other. If dispatch returns anything that is not a
      // Unit, the cast throws ClassCastException.
      return (Unit)ComposeHost.dispatch(first, SomeZzimListActivity$i$3$2$3.guardValue(), second, 1122093472,
            SomeZzimListActivity$i$3$2$3.guardValue(), objArray, -1122093472);
   }
}
