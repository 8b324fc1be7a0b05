package com.dalvelix.medat2go;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.shadows.ShadowLooper;

/** The stand-in server on the app's port 8765 for MainTest and DatabaseUpdateTest (as ServerCallTest starts it). */
final class DashServer {
    private static Process server;

    static void start() throws Exception {
        File state = File.createTempFile("server-state", ".json");
        state.delete();
        server = new ProcessBuilder("java", "stubs/server/ApiServer.java", "8765", state.getPath()).inheritIO().start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", 8765)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stand-in server did not start");
    }

    static void stop() throws InterruptedException {
        server.destroy();
        server.waitFor();
    }

    /** Creates an account on the server (login of a new e-mail) and returns its token. */
    static String newAccount(String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/api.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("accesscode=x&action=login&pw=geheim&email=" + URLEncoder.encode(email, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        Matcher m = Pattern.compile("\"idToken\"\\s*:\\s*\"([^\"]+)\"").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("no token");
        return m.group(1);
    }

    /**
     * Forgets lifecycle's static AndroidViewModelFactory, which keeps the Application of the first test in
     * this JVM and would build the app's view models on that one (with its old preferences).
     */
    static void forgetOldApplication() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        QuestionsDatabase.instance = null;
    }

    /** Runs the main looper until done holds (network answers and IO work arrive meanwhile), at most 10 s. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }
}
