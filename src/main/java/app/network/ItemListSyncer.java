package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend-style contract: sync takes a Continuation and returns Object, and snapshot
 * returns an untyped value.
 */
public interface ItemListSyncer {
    Object sync(List<CategoryNode> list, Continuation<? super Unit> continuation);

    Object snapshot();
}
