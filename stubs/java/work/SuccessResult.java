package work;

import androidx.work.Data;

/** Stand-in for androidx.work.ListenableWorker.Result.Success: the output data it carries. */
public final class SuccessResult {
    public final Data outputData;

    public SuccessResult(Data outputData) {
        this.outputData = outputData;
    }
}
