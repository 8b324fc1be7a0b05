/*
 * Serves as one LiveData Observer for three owners, with kind choosing the handler. Kind 0 hands a
 * PendingValue to a ResultCallback once, kind 1 sets up a PremiumFragment's title and buy button,
 * and any other kind reacts to a WelcomeFragment's APIResponse by status. owner must be of the
 * type its kind expects, or the cast throws.
 */
package app.quiz2;

import androidx.lifecycle.Observer;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.PremiumFragment;
import com.dalvelix.medat2go.WelcomeFragment;

import java.util.ArrayList;

public final class ObserverDispatch implements Observer {
    public final int kind;
    public final Object owner;

    public ObserverDispatch(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.kind) {
            case 0:
                PendingValue pendingValue = (PendingValue) data;
                if (pendingValue != null) {
                    ResultCallback callback = (ResultCallback) this.owner;
                    // The callback's hashCode is stored in the value's observers list, so one
                    // callback gets a given PendingValue once: a second delivery of the same value
                    // finds the code and skips onResult. A null value is ignored.
                    int iHashCode = callback.hashCode();
                    ArrayList arrayList = pendingValue.observers;
                    if (!arrayList.contains(iHashCode)) {
                        arrayList.add(Integer.valueOf(iHashCode));
                        callback.onResult(pendingValue.value);
                    }
                    break;
                }
                break;
            case 1:
                V0.f_2 details = (V0.f_2) data;
                PremiumFragment premiumFragment = (PremiumFragment) this.owner;
                premiumFragment.getClass();
                V0.e_2 offerDetails = details.a();
                // The title is set only when a() returns non-null; the buy button gets its
                // listener either way.
                if (offerDetails != null) {
                    premiumFragment.titleView.setText(offerDetails.a);
                }
                premiumFragment.buyButton.setOnClickListener(new ClickDispatcher(premiumFragment, 7, details));
                break;
            default:
                APIResponse aPIResponse = (APIResponse) data;
                WelcomeFragment welcomeFragment = (WelcomeFragment) this.owner;
                welcomeFragment.getClass();
                // Status ordinal 0 reads the data as Boolean: true finishes the activity, false
                // shows the error dialog. Ordinal 1 shows the info dialog, 2 starts the loading
                // animation, and any other does nothing.
                int i = aPIResponse.getStatus().ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            break;
                        } else {
                            welcomeFragment.startLoadingAnimation();
                            break;
                        }
                    } else {
                        welcomeFragment.showInfoDialog();
                        break;
                    }
                } else if (((Boolean) aPIResponse.getData()).booleanValue()) {
                    welcomeFragment.requireActivity().finish();
                    break;
                } else {
                    welcomeFragment.emailInput.getText().toString();
                    welcomeFragment.showErrorDialog();
                    break;
                }
        }
    }
}
