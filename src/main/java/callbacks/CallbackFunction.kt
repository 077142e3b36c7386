package callbacks

/** A click callback (Function0 or Function1) as ComposableRetryLambda keeps it. */
interface CallbackFunction
