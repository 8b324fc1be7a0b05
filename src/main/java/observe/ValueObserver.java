package observe;

/** Gets each value that reaches a QuestionLiveData (see QuestionLiveData.observeQuestion). */
public interface ValueObserver {
    void onValue(Object value);
}
