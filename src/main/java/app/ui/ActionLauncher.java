/*
 * Runs one of two actions, chosen by kind, when a() is called, and always returns Unit.INSTANCE.
 * Kinds 0 and 1 set visibleState to false and, when the two string values differ, pass the context
 * and the second string to io.Closeables.setLanguage. Any other kind starts a coroutine in the
 * scope held by firstValue that calls ClampTo with the list state, renderer and visibleState. The
 * fields are set once by the constructor and only read afterwards.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Kinds 0 and 1 run identical code, and any other kind launches ClampTo (ClampIndexContinuation.kt).
 * The Object fields are cast per kind, so a mismatched type throws ClassCastException.
 */
public final class ActionLauncher implements N1.a_2 {
   // Selects which action this instance runs.
   public final int kind;
   public final Object firstValue;
   public final Object secondValue;
   public final Object context;
   public final MutableState visibleState;

   /**
    * The constructor stores its arguments without checks, so any wrong type shows up only when a()
    * runs.
    */
   public ActionLauncher(Object firstValue, Object secondValue, Object context, MutableState visibleState, int kind) {
      super();
      this.kind = kind;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.context = context;
      this.visibleState = visibleState;
   }

   @Override
   public final Object a() {
      Unit unit = Unit.INSTANCE;
      Object me = this.firstValue;
      Object secondValue = this.secondValue;
      MutableState others = this.visibleState;
      Object score = this.context;
      switch (this.kind) {
         case 0: {
            List presets = AboutKt.swatchPresets;
            // The flag is cleared before the comparison, so it ends up false even when the strings
            // match and nothing else happens.
            others.setValue(Boolean.FALSE);
            // A null firstValue throws NullPointerException here, while a null secondValue makes
            // equals return false and sends null on to setLanguage.
            if (!((String)me).equals((String)secondValue)) {
               Context context = (Context)score;
               // This check runs only when the strings differ, so a null context goes unnoticed as
               // long as the two values match.
               Intrinsics.checkNotNull(context);
               io.Closeables.setLanguage(context, (String)secondValue);
            }

            return unit;
         }
         case 1: {
            List presets = AboutKt.swatchPresets;
            others.setValue(Boolean.FALSE);
            if (!((String)me).equals((String)secondValue)) {
               Context context = (Context)score;
               Intrinsics.checkNotNull(context);
               io.Closeables.setLanguage(context, (String)secondValue);
            }

            return unit;
         }
         default: {
            // Here context must be a PdfPageRenderer, secondValue a LazyListState and firstValue a
            // kotlinx.coroutines.CoroutineScope.
            PdfPageRenderer renderer = (PdfPageRenderer)score;
            LazyListState state = (LazyListState)secondValue;
            // The lambda ignores its scope argument and hands only the continuation to ClampTo,
            // which uses the values captured above.
            kotlin.jvm.functions.Function2 launcher = (scope, continuation) ->
                  ClampIndexContinuationKt.ClampTo(state, renderer, others, (kotlin.coroutines.Continuation)continuation);
            // launch returns at once with the job scheduled in the scope's own context, so a()
            // does not wait for ClampTo to finish.
            BuildersKt.launch((kotlinx.coroutines.CoroutineScope)me, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launcher);
            return unit;
         }
      }
   }
}
