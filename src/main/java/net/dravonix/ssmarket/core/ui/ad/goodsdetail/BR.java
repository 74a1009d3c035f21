/*
 * Integer ids for the binding variables and properties of this module, numbered from 0 in
 * alphabetical order up to vmA.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail;

public class BR {
  /**
   * Id 0 stands for all properties at once, not for a single named variable.
   */
  public static final int _all = 0;

  public static final int basePrice = 1;

  public static final int colorName = 2;

  public static final int content = 3;

  public static final int count = 4;

  public static final int imageRes = 5;

  public static final int isPremiumAdShowing = 6;

  public static final int isSoldOut = 7;

  public static final int item = 8;

  public static final int option = 9;

  public static final int price = 10;

  public static final int title = 11;

  public static final int topInfo = 12;

  public static final int visible = 13;

  public static final int vm = 14;

  public static final int vmA = 15;

  /** The video ad's two goods (FragmentSomeGoodsDetailVideoAdBinding), after the ids above. */
  public static final int item1 = 16;

  public static final int item2 = 17;
}
