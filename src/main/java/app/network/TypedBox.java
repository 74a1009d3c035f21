/*
 * Pairs a value with an explicit Class, so a primitive type such as long.class can travel with its
 * boxed value.
 */
package app.network;

public class TypedBox {

  private final Class type;

  private final Object value;

  private TypedBox(Class type, Object value) {
    this.type = type;
    this.value = value;
  }

  /**
   * The byte array is ignored; this constructor lets subclasses in the package reach the private
   * one.
   */
  TypedBox(Class type, Object value, byte[] ignored) {
    this(type, value);
  }

  public static TypedBox of(Class type, Object value) {
    return new TypedBox(type, value);
  }

  public final Class getType() {
    return type;
  }

  public final Object getValue() {
    return value;
  }

}
