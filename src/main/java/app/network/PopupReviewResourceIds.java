/*
 * Groups the review popup's layout and view resource IDs as literal integer constants in two
 * nested classes.
 */
package app.network;

public final class PopupReviewResourceIds {

    public static final class LayoutIds {
        /**
         * These are literals, not references to R, so they must match the resource IDs generated
         * for the same build.
         */
        public static final int popup_review_main = 0x7f0e0193;
        public static final int popup_review_sub = 0x7f0e0194;
    }

    public static final class ViewIds {
        public static final int clNegative = 0x7f0b0113;
        public static final int clPositive = 0x7f0b011f;
        public static final int ivClose = 0x7f0b0390;
        public static final int ivNegative = 0x7f0b03c9;
        public static final int ivPositive = 0x7f0b03db;
        public static final int tvConfrim = 0x7f0b0703;
        public static final int tvMessage = 0x7f0b07b8;
        public static final int tvNegative = 0x7f0b07c3;
        public static final int tvPositive = 0x7f0b080d;
        public static final int tvTitle = 0x7f0b08b3;
    }
}
