/*
 * Runs as a coroutine body: it reads the current config, applies the page selector and opens the
 * result with an ACTION_VIEW intent. The two subclasses fix only the selector.
 */
package app.workout.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.exercise.sportp03.domain.model.RemoteConfig
import com.exercise.sportp03.domain.repository.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens in the browser the page that [page] reads from the current config, else [defaultUrl]. */
open class OpenConfigPageAction(
    private val repository: RemoteConfigRepository,
    private val defaultUrl: String,
    private val context: Context,
    private val page: (RemoteConfig) -> String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null config, a null page or blank text all fall back to defaultUrl, so a privacy URL
        // of "  " opens defaultUrl.
        val url = repository.getCurrentConfig()?.let(page)?.takeIf { it.isNotBlank() } ?: defaultUrl
        // NEW_TASK lets the start succeed from a context that is not an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Opens the support page of the current config, else [defaultUrl]. */
class OpenSupportUrlAction(repository: RemoteConfigRepository, defaultUrl: String, context: Context, completion: Continuation<*>?) :
    OpenConfigPageAction(repository, defaultUrl, context, { it.customerSupportUrl })

/** Opens the privacy page of the current config, else [defaultUrl]. */
class OpenPrivacyUrlAction(repository: RemoteConfigRepository, defaultUrl: String, context: Context, completion: Continuation<*>?) :
    OpenConfigPageAction(repository, defaultUrl, context, { it.privacyPolicyUrl })
