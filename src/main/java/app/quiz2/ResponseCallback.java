/*
 * Passes one network answer from a MutableLiveData source into DataViewModel's mediators. Kind 0
 * expects a Boolean for resultData, and any other kind expects a User for userData. A null value
 * becomes an ERROR state and any other value a RESPONSE state.
 */
package app.quiz2;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseCallback implements Function1 {
    public final androidx.lifecycle.MutableLiveData source;
    public final DataViewModel viewModel;
    public final int kind;

    public ResponseCallback(DataViewModel viewModel, androidx.lifecycle.MutableLiveData source, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                Boolean result;
                result = (Boolean) o;
                LoadState state = result != null ? LoadState.RESPONSE : LoadState.ERROR;
                this.viewModel.resultData.setValue(new APIResponse<>(state, result));
                // The source is removed after its first value, so each request publishes only once
                // and later changes to the source are ignored.
                this.viewModel.resultData.removeSource(this.source);
                break;
            default:
                User user;
                user = (User) o;
                LoadState state1 = user != null ? LoadState.RESPONSE : LoadState.ERROR;
                this.viewModel.userData.setValue(new APIResponse<>(state1, user));
                this.viewModel.userData.removeSource(this.source);
        }
        return Unit.INSTANCE;

    }
}
