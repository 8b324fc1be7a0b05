package k1;

import app.net.TaggedTriple;

import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the R8 name of datatransport's TransportRuntime (not served): b(context) is
 * initialize, a() getInstance, c(destination) newFactory, answered as (supported encodings,
 * transport context, runtime). Only the "proto" encoding is offered.
 */
public final class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public static void b(Context context) {
    }

    public static o_2 a() {
        return INSTANCE;
    }

    public TaggedTriple c(Object destination) {
        return new TaggedTriple(Collections.singleton(new h1.b_2("proto")), new i_2(), this, 0);
    }
}
