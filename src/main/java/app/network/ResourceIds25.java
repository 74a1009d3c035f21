/*
 * Holds one compile-time int constant inside a nested static class.
 */
package app.network;

public final class ResourceIds25 {
    public static final class BadgeIds {
        public static final int img_badge = 2131231746;
    }
}
