package work;

import androidx.work.Data;

/** Stand-in for androidx.work.Data's constants: hands on to them. */
public final class AnswerInfo {
    public static final Data EMPTY = Data.EMPTY;

    private AnswerInfo() {
    }
}
