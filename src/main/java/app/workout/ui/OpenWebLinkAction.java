/*
 * Click action chosen by kind at construction. Kind 0 builds an OpenSupportUrlAction with the
 * support page address, and any other kind builds an OpenPrivacyUrlAction with the privacy page
 * address. Each also gets the repository and the context, and the action is handed to
 * Launcher.start with the captured coroutine scope.
 */
package app.workout.ui;

import android.content.Context;

import com.exercise.sportp03.domain.repository.RemoteConfigRepository;
import launch.Launcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenWebLinkAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope_type;
    public final RemoteConfigRepository configRepository;
    public final Context context_id;

    /**
     * The int is stored as kind and picks the branch in invoke, so callers pass 0 to get the
     * support page.
     */
    public OpenWebLinkAction(CoroutineScope scope, RemoteConfigRepository repository, Context context, int i) {
        this.kind = i;
        this.scope_type = scope;
        this.configRepository = repository;
        this.context_id = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Context context = this.context_id;
                RemoteConfigRepository supportRepository = this.configRepository;
                OpenSupportUrlAction openSupportUrlAction = new OpenSupportUrlAction(supportRepository, "https://app.example/support.html", context, null);
                // Called with the scope, two nulls, the action and the value 3; the privacy branch
                // makes the same call.
                Launcher.start(scope_type, null, null, openSupportUrlAction, 3);
                return Unit.INSTANCE;
            default:
                Context privacyContext = this.context_id;
                RemoteConfigRepository privacyRepository = this.configRepository;
                OpenPrivacyUrlAction openPrivacyUrlAction = new OpenPrivacyUrlAction(privacyRepository, "https://app.example/privacy.html", privacyContext, null);
                Launcher.start(scope_type, null, null, openPrivacyUrlAction, 3);
                return Unit.INSTANCE;
        }
    }
}
