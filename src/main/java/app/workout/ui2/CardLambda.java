/*
 * Top bar for the session screen. It combines the shared title block, a navigation button built
 * from ButtonLambda around the captured NavController, and a bar colour taken from the theme.
 * Skipping follows the low-two-bits check on the runtime flags.
 */
package app.workout.ui2;

import blocks.LambdaFactory;

import lambdas.ComposableBlock;

import androidx.navigation.NavController;

import material.Theme;
import material.TopBarDefaults;
import material.TopBarElement;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSkipped;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final NavController navController;

    public CardLambda(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            ComposerSkipped marker = ComposerDefaults.marker;
            SessionComposables.instance.getClass();
            ComposableBlock title = SessionComposables.topBarTitleContent;
            // The button body is wrapped through LambdaFactory.remember, with a fixed key and the
            // current Composer, and is given to the bar as its navigation icon slot.
            ComposableBlock navigationIcon = LambdaFactory.remember((Composer) obj, -405052285, new ButtonLambda(this.navController));
            TopBarDefaults topBarDefaults = TopBarDefaults.instance;
            Theme.instance.getClass();
            // The bar colour is read from the theme on each run, so a theme change reaches the bar
            // through TopBarDefaults.colors.
            long barColor = Theme.colors((Composer) obj).barColor;
            topBarDefaults.getClass();
            TopBarElement.topBar(title, null, navigationIcon, null, null,
                    TopBarDefaults.colors(barColor, (Composer) obj), (Composer) obj, 390, 90);
        }
        return Unit.INSTANCE;
    }
}
