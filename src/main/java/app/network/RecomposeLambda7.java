/*
 * Holds the eighteen values of one ChatBottomCompose call: passwordState, two Function1 callbacks
 * and fifteen Function0 callbacks. It also holds three ints, changed, flags and defaults. The
 * constructor fills the fields, and invoke passes them back in the same order, with the Composer
 * as the final argument. The second invoke argument is ignored, and whatever ChatBottomCompose
 * returns is returned as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes ChatBottomCompose with the captured arguments.
public final class RecomposeLambda7 implements Function2 {
  private PasswordFieldState passwordState;

  private Function0 onBack;

  private Function0 onSearch;

  private Function0 onFilter;

  private Function0 onSort;

  private Function0 onAddItem;

  private Function0 onCart;

  private Function0 onOrder;

  private Function1 onMenuSelect;

  private Function0 onHome;

  private Function0 onNotice;

  private Function0 onHelp;

  private Function0 onClose;

  private Function0 onRetry;

  private Function0 onRefresh;

  private Function1 onSelect;

  private Function0 onDismiss;

  private Function0 onConfirm;

  private int changed;

  /**
   * flags is a further int kept beside changed. invoke passes it between changed and defaults.
   */
  private int flags;

  private int defaults;

  /**
   * The parameters are stored in the order invoke forwards them. Any parameter added to
   * ChatBottomCompose must go at the matching position in the constructor, the fields and the
   * invoke call.
   */
  public RecomposeLambda7(final PasswordFieldState passwordState, final Function0 onBack,
      final Function0 onSearch, final Function0 onFilter, final Function0 onSort,
      final Function0 onAddItem, final Function0 onCart, final Function0 onOrder,
      final Function1 onMenuSelect, final Function0 onHome, final Function0 onNotice,
      final Function0 onHelp, final Function0 onClose, final Function0 onRetry,
      final Function0 onRefresh, final Function1 onSelect, final Function0 onDismiss,
      final Function0 onConfirm, final int changed, final int flags, final int defaults) {
    this.passwordState = passwordState;
    this.onBack = onBack;
    this.onSearch = onSearch;
    this.onFilter = onFilter;
    this.onSort = onSort;
    this.onAddItem = onAddItem;
    this.onCart = onCart;
    this.onOrder = onOrder;
    this.onMenuSelect = onMenuSelect;
    this.onHome = onHome;
    this.onNotice = onNotice;
    this.onHelp = onHelp;
    this.onClose = onClose;
    this.onRetry = onRetry;
    this.onRefresh = onRefresh;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.onConfirm = onConfirm;
    this.changed = changed;
    this.flags = flags;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // The Composer is passed last, after the three ints, and the ints are forwarded exactly as
    // captured.
    return ChatBottomKt.ChatBottomCompose(passwordState, onBack, onSearch, onFilter, onSort, onAddItem, onCart, onOrder, onMenuSelect, onHome, onNotice, onHelp, onClose, onRetry, onRefresh, onSelect, onDismiss, onConfirm, changed, flags, defaults, (Composer) p0);
  }
}
