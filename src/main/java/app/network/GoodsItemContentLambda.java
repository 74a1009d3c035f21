package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel;

/**
 * Lambda adapter for rendering a single goods item composable.
 *
 * <p>It invokes {@link CommonGoodsItemComposeKt#CommonGoodsItem} with the
 * provided {@code CommonGoodsItemUiModel}, click callback, and composition flags.</p>
 */
public final class GoodsItemContentLambda implements Function2 {
  private CommonGoodsItemUiModel item;

  private Function0 onClick;

  /**
   * Holds the caller's changed flags so a restarted composition can pass them on again.
   */
  private int $changed;

  private int $index;

  /**
   * Creates a new lambda bound to the supplied item model and click callback.
   *
   * @param item UI model describing the goods item to render
   * @param onClick click handler passed to the composable
   * @param changed recomposition flags passed from the composition system
   * @param index last flags argument passed to the composable
   */
  public GoodsItemContentLambda(CommonGoodsItemUiModel item, Function0 onClick, int changed,
      int index) {
    this.item = item;
    this.onClick = onClick;
    this.$changed = changed;
    this.$index = index;
  }

  /**
   * Composes the goods item using the captured state.
   *
   * @param p0 {@code Composer} used to compose the UI
   * @param p1 changed flags (unused)
   * @return Unit (composition side-effect)
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    CommonGoodsItemUiModel item = this.item;
    Function0 onClick = this.onClick;
    int $changed = this.$changed;
    int $index = this.$index;
    // OR-ing 1 sets the lowest changed bit, which Compose uses to force the restarted group to
    // recompose, and updateChangedFlags converts the stored bits for the restart call. Example: a
    // stored value of 0 is passed on as updateChangedFlags(1).
    CommonGoodsItemComposeKt.CommonGoodsItem(item, onClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $index);
    return Unit.INSTANCE;
  }
}
