package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda wrapper for {@link QuickMenuCompose#ShapedSurface}.
 *
 * The captured arguments are forwarded to the
 * {@code ShapedSurface} composable.
 */
public final class ShapedSurfaceContentLambda implements Function2 {
  private boolean enabled;

  private String contentDescription;

  private float tonalElevation;

  private Shape shape;

  private String title;

  private float borderWidth;

  private Modifier modifier;

  private Function0 onClick;

  /**
   * Holds the caller's changed bitmask so it can be passed on again whenever this content is
   * recomposed.
   */
  private int $changed$iv;

  private int $index$iv;

  /**
   * Creates a lambda capturing the parameters required to render the
   * shaped surface.
   *
   * @param enabled first flag passed to the composable
   * @param contentDescription first text passed to the composable
   * @param tonalElevation first dimension passed to the composable
   * @param shape the shape passed to the composable
   * @param title second text passed to the composable
   * @param borderWidth second dimension passed to the composable
   * @param modifier modifier passed to the composable
   * @param onClick callback passed to the composable
   * @param $changed$iv internal recomposition bitmask
   * @param $index$iv last flags argument passed to the composable
   */
  public ShapedSurfaceContentLambda(boolean enabled, String contentDescription, float tonalElevation,
      Shape shape, String title, float borderWidth, Modifier modifier, Function0 onClick, int $changed$iv,
      int $index$iv) {
    this.enabled = enabled;
    this.contentDescription = contentDescription;
    this.tonalElevation = tonalElevation;
    this.shape = shape;
    this.title = title;
    this.borderWidth = borderWidth;
    this.modifier = modifier;
    this.onClick = onClick;
    this.$changed$iv = $changed$iv;
    this.$index$iv = $index$iv;
  }

  /**
   * Composes the shaped surface using the captured arguments.
   *
   * @param p0 the {@code Composer} used for recomposition
   * @param p1 internal changed bitmask (unused here)
   * @return Unit once composition side-effects are applied
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    boolean enabled = this.enabled;
    String contentDescription = this.contentDescription;
    float tonalElevation = this.tonalElevation;
    Shape shape = this.shape;
    String title = this.title;
    float borderWidth = this.borderWidth;
    Modifier modifier = this.modifier;
    Function0 onClick = this.onClick;
    int $changed$iv = this.$changed$iv;
    int $index$iv = this.$index$iv;
    // Arguments are passed in the composable's parameter order, which differs from the field
    // order. Setting bit 1 forces recomposition of the restarted group, and the p1 argument is not
    // used.
    QuickMenuCompose.ShapedSurface(enabled, contentDescription, tonalElevation, shape, title, borderWidth, modifier, onClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags($changed$iv | 1), $index$iv);
    return Unit.INSTANCE;
  }
}
