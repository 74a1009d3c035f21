/*
 * Holds integer ids for two drawable resources as compile-time constants.
 */
package app.network;

public final class ResourceIds24 {

    public static final class Drawable2 {
        public static final int ic_membership_member = 2131231510;
        public static final int img_membership4_110 = 2131231880;
    }
}
