package app.quiz2;

/**
 * Both kinds behave the same; kind only selects between identical branches.
 */
public final class ObserverWrapper implements androidx.lifecycle.Observer, L3.e_2 {
   public final int kind;
   public final K3.l_2 liveData;

   public ObserverWrapper(K3.l_2 liveData, int kind) {
      this.kind = kind;
      this.liveData = liveData;
   }

   @Override
   public final K3.l_2 a() {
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
            this.liveData.i(o);
            return;
         default:
            this.liveData.i(o);
            return;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      switch (this.kind) {
         case 0:
            // Wrappers are equal when they hold equal liveData, which keeps equality consistent
            // with hashCode below.
            return obj instanceof androidx.lifecycle.Observer && obj instanceof L3.e_2 ? this.liveData.equals(((L3.e_2)obj).a()) : false;
         default:
            return obj instanceof androidx.lifecycle.Observer && obj instanceof L3.e_2 ? this.liveData.equals(((L3.e_2)obj).a()) : false;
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
