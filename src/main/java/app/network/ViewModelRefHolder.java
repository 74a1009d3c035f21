/*
 * Pairs a static field of the SomeRankWholesalesViewModel type with a public string that names
 * that same class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel;

public final class ViewModelRefHolder {
  static SomeRankWholesalesViewModel keepFieldType;
  public static String className = "net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel";
}
