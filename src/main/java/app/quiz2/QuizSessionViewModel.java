/*
 * The constructor builds a complete quiz session and wires four live values to the session's
 * timers and result sink; finishQuiz ends a quiz. The session holds the question generators, the
 * question list and four live sources that it updates. The view model's live values follow those
 * sources, and EndlessHighscoreObserver watches the results. Callers must set quizMode before
 * getQuizMode is used.
 */
package app.quiz2;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds one QuizSession and four live values, each following one of the session's live values.
 */
public final class QuizSessionViewModel extends androidx.lifecycle.ApplicationViewModel {
    /**
     * Built on the application passed to the constructor; EndlessHighscoreObserver writes the
     * endless best score through it.
     */
    public final Repository repository;
    /**
     * Left null by the constructor, and getQuizMode throws until a caller assigns it.
     */
    public String quizMode;
    public String quizName;
    /**
     * Final and built once, so the view model keeps the same session for its whole lifetime.
     */
    public final QuizSession session;
    /**
     * The four live values are final and set once in the constructor; each one is fed only by the
     * session source wired to it below.
     */
    public final QuestionLiveData questionsLive;
    public final QuestionLiveData resultLive;
    public final QuestionLiveData statusLive;
    public final QuestionLiveData progressLive;

    public QuizSessionViewModel(Application application) throws IOException {
        super(application);
        QuizSession quizSession;
        // The null check runs after super(application), because Java requires the superclass call
        // to come first.
        Intrinsics.checkNotNullParameter(application, "application");
        // application2 comes from app() and feeds the session's context and repository, while the
        // view model's own repository uses the constructor argument.
        Application application2 = app();
        // The fields are filled one by one, and the session is stored in the final field only at
        // the end of this setup.
        quizSession = new QuizSession();
        // Starts before the first valid list index, while questions is still empty.
        quizSession.questionIndex = -1;
        quizSession.quizType = null;
        quizSession.category = null;
        // questions, usedAnswerSets and minimedatItems all start as new empty lists, so later code
        // can add to them without null checks.
        quizSession.questions = new ArrayList<>();
        quizSession.isReview = false;
        quizSession.usedAnswerSets = new ArrayList<>();
        quizSession.minimedatItems = new ArrayList<>();
        // These four sources are created first because the live values below subscribe to them.
        QuestionLiveData questionTimer = new QuestionLiveData();
        quizSession.questionTimer = questionTimer;
        QuestionLiveData limitTimer = new QuestionLiveData();
        quizSession.limitTimer = limitTimer;
        QuestionLiveData resultSink = new QuestionLiveData();
        quizSession.resultSink = resultSink;
        QuestionLiveData pageTimer = new QuestionLiveData();
        quizSession.pageTimer = pageTimer;

        // Each task gets the session and an integer. Across tests, allergyTests and randomTests,
        // QuestionQueryTask uses 0 to 29 once each and AnswerQueryTask uses 0 to 11 once each.
        // Keep that coverage when moving tasks between arrays.
        quizSession.tests = new QuestionGenerator[]{
                new QuestionQueryTask(quizSession, 0),
                new QuestionQueryTask(quizSession, 2),
                new QuestionQueryTask(quizSession, 14),
                new QuestionQueryTask(quizSession, 26),
                new QuestionQueryTask(quizSession, 29),
                new AnswerQueryTask(quizSession, 0),
                new AnswerQueryTask(quizSession, 1),
                new AnswerQueryTask(quizSession, 2),
                new AnswerQueryTask(quizSession, 4),
                new AnswerQueryTask(quizSession, 5),
                new QuestionQueryTask(quizSession, 11)};
        // Holds 27 generators: one QuestionQueryTask, seven AnswerQueryTasks, then nineteen more
        // QuestionQueryTasks. tests holds 11 and randomTests holds 4.
        quizSession.allergyTests = new QuestionGenerator[]{
                new QuestionQueryTask(quizSession, 22),
                new AnswerQueryTask(quizSession, 3),
                new AnswerQueryTask(quizSession, 6),
                new AnswerQueryTask(quizSession, 7),
                new AnswerQueryTask(quizSession, 8),
                new AnswerQueryTask(quizSession, 9),
                new AnswerQueryTask(quizSession, 10),
                new AnswerQueryTask(quizSession, 11),
                new QuestionQueryTask(quizSession, 1),
                new QuestionQueryTask(quizSession, 3),
                new QuestionQueryTask(quizSession, 4),
                new QuestionQueryTask(quizSession, 5),
                new QuestionQueryTask(quizSession, 6),
                new QuestionQueryTask(quizSession, 7),
                new QuestionQueryTask(quizSession, 8),
                new QuestionQueryTask(quizSession, 9),
                new QuestionQueryTask(quizSession, 10),
                new QuestionQueryTask(quizSession, 12),
                new QuestionQueryTask(quizSession, 13),
                new QuestionQueryTask(quizSession, 15),
                new QuestionQueryTask(quizSession, 16),
                new QuestionQueryTask(quizSession, 17),
                new QuestionQueryTask(quizSession, 18),
                new QuestionQueryTask(quizSession, 19),
                new QuestionQueryTask(quizSession, 20),
                new QuestionQueryTask(quizSession, 21),
                new QuestionQueryTask(quizSession, 23)};
        quizSession.randomTests = new QuestionGenerator[]{
                new QuestionQueryTask(quizSession, 24),
                new QuestionQueryTask(quizSession, 25),
                new QuestionQueryTask(quizSession, 27),
                new QuestionQueryTask(quizSession, 28)};
        // The session keeps the application context rather than an activity, so it can outlive any
        // screen.
        quizSession.context = application2.getApplicationContext();
        quizSession.repository = new Repository(application2);
        this.session = quizSession;
        // quizName starts as an empty string, unlike quizMode, which stays null.
        this.quizName = "";

        // The pairing is not by name: questionsLive follows limitTimer, resultLive follows
        // pageTimer, and statusLive follows questionTimer.
        QuestionLiveData questionLiveData5 = new QuestionLiveData();
        questionLiveData5.observeQuestion(limitTimer, null);
        this.questionsLive = questionLiveData5;

        QuestionLiveData questionLiveData6 = new QuestionLiveData();
        questionLiveData6.observeQuestion(pageTimer, null);
        this.resultLive = questionLiveData6;

        QuestionLiveData questionLiveData7 = new QuestionLiveData();
        questionLiveData7.observeQuestion(questionTimer, null);
        this.statusLive = questionLiveData7;

        // Only progressLive has an observer; it follows resultSink.
        QuestionLiveData questionLiveData8 = new QuestionLiveData();
        // The observer gets this view model as owner, so it reads quizMode and repository from
        // here rather than from the session.
        questionLiveData8.observeQuestion(resultSink, new EndlessHighscoreObserver(4, this));
        this.progressLive = questionLiveData8;

        // This Repository is separate from session.repository, although both are built on the same
        // application.
        this.repository = new Repository(application);
    }

    /**
     * passed counts the current level as passed and stores progress. Otherwise an "endlos" quiz
     * submits its result; every other case sets limitTimer to null.
     */
    public final void finishQuiz(boolean passed) {
        QuizSession quizSession = this.session;
        // Pending timer work is removed and the timer thread is quit before any state changes.
        if (quizSession.isTimeLimited()) {
            quizSession.timerHandler.removeCallbacksAndMessages(quizSession.timerTask);
            quizSession.timerThread.quit();
        }
        if (passed) {
            // Needs currentQuestion to be non-null whenever passed is true. The coroutine gets the
            // question's own level, not the session's newly incremented level.
            quizSession.level++;
            Question question = quizSession.currentQuestion;
            String type = question.type;
            Repository repository = quizSession.repository;
            repository.getClass();
            Intrinsics.checkNotNullParameter(type, "type");
            // Launched in a fresh IO scope and not awaited, so finishQuiz returns before the
            // progress is written.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSubjectProgressCoroutine(type, repository, question.level, null));
        }
        // Reads the session's quizType, not this view model's quizMode. For example, passed false
        // with quizType "endlos" submits the result; passed false with any other type, or passed
        // true, clears limitTimer.
        if (!"endlos".equals(quizSession.quizType) || passed) {
            // questionsLive follows limitTimer, so this null reaches its observers.
            quizSession.limitTimer.setValueSafely(null);
        } else {
            quizSession.submitResult();
        }
    }

    /**
     * Never returns null: if quizMode was never assigned, the method ends in a throw.
     */
    public final String getQuizMode() {
        String quizMode = this.quizMode;
        if (quizMode != null) {
            return quizMode;
        }
        // Throws Kotlin's UninitializedPropertyAccessException naming quizMode.
        Intrinsics.throwUninitializedPropertyAccessException("quizMode");
        throw null;
    }
}
