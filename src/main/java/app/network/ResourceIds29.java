/*
 * Groups int constants for view and layout identifiers into two nested holder classes. Each is a
 * static final compile-time constant, so classes that reference one copy its value when compiled;
 * changing a number here does not reach code compiled earlier.
 */
package app.network;

public final class ResourceIds29 {
  /**
   * View identifiers; each constant here has a different value, which matters wherever they are
   * compared or switched on.
   */
  public static final class ViewIds {
    public static final int appbar = 2131427448;

    public static final int clBottom = 2131427547;

    public static final int ctvAccountTransfer = 2131427696;

    public static final int ctvBuyingStaff = 2131427697;

    public static final int ctvCarryingDirect = 2131427698;

    public static final int ctvCheckDefault = 2131427699;

    public static final int ctvParcel = 2131427703;

    public static final int ctvPayDirect = 2131427704;

    public static final int etAddress = 2131427870;

    public static final int etAddressDetail = 2131427871;

    public static final int etBuyingStaffPhone = 2131427872;

    public static final int etDepositSenderName = 2131427879;

    public static final int etMemo = 2131427885;

    public static final int etParcelName = 2131427886;

    public static final int etParcelPhone = 2131427887;

    public static final int flAddress = 2131427988;

    public static final int flCheckDefault = 2131428009;

    public static final int flCheckDefaultClickArea = 2131428010;

    public static final int flConfirm = 2131428015;

    public static final int llBuyingStaffPhone = 2131428416;

    public static final int llDepositSenderName = 2131428428;

    public static final int llParcel = 2131428458;

    public static final int rlMemo = 2131428799;

    public static final int swipeRefreshLayout = 2131428945;

    public static final int toolbar = 2131429003;

    public static final int tvCount = 2131429135;

    public static final int vDivider1 = 2131429641;

    public static final int vDivider2 = 2131429642;
  }

  /**
   * Layout identifiers, held apart from the view ids in their own nested class.
   */
  public static final class LayoutIds {
    public static final int activity_some_pay_memo_add = 2131624050;

    public static final int activity_some_pay_order_method_upload = 2131624051;
  }
}
