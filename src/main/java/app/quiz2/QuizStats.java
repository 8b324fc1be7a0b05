/*
 * Holds a correct count, a total and an untyped entries list, all of them nullable.
 */
package app.quiz2;

import java.util.List;

public final class QuizStats {
    public Integer correct;
    public Integer total;
    public List entries;
}
