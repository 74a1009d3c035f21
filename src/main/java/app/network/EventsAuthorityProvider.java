/*
 * Supplies a fixed events authority string as a ValueFactory; Holder keeps a single shared
 * provider instance.
 */
package app.network;

public final class EventsAuthorityProvider implements ValueFactory<String> {
    @Override
    public final String get() {
        return "com.google.android.datatransport.events";
    }

    public static final class Holder {
        public static final EventsAuthorityProvider INSTANCE = new EventsAuthorityProvider();

    }
}
