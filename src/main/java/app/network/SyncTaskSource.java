package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * observeBuildings streams the stored buildings; clear and save are suspending calls.
 */
public interface SyncTaskSource {
    kotlinx.coroutines.flow.Flow<List<app.network.Building>> observeBuildings();

    Object clearBuildings(Continuation<? super Unit> continuation);

    Object saveBuildings(List<app.network.Building> list, Continuation<? super Unit> continuation);
}
