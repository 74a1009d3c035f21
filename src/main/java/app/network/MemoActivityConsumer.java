/*
 * Callback interface whose single method takes a delivery memo activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo.SomeDeliveryMemoActivity;

public interface MemoActivityConsumer {
   void accept(SomeDeliveryMemoActivity activity);
}
