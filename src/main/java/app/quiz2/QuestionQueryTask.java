/*
 * Maps taskId 0 to 28 to a question builder on the held QuizSession, and first writes that type's
 * time limit into the static QuizSession.secondsPerQuestion. Subject questions and the longer
 * exercises call dedicated create methods. Questions about a person's name, birthday, ID number,
 * allergies, blood group or issuing country call buildAllergyQuestion with two integer codes and a
 * German template. Because the field is static, every session shares the limit that was written
 * last.
 */
package app.quiz2;

import java.util.concurrent.ExecutionException;

public final class QuestionQueryTask implements QuestionGenerator {
    public final int taskId;
    /**
     * Every branch builds its question on this session. The time limit, however, is written to the
     * static field, not to this session.
     */
    public final QuizSession quizSession;

    public QuestionQueryTask(QuizSession quizSession, int taskId) {
        this.taskId = taskId;
        this.quizSession = quizSession;
    }

    // Sets the time limit for the task type and builds its question
    @Override
    public Question getResult() throws InterruptedException, ExecutionException {
        // Each limit follows its builder: 45 s for biology and chemistry, 53 for physics, 55 for
        // mathematics, 60 for implications, 80 for figures and word fluency, and 90 for number
        // sequences and social decisions. Every buildAllergyQuestion case gets 36.
        switch (taskId) {
            case 0 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 45;
                return session.createBiologyQuestion();
            }
            case 1 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wann feiert die Person Geburtstag, deren Ausweis im folgenden Land ausgestellt wurde: %s?";
                // Cases 1, 3, 4 and 19 share first code 8 and differ only in the second code and
                // the template text.
                return session.buildAllergyQuestion(8, 3, questionTemplate);
            }
            case 2 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 45;
                return session.createChemistryQuestion();
            }
            case 3 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Allergie/n hat die Person, deren Ausweis im folgenden Land ausgestellt wurde: %s?";
                return session.buildAllergyQuestion(8, 6, questionTemplate);
            }
            case 4 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Ausweisnummer hat die Person, deren Ausweis im folgenden Land ausgestellt wurde: %s?";
                return session.buildAllergyQuestion(8, 7, questionTemplate);
            }
            case 5 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                // Cases 5 to 9 use fixed templates without a %s slot. All pass first code 1, and
                // only the second code changes between them.
                String questionTemplate = "Wie heißt diese Person?";
                return session.buildAllergyQuestion(1, 2, questionTemplate);
            }
            case 6 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wann hat diese Person Geburtstag?";
                return session.buildAllergyQuestion(1, 3, questionTemplate);
            }
            case 7 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Allergie/n hat diese Person?";
                return session.buildAllergyQuestion(1, 6, questionTemplate);
            }
            case 8 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Ausweisnummer hat diese Person?";
                return session.buildAllergyQuestion(1, 7, questionTemplate);
            }
            case 9 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "In welchem Land wurde der Ausweis der folgenden Person ausgestellt?";
                return session.buildAllergyQuestion(1, 8, questionTemplate);
            }
            case 10 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                // Cases 10 and 13 differ only in the first code, 9 versus 10, and in the digit
                // position named in the text: last versus first.
                String questionTemplate = "Wie heißt die Person mit der Zahl %s an letzter Stelle der Ausweisnummer?";
                return session.buildAllergyQuestion(9, 2, questionTemplate);
            }
            case 11 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 90;
                return session.createSocialDecisionQuestion();
            }
            case 12 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "In welchem Land wurde der Ausweis von der am %s geborenen Person ausgestellt?";
                return session.buildAllergyQuestion(3, 8, questionTemplate);
            }
            case 13 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wie heißt die Person mit der Zahl %s an erster Stelle der Ausweisnummer?";
                return session.buildAllergyQuestion(10, 2, questionTemplate);
            }
            case 14 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 53;
                return session.createPhysicsQuestion();
            }
            case 15 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wie heißen Personen, die unter anderem eine Allergie gegen folgendes besitzen: %s?";
                return session.buildAllergyQuestion(1, 6, questionTemplate);
            }
            case 16 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "An welchem Tag haben Personen Geburtstag, die unter anderem eine Allergie gegen folgendes besitzen: %s?";
                // Cases 16 and 17 both pass first code 11 and ask about people with a given
                // allergy, one asking for their birthday and the other for their names.
                return session.buildAllergyQuestion(11, 13, questionTemplate);
            }
            case 17 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wie heißen Personen, die unter anderem eine Allergie gegen folgendes besitzen: %s?";
                return session.buildAllergyQuestion(11, 12, questionTemplate);
            }
            case 18 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Ausweisnummern haben unter anderem Personen mit der %s?";
                // Cases 18 and 23 both pass second code 16 with templates asking for ID numbers,
                // using first codes 15 and 17.
                return session.buildAllergyQuestion(15, 16, questionTemplate);
            }
            case 19 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Beschreibung passt am besten zur Person mit dem Ausweis aus folgendem Land: %s?";
                return session.buildAllergyQuestion(8, 15, questionTemplate);
            }
            case 20 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Beschreibung passt am besten zur Person mit der \nAusweisnummer %s?";
                // Cases 19 and 20 share second code 15 and ask for the best-fitting description,
                // one given a country and the other an ID number.
                return session.buildAllergyQuestion(7, 15, questionTemplate);
            }
            case 21 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wer hat die Blutgruppe %s?";
                // The blood-group template in case 21 is the only branch passing first code 14.
                return session.buildAllergyQuestion(14, 2, questionTemplate);
            }
            case 22 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Wann feiert %s Geburtstag?";
                return session.buildAllergyQuestion(2, 3, questionTemplate);
            }
            case 23 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 36;
                String questionTemplate = "Welche Ausweisnummern haben unter anderem Personen mit der Blutgruppe %s?";
                return session.buildAllergyQuestion(17, 16, questionTemplate);
            }
            case 24 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 80;
                return session.createFigureQuestion();
            }
            case 25 -> {
                // Cases 25, 27 and 28 repeat AnswerQueryTask's cases 0, 1 and 2 with the same
                // builders and limits.
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 90;
                return session.createNumberSequenceQuestion();
            }
            case 26 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 55;
                return session.createMathematicsQuestion();
            }
            case 27 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 80;
                return session.createWordFluencyQuestion();
            }
            case 28 -> {
                QuizSession session = quizSession;
                app.quiz2.QuizSession.secondsPerQuestion = 60;
                Question question = session.createImplicationQuestion();
                // As in AnswerQueryTask, only the implication question is passed through
                // randomizeIfEnabled.
                return session.randomizeIfEnabled(question);
            }
        }
        // Any taskId outside 0 to 28, negative ones included, builds a figure question with 80
        // seconds, the same as case 24.
        QuizSession session = quizSession;
        app.quiz2.QuizSession.secondsPerQuestion = 80;
        return session.createFigureQuestion();
    }
}
