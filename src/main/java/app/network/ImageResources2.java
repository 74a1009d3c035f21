/*
 * Groups four named int constants in the nested DrawableIds class.
 */
package app.network;

public final class ImageResources2 {
    public static final class DrawableIds {
        public static final int img_ex_ein_232_ver01;
        public static final int img_globaljoin_160;
        public static final int img_spay01_266;
        public static final int img_spay02_266;

        static {
            // These are assigned in a static initializer, so they are not compile-time constants,
            // and other classes read them at run time instead of inlining them.
            img_ex_ein_232_ver01 = 2131231816;
            img_globaljoin_160 = 2131231820;
            img_spay01_266 = 2131231979;
            img_spay02_266 = 2131231980;
        }
    }
}
