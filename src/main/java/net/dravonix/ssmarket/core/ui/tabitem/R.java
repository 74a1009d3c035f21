package net.dravonix.ssmarket.core.ui.tabitem;

public final class R {

    public static final class drawable {
        public static final int bg_oval_primary01 = 2131230949;
        public static final int selector_gray100_selected_pink60 = 2131232245;

        private drawable() {
        }
    }

    public static final class id {
        public static final int clContainer = 2131427562;
        public static final int ivDot = 2131428254;
        public static final int ivIcon = 2131428268;
        public static final int ivImg = 2131428275;
        public static final int tvTitle = 2131429555;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_common_tab = 2131624223;
        public static final int item_common_tab_img = 2131624225;
        public static final int item_common_tab_red_radius_4 = 2131624226;
        public static final int item_common_tab_with_icon = 2131624227;

        private layout() {
        }
    }

    private R() {
    }
}
