/*
 * Runnable whose run returns at once for any kind, so running it has no effect; kind is only
 * stored.
 */
package app.quiz2;

import com.dalvelix.medat2go.KartenActivity;

public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }


}
