package com.dalvelix.medat2go;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The stand-in server on the app's port 8765 (setting server_url) for the test classes, and waiting for its answers. */
final class StandInServer {

    /** For a test class: {@code @ClassRule public static final ExternalResource SERVER = StandInServer.rule();} */
    static ExternalResource rule() {
        return new ExternalResource() {
            // Set in before and used in after, so it holds one class's server process.
            private Process server;

            @Override
            protected void before() throws Exception {
                server = start();
            }

            @Override
            protected void after() {
                try {
                    stop(server);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    /** Starts stubs/server/ApiServer.java with a fresh state file, once the port is free, and waits until it answers. */
    private static Process start() throws Exception {
        // A server still shutting down (another test class's) holds the port for a moment.
        for (int i = 0; i < 100 && portTaken(); i++) {
            Thread.sleep(100);
        }
        File state = File.createTempFile("server-state", ".json");
        // createTempFile only reserves a unique name; deleting the file hands the server a path
        // with no stored state, so it starts empty.
        state.delete();
        // The source file is launched directly by the java command, with a path relative to the
        // working directory; inheritIO sends its output to the test console.
        Process server = new ProcessBuilder("java", "stubs/server/ApiServer.java", "8765", state.getPath()).inheritIO().start();
        for (int i = 0; i < 100 && !portTaken(); i++) {
            Thread.sleep(100);
        }
        // If the port is still closed after about ten seconds, the class stops here instead of
        // every call timing out.
        if (!portTaken()) throw new IllegalStateException("stand-in server did not start");
        return server;
    }

    private static boolean portTaken() {
        try (Socket ignored = new Socket("127.0.0.1", 8765)) {
            return true;
        } catch (Exception free) {
            return false;
        }
    }

    private static void stop(Process server) throws InterruptedException {
        server.destroy();
        server.waitFor();
    }

    /** Runs the main looper until done holds (network answers and IO work arrive meanwhile), at most 20 s. */
    static void await(BooleanSupplier done) {
        await("timed out", done);
    }

    static void await(String what, BooleanSupplier done) {
        await(what, done, 0);
    }

    /** As await, saying what did not come; each round also moves the main looper's clock on by tickMillis. */
    static void await(String what, BooleanSupplier done, long tickMillis) {
        // 800 rounds of a 25 ms sleep make the 20 s limit; the condition is checked before each
        // sleep, so one that already holds returns at once.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper(tickMillis, TimeUnit.MILLISECONDS);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** Sends a call of the app's ApiService as the app does (enqueued) and waits for its answer's body. */
    static Object answer(Call<?> call) {
        Object[] result = new Object[1];
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                // A non-success status gives the string and a failure gives the throwable, so
                // callers tell these apart from a body only by type, as the casts in the tests do.
                result[0] = response.isSuccessful() ? response.body() : "HTTP error";
            }

            @Override
            public void onFailure(Call c, Throwable t) {
                result[0] = t;
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }
}
