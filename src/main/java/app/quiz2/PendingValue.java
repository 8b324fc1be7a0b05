/*
 * Wraps one value together with a new, empty observer list per instance.
 */
package app.quiz2;

import java.util.ArrayList;

public final class PendingValue {
    public final Object value;
    public final ArrayList observers;

    public PendingValue(Object value) {
        this.value = value;
        this.observers = new ArrayList();
    }
}
