/*
 * Keeps, in static fields, the composable blocks used by the session screen: the top bar title,
 * the navigation button icon and the sample preview. Each block wraps one stateless singleton
 * body.
 */
package app.workout.ui2;

import lambdas.ComposableBlock;

public final class SessionComposables {

    public static final SessionComposables instance = new SessionComposables();

    public static final ComposableBlock topBarTitleContent;
    public static final ComposableBlock buttonIconContent;
    public static final ComposableBlock sampleSessionContent;

    static {
        // Each block is built once, with its own fixed key, when the class loads, and every caller
        // then reuses the same instance.
        topBarTitleContent = new ComposableBlock(-1928814907, false, TopBarTitleComposable.instance);
        buttonIconContent = new ComposableBlock(-10253882, false, ButtonIconComposable.instance);
        sampleSessionContent = new ComposableBlock(38528625, false, SamplePreviewComposable.instance);
        new ComposableBlock(58449580, false, ThemedCardComposable.instance);
    }
}
