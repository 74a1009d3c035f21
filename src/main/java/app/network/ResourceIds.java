package app.network;

/**
 * Holds the int ids that stand for localized strings. Lookups compare by value, so changing any
 * number breaks code that already uses it.
 */
public final class ResourceIds {

    /**
     * The string ids: the fields once written here, and every other one, are in
     * app.ResourceIds.StringIds, one table for all callers.
     */
    public static final class StringIds extends app.ResourceIds.StringIds {
    }

    /** The same string ids under the other names that callers use for them. */
    public static final class string extends app.ResourceIds.StringIds {
    }

    public static final class Strings extends app.ResourceIds.StringIds {
    }

    public static final class stringIds extends app.ResourceIds.StringIds {
    }
}
