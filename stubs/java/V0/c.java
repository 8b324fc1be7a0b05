package V0;

/**
 * Stand-in for Play Billing's BillingResult and its Builder, which R8 merged into V0.c (library not served here):
 * b = response code, c = debug message; static b() = newBuilder(), a() = build().
 */
public final class c {
    public int b;
    public String c = "";

    public static c b() {
        return new c();
    }

    public static c of(int responseCode, String debugMessage) {
        c result = new c();
        result.b = responseCode;
        result.c = debugMessage;
        return result;
    }

    public c a() {
        return of(b, c);
    }

    public int getResponseCode() {
        return b;
    }

    public String getDebugMessage() {
        return c;
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + c;
    }
}
