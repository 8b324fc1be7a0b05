/*
 * Immutable holder whose only job is to gather view references passed in by its caller into one
 * object, built by a single constructor call and read through public final fields; it does no
 * lookup, inflation or listener wiring itself.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Holds the views of a flip card: two FlashcardFaceBinding sides, a title, the EasyFlipView and four buttons.
 * Fields are final and set once.
 */
public final class FlipCardBinding {

    @NonNull
    public final FlashcardFaceBinding frontSide;

    @NonNull
    public final TextView frontTitle;

    @NonNull
    public final FlashcardFaceBinding backSide;

    @NonNull
    public final Button flipButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final EasyFlipView flipView;

    @NonNull
    public final ImageButton backButton;

    public FlipCardBinding(
        @NonNull FlashcardFaceBinding frontSide,
        @NonNull TextView frontTitle,
        @NonNull FlashcardFaceBinding backSide,
        @NonNull Button flipButton,
        @NonNull Button nextButton,
        @NonNull Button closeButton,
        @NonNull EasyFlipView flipView,
        @NonNull ImageButton backButton
    ) {
        super();
        this.frontSide = frontSide;
        this.frontTitle = frontTitle;
        this.backSide = backSide;
        this.flipButton = flipButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.flipView = flipView;
        this.backButton = backButton;
    }
}
