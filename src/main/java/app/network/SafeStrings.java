/*
 * Turns any object into text for logs without letting its toString fail the caller. Arrays of each
 * primitive type and object arrays are printed element by element through Arrays.toString, and
 * other objects use toString. When toString returns null or throws a RuntimeException, the result
 * is instead a bracketed description holding the class name and identity hash.
 */
package app.network;

import java.util.Arrays;

public final class SafeStrings {
    public static String toSafeString(Object obj) {
        String repr;
        // Null input gives the literal "null" before getClass is reached.
        if (obj == null) {
            return "null";
        }
        Class<?> objClass = obj.getClass();
        try {
            if (objClass.isArray()) {
                if (obj instanceof int[]) {
                    repr = Arrays.toString((int[]) obj);
                } else if (obj instanceof long[]) {
                    repr = Arrays.toString((long[]) obj);
                } else if (obj instanceof byte[]) {
                    repr = Arrays.toString((byte[]) obj);
                } else if (obj instanceof char[]) {
                    repr = Arrays.toString((char[]) obj);
                } else if (obj instanceof short[]) {
                    repr = Arrays.toString((short[]) obj);
                } else if (obj instanceof float[]) {
                    repr = Arrays.toString((float[]) obj);
                } else if (obj instanceof double[]) {
                    repr = Arrays.toString((double[]) obj);
                } else {
                    // Every array of a non-primitive component type takes the Object[] cast, so
                    // nested arrays print as their default array form.
                    repr = obj instanceof boolean[] ? Arrays.toString((boolean[]) obj) : Arrays.toString((Object[]) obj);
                }
            } else {
                repr = obj.toString();
                if (repr == null) {
                    repr = "toString() returned null";
                    // For example, a class Foo with identity hash 42 gives "{Foo@42: toString()
                    // returned null}".
                    return describeMessage(obj, repr);
                }
            }
            return repr;
        } catch (RuntimeException re) {
            return describeFailure(obj, re);
        }
    }

    private static String describeFailure(Object obj, RuntimeException re) {
        String message;
        try {
            // The exception's own toString can throw as well; its simple class name is the
            // fallback.
            message = re.toString();
        } catch (RuntimeException re2) {
            message = re2.getClass().getSimpleName();
        }
        return describeMessage(obj, message);
    }

    private static String describeMessage(Object obj, String message) {
        Class<?> objClass = obj.getClass();
        String typeName = objClass.getName();
        // The identity hash does not run the object's own hashCode, so describing a faulty object
        // cannot fail again here.
        Integer hashCode = Integer.valueOf(System.identityHashCode(obj));
        // The capacity is exactly the final length: type "Foo", hash 42 and message "x" give
        // 3+2+2+2+1+1 = 11 characters for "{Foo@42: x}".
        return new StringBuilder(
                        String.valueOf(typeName).length()
                                + 2
                                + String.valueOf(hashCode).length()
                                + 2
                                + String.valueOf(message).length()
                                + 1)
                .append("{")
                .append(typeName)
                .append("@")
                .append(hashCode)
                .append(": ")
                .append(message)
                .append("}")
                .toString();
    }
}
