/*
 * Navigation button for the top bar. It remembers one click action bound to the captured
 * NavController and draws an icon button whose icon comes from
 * SessionComposables.buttonIconContent. Skipping follows the same low-two-bits check used by the
 * other bodies.
 */
package app.workout.ui2;

import androidx.navigation.NavController;

import material.IconButtonElement;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmpty;
import runtime.ComposerSkipped;

import app.workout.ui.ClickCallbackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final NavController navController;

    public ButtonLambda(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            ComposerSkipped marker = ComposerDefaults.marker;
            Composer $this$remember$iv = (Composer) obj;
            // The replace group, with its fixed key, wraps the remembered slot, so each
            // recomposition finds the cached action at the same position.
            $this$remember$iv.startReplaceGroup(1483698068);
            NavController navController = this.navController;
            boolean changed = $this$remember$iv.changed(navController);
            Object value$iv = $this$remember$iv.rememberedValue();
            if (!changed) {
                Composer.Companion.getClass();
            }
            // A new action is built only when the controller has changed or the slot is still
            // empty. Otherwise the earlier instance is reused, so the button gets the same lambda
            // object on each run.
            if (changed || value$iv == ComposerEmpty.empty) {
                value$iv = new ClickCallbackAction(navController, 1);
                $this$remember$iv.updateRememberedValue(value$iv);
            }
            Function0 function0 = (Function0) value$iv;
            // This must close the group opened above before the button is emitted, or the slots of
            // the two would be mixed.
            $this$remember$iv.endReplaceGroup();
            SessionComposables.instance.getClass();
            IconButtonElement.iconButton(function0, null, false, null, null, SessionComposables.buttonIconContent, $this$remember$iv, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
