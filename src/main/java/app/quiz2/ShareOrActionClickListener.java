/*
 * Handles two buttons of a KartenFragment, chosen by kind. Kind 0 opens a share link: the
 * repository's store link and user name are URL-encoded and filled into the url_share_to_telegram
 * string, which an ACTION_VIEW intent opens. Any other kind navigates to premiumFragment. Checked
 * exceptions from either path leave onClick unchanged through sneakyThrow.
 */
package app.quiz2;

import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvelix.medat2go.KartenFragment;
import com.dalvelix.medat2go.R;

import java.net.URLEncoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;

public final class ShareOrActionClickListener implements View.OnClickListener {
    public final int kind;
    public final KartenFragment fragment;

    public ShareOrActionClickListener(KartenFragment kartenFragment, int i) {
        this.kind = i;
        this.fragment = kartenFragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            KartenFragment kartenFragment = this.fragment;
            switch (this.kind) {
                case 0:
                    MedatViewModel medatViewModel = kartenFragment.mMainViewModel;
                    if (medatViewModel == null) {
                        // A null mainViewModel hands the field name to Intrinsics.throwUninitializedPropertyAccessException, and the click
                        // goes no further.
                        Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                        throw null;
                    }
                    // URLEncoder uses form encoding with UTF-8, so a space becomes + and & becomes
                    // %26 before the text goes into the link.
                    String encode = URLEncoder.encode(medatViewModel.repository.getStoreLink(), "UTF-8");
                    MedatViewModel medatViewModel2 = kartenFragment.mMainViewModel;
                    if (medatViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                        throw null;
                    }
                    String encode2 = URLEncoder.encode(medatViewModel2.repository.getUserName(), "UTF-8");
                    // The encoded store link comes first in the format arguments and the encoded
                    // user name second.
                    Uri shareUri = Uri.parse(kartenFragment.getResources().getString(R.string.url_share_to_telegram, encode, encode2));
                    kartenFragment.startActivity(new Intent("android.intent.action.VIEW", shareUri));
                    return;
                default:
                    View navHost = kartenFragment.requireActivity().findViewById(R.id.nav_host_fragment);
                    Intrinsics.checkNotNullExpressionValue(navHost, "findViewById(...)");
                    NavController controller = Navigation.findNavController(navHost);
                    // checkNotNull throws if the controller has no current destination yet.
                    NavDestination destination = controller.getCurrentDestination();
                    Intrinsics.checkNotNull(destination);
                    int i = destination.getId();
                    // popUpTo is the current destination, not inclusive, so that destination stays
                    // on the back stack below premiumFragment. The four default navigation
                    // animations serve for enter, exit, pop enter and pop exit.
                    NavOptions navOptions = new NavOptions(false, false, i, false, false, R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim);
                    controller.navigate(R.id.premiumFragment, null, navOptions);
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
