package app.mainthread;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Stand-in for kotlinx-coroutines-android's HandlerContext (internal): holds the dispatcher HandlerDispatcherKt.from builds for the handler. */
public final class ChoreographerWrapper {
    public final HandlerDispatcher dispatcher;

    public ChoreographerWrapper(Handler handler, boolean invokeImmediately) {
        HandlerDispatcher main = HandlerDispatcherKt.from(handler);
        this.dispatcher = invokeImmediately ? main.getImmediate() : main;
    }
}
