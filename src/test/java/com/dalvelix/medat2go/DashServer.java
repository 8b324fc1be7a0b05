/*
 * Creates an account by posting a login form with a new e-mail to a fixed local address and port,
 * then takes the token from the reply, so tests can store it under newidtoken. Only the token is
 * read from the answer; the rest of the body is ignored.
 */
package com.dalvelix.medat2go;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;



/** Accounts on the stand-in server (StandInServer) for MainTest and DatabaseUpdateTest. */
final class DashServer {
    /** Creates an account on the server (login of a new e-mail) and returns its token. */
    static String newAccount(String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/api.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("accesscode=x&action=login&pw=geheim&email=" + URLEncoder.encode(email, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // A regex, not a JSON parser, takes the string value of idToken and allows whitespace
        // around the colon; getInputStream throws on an error status, and a reply without the
        // field raises "no token".
        Matcher m = Pattern.compile("\"idToken\"\\s*:\\s*\"([^\"]+)\"").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("no token");
        return m.group(1);
    }
}
