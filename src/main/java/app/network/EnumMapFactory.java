/*
 * Builds an empty EnumMap, keyed by the enum class in a declared generic type, each time
 * asInterface is called.
 */
package app.network;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

import app.network.bAS;

public final class EnumMapFactory implements bAS {
    private Type declaredType;

    public EnumMapFactory(Type type) {
        this.declaredType = type;
    }

    @Override
    public final Object asInterface() {
        if (this.declaredType instanceof ParameterizedType) {
            // Takes the first type argument: for EnumMap<Color, Integer> that is Color.class,
            // giving a new EnumMap(Color.class). A raw type, or a wildcard or type-variable
            // argument, ends in JsonIOException.
            Type type = ((ParameterizedType) this.declaredType).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return new EnumMap((Class) type);
            }
            throw new JsonIOException(new StringBuilder("Invalid EnumMap type: ").append(this.declaredType.toString()).toString());
        }
        throw new JsonIOException(new StringBuilder("Invalid EnumMap type: ").append(this.declaredType.toString()).toString());
    }
}
