package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment;

/**
 * Composable content lambda for the Home page fragment.
 *
 * <p>This Function2 bridges Compose composition to the fragment-owned
 * {@link SomeHomePageTotalFragment#Content(SomeHomePageTotalFragment, Composer, int)} implementation.</p>
 */
public final class FragmentContentLambda4 implements Function2 {
  private SomeHomePageTotalFragment fragment;

  /**
   * Create a lambda that composes the provided fragment's content.
   *
   * @param fragment fragment instance whose content is composed
   */
  public FragmentContentLambda4(SomeHomePageTotalFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Compose lambda entrypoint.
   *
   * <p>Delegates to {@link SomeHomePageTotalFragment#Content(SomeHomePageTotalFragment, Composer, int)}
   * with the captured fragment instance and the changed flags passed by the caller.</p>
   *
   * @param p0 the {@link Composer} used to compose the UI
   * @param p1 the changed flags provided by Compose
   * @return the result of the fragment's content function
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    // p1 must be a boxed Integer, or a ClassCastException is thrown.
    return SomeHomePageTotalFragment.Content(fragment, (Composer) p0, ((Integer) p1).intValue());
  }
}
