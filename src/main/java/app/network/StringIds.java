package app.network;

/**
 * The string ids under the name app.network callers use: every field is in
 * app.ResourceIds.StringIds, one table for all callers; string, Strings and Text are the same ids.
 */
public class StringIds extends app.ResourceIds.StringIds {
    public static final class string extends app.ResourceIds.StringIds {
    }

    public static final class Strings extends app.ResourceIds.StringIds {
    }

    public static final class Text extends app.ResourceIds.StringIds {
    }
}
