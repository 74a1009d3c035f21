package app.network;

/**
 * The string ids under the names that callers read them by; the table is app.ResourceIds.StringIds.
 */
public final class LocaleResources {
    private LocaleResources() {
    }

    public static final class StringIds extends app.ResourceIds.StringIds {
    }

    public static final class string extends app.ResourceIds.StringIds {
    }

    public static final class Strings extends app.ResourceIds.StringIds {
    }
}
