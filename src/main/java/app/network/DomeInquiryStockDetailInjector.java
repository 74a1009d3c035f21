/*
 * Static setters that store an adapter and a SessionChecker straight into public fields of a
 * DomeInquiryStockDetailActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.adapter.DomeInquiryStockDetailAdapter;


public final class DomeInquiryStockDetailInjector implements InstanceInjector<DomeInquiryStockDetailActivity> {
  public static void injectAdapter(DomeInquiryStockDetailActivity domeInquiryStockDetailActivity, DomeInquiryStockDetailAdapter adapter) {
    domeInquiryStockDetailActivity.adapter = adapter;
  }

  /**
   * Overwrites any existing value without checks; passing null leaves the field null.
   */
  public static void injectSessionChecker(DomeInquiryStockDetailActivity domeInquiryStockDetailActivity, SessionChecker sessionChecker) {
    domeInquiryStockDetailActivity.sessionChecker = sessionChecker;
  }
}
