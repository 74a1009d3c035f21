/*
 * Replays a call to GoodsDetailTopInfoKt.TopInfoRow using values captured when the object was
 * built: a row scope, a title resource id, the title text, a modifier and a click handler. Each
 * invoke reads the stored values, takes the Composer from its first argument and returns Unit.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RowContentLambda3 implements Function2 {
   /**
    * This is the receiver scope the row content was created in, and it is passed back as
    * TopInfoRow's first argument.
    */
   private RowScope rowScope;
   /**
    * Both the resource id and the text are kept and forwarded. Choosing between them is left to
    * TopInfoRow.
    */
   private int titleRes;
   private String title;
   private Modifier modifier;
   private Function0 onClick;
   private int changed;
   private int defaultBits;

   public RowContentLambda3(RowScope rowScope, int titleRes, String title, Modifier modifier, Function0 onClick, int changed, int defaultBits) {
      this.rowScope = rowScope;
      this.titleRes = titleRes;
      this.title = title;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changed = changed;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      RowScope rowScope = this.rowScope;
      int titleRes = this.titleRes;
      String title = this.title;
      Modifier modifier = this.modifier;
      Function0 onClick = this.onClick;
      int changed = this.changed;
      int defaultBits = this.defaultBits;
      Composer composer = (Composer)composerObject;
      Integer flags = (Integer)flagsObject;
      // The stored changed mask gets its low bit set and is normalized before it is passed, while
      // defaultBits goes through as stored. For example, a changed of 4 becomes
      // updateChangedFlags(5).
      GoodsDetailTopInfoKt.TopInfoRow(rowScope, titleRes, title, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
      return Unit.INSTANCE;
   }
}
