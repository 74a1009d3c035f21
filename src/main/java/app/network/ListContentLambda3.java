/*
 * Captures every argument of OrderContentKt.ListContent, including two change-flag words and a
 * default mask, so Compose can call the composable again with the same inputs. invoke takes the
 * Composer from its first argument and ignores the second; it forwards the eighteen captured
 * values in constructor order, then the Composer and the flags, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ListContentLambda3 implements Function2 {
   private String field$id;
   private String field$value;
   private ImmutableList field$items;
   private boolean field$visible;
   private String field$hint;
   private boolean field$checked;
   private Function0 field$onSelect;
   private boolean field$enabled;
   /**
    * Second change-flag word; goes through updateChangedFlags with no extra bit set.
    */
   private int field$changed1;
   private String field$code;
   private boolean field$selected;
   private Function0 field$onClick;
   private String field$description;
   private String field$subtitle;
   private String field$image;
   /**
    * Default-argument mask, forwarded untouched as the final argument.
    */
   private int field$defaultBits;
   private String field$name;
   /**
    * First change-flag word; invoke sets its bit 0 before updating it.
    */
   private int field$changed;
   private OrderStatus field$status;
   private String field$label;
   private String field$tag;

   @Override
   public Object invoke(final Object p1, final Object p2) {
      Composer composer = (Composer) p1;
      // Example: a captured field$changed of 6 is sent as updateChangedFlags(7), while a
      // field$changed1 of 6 goes in as updateChangedFlags(6).
      OrderContentKt.ListContent(
         this.field$selected,
         this.field$id,
         this.field$name,
         this.field$status,
         this.field$items,
         this.field$subtitle,
         this.field$label,
         this.field$description,
         this.field$image,
         this.field$onClick,
         this.field$code,
         this.field$enabled,
         this.field$visible,
         this.field$checked,
         this.field$tag,
         this.field$hint,
         this.field$value,
         this.field$onSelect,
         composer,
         RecomposeScopeImplKt.updateChangedFlags(this.field$changed | 1),
         RecomposeScopeImplKt.updateChangedFlags(this.field$changed1),
         this.field$defaultBits
      );
      return Unit.INSTANCE;
   }

   /**
    * Parameter order here matches the call in invoke; the order the fields are declared in has no
    * effect.
    */
   public ListContentLambda3(
      final boolean field$selected,
      final String field$id,
      final String field$name,
      final OrderStatus field$status,
      final ImmutableList field$items,
      final String field$subtitle,
      final String field$label,
      final String field$description,
      final String field$image,
      final Function0 field$onClick,
      final String field$code,
      final boolean field$enabled,
      final boolean field$visible,
      final boolean field$checked,
      final String field$tag,
      final String field$hint,
      final String field$value,
      final Function0 field$onSelect,
      final int field$changed,
      final int field$changed1,
      final int field$defaultBits
   ) {
      this.field$selected = field$selected;
      this.field$id = field$id;
      this.field$name = field$name;
      this.field$status = field$status;
      this.field$items = field$items;
      this.field$subtitle = field$subtitle;
      this.field$label = field$label;
      this.field$description = field$description;
      this.field$image = field$image;
      this.field$onClick = field$onClick;
      this.field$code = field$code;
      this.field$enabled = field$enabled;
      this.field$visible = field$visible;
      this.field$checked = field$checked;
      this.field$tag = field$tag;
      this.field$hint = field$hint;
      this.field$value = field$value;
      this.field$onSelect = field$onSelect;
      this.field$changed = field$changed;
      this.field$changed1 = field$changed1;
      this.field$defaultBits = field$defaultBits;
   }
}
