/*
 * Continuation for a SplashViewModel suspend method. invokeSuspend saves the outcome in result,
 * sets the top bit of label and calls the method again with two zero long arguments and this
 * object. Its fields keep that method's values between resumptions.
 */
package app.splash;

import com.exercise.sportp03.MainApplication;
import com.exercise.sportp03.presentation.splash.SplashViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashLoadContinuation extends ContinuationImpl {
   public MainApplication application;
   public int label;
   public long p$0;
   public long p$1;
   public long p$2;
   public Object result;
   public final SplashViewModel this$0;

   public SplashLoadContinuation(SplashViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The top bit marks a resumed call in the usual Kotlin state-machine layout; the low bits
      // keep the state number.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.waitForAppsFlyer(0L, 0L, this);
   }
}
