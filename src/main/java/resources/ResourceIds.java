package resources;

/**
 * Holds integer handles for string resources, grouped under StringIds. Callers pass these numbers
 * to a resource lookup rather than holding text directly. A value only means something to the
 * resource table it was generated alongside. Carrying one across to a different build of that
 * table can resolve to another string or to none.
 */
public final class ResourceIds {

    /**
     * The string ids: the fields once written here, and every other one, are in
     * app.ResourceIds.StringIds, one table for all callers.
     */
    public static final class StringIds extends app.ResourceIds.StringIds {
    }
}
