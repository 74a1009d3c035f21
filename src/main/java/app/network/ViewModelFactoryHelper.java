package app.network;

/**
 * Hilt's default view model factory under the name the Hilt bases (BaseDomeWithdrawalActivity, BaseScreenActivity,
 * BaseBottomSheetFragment, InjectableBaseActivity ...) call it by; written from those callers, each static name
 * (createFactory, wrap, getFragmentFactory, forActivity ...) is inherited from {@link ViewModelFactories}.
 */
public final class ViewModelFactoryHelper extends ViewModelFactories {
   private ViewModelFactoryHelper() {
   }
}
