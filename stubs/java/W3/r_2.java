package W3;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the R8 name of kotlinx.coroutines.CoroutineScope; of() hands a real one on under this name. */
public interface r_2 extends CoroutineScope {
    static r_2 of(Object scope) {
        if (scope == null || scope instanceof r_2) {
            return (r_2) scope;
        }
        CoroutineScope real = (CoroutineScope) scope;
        return real::getCoroutineContext;
    }
}
