/*
 * Holds ten fixed int constants in a single nested class. They are compile-time constants, so code
 * that uses them gets the numbers inlined and must be rebuilt if a value changes.
 */
package app.network;

public final class ClothingIconIds {

    public static final class ClothingIconSet {
        public static final int ic_dresses_gray_800_24_n = 2131231399;
        public static final int ic_earrings_gray_800_24_n = 2131231403;
        public static final int ic_kids_clothes_gray_800_24_n = 2131231464;
        public static final int ic_kids_hats_gray_800_24_n = 2131231465;
        public static final int ic_men_bags_gray_800_24_n = 2131231518;
        public static final int ic_men_shoes_gray_800_24_n = 2131231519;
        public static final int ic_tsharts_gray_800_24_n = 2131231702;
        public static final int ic_watches_gray_800_24_n = 2131231713;
        public static final int ic_women_bags_gray_800_24_n = 2131231716;
        public static final int ic_women_shoes_gray_800_24_n = 2131231717;
    }
}
