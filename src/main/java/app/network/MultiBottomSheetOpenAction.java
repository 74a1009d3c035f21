/*
 * Zero-argument action that keeps a coroutine scope and a multi bottom sheet state, then hands
 * work for that state to the scope when invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class MultiBottomSheetOpenAction implements Function0 {
    private CoroutineScope $scope;

    private MultiBottomSheetState $state;

    public MultiBottomSheetOpenAction(CoroutineScope $scope,MultiBottomSheetState $state) {
        this.$scope=$scope;
        this.$state=$state;
    }
    @Override
    public final Object invoke() {
        CoroutineScope $scope = this.$scope;
        MultiBottomSheetState $state = this.$state;
        // A new ShowBottomSheetCoroutine wrapping the state is built on every call and passed to
        // CoroutineLauncher.launch. invoke returns Unit straight away without waiting for that
        // work.
        CoroutineLauncher.launch($scope, null, null, (Function2)(new ShowBottomSheetCoroutine($state)), 3);
        return Unit.INSTANCE;
    }
}
