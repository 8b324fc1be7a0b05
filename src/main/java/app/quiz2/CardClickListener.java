package app.quiz2;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 0 toggles the favourite state of the current card. Any other kind clears an input field.
 */
public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CardClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                FlashcardFragment fragment = (FlashcardFragment) first;
                KarteViewModel viewModel = fragment.viewModel;
                // A missing viewModel or current card throws before any state changes.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Flashcard4 card = viewModel.currentKarte;
                if (card == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentKarte");
                    throw null;
                }
                app.cards.CardFace repository = viewModel.repository;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwapItemsTransaction(repository, card, null));
                Ref.BooleanRef favorite = (Ref.BooleanRef) this.second;
                // XOR with true flips the flag. The BooleanRef is shared with the caller, so the
                // state persists across clicks.
                favorite.element ^= true;
                ((ui.binding.FlipCardBinding) this.third).backButton
                        .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), favorite.element ? 2131099715 : 2131099706)));
                return;
            }
            default:
                ((AppCompatEditText) ((bindings.QuizViewBinding) first).answerInput).setText("");
                ((MathQuizFragment) this.second).setupQuiz((bindings.QuizViewBinding) this.third);
                return;
        }
    }
}
