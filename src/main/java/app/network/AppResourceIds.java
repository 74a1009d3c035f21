/*
 * Groups fixed int constants into three nested holder classes with one field each. As compile-time
 * constants, their values are inlined wherever they are used.
 */
package app.network;

public final class AppResourceIds {
    public static final class AppStringIds {
        public static final int app_name = 2132017185;
    }

    public static final class LayoutIds {
        public static final int dummy_layout_do_not_remove = 2131624142;
    }

    public static final class NotiIconIds {
        public static final int icon_noti_ver02 = 2131231743;
    }
}
