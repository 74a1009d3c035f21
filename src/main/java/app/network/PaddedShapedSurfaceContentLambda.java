package app.network;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Lambda wrapper for {@link QuickMenuCompose#ShapedItemList}.
 *
 * The captured arguments are forwarded to the
 * {@code ShapedItemList} composable.
 */
public final class PaddedShapedSurfaceContentLambda implements Function2 {
  private ImmutableList items;

  private PaddingValues contentPadding;

  private float elevation;

  private Shape shape;

  private float success;

  private Modifier modifier;

  private Function1 onClick;

  /**
   * Holds the caller's changed bitmask so recomposition can pass it on again.
   */
  private int $changed$iv;

  private int $index$iv;

  /**
   * Creates a lambda capturing the parameters required to render the
   * item list.
   *
   * @param items the items passed to the composable
   * @param elevation first dimension passed to the composable
   * @param shape shape passed to the composable
   * @param contentPadding padding passed to the composable
   * @param success second dimension passed to the composable
   * @param modifier modifier chain passed to the composable
   * @param onClick callback passed to the composable
   * @param $changed$iv internal recomposition bitmask
   * @param $index$iv last flags argument passed to the composable
   */
  public PaddedShapedSurfaceContentLambda(ImmutableList items, float elevation, Shape shape,
      PaddingValues contentPadding, float success, Modifier modifier, Function1 onClick, int $changed$iv, int $index$iv) {
    this.items = items;
    // Fields are assigned in a different order from the constructor parameters; what matters is
    // that each field gets the matching argument.
    this.contentPadding = contentPadding;
    this.elevation = elevation;
    this.shape = shape;
    this.success = success;
    this.modifier = modifier;
    this.onClick = onClick;
    this.$changed$iv = $changed$iv;
    this.$index$iv = $index$iv;
  }

  /**
   * Composes the item list using the captured arguments.
   *
   * @param p0 the {@code Composer} used for recomposition
   * @param p1 internal changed bitmask (unused here)
   * @return Unit once composition side-effects are applied
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    ImmutableList items = this.items;
    PaddingValues contentPadding = this.contentPadding;
    float elevation = this.elevation;
    Shape shape = this.shape;
    float success = this.success;
    Modifier modifier = this.modifier;
    Function1 onClick = this.onClick;
    int $changed$iv = this.$changed$iv;
    int $index$iv = this.$index$iv;
    // Argument order follows ShapedItemList: elevation and shape come before contentPadding. Bit 1
    // is ORed in to force the restart to recompose.
    QuickMenuCompose.ShapedItemList(items, elevation, shape, contentPadding, success, modifier, onClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags($changed$iv | 1), $index$iv);
    return Unit.INSTANCE;
  }
}
