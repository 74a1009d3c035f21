/*
 * Re-exports drawable resource IDs from the app's generated R class as constants, plus one nested
 * ID written as a literal.
 */
package app.network;

public final class DrawableIds {
    public static final int img_sombsstorder_ko = net.dravonix.ssmarket.R.drawable.img_sombsstorder_ko;
    public static final int img_sombsstorder_jp = net.dravonix.ssmarket.R.drawable.img_sombsstorder_jp;
    public static final int img_sombsstorder_cn1 = net.dravonix.ssmarket.R.drawable.img_sombsstorder_cn1;
    public static final int img_sombsstorder_cn2 = net.dravonix.ssmarket.R.drawable.img_sombsstorder_cn2;
    public static final int img_sombsstorder_en = net.dravonix.ssmarket.R.drawable.img_sombsstorder_en;
    public static final int img_globaljoin_160 = net.dravonix.ssmarket.R.drawable.img_globaljoin_160;
    public static final int ic_arrow_right_bold_16_ver01 = net.dravonix.ssmarket.R.drawable.ic_arrow_right_bold_16_ver01;

    public static final class Drawables {
        /**
         * This value is a literal rather than a read from R, so it must be changed by hand if the
         * generated drawable IDs change.
         */
        public static final int m240422_appguide = 0x7F080517;
    }
}
