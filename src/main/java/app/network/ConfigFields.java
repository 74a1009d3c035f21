/*
 * Map field descriptor: string keys defaulting to "", and StringsConfig values defaulting to its
 * default instance, used in ConfigRegistry's message info.
 */
package app.network;

final class ConfigFields {
    static final MapEntry FIELDS = MapEntry.create(
            FieldType.STRING, "",
            FieldType.MESSAGE, StringsConfig.getDefaultInstance());
}
