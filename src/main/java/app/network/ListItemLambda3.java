/*
 * Indexed mapping block that ignores nothing but the position and returns
 * ActionDispatcher.onTransact of the AdvertiseType item.
 */
package app.network;

import kotlin.jvm.functions.Function2;

public final class ListItemLambda3 implements Function2 {
  public ListItemLambda3() {
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    Integer index = (Integer) p0;
    AdvertiseType type = (AdvertiseType) p1;
    // Both casts still run, so a non-Integer first argument or non-AdvertiseType second argument
    // throws ClassCastException.
    Object _result = ActionDispatcher.onTransact(type);
    return _result;
  }
}
