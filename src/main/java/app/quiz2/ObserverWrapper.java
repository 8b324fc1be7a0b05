package app.quiz2;

/**
 * Both kinds behave the same; kind only selects between identical branches.
 */
public final class ObserverWrapper implements androidx.lifecycle.Observer, L3.e_2 {
   public final int kind;
   public final K3.l_2 handler;

   public ObserverWrapper(K3.l_2 handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final K3.l_2 a() {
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
            this.handler.i(o);
            return;
         default:
            this.handler.i(o);
            return;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      switch (this.kind) {
         case 0:
            // Wrappers are equal when they hold equal handler, which keeps equality consistent
            // with hashCode below.
            return obj instanceof androidx.lifecycle.Observer && obj instanceof L3.e_2 ? this.handler.equals(((L3.e_2)obj).a()) : false;
         default:
            return obj instanceof androidx.lifecycle.Observer && obj instanceof L3.e_2 ? this.handler.equals(((L3.e_2)obj).a()) : false;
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
