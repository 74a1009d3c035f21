/*
 * Holds the DomeInquiryStockDetailViewModel qualified name as a public, non-final static string
 * beside a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailViewModel;

public final class DomeInquiryStockDetailViewModelRef {
  public static String className = "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailViewModel";

  static DomeInquiryStockDetailViewModel keepFieldType;
}
