package net.dravonix.ssmarket.core.ui.recyclerview;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int bg_radius_2_gray10 = 2131230976;

    private drawable() {
    }
  }

  public static final class id {
    public static final int composeEmptyView = 2131427670;

    public static final int cvItem = 2131427757;

    public static final int flStatus = 2131428085;

    public static final int rvMain = 2131428823;

    public static final int spinKit = 2131428894;

    public static final int swipeRefreshLayout = 2131428945;

    public static final int tvStatus = 2131429512;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_common_recycler = 2131623992;

    public static final int common_recycler_bottom = 2131624093;

    public static final int common_recycler_empty_view_v2 = 2131624094;

    public static final int viewholder_compose_container = 2131624447;

    private layout() {
    }
  }
}
