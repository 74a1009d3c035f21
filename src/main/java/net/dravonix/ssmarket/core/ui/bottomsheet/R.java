package net.dravonix.ssmarket.core.ui.bottomsheet;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_radius_6_primary01 = 2131231000;

        private drawable() {
        }
    }

    public static final class id {
        public static final int clContainer = 2131427562;
        public static final int clCustomButtonArea = 2131427566;
        public static final int ivCheck = 2131428234;
        public static final int ivClose = 2131428240;
        public static final int ivContent = 2131428244;
        public static final int llContainer = 2131428423;
        public static final int nsvContainer = 2131428594;
        public static final int rlTitleContainer = 2131428809;
        public static final int tvContent = 2131429125;
        public static final int tvLeft = 2131429282;
        public static final int tvRight = 2131429460;
        public static final int tvSingleContent = 2131429490;
        public static final int tvTitle = 2131429555;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_bottom_sheet_dialog_v3 = 2131624156;
        public static final int item_bottom_placeholder = 2131624221;
        public static final int item_bottom_sheet = 2131624222;

        private layout() {
        }
    }

    public static final class style {
        public static final int AppModalStyle = 2132082699;
        public static final int BottomSheetDialogPanTheme = 2132082979;
        public static final int BottomSheetDialogTheme = 2132082980;

        private style() {
        }
    }
}
