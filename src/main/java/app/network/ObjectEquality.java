/*
 * Null-safe equality: true when both are the same reference, including both null, and otherwise
 * the result of obj.equals(obj2).
 */
package app.network;

public final class ObjectEquality {
    static boolean equal(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
