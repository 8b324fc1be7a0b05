package app.billing;

/** Play Billing's fixed results (stand-in, see V0.l_2) under the name the view model's inlined consume call uses. */
public class BillingResponseCodes {
    public static final V0.c NOT_READY = V0.l_2.h;
}
