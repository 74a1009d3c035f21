/*
 * Subclassing TypeToken keeps the List<String> element type available to Gson at runtime.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {}
