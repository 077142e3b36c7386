package remoteconfig

import com.exercise.sportp03.domain.model.RemoteConfig
import java.io.File

/**
 * What a config load gives the splash: the config and splash image found, and the error if any.
 */
data class RemoteConfigResult(
    val config: RemoteConfig?,
    val splashImageFile: File?,
    val error: Exception? = null
)
