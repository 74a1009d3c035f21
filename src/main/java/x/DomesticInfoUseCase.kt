package x

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The Korean (domestic) sign-in path's step before the main screen. The sources name nothing it
 * loads, so it completes at once with one emission and the intro proceeds.
 */
class DomesticInfoUseCase @Inject constructor() {
    fun observe(): Flow<Unit> = flowOf(Unit)
}
