package functions;

import kotlin.jvm.functions.Function0;

/** Another name of kotlin.jvm.functions.Function0 in the decompiled code. */
public interface Producer extends Function0<Object> {
}
