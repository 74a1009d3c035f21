/*
 * Groups a drawable id constant that Java inlines at each place it is used.
 */
package app.network;

public final class ImageResources {
    // Drawable resource ids
    public static final class DrawableIds {
        public static final int img_rank2_kr_mo = 2131231917;
    }
}
