/*
 * Immutable string holder with value-based equality and hashing, used here to carry API names for
 * logging; a null value makes equals and hashCode throw.
 */
package app.network;

public final class StringWrapper {
  final String f_value;

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof StringWrapper) {
      StringWrapper objWrapper = (StringWrapper) obj;
      return f_value.equals(objWrapper.f_value);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return f_value.hashCode();
  }

  StringWrapper(String value) {
    f_value = value;
  }

  @Override
  public final String toString() {
    return f_value;
  }
}
