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

/**
 * One instance serves one LiveData, chosen by mode. It runs once for a finished request and turns
 * the loaded object into an APIResponse.
 */
public final class ResponseObserver implements Function1 {
    public final int mode;
    public final androidx.lifecycle.MutableLiveData observer;
    public final MedatViewModel viewModel;

    public ResponseObserver(MedatViewModel mainViewModel, androidx.lifecycle.MutableLiveData observer, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
        this.observer = observer;
    }

    // Publishes the loaded result and detaches the one-shot observer.
    @Override
    public final Object invoke(Object obj) {
        // Mode picks the target: 0 roundCallResult, 1 myHomeworkResult, 2 gethsResult, 3
        // fachResult, 4 subjectsResult, anything else idTokenResult.
        switch (this.mode) {
            case 0: {
                UpdateInfo updateInfo = (UpdateInfo) obj;
                LoadState errorState = LoadState.ERROR;
                // A null result means the load failed.
                LoadState newState = updateInfo != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.roundCallResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                // A success always replaces the current value. An error is published only while
                // the value is still LOADING, so a failure never overwrites data that already
                // arrived.
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, updateInfo));
                }
                // Removal happens even when nothing was posted, so each observer handles exactly
                // one result.
                liveData.removeSource(this.observer);
                break;
            }
            case 1: {
                MyHighscores myHighscores = (MyHighscores) obj;
                LoadState errorState = LoadState.ERROR;
                LoadState newState = myHighscores != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.myHomeworkResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, myHighscores));
                }
                liveData.removeSource(this.observer);
                break;
            }
            case 2: {
                Ranking ranking = (Ranking) obj;
                LoadState errorState = LoadState.ERROR;
                LoadState newState = ranking != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.gethsResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, ranking));
                }
                liveData.removeSource(this.observer);
                break;
            }
            case 3: {
                Chx chx = (Chx) obj;
                LoadState errorState = LoadState.ERROR;
                LoadState newState = chx != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.fachResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, chx));
                }
                liveData.removeSource(this.observer);
                break;
            }
            case 4: {
                ChxStart chxStart = (ChxStart) obj;
                // Unlike the other modes, the result is published unconditionally, so an error
                // here does replace an earlier RESPONSE.
                LoadState newState = chxStart != null ? LoadState.RESPONSE : LoadState.ERROR;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.subjectsResult;
                liveData.setValue(new APIResponse(newState, chxStart));
                liveData.removeSource(this.observer);
                break;
            }
            default: {
                Arch arch = (Arch) obj;
                LoadState errorState = LoadState.ERROR;
                LoadState newState = arch != null ? LoadState.RESPONSE : errorState;
                androidx.lifecycle.MediatorLiveData liveData = this.viewModel.idTokenResult;
                APIResponse current = (APIResponse) liveData.getValue();
                Intrinsics.checkNotNull(current);
                if (current.getStatus() == LoadState.LOADING || newState != errorState) {
                    liveData.setValue(new APIResponse(newState, arch));
                }
                liveData.removeSource(this.observer);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
