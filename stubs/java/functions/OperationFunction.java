package functions;

import kotlin.jvm.functions.Function2;

/** Another name of kotlin.jvm.functions.Function2 in the decompiled code. */
public interface OperationFunction extends Function2<Object, Object, Object> {
}
