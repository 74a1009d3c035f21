package x;

/**
 * Holds integer identifiers for string resources. Each value is an opaque key passed to a resource
 * lookup, not text. Code should refer to these names and not copy the numbers, because the numbers
 * only mean something alongside the resource table they were issued with.
 */
public final class ResourceIds {
    /**
     * The string ids: the fields and the static block once written here, and every other one,
     * are in app.ResourceIds.StringIds, one table for all callers.
     */
    public static final class StringIds extends app.ResourceIds.StringIds {
    }

    /** The same string ids under the other names that callers use for them. */
    public static final class string extends app.ResourceIds.StringIds {
    }

    public static final class Strings extends app.ResourceIds.StringIds {
    }

    public static final class StringRes extends app.ResourceIds.StringIds {
    }
}
