/*
 * Completes a one-shot load for MedatViewModel. The observer is called with the loaded object, or
 * null, and writes an APIResponse into one of six MediatorLiveData fields picked by mode. Every
 * mode maps a non-null object to RESPONSE and null to ERROR, then removes source from that
 * mediator so later emissions are not seen. Except in mode 4, an error never overwrites a value
 * whose status is no longer LOADING. It returns Unit because it serves as a Kotlin function value.
 */
package app.quiz2;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.Arch;
import com.dalvelix.medat2go.Chx;
import com.dalvelix.medat2go.ChxStart;
import com.dalvelix.medat2go.MyHighscores;
import com.dalvelix.medat2go.Ranking;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver implements Function1 {
    public final int mode;
    public final androidx.lifecycle.MutableLiveData source;
    public final MedatViewModel viewModel;

    public ResponseObserver(MedatViewModel mainViewModel, androidx.lifecycle.MutableLiveData source, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
        this.source = source;
    }

    // Publishes the loaded result and detaches the one-shot observer.
    @Override
    public final Object invoke(Object obj) {
        // Mode picks the target: 0 roundCallResult, 1 myHighscoresResult, 2 gethsResult, 3
        // challengeResult, 4 challengeStartResult, anything else archiveResult.
        switch (this.mode) {
            case 0: {
                UpdateInfo updateInfo = (UpdateInfo) obj;
                LoadState errorState = LoadState.ERROR;
                // A null object becomes ERROR with a null payload.
                LoadState newState = updateInfo != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.roundCallResult;
                APIResponse current = (APIResponse) liveData.getValue();
                // The mediator must already hold a value; checkNotNull throws if it is null, so a
                // starting status has to be set before this runs.
                Intrinsics.checkNotNull(current);
                // A RESPONSE always replaces the value; an ERROR replaces it only while the status
                // is LOADING. Example: if an earlier load left RESPONSE and this one returns null,
                // the earlier response is kept.
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, updateInfo));
                }
                // Removing the source after the first call makes this observer one-shot; without
                // it, a later change in source would call this again and overwrite the result.
                liveData.removeSource(this.source);
                break;
            }
            case 1: {
                MyHighscores myHighscores = (MyHighscores) obj;
                LoadState errorState = LoadState.ERROR;
                LoadState newState = myHighscores != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.myHighscoresResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, myHighscores));
                }
                liveData.removeSource(this.source);
                break;
            }
            case 2: {
                Ranking ranking = (Ranking) obj;
                LoadState errorState = LoadState.ERROR;
                LoadState newState = ranking != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.gethsResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                // Same rule as mode 0: a null ranking cannot replace a value that is no longer
                // LOADING.
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, ranking));
                }
                liveData.removeSource(this.source);
                break;
            }
            case 3: {
                Chx chx = (Chx) obj;
                LoadState errorState = LoadState.ERROR;
                LoadState newState = chx != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.challengeResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, chx));
                }
                liveData.removeSource(this.source);
                break;
            }
            case 4: {
                ChxStart chxStart = (ChxStart) obj;
                LoadState newState = chxStart != null ? LoadState.RESPONSE : LoadState.ERROR;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.challengeStartResult;
                // Mode 4 never reads the current value, so an ERROR is written even over an
                // earlier response, and no starting value is needed.
                liveData.setValue(new APIResponse(newState, chxStart));
                liveData.removeSource(this.source);
                break;
            }
            default: {
                Arch arch = (Arch) obj;
                LoadState errorState = LoadState.ERROR;
                LoadState newState = arch != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.archiveResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                // Same rule as mode 0, applied to archiveResult, which any mode outside 0 to 4
                // writes.
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, arch));
                }
                liveData.removeSource(this.source);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
