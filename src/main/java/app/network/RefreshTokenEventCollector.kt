/*
 * Turns refresh-token events into an ACCESS_TOKEN_REFRESH read on the fragment; events with other
 * keys are ignored.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

    class RefreshTokenEventCollector(private val f: CommonWebViewFragment): FlowCollector<KeyedRequest>{
        override suspend fun emit(r: KeyedRequest) {
            if(r.key == "EVENT_KEY_REFRESH_TOKEN") {
                // The value must be a SessionWrapper, or the cast throws.
                f.read("ACCESS_TOKEN_REFRESH", StringDecoder7.serialize(r.value as SessionWrapper, prettyPrint = false, updateKey = true))
            }
        }
    }
