/*
 * Source of intro screen state: given a long argument, it returns a Flow of IntroState results
 * wrapped in ResultWrapper.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface UiStateSource {
    Flow<ResultWrapper<? extends IntroState>> observeState(long j);
}
