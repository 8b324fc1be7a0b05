/*
 * One Observer class with three behaviours picked by mode; target is the object each one acts on.
 * Mode 0 watches ErgebnisActivity's upload work and, once the latest job has finished, reloads
 * highscores. Mode 1 watches work tagged PremiumWorker and, on success, marks the user premium and
 * posts a follow-up runnable to the main thread. Both then prune finished work and remove this
 * observer. Any other mode receives a LifecycleOwner and sets a DialogFragment's view as its
 * dialog's content.
 */
package app.quiz2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dalvelix.medat2go.ErgebnisActivity;
import com.dalvelix.medat2go.PremiumFragment;

import java.util.List;

import app.compat.DispatchRunnable;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

/** Several observers in one class; the mode selects which one runs. */
public final class WorkObserver implements Observer {

    public final int mode;
    /**
     * Must be an ErgebnisActivity for mode 0, a PremiumFragment for mode 1 and a DialogFragment
     * otherwise; a mismatch fails with ClassCastException.
     */
    public final Object target;

    public WorkObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                // Only the last WorkInfo is checked. An empty list counts as finished, so having
                // no upload at all also triggers the reload.
                if (list.size() <= 0 || ((WorkInfo) list.get(list.size() - 1)).getState().isFinished()) {
                    ErgebnisActivity ergebnisActivity = (ErgebnisActivity) this.target;
                    ergebnisActivity.viewModel.loadMyHighscores();
                    WorkManager workManager = WorkManager.getInstance(ergebnisActivity);
                    // pruneWork removes finished work records from WorkManager, so later queries
                    // no longer return the old entries.
                    workManager.pruneWork();
                    ergebnisActivity.uploadWork.removeObserver(this);
                    return;
                }
                return;
            case 1:
                List list2 = (List) obj;
                // Only SUCCEEDED counts. A failed or cancelled job leaves premium unchanged, and
                // the observer stays registered.
                if (list2.size() <= 0 || ((WorkInfo) list2.get(list2.size() - 1)).getState() != WorkInfo.State.SUCCEEDED) {
                    return;
                }
                PremiumFragment premiumFragment = (PremiumFragment) this.target;
                premiumFragment.viewModel.repository.setPremium(true);
                // Posts DispatchRunnable with id 7 and this observer to the main looper, so it
                // runs after onChanged returns.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(7, this));
                WorkManager workManager2 = WorkManager.getInstance(premiumFragment.requireActivity());
                workManager2.pruneWork();
                WorkManager.getInstance(premiumFragment.requireActivity()).getWorkInfosByTagLiveData("PremiumWorker").removeObserver(this);
                return;
            default:
                // A null owner skips all the work.
                if (((LifecycleOwner) obj) != null) {
                    DialogFragment dialogFragment = (DialogFragment) this.target;
                    if (dialogFragment.getShowsDialog()) {
                        View view = dialogFragment.requireView();
                        if (view.getParent() != null) {
                            // A view that already has a parent cannot also become the dialog's
                            // content, so this case is refused.
                            throw new IllegalStateException("DialogFragment can not be attached to a container view");
                        } else if (dialogFragment.getDialog() != null) {
                            // Level 3 is Log.DEBUG, so the message is written only when debug
                            // logging is enabled for the FragmentManager tag.
                            if (Log.isLoggable("FragmentManager", 3)) {
                                Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.getDialog());
                            }
                            dialogFragment.getDialog().setContentView(view);
                        }
                    }
                }
                return;
        }
    }
}
