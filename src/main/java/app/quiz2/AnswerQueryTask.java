/*
 * Builds one quiz question for the task type fixed at construction, and sets the per-question time
 * limit before returning it. getResult switches on taskId. Each branch writes
 * QuizSession.secondsPerQuestion, then calls one builder on the held session: either a dedicated
 * create method, or buildAllergyQuestion with two integer codes and a German question template.
 * Because secondsPerQuestion is static, every QuizSession shares the value, and the most recent
 * getResult call decides it.
 */
package app.quiz2;

import java.util.concurrent.ExecutionException;

public final class AnswerQueryTask implements QuestionGenerator {
    /**
     * Selects the branch in getResult. It is final, so one instance always takes the same branch
     * and yields the same kind of question.
     */
    public final int taskId;
    public final QuizSession quizSession;

    public AnswerQueryTask(QuizSession quizSession, int taskId) {
        this.taskId = taskId;
        this.quizSession = quizSession;
    }

    // Sets the time limit for the task type and builds its question
    @Override
    public Question getResult() throws InterruptedException, ExecutionException {
        // Values 0 to 10 have their own case. Any other value, negative ones included, skips the
        // switch and reaches the country-to-name template after it.
        switch (taskId) {
            case 0 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 90;
                return session.createNumberSequenceQuestion();
            }
            case 1 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 80;
                return session.createWordFluencyQuestion();
            }
            case 2 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 60;
                Question question = session.createImplicationQuestion();
                // Only the implication question goes through randomizeIfEnabled; every other
                // branch returns the builder's question directly.
                return session.randomizeIfEnabled(question);
            }
            case 3 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Ausweisnummer hat die Person, die am %s Geburtstag feiert?";
                // Templates containing %s carry a slot for one value. Every buildAllergyQuestion
                // branch here uses the same 36-second limit, shorter than the 60 to 90 seconds of
                // the other task types.
                return session.buildAllergyQuestion(3, 7, questionTemplate);
            }
            case 4 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 90;
                return session.createEmotionRegulationQuestion();
            }
            case 5 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 90;
                return session.createEmotionRecognitionQuestion();
            }
            case 6 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wie heißt die Person, die am %s Geburtstag feiert?";
                return session.buildAllergyQuestion(3, 2, questionTemplate);
            }
            case 7 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wie heißt die Person mit der \nAusweisnummer %s?";
                return session.buildAllergyQuestion(7, 2, questionTemplate);
            }
            case 8 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wann feiert die Person mit der \nAusweisnummer %s Geburtstag?";
                return session.buildAllergyQuestion(7, 3, questionTemplate);
            }
            case 9 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Allergie/n hat die Person mit der \nAusweisnummer %s?";
                return session.buildAllergyQuestion(7, 6, questionTemplate);
            }
            case 10 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "In welchem Land wurde der Ausweis der Person mit der \nAusweisnummer %s ausgestellt?";
                return session.buildAllergyQuestion(7, 8, questionTemplate);
            }
        }
        // Fallback for any taskId outside 0 to 10, e.g. 11 or -1: a 36-second limit and
        // buildAllergyQuestion with codes 8 and 2.
        QuizSession session = quizSession;
        app.quiz2.QuizSession.secondsPerQuestion = 36;
        String questionTemplate = "Wie heißt die Person, deren Ausweis im folgenden Land ausgestellt wurde: %s?";
        return session.buildAllergyQuestion(8, 2, questionTemplate);
    }
}
