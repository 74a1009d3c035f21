/*
 * Produces a new, empty EnumSet for the enum class named by a declared generic type whenever
 * asInterface runs.
 */
package app.network;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import app.network.bAS;

public final class EnumSetFactory implements bAS {
    private Type declaredType;

    public EnumSetFactory(Type type) {
        this.declaredType = type;
    }

    @Override
    public final Object asInterface() {
        if (this.declaredType instanceof ParameterizedType) {
            // Reads the first type argument: EnumSet<Color> yields EnumSet.noneOf(Color.class). A
            // raw EnumSet, or any argument that is not a plain Class, makes asInterface throw
            // JsonIOException.
            Type type = ((ParameterizedType) this.declaredType).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return EnumSet.noneOf((Class) type);
            }
            throw new JsonIOException(new StringBuilder("Invalid EnumSet type: ").append(this.declaredType.toString()).toString());
        }
        throw new JsonIOException(new StringBuilder("Invalid EnumSet type: ").append(this.declaredType.toString()).toString());
    }
}
