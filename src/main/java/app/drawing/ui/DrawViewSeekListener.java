/*
 * Sends seek bar progress to the DrawView of the given DrawingActivity. One class serves two seek
 * bars: kind 0 sets the brush alpha and any other kind sets the stroke width. The touch start and
 * stop callbacks do nothing for either kind.
 */
package app.drawing.ui;

import android.widget.SeekBar;

import com.divyanshu.draw.R;
import com.divyanshu.draw.activity.DrawingActivity;
import com.divyanshu.draw.widget.DrawView;

public final class DrawViewSeekListener implements SeekBar.OnSeekBarChangeListener {

    // 0 drives the brush alpha, anything else the stroke width
    public final int kind;

    public final DrawingActivity activity;

    public DrawViewSeekListener(DrawingActivity activity, int kind) {

        super();

        this.kind = kind;

        this.activity = activity;

    }

    @Override

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // The view is looked up again on every progress change, and the raw progress is passed on
        // unscaled, so the seek bar's range is the range of the value.
        switch (this.kind) {

            case 0:

                ((DrawView) activity._$_findCachedViewById(R.id.draw_view)).setAlpha(progress);

                return;

            default:

                ((DrawView) activity._$_findCachedViewById(R.id.draw_view)).setStrokeWidth(progress);

                return;

        }

    }

    @Override

    public final void onStartTrackingTouch(SeekBar seekBar) {

        switch (kind) {

            case 0:

            default:

        }

    }

    @Override

    public final void onStopTrackingTouch(SeekBar seekBar) {

        switch (kind) {

            case 0:

            default:

        }

    }

}
