/*
 * Reports whether the list entry just before index is not an Order2; for index 0, getOrNull(-1)
 * gives null, so the result is true.
 */
package app.network;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ItemNotOfTypeCheck implements Function0 {
  private OrderListData orderListData;

  private int index;

  @Override
  public final Object invoke() {
    return !(CollectionsKt.getOrNull((List) orderListData.items, index - 1) instanceof Order2);
  }

  public ItemNotOfTypeCheck(OrderListData orderListData, int index) {
    this.orderListData = orderListData;
    this.index = index;
  }
}
