package app.workout.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.exercise.sportp03.domain.repository.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens [url] in the browser. */
internal fun openPage(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens the support page of the current config, else [defaultUrl]. */
class OpenSupportUrlAction(
    private val repository: RemoteConfigRepository,
    private val defaultUrl: String,
    private val context: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = repository.getCurrentConfig()?.customerSupportUrl?.takeIf { it.isNotBlank() } ?: defaultUrl
        openPage(context, url)
    }
}

/** Opens the privacy page of the current config, else [defaultUrl]. */
class OpenPrivacyUrlAction(
    private val repository: RemoteConfigRepository,
    private val defaultUrl: String,
    private val context: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = repository.getCurrentConfig()?.privacyPolicyUrl?.takeIf { it.isNotBlank() } ?: defaultUrl
        openPage(context, url)
    }
}
