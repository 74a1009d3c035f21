/*
 * Holds one icon resource id as an int constant inside a nested class.
 */
package app.network;

public final class ResourceIds33 {

    public static final class IconResources {
        public static final int ic_users_b = 2131231706;
    }
}
