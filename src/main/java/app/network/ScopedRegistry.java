/*
 * Registry built from a RegistryBuilder. Entries are copied into its own maps, so later changes to
 * the builder's maps do not reach it.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

final class ScopedRegistry extends Registry {
  private final Map bindings = new HashMap<>();
  private final Map scopes = new HashMap<>();
  private final Type defaultType;
  private final Key fallbackKey;

  ScopedRegistry(RegistryBuilder builder) {
    bindings.putAll(builder.bindings);
    scopes.putAll(builder.scopes);
    this.defaultType = builder.defaultType;
    this.fallbackKey = builder.fallbackKey;
  }
}
