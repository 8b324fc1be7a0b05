/*
 * Returns Unit without acting, whatever the kind; invoke does not read kind.
 */
package app.quiz2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Done and failed callback of the statistics restore after a login (TaggedHolder kind 24 passes kind 1
 * for both): the login has already been stored, so either outcome needs nothing more.
 */
public final class SyncCallback implements Function0<Unit> {
    public final int kind;

    public SyncCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
