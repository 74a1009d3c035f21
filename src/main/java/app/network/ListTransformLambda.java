/*
 * Indexed mapping block that passes the List item to ActionDispatcher.asBinder and returns its
 * result.
 */
package app.network;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListTransformLambda implements Function2 {
  public ListTransformLambda() {
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
    Integer index = (Integer) p0;
    List id = (List) p1;
    // The Integer and List casts above still throw ClassCastException on arguments of other types.
    Object _result = ActionDispatcher.asBinder(id);
    return _result;
  }
}
