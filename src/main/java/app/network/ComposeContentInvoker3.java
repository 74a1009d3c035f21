/*
 * Function2 adapter that forwards its first argument, cast to Composer, to
 * GlobalOrderListActivity.renderContent along with the captured activity and change flags. It
 * ignores its second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker3 implements Function2 {
  private GlobalOrderListActivity globalOrderListActivity;

  private int changedFlags;

  public ComposeContentInvoker3(GlobalOrderListActivity globalOrderListActivity1,
      int changedFlags1) {
    this.globalOrderListActivity = globalOrderListActivity1;
    this.changedFlags = changedFlags1;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return GlobalOrderListActivity.renderContent(globalOrderListActivity, changedFlags, (Composer) p1);
  }
}
