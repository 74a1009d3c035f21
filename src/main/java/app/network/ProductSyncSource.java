/*
 * Declares a stored list of CategoryNode. save and clear are Kotlin suspend functions, and
 * observeCategories returns a Flow of the list.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProductSyncSource {
    Object saveCategories(List<CategoryNode> list, Continuation<? super Unit> continuation);

    Object clearCategories(Continuation<? super Unit> continuation);

    Flow<List<CategoryNode>> observeCategories();
}
