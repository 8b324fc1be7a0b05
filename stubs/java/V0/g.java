package V0;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams (R8 name V0.g): a = the products asked for. */
public final class g {
    public List a;
}
