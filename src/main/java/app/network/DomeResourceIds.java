package app.network;

/**
 * Holds one layout constant and twelve list item constants as compile-time ints. tvPrice,
 * tvStoreName and tvTitle carry the same values as the like-named fields in
 * DomeOrderDetailResourceIds.ViewIds.
 */
public final class DomeResourceIds {
  public static final class LayoutIds {
    public static final int viewholder_dome_alarm_goods_item = 2131624448;
  }

  public static final class ListItemIds {
    public static final int clItem = 2131427594;

    public static final int flItem = 2131428043;

    public static final int ivDivider = 2131428253;

    public static final int ivImg = 2131428275;

    public static final int rlImg = 2131428796;

    public static final int tlSub = 2131429001;

    public static final int tvContent = 2131429125;

    public static final int tvDate = 2131429144;

    public static final int tvMakeUnRead = 2131429294;

    public static final int tvPrice = 2131429392;

    public static final int tvStoreName = 2131429521;

    public static final int tvTitle = 2131429555;
  }
}
