/*
 * Holds one shared map-entry descriptor whose key and value are both strings.
 */
package app.network;

final class HeaderKeys {
  static final MapEntryInfo ENTRY = MapEntryInfo
          .create(
              FieldKind.STRING,
              "",
              FieldKind.STRING,
              "");
}
