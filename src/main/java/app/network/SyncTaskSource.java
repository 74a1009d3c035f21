package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getBuildings is synchronous; clear and save are suspending calls.
 */
public interface SyncTaskSource {
    Object getBuildings();

    Object clearBuildings(Continuation<? super Unit> continuation);

    Object saveBuildings(List<app.network.Building> list, Continuation<? super Unit> continuation);
}
