package androidx.lifecycle;

/**
 * MediatorLiveData that also takes postValue under the name i: the premium product handler
 * (PurchaseHandler.handlePremiumProduct) posts the product to MedatViewModel.catalogResult so.
 */
public class B_2<T> extends MediatorLiveData<T> {
    /** postValue. */
    public final void i(T value) {
        postValue(value);
    }
}
