package app.quiz2;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvelix.medat2go.BookPlusActivity;
import com.dalvelix.medat2go.BookPlusFragment;
import com.dalvelix.medat2go.R;

import java.util.Timer;
import java.util.TimerTask;

import ui.bookplus.BookPlusBinding;
import main.RefreshTimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class BookPlusClickListener implements View.OnClickListener {
    public final int action;
    public final BookPlusFragment fragment;

    public BookPlusClickListener(BookPlusFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // If buying is possible, the purchase link is built from questId; it throws if
                // questId was never set.
                if (fragment.getViewModel().canBuy()) {
                    Resources res = fragment.getResources();
                    String questId = fragment.getViewModel().questId;
                    if (questId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("questId");
                        throw null;
                    }
                    Uri url = Uri.parse(res.getString(R.string.api_domain_to_buy, questId));
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, url));
                } else {
                    // INVISIBLE, so the button keeps its space while the loading row is shown.
                    view.setVisibility(View.INVISIBLE);
                    BookPlusBinding bind = fragment.binding;
                    if (bind == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    ((LinearLayout) bind.loadingRow).setVisibility(View.VISIBLE);
                    // A non-daemon timer runs RefreshTimerTask now and then every 500 ms. It is
                    // kept in fragment.timer so it can be cancelled later.
                    Timer timer = new Timer(false);
                    long period = 500L;
                    long delay = 0L;
                    TimerTask timerTask = new RefreshTimerTask(0, fragment);
                    timer.scheduleAtFixedRate(timerTask, delay, period);
                    fragment.timer = timer;
                }
                break;
            default:
                ((BookPlusActivity) fragment.requireActivity()).handleExit();
        }
    }
}
