package app.quiz2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Both kinds behave the same; kind only selects between identical branches.
 */
public final class ObserverWrapper implements androidx.lifecycle.Observer, FunctionAdapter {
   public final int kind;
   public final Function1 liveData;

   public ObserverWrapper(Function1 liveData, int kind) {
      this.kind = kind;
      this.liveData = liveData;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            return this.liveData;
         default:
            return this.liveData;
      }
   }

   @Override
   public final void onChanged(Object o) {
      switch (this.kind) {
         case 0:
            // Every value received is passed straight on to liveData.
            this.liveData.invoke(o);
            return;
         default:
            this.liveData.invoke(o);
            return;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      switch (this.kind) {
         case 0:
            // Wrappers are equal when they hold equal liveData, which keeps equality consistent
            // with hashCode below.
            return obj instanceof androidx.lifecycle.Observer && obj instanceof FunctionAdapter ? this.liveData.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
         default:
            return obj instanceof androidx.lifecycle.Observer && obj instanceof FunctionAdapter ? this.liveData.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return this.liveData.hashCode();
         default:
            return this.liveData.hashCode();
      }
   }
}
