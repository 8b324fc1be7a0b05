package androidx.lifecycle;

/** Stand-in for the R8 name of androidx.lifecycle.MutableLiveData: extends it and hands on to it. */
public class C_2<T> extends MutableLiveData<T> {
    /** MutableLiveData.postValue. */
    public final void i(T value) {
        postValue(value);
    }
}
