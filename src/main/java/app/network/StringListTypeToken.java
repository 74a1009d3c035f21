package app.network;

import java.util.List;

/**
 * Token carrying the List<String> generic type for adapter lookup.
 */
public final class StringListTypeToken extends TypeAdapterLookup<List<String>> {}
