/*
 * Lets quiz tasks of different kinds sit in one array and be asked for a question.
 */
package app.quiz2;

import java.util.concurrent.ExecutionException;

public interface QuestionGenerator {
    /**
     * Can block. Interruption and task failure reach the caller as exceptions.
     */
    Question getResult() throws InterruptedException, ExecutionException;
}
