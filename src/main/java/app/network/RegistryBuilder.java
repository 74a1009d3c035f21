/*
 * Mutable holder of bindings, scopes, a fallback key that starts null and a default type;
 * ScopedRegistry copies them.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

public final class RegistryBuilder {
  static final Type DEFAULT_TYPE = new DefaultType();
  static final Key NULL_KEY = new NullKey();
  final Map bindings = new HashMap<>();
  final Map scopes = new HashMap<>();
  Key fallbackKey = null;
  final Type defaultType;

  RegistryBuilder(Type defaultType) {
    this.defaultType = defaultType;
  }
}
