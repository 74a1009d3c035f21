/*
 * Exposes the SomeSelectOptionsInquiryStockViewModel fully qualified name as a public static
 * string, together with a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockViewModel;

public final class SelectOptionsViewModelNames {
   public static String className = "net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockViewModel";
   static SomeSelectOptionsInquiryStockViewModel keepFieldType;
}
