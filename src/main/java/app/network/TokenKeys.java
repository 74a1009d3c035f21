/*
 * Holds one shared map-entry descriptor with string keys and string values.
 */
package app.network;

final class TokenKeys {
  static final MapEntryInfo ENTRY = MapEntryInfo
          .create(
              FieldKind.STRING,
              "",
              FieldKind.STRING,
              "");
}
