/*
 * Contract for a component that binds to a view model, shows and hides a dialog, and publishes
 * dialog results as a SharedFlow of Boolean.
 */
package app.network;

import kotlinx.coroutines.flow.SharedFlow;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogHost {
    void bind(ViewModel viewModel);

    void showWith(FragmentManager fragmentManager, Function0<Unit> function0);

    void showDialog();

    void hideDialog();

    SharedFlow<Boolean> dialogResultFlow();
}
