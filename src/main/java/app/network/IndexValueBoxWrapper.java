/*
 * Stateless adapter that unpacks Compose's four boxed arguments and forwards them to
 * ReservationDateTimePickerSingletons.IndexValueBox, returning its result.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

/**
 * Wrapper class for invoking [IndexValueBox] with [BoxScope].
 */
public final class IndexValueBoxWrapper implements Function4 {
  @Override
  public final Object invoke(Object boxScope, Object index, Object composer, Object __changed) {
    // The casts require a BoxScope, an Integer index and an Integer mask; null or other types
    // throw before IndexValueBox runs.
    return ReservationDateTimePickerSingletons.IndexValueBox((BoxScope) boxScope, ((Integer) index).intValue(), (Composer) composer, ((Integer) __changed).intValue());
  }
}
