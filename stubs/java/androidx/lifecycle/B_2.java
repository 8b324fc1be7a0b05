package androidx.lifecycle;

/** Stand-in for the R8 name of androidx.lifecycle.MediatorLiveData: extends it and hands on to it. */
public class B_2<T> extends MediatorLiveData<T> {
    /** getValue. */
    public final T d() {
        return getValue();
    }

    /** setValue. */
    public final void k(T value) {
        setValue(value);
    }

    /** postValue. */
    public final void i(T value) {
        postValue(value);
    }

    /** addSource. */
    public final <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    /** removeSource. */
    public final <S> void m(LiveData<S> source) {
        removeSource(source);
    }

    /** observe. */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
