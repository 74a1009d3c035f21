/*
 * Builds FilterGuideBottomSheetViewModel instances from two providers, one for SavedStateHandle
 * and one for GuideRepository. get pulls a value from each provider and passes both to
 * newInstance, which calls the constructor. create and the public constructor only store the
 * providers for later calls.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide;

import x.Factory;
import x.GuideRepository;
import x.Provider;
import x.SavedStateHandle;

public final class FilterGuideBottomSheetViewModel_Factory implements Factory<FilterGuideBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GuideRepository> guideRepositoryProvider;

  public FilterGuideBottomSheetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
  }

  @Override
  public final FilterGuideBottomSheetViewModel get() {
    // Both providers are asked on every call, the handle first and then the repository, so whether
    // view models share a repository depends on that provider.
    return newInstance(savedStateHandleProvider.get(), guideRepositoryProvider.get());
  }

  public static FilterGuideBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    return new FilterGuideBottomSheetViewModel_Factory(savedStateHandleProvider, guideRepositoryProvider);
  }

  public static FilterGuideBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      GuideRepository guideRepository) {
    return new FilterGuideBottomSheetViewModel(savedStateHandle, guideRepository);
  }
}
