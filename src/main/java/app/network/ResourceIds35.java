/*
 * Holds a compile-time string resource identifier constant in the nested StringIds class.
 */
package app.network;

public final class ResourceIds35 {

    public static final class StringIds {
        public static final int common_google_play_services_unknown_issue = 2132017285;
    }
}
