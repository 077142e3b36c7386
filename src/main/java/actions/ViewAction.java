/*
 * Declares one callback taking a view, whose boolean reports handling.
 */
package actions;

import android.view.View;

/** An action run on a view; returns whether it was handled. */
public interface ViewAction {
    boolean onClick(View view);
}
