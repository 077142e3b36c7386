/*
 * Click action that passes its captured session to a one-argument handler, so a list item can
 * report which session it stands for.
 */
package app.workout.ui2;

import app.workout.model.CompletedSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickLambda implements Function0 {
    public final Function1 onClick;
    public final CompletedSession session;

    public ClickLambda(Function1<? super CompletedSession, Unit> onClick, CompletedSession session) {
        this.onClick = onClick;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // The handler's result is discarded, and Unit is returned.
        this.onClick.invoke(this.session);
        return Unit.INSTANCE;
    }
}
