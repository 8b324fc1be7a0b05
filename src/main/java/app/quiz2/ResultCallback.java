/*
 * Receives one result; ObserverDispatch kind 0 calls onResult once per callback.
 */
package app.quiz2;

public interface ResultCallback {
    void onResult(Object result);
}
