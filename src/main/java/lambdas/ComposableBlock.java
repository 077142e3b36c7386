/*
 * Wraps a ComposableLambdaImpl so one object can be called as a plain composable or as one with a
 * receiver scope. Both invoke forms pass straight to the wrapped lambda and return Unit. update
 * swaps the block in place, which lets ComposableLambdas reuse a remembered instance across
 * passes.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda instance (without or with a receiver scope): Compose's ComposableLambdaImpl,
 * public to Java, under the name the files give it.
 */
public class ComposableBlock implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    private final ComposableLambdaImpl lambda;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    /** The block a remembered instance runs from this pass on. */
    public void update(Object block) {
        lambda.update(block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        lambda.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
