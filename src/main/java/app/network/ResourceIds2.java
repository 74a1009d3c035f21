package app.network;

/**
 * Holds int identifiers for localized strings, grouped in the nested StringIds class. The class is
 * final, so it cannot be subclassed.
 */
public final class ResourceIds2 {

    /**
     * The string ids: the fields once written here, and every other one, are in
     * app.ResourceIds.StringIds, one table for all callers.
     */
    public static final class StringIds extends app.ResourceIds.StringIds {
    }
}
