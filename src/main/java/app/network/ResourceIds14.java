/*
 * Integer resource identifiers for the main screen, grouped by resource kind.
 */
package app.network;

// Resource ids used by the main screen.
public final class ResourceIds14 {
    /**
     * Icon ids.
     */
    public static final class DrawableIds {
        public static final int ic_category_1 = 0x7f130010;
        public static final int ic_profile = 0x7f130013;
        public static final int ic_ssmk = 0x7f130014;
        public static final int ic_store_3 = 0x7f130016;
        public static final int ic_talk = 0x7f130017;
    }

    public static final class LayoutIds {
        /**
         * Layout for the main activity.
         */
        public static final int activity_some_main = 0x7f0e006d;
    }

    /**
     * These are compile-time constants, so callers compile the values in and must be rebuilt after
     * a change.
     */
    public static final class ViewIds {
        public static final int container = 0x7f0b0164;
        public static final int cvBottomBar = 0x7f0b0183;
    }
}
