/*
 * Binds a View and an AutofillTree to the system AutofillManager, which is looked up from the
 * view's context during construction.
 */
package app.autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.autofill.AutofillTree;

import org.jetbrains.annotations.NotNull;

public final class ViewAutofillBinder implements AutofillHandler {
    public final View view;
    public final AutofillTree owner;
    public final AutofillManager autofillManager;

    public ViewAutofillBinder(@NotNull View view, @NotNull AutofillTree owner) {
        this.view = view;
        this.owner = owner;
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        // The view is marked for autofill only after the manager is found.
        if (systemService != null) {
            this.autofillManager = systemService;
            view.setImportantForAutofill(1);
            return;
        }

        // Construction throws here rather than leave autofillManager unset, so every binder that
        // is built has a manager.
        throw new IllegalStateException("Autofill service could not be located.");
    }
}
