/*
 * Boxes a long together with long.class, so the primitive type stays known after autoboxing to
 * Long.
 */
package app.network;

public final class LongTypedBox extends TypedBox {
  private LongTypedBox(
      final Class type, final Object value) {
    super(type, value, null);
  }

  public static LongTypedBox of(long value) {
    return new LongTypedBox(long.class, value);
  }
}
