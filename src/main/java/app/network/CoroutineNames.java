/*
 * Holds one string constant, the suffix used in coroutine names.
 */
package app.network;

public final class CoroutineNames {
    public static final String coroutineSuffix = "_COROUTINE";
}
