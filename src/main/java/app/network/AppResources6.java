/*
 * Holds integer identifier constants in three nested groups, which by their names are drawables,
 * view ids and layouts. Within each group the values rise in the same order as the field names,
 * with no repeats, and the five layout values are consecutive numbers. Some constants get their
 * value in the declaration and others in a static block, and that choice changes how other code
 * sees them.
 */
package app.network;

public final class AppResources6 {

    public static final class Drawable2 {
        /**
         * A static final int with a constant initializer is a compile-time constant. Code that
         * uses it gets the number copied in when it is compiled, so changing the value here also
         * requires rebuilding those users.
         */
        public static final int ic_edit_24_gray60_ver01 = 2131231405;
        /**
         * Declared without an initializer and set in the static block below, so it is not a
         * compile-time constant. Users read it at run time, and the first read initializes
         * Drawable2.
         */
        public static final int img_notice_filled;
        public static final int round_odd_rect_shape2 = 2131232162;
        public static final int round_odd_rect_shape3 = 2131232163;
        public static final int round_rect_shape23 = 2131232164;
        public static final int round_rect_shape24 = 2131232165;
        public static final int round_rect_shape25 = 2131232166;
        public static final int round_rect_shape_radius_2_2 = 2131232173;
        public static final int round_rect_shape_radius_2_3 = 2131232174;
        public static final int round_rect_shape_radius_4_border_gray30 = 2131232179;
        public static final int round_rect_shape_radius_4_border_pink60 = 2131232180;
        public static final int selector_common_edittext_2019_2 = 2131232223;
        public static final int selector_ic_radio_20 = 2131232250;
        public static final int selector_round_odd_rect_1 = 2131232263;
        public static final int selector_round_rect_4_gray30_selected_pink60 = 2131232264;
        public static final int selector_some_confirm_button_1 = 2131232270;

        static {
            // Runs once when Drawable2 is first initialized. Each blank final here must be
            // assigned exactly once, or the class fails to compile.
            img_notice_filled = 2131231888;
        }
    }

    /**
     * Most ids here are set in the static block, but flItem and swipeRefreshLayout have inline
     * values, so only those two are copied into the code that uses them.
     */
    public static final class Id2 {
        public static final int clBottom;
        public static final int ctvDefault;
        public static final int etAddress;
        public static final int etAddressDetail;
        public static final int etMemo;
        public static final int etPhone;
        public static final int etReceiver;
        public static final int flAddress;
        public static final int flAddressContainer;
        public static final int flConfirm;
        public static final int flItem = 2131428043;
        public static final int flMemo;
        public static final int flMemoContainer;
        public static final int ivDelete;
        public static final int ivEdit;
        public static final int llMainContainer;
        public static final int rvMain;
        public static final int swipeRefreshLayout = 2131428945;
        public static final int tvAddress;
        public static final int tvAddressEng;
        public static final int tvAddressName;
        public static final int tvAddressTitle;
        public static final int tvDefaultAddress;
        public static final int tvMemo;
        public static final int tvMemo1;
        public static final int tvMemo2;
        public static final int tvMemo3;
        public static final int tvMemo4;
        public static final int tvNewAddress;
        public static final int tvPhone;
        public static final int tvPhoneTitle;
        public static final int tvPrivacyTitle;
        public static final int tvReveiverTitle;
        public static final int tvTitle;
        public static final int tvZipCode;
        public static final int vDivider;
        public static final int vDivider2;

        static {
            // Every blank final in Id2 must be assigned here; leaving one out or assigning one
            // twice is a compile error.
            clBottom = 2131427547;
            ctvDefault = 2131427701;
            etAddress = 2131427870;
            etAddressDetail = 2131427871;
            etMemo = 2131427885;
            etPhone = 2131427888;
            etReceiver = 2131427891;
            flAddress = 2131427988;
            flAddressContainer = 2131427989;
            flConfirm = 2131428015;
            flMemo = 2131428050;
            flMemoContainer = 2131428051;
            ivDelete = 2131428247;
            ivEdit = 2131428257;
            llMainContainer = 2131428447;
            rvMain = 2131428823;
            tvAddress = 2131429032;
            tvAddressEng = 2131429033;
            tvAddressName = 2131429035;
            tvAddressTitle = 2131429036;
            tvDefaultAddress = 2131429148;
            tvMemo = 2131429299;
            tvMemo1 = 2131429300;
            tvMemo2 = 2131429301;
            tvMemo3 = 2131429302;
            tvMemo4 = 2131429303;
            tvNewAddress = 2131429317;
            tvPhone = 2131429382;
            tvPhoneTitle = 2131429384;
            tvPrivacyTitle = 2131429402;
            tvReveiverTitle = 2131429454;
            tvTitle = 2131429555;
            tvZipCode = 2131429603;
            vDivider = 2131429640;
            vDivider2 = 2131429642;
        }
    }

    /**
     * All five layout constants are set in the static block, so none of them is a compile-time
     * constant.
     */
    public static final class Layout2 {
        public static final int some_delivery_add_activity;
        public static final int some_delivery_list_activity;
        public static final int some_delivery_list_item;
        public static final int some_delivery_list_top;
        public static final int some_delivery_memo_activity;

        static {
            some_delivery_add_activity = 2131624369;
            some_delivery_list_activity = 2131624370;
            some_delivery_list_item = 2131624371;
            some_delivery_list_top = 2131624372;
            some_delivery_memo_activity = 2131624373;
        }
    }
}
