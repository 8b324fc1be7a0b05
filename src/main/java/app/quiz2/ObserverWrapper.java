/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so a lambda can be observed while the
 * observer's identity stays tied to that lambda. onChanged forwards each value to handler. equals
 * and hashCode both compare handler, so two wrappers around the same function count as equal.
 * Every branch on kind does the same thing, so kind does not change behaviour.
 */
package app.quiz2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements androidx.lifecycle.Observer, FunctionAdapter {
   public final int kind;
   public final Function1 handler;

   public ObserverWrapper(Function1 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   /**
    * Exposes handler so that equals on another wrapper can compare against it.
    */
   @Override
   public final Function1 getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            return this.handler;
         default:
            return this.handler;
      }
   }

   @Override
   public final void onChanged(Object o) {
      switch (this.kind) {
         case 0:
            // Every value received is passed straight on to handler.
            this.handler.invoke(o);
            return;
         default:
            this.handler.invoke(o);
            return;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      // Any object that is both an Observer and a FunctionAdapter can be equal, not only an
      // ObserverWrapper, as long as its delegate equals handler.
      switch (this.kind) {
         case 0:
            // Wrappers are equal when they hold equal handler, which keeps equality consistent
            // with hashCode below.
            return obj instanceof androidx.lifecycle.Observer && obj instanceof FunctionAdapter ? this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
         default:
            return obj instanceof androidx.lifecycle.Observer && obj instanceof FunctionAdapter ? this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return this.handler.hashCode();
         default:
            return this.handler.hashCode();
      }
   }
}
