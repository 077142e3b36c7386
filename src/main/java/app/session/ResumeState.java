/*
 * Continuation for SessionManager.readEntries: invokeSuspend saves the outcome in result, sets the
 * top bit of label and calls readEntries again, with a null key and this object as its
 * continuation.
 */
package app.session;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

public final class ResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlin.DeepRecursiveScope adapter;
   public LinkedHashMap cache;
   public String key;
   public int label;
   public final SessionManager owner;
   public Object result;
   public SessionManager target;

   public ResumeState(SessionManager owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The top bit marks a resumed call in the usual Kotlin state-machine layout; the low bits
      // keep the state number.
      this.label |= Integer.MIN_VALUE;
      return SessionManager.readEntries(this.owner, (String)null, this);
   }
}
