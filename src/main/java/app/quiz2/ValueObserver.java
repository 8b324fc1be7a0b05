/*
 * Single-method callback; every value arrives as Object, so implementations cast it.
 */
package app.quiz2;

/** Receives each value a QuestionLiveData passes on (QuestResultHandler, kinds other than 0). */
public interface ValueObserver {
    void onValue(Object value);
}
