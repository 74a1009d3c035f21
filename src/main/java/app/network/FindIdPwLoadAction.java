/*
 * Draws four values from SeedSource.nextSeed and passes them, with an empty parameter array and
 * two constants, to FindIdPwViewModel.Dispatcher.dispatch, casting the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;

public final class FindIdPwLoadAction implements Function0 {
    @Override
    public final Object invoke() {
        Object[] params = new Object[0];

        // These two seeds are drawn before the two inline nextSeed calls in the dispatch
        // arguments.
        int firstSeed = SeedSource.nextSeed();
        int secondSeed = SeedSource.nextSeed();

        return (Unit) FindIdPwViewModel.Dispatcher.dispatch(-1815731050, 1815731052, firstSeed,
                SeedSource.nextSeed(), params, SeedSource.nextSeed(), secondSeed);
    }
}
