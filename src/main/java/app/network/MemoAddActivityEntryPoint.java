/*
 * Entry point through which the memo add base activity injects itself.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoAddActivity;

public interface MemoAddActivityEntryPoint {
  void inject(SomePayMemoAddActivity activity);
}
