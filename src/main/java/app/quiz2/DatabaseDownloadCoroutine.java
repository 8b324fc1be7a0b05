/*
 * Replaces the question database with a downloaded copy. The response body is written to
 * questions.db in the cache directory, then the open database is closed and its singleton cleared,
 * and the file is restored through QuizHelpers. Only after that are databaseversion set and a show
 * false broadcast sent. An IOException at any step stops the sequence after printing its trace,
 * leaving databaseversion and the loading broadcast unchanged.
 */
package app.quiz2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dalvelix.medat2go.QuestionsDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.quiz.QuizHelpers;
import okhttp3.ResponseBody;
import retrofit2.Response;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;

public final class DatabaseDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Repository preferences;
    public final int version;
    public final Response response;

    public DatabaseDownloadCoroutine(Repository repository, int i, Response response, Continuation continuation) {
        super(2, continuation);
        this.preferences = repository;
        this.version = i;
        this.response = response;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Repository repository = this.preferences;
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        try {
            File file = new File(((Application) repository.application).getCacheDir(), "questions.db");
            file.delete();
            FileOutputStream fOut = new FileOutputStream(file);
            try {
                Response response = this.response;
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                // bytes() reads the whole body into memory at once; a missing body throws a
                // NullPointerException, which closes the stream but is not caught below, so the
                // coroutine fails.
                fOut.write(((ResponseBody) body).bytes());
            } catch (Throwable th) {
                // close the stream, keeping the original failure, then rethrow it
                CloseableKt.closeFinally(fOut, th);
                throw th;
            }
            CloseableKt.closeFinally(fOut, null);
            QuestionsDatabase.migrationLock.getQuestionsDatabase((Application) repository.application).close();
            // The closed database must not be handed out again: the next caller opens the new file.
            QuestionsDatabase.instance = null;
            QuizHelpers.restoreDatabase(new FileInputStream(file), (Application) repository.application, "", QuizHelpers.getQuestionsDatabaseVersion((Application) repository.application), QuestionsDatabase.migrations);

            // Written only after the restore returned, so a failed download keeps the old version
            // and the next sync compares against it again.
            repository.putInt("databaseversion", version);
            Context applicationContext = (Application) repository.application;
            Intent intent = new Intent(((Application) repository.application).getPackageName() + "database");
            intent.putExtra("show", false);
            applicationContext.sendBroadcast(intent);
        } catch (IOException e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh copy made by create, never on this instance.
        return ((DatabaseDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three fields, so each run sees the same repository, version and response with
        // the new continuation.
        return new DatabaseDownloadCoroutine(this.preferences, this.version, this.response, continuation);
    }
}
