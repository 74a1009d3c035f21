/*
 * Holds integer id constants for the home page total feature's views and layouts, grouped into
 * ViewIds and LayoutIds. Some view ids are compile-time constants set at declaration. The rest,
 * and all layout ids, are blank finals assigned in static initializers and read from the field at
 * run time.
 */
package app.network;

/**
 * Resource id constants for the Home page feature.
 */
public final class HomeResourceIds {
  /**
   * View id constants for the Home page feature.
   */
  public static final class ViewIds {
    /**
     * Declared without a value, so it is not a compile-time constant; it gets its value from the
     * static block below, and reading it triggers ViewIds initialization.
     */
    public static final int clCaption;
    public static final int clContainer;
    /**
     * Initialized at declaration, so this is a compile-time constant that javac copies into each
     * class that uses it; a changed value reaches those classes only when they are recompiled.
     */
    public static final int clGoToDomePick = 2131427580;
    public static final int clGoods1 = 2131427582;
    public static final int clGoods2 = 2131427583;
    public static final int cvGoTop;
    public static final int flArrow;
    public static final int icGoods1 = 2131428156;
    public static final int icGoods2 = 2131428157;
    public static final int ivArrow;
    public static final int ivBottomDim = 2131428218;
    public static final int ivImg = 2131428275;
    public static final int ivLine;
    public static final int linearLayout;
    public static final int llTitle;
    public static final int nsHMain;
    public static final int nsMain;
    public static final int quickMenuView = 2131428740;
    public static final int rlClickArea;
    public static final int rlItem = 2131428797;
    public static final int rlMessage;
    public static final int rvMain;
    public static final int spinKit;
    public static final int swipeRefreshLayout;
    public static final int tvCurrentIndex;
    public static final int tvDebug = 2131429146;
    public static final int tvGoToDomePick;
    public static final int tvMessage;
    public static final int tvName = 2131429314;
    public static final int tvPrice = 2131429392;
    public static final int tvSponsored;
    public static final int tvTotalCount;
    public static final int vItem = 2131429658;
    public static final int vpMain;

    static {
      // Every blank final above must be assigned exactly once here, or the class fails to compile.
      clCaption = 2131427553;
      clContainer = 2131427562;
      cvGoTop = 2131427740;
      flArrow = 2131427991;
      ivArrow = 2131428208;
      ivLine = 2131428285;
      linearLayout = 2131428400;
      llTitle = 2131428479;
      nsHMain = 2131428590;
      nsMain = 2131428591;
      rlClickArea = 2131428795;
      rlMessage = 2131428800;
      rvMain = 2131428823;
      spinKit = 2131428894;
      swipeRefreshLayout = 2131428945;
      tvCurrentIndex = 2131429141;
      tvGoToDomePick = 2131429215;
      tvMessage = 2131429304;
      tvSponsored = 2131429506;
      tvTotalCount = 2131429561;
      vpMain = 2131429711;
    }
  }

  /**
   * Layout resource ids associated with the Home feature.
   */
  public static final class LayoutIds {
    /**
     * None of the layout ids has an initializer, so all eight are filled in by the static block.
     */
    public static final int fragment_some_home_page_total;
    public static final int viewholder_some_home_page1_dome_pick;
    public static final int viewholder_some_home_page1_domepick_more;
    public static final int viewholder_some_home_page1_quick_menu;
    public static final int viewholder_some_home_page1_top;
    public static final int viewholder_some_home_page1_top_row;
    public static final int viewholder_some_home_page1_top_row_item;
    public static final int viewholder_some_home_page1_total_caption;

    static {
      // Values rise in the same order as the names, and the seven view-holder layouts run
      // consecutively from 2131624523 to 2131624529.
      fragment_some_home_page_total = 2131624193;
      viewholder_some_home_page1_dome_pick = 2131624523;
      viewholder_some_home_page1_domepick_more = 2131624524;
      viewholder_some_home_page1_quick_menu = 2131624525;
      viewholder_some_home_page1_top = 2131624526;
      viewholder_some_home_page1_top_row = 2131624527;
      viewholder_some_home_page1_top_row_item = 2131624528;
      viewholder_some_home_page1_total_caption = 2131624529;
    }
  }
}
