/*
 * Function0 adapter that passes the captured view model to IntroViewModel.dispatch, with four
 * values drawn from URandomKt.read, and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.URandomKt;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroViewModel;

public final class IntroViewModelAction implements Function0 {
  private IntroViewModel viewModel;

  public IntroViewModelAction(IntroViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
      Object[] args = new Object[] {viewModel};
      // the first key is drawn before the others and passed third
      int firstKey = URandomKt.read();
      // The first draw goes third. The later draws, in order, fill arguments one, five and seven.
      return (Unit) IntroViewModel.dispatch(URandomKt.read(),1488744865,firstKey,-1488744858,URandomKt.read(),args,URandomKt.read());
  }
}
