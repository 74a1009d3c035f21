package net.dravonix.ssmarket.core.ui.inquirystockdialog;

import x.LocalPopupRepository;
import x.avx;
import x.awi;

public final class SomeInquiryStockInfoDialogFragment_MembersInjector implements avx<SomeInquiryStockInfoDialogFragment> {
  private final awi<LocalPopupRepository> localPopupRepositoryProvider;

  public SomeInquiryStockInfoDialogFragment_MembersInjector(
      awi<LocalPopupRepository> localPopupRepositoryProvider) {
    this.localPopupRepositoryProvider = localPopupRepositoryProvider;
  }

  public static avx<SomeInquiryStockInfoDialogFragment> create(
      awi<LocalPopupRepository> localPopupRepositoryProvider) {
    return new SomeInquiryStockInfoDialogFragment_MembersInjector(localPopupRepositoryProvider);
  }

  @Override
  public final void injectMembers(SomeInquiryStockInfoDialogFragment instance) {
    injectLocalPopupRepository(instance, localPopupRepositoryProvider.get());
  }

  public static void injectLocalPopupRepository(SomeInquiryStockInfoDialogFragment instance,
      LocalPopupRepository localPopupRepository) {
    instance.localPopupRepository = localPopupRepository;
  }
}
