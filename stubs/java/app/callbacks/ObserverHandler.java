package app.callbacks;

/** Another name of K3.l_2 (kotlin.jvm.functions.Function1) in the decompiled code. */
public interface ObserverHandler extends K3.l_2 {
}
