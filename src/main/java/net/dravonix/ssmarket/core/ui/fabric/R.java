package net.dravonix.ssmarket.core.ui.fabric;

/** The resources this module's fabric block names, as the app's resource table numbers them. */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
        public static final int loc_text_1593 = net.dravonix.ssmarket.R.string.loc_text_1593;
        public static final int loc_text_777 = net.dravonix.ssmarket.R.string.loc_text_777;
        public static final int loc_text_968 = net.dravonix.ssmarket.R.string.loc_text_968;
        public static final int loc_text_640 = net.dravonix.ssmarket.R.string.loc_text_640;
        public static final int loc_text_2145 = net.dravonix.ssmarket.R.string.loc_text_2145;
        public static final int loc_text_2983 = net.dravonix.ssmarket.R.string.loc_text_2983;
        public static final int loc_text_628 = net.dravonix.ssmarket.R.string.loc_text_628;
        public static final int loc_text_1563 = net.dravonix.ssmarket.R.string.loc_text_1563;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int ic_laundry_handwasher_48_n = net.dravonix.ssmarket.R.drawable.ic_laundry_handwasher_48_n;
        public static final int img_laundry_dry = net.dravonix.ssmarket.R.drawable.img_laundry_dry;
        public static final int ic_laundry_water_48_n = net.dravonix.ssmarket.R.drawable.ic_laundry_water_48_n;
        public static final int ic_laundry_single_48_n = net.dravonix.ssmarket.R.drawable.ic_laundry_single_48_n;
        public static final int ic_laundry_washer_48_n = net.dravonix.ssmarket.R.drawable.ic_laundry_washer_48_n;
        public static final int img_laundry_bleach = net.dravonix.ssmarket.R.drawable.img_laundry_bleach;
        public static final int ic_laundry_iron_48_n = net.dravonix.ssmarket.R.drawable.ic_laundry_iron_48_n;
        public static final int ic_laundry_no_washer_48_n = net.dravonix.ssmarket.R.drawable.ic_laundry_no_washer_48_n;
    }

    public static final class layout {
        private layout() {
        }
        public static final int fragment_goods_detail_fabric_info = net.dravonix.ssmarket.R.layout.fragment_goods_detail_fabric_info;
        public static final int viewholder_common_fabric_laundry_info_item_copy = net.dravonix.ssmarket.R.layout.viewholder_common_fabric_laundry_info_item_copy;
    }

    public static final class id {
        private id() {
        }
        public static final int llFabricContainer = net.dravonix.ssmarket.R.id.llFabricContainer;
        public static final int llLaundryContainer = net.dravonix.ssmarket.R.id.llLaundryContainer;
        public static final int rvMain = net.dravonix.ssmarket.R.id.rvMain;
        public static final int ivLaundry = net.dravonix.ssmarket.R.id.ivLaundry;
        public static final int tvLaundry = net.dravonix.ssmarket.R.id.tvLaundry;
    }
}
