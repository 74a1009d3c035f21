package app.network;

/**
 * Holds a drawable resource id as a compile-time constant.
 */
public final class ResourceIds6 {

    public static final class Drawable2 {
        public static final int img_uploaded_idcard = 2131232015;
    }
}
