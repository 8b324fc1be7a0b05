/*
 * Shows one flashcard from the activity-scoped KarteViewModel as a two-sided flip card.
 * onCreateView must run first: it fetches the shared view model and inflates the layout.
 * onViewCreated then reads currentKarte, binds the child views by id, fills both faces and hands
 * clicks and flips to separate listener classes. A flip requested through the view model's
 * flipPending flag is carried out once, when the view is built. animateButtonAlpha ties the next
 * button's enabled state and opacity to the side shown, and getBinding guards every later access
 * to the bound views.
 */
package app.quiz2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.text.method.ScrollingMovementMethod;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import io.github.kexanie.library.MathView;

import ui.binding.FlipCardBinding;
import ui.binding.FlashcardFaceBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

public final class FlashcardFragment extends androidx.fragment.app.Fragment {
    public KarteViewModel viewModel;
    /**
     * Null until onViewCreated has found every required view; getBinding throws while it is null.
     */
    public FlipCardBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // viewModel must be set here, because onViewCreated and both toggle listeners throw when it is null.
        this.viewModel = (KarteViewModel) new ViewModelProvider(requireActivity()).get(KarteViewModel.class);
        View view = layoutInflater.inflate(R.layout.flip_card, viewGroup, false);
        return view;

    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KarteViewModel karteViewModel = this.viewModel;
        if (karteViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // currentKarte has to be set before this view is created; otherwise onViewCreated throws.
        Flashcard4 flashcard = karteViewModel.currentKarte;
        if (flashcard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentKarte");
            throw null;
        }
        // missingId always holds the id of the view being looked up, so a failed lookup reports exactly
        // that view.
        int missingId = R.id.flip_card_back_side;
        // The lookups are nested so the first missing view ends the chain and control drops past
        // all the blocks to the throw at the end.
        View backSide = ViewBindings.findChildViewById(view, R.id.flip_card_back_side);
        FlipCardBinding flipCardBinding;
        if (backSide != null) {
            FlashcardFaceBinding cardFaceBack = FlashcardFaceBinding.bind(backSide);
            missingId = R.id.flip_card_expand;
            TextView textViewExpand = (TextView) ViewBindings.findChildViewById(view, R.id.flip_card_expand);
            if (textViewExpand != null) {
                missingId = R.id.flip_card_front_side;
                View frontSide = ViewBindings.findChildViewById(view, R.id.flip_card_front_side);
                if (frontSide != null) {
                    FlashcardFaceBinding cardFaceFront = FlashcardFaceBinding.bind(frontSide);
                    missingId = R.id.flip_card_next;
                    Button nextButton = (Button) ViewBindings.findChildViewById(view, R.id.flip_card_next);
                    if (nextButton != null) {
                        missingId = R.id.flip_card_prev;
                        Button prevButton = (Button) ViewBindings.findChildViewById(view, R.id.flip_card_prev);
                        if (prevButton != null) {
                            missingId = R.id.flip_card_reset;
                            Button buttonReset = (Button) ViewBindings.findChildViewById(view, R.id.flip_card_reset);
                            if (buttonReset != null) {
                                missingId = R.id.flip_card_view;
                                EasyFlipView flipView = (EasyFlipView) ViewBindings.findChildViewById(view, R.id.flip_card_view);
                                if (flipView != null) {
                                    missingId = R.id.fragment_flip_reset;

                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.fragment_flip_reset);
                                    if (imageButton != null) {

                                        // Reaching here means all eight lookups succeeded; the
                                        // cast requires the inflated layout's root to be a
                                        // ConstraintLayout.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        flipCardBinding = new FlipCardBinding(cardFaceFront, textViewExpand, cardFaceBack, prevButton, nextButton, buttonReset, flipView, imageButton);
                                        this.binding = flipCardBinding;
                                        // From here on views are read through getBinding, which
                                        // returns the binding just stored.
                                        FlipCardBinding cardBinding = getBinding();
                                        String textFront = flashcard.front;
                                        FlashcardFaceBinding front = cardBinding.frontSide;
                                        TextView frontText = (TextView) front.text;

                                        // Texts containing "$" are rendered as formulas
                                        if (StringsKt.contains(textFront, "$", false)) {
                                            MathView frontMath = (MathView) front.formula;
                                            // In formula mode, each literal backslash-n pair
                                            // becomes <br>, so a stored a\nb with a real backslash
                                            // is shown as a<br>b, and the plain TextView is
                                            // hidden. The plain branch sets the text unchanged,
                                            // escapes included.
                                            frontMath.setText(StringsKt.replace(textFront, "\\n", "<br>", false));
                                            frontMath.setVisibility(View.VISIBLE);
                                            frontText.setVisibility(View.GONE);
                                        } else {
                                            frontText.setText(textFront);
                                        }
                                        ((TextView) front.number).setText(String.valueOf(flashcard.cardId));
                                        frontText.setMovementMethod(ScrollingMovementMethod.getInstance());
                                        String textBack = flashcard.back;
                                        FlashcardFaceBinding back = cardBinding.backSide;
                                        TextView backText = (TextView) back.text;

                                        // The back face follows the same rule as the front: a "$"
                                        // anywhere in the text selects the MathView.
                                        if (StringsKt.contains(textBack, "$", false)) {
                                            MathView backMath = (MathView) back.formula;
                                            backMath.setText(StringsKt.replace(textBack, "\\n", "<br>", false));
                                            backMath.setVisibility(View.VISIBLE);
                                            backText.setVisibility(View.GONE);
                                        } else {
                                            backText.setText(textBack);
                                        }
                                        // Scrolling is set even when the MathView is used. Only
                                        // the front shows the card id; the back face's number view
                                        // is hidden.
                                        backText.setMovementMethod(ScrollingMovementMethod.getInstance());
                                        ((TextView) back.number).setVisibility(View.GONE);
                                        // ClickDispatcher code 4 and WidgetEventListener code 0
                                        // both receive the binding, so they can act on these
                                        // views.
                                        cardBinding.flipButton.setOnClickListener(new ClickDispatcher(cardBinding, 4, this));
                                        cardBinding.flipView.setOnFlipListener(new WidgetEventListener(this, 0, cardBinding));
                                        // The tag fills the front detail row only when it is
                                        // non-null and non-empty; otherwise the author row keeps
                                        // its inflated visibility.
                                        String author = flashcard.tag;
                                        if (author != null && author.length() != 0) {
                                            TextView authorView = (TextView) front.detail;
                                            authorView.setText(author);
                                            ((LinearLayout) front.authorRow).setVisibility(View.VISIBLE);
                                        }
                                        // The starred state sits in a Ref holder, so
                                        // CardClickListener receives the holder itself rather than
                                        // a copy of the boolean.
                                        kotlin.jvm.internal.Ref.BooleanRef favorite = new kotlin.jvm.internal.Ref.BooleanRef();
                                        favorite.element = flashcard.starred;
                                        // The favorite button's tint is one of two colors, picked
                                        // by the starred flag.
                                        int tint = ContextCompat.getColor(requireContext(), favorite.element ? 2131099715 : 2131099706);
                                        ColorStateList tintList = ColorStateList.valueOf(tint);
                                        ImageButton favoriteButton = cardBinding.backButton;
                                        favoriteButton.setImageTintList(tintList);
                                        favoriteButton.setOnClickListener(new CardClickListener(this, favorite, cardBinding, 0));
                                        // The front title's listener, ClickDispatcher code 5, is
                                        // given the flashcard itself.
                                        cardBinding.frontTitle.setOnClickListener(new ClickDispatcher(this, 5, flashcard));
                                        // Kind 0 makes the view model call refresh(true), and kind
                                        // 1 makes it call refresh(false).
                                        cardBinding.nextButton.setOnClickListener(new FlashcardToggleListener(this, 0));
                                        cardBinding.closeButton.setOnClickListener(new FlashcardToggleListener(this, 1));
                                        KarteViewModel karteViewModel2 = this.viewModel;
                                        if (karteViewModel2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        // The flag is read and cleared before acting, so one
                                        // request leads to at most one flip, even if the view is
                                        // created again.
                                        boolean flipPending = karteViewModel2.flipPending;
                                        karteViewModel2.flipPending = false;
                                        if (flipPending) {
                                            EasyFlipView cardFlipView = cardBinding.flipView;
                                            // After b() is called on the flip view, the button
                                            // state follows whether its z field equals FRONT_SIDE.
                                            cardFlipView.b();
                                            animateButtonAlpha(cardFlipView.z == EasyFlipView.FlipState.FRONT_SIDE);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only a failed lookup reaches here, and the message carries the resource name of
        // missingId, for example flip_card_next when that button is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws if called before onViewCreated has bound the views.
     */
    public final FlipCardBinding getBinding() {
        FlipCardBinding flipCardBinding = this.binding;
        if (flipCardBinding != null) {
            return flipCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
    }

    /**
     * With the front shown, the next button is disabled and faded to half opacity; otherwise it is
     * enabled and faded back to full. The fade starts from the current alpha, so calling with true
     * twice leaves it at 0.5 without a visible jump.
     */
    public final void animateButtonAlpha(boolean frontShown) {
        float targetAlpha;
        if (frontShown) {
            FlipCardBinding binding2 = getBinding();
            binding2.nextButton.setEnabled(false);
            targetAlpha = 0.5f;
        } else {
            FlipCardBinding binding3 = getBinding();
            binding3.nextButton.setEnabled(true);
            targetAlpha = 1.0f;
        }

        // A single 200 ms decelerating animator on View.ALPHA runs here. The enabled state changed
        // before the fade starts, so taps are blocked or allowed at once.
        AnimatorSet animatorSet = new AnimatorSet();

        FlipCardBinding binding4 = getBinding();
        Property property = View.ALPHA;

        FlipCardBinding binding5 = getBinding();
        float currentAlpha = binding5.nextButton.getAlpha();
        float[] floatArray = new float[]{currentAlpha, targetAlpha};
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding4.nextButton, property, floatArray);

        animatorSet.play(animator);
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

}
