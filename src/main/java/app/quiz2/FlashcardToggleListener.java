/*
 * Click listener that asks the FlashcardFragment's KarteViewModel to refresh, passing true for
 * kind 0 and false for any other kind.
 */
package app.quiz2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FlashcardToggleListener implements View.OnClickListener {
    public final int kind;

    public final FlashcardFragment fragment;

    public FlashcardToggleListener(FlashcardFragment flashcardFragment, int i) {
        this.kind = i;
        this.fragment = flashcardFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches read fragment.viewModel at click time and throw if onCreateView has not
        // set it; FlashcardFragment registers kind 0 and kind 1 on two of its buttons.
        switch (this.kind) {
            case 0:
                KarteViewModel karteViewModel = this.fragment.viewModel;
                if (karteViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                karteViewModel.refresh(true);
                break;
            default:
                KarteViewModel karteViewModel2 = this.fragment.viewModel;
                if (karteViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                karteViewModel2.refresh(false);
                break;
        }
    }
}
