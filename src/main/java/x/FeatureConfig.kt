package x

import app.network.ApiResponse2
import app.network.KeyValueStore
import app.network.ResultWrapper
import app.network.ServiceType
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The server's list of services and whether each is switched on for this user. */
class FeatureConfigResponse(
    @SerializedName("content") private val content: Content = Content(),
) : ApiResponse2() {
    fun data(): Content = content

    class Content(@SerializedName("items") private val items: List<FeatureConfigItem> = emptyList()) {
        fun items(): List<FeatureConfigItem> = items
    }
}

class FeatureConfigItem(
    @SerializedName("type") private val type: ServiceType? = null,
    @SerializedName("isEnabled") private val enabled: Boolean = false,
) {
    fun type(): ServiceType? = type

    fun isEnabled(): Boolean = enabled
}

/** Keeps the last feature configuration, one flag per service type. */
class FeatureConfigStore @Inject constructor(private val prefs: KeyValueStore) {
    fun save(items: List<FeatureConfigItem>) {
        items.forEach { item -> item.type()?.let { prefs.putBoolean(KEY_PREFIX + it.name, item.isEnabled()) } }
    }

    fun isEnabled(type: ServiceType): Boolean = prefs.getBoolean(KEY_PREFIX + type.name, false)

    companion object {
        private const val KEY_PREFIX = "FEATURE_CONFIG_"
    }
}

/**
 * Asks for the feature configuration after sign-in (outside Korea). The sources name no endpoint
 * for it, so the call ends as a failure that says so; the intro then goes on without the
 * promotion, as it does on any failed call.
 */
class FeatureConfigUseCase @Inject constructor() {
    fun fetch(): Flow<ResultWrapper<FeatureConfigResponse>> = flow {
        emit(ResultWrapper.Loading)
        emit(ResultWrapper.Failure(FeatureConfigResponse().apply {
            meta = ApiResponse2(code = 455L, message = "no feature configuration endpoint in this build")
        }))
    }
}
