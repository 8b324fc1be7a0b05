/*
 * Builds and runs the screen for one quiz question. onCreateView inflates the layout and takes the
 * current question from the activity-scoped QuizSessionViewModel. It colors the card by quiz mode
 * and picks the body widgets (plain text, MathView, drawable image, letter strip) from the part of
 * the question type before the first colon. Answer rows come from a SingleTypeAdapter fed with the
 * question's answers, and two session streams are observed for the view's lifetime. Once an answer
 * is judged, updateAnswers or showCorrectAnswer marks the rows, calls animateQuestionIn to reveal
 * the next control and the explanation, then reports through viewModel.finishQuiz. showResults
 * finishes the activity, launching ErgebnisActivity first unless the session is a review.
 */
package app.quiz2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import slush.singletype.SingleTypeAdapter;
import slush.singletype.SingleTypeList;
import app.net.TaggedHolder;
import ui.binding.AnswerRowBinding;
import com.divyanshu.draw.widget.DrawView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalvelix.medat2go.ErgebnisActivity;
import com.dalvelix.medat2go.R;
import decoration.DecorationBuilder;
import decoration.SpacingDecoration;
import slush.AdapterItemListEditor;
import io.github.kexanie.library.MathView;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;
import kotlin.Lazy;
import slush.AdapterAppliedResult;

/**
 * Shows one quiz question, with its answers, explanation and drawing area, styled by quiz mode and
 * laid out by question type. State is read from the activity-scoped QuizSessionViewModel, so every
 * fragment of the same activity sees the same session.
 */
public class QuizFragment extends Fragment {
    /**
     * Set from the activity's ViewModelProvider in onCreateView; every method below reads the mode
     * and session from it, so none of them may run before onCreateView.
     */
    public QuizSessionViewModel viewModel;

    public TextView bodyText;
    public TextView titleText;
    public MathView mathView;
    public ImageView imageView;
    public ImageButton skipButton;
    public CardView cardView;
    public RecyclerView answersRecycler;
    public RecyclerView letterRecycler;
    /**
     * Assigned only in the "tagesquiz" branch of the mode switch; in other modes it stays null, so
     * code that uses it checks the mode first.
     */
    public ConstraintLayout timerLayout;
    /**
     * Made visible only for "Wortflüssigkeit" outside "tagesquiz"; showCorrectAnswer hides it
     * again.
     */
    public ThemedToggleButtonGroup toggleGroup;
    public Button submitButton;
    /**
     * Like timerLayout, bound only in "tagesquiz"; animateQuestionIn drains it as a countdown.
     */
    public ProgressBar timerProgress;
    /**
     * Every branch of the mode switch assigns this, each from a different view id, so the next
     * control sits at a mode-specific place.
     */
    public Button nextButton;
    public TextView timerText;
    /**
     * Built for every question but attached only for "Soziales entscheiden"; updateAnswers
     * detaches it so the judged order can't be dragged any more.
     */
    public ItemTouchHelper answersTouchHelper;
    /**
     * Only created for "Wortflüssigkeit" outside "tagesquiz"; null otherwise.
     */
    public ItemTouchHelper letterTouchHelper;
    public DrawView drawView;
    /**
     * Hidden in "tagesquiz"; toggleDrawView never changes its visibility.
     */
    public DrawView secondDrawView;
    public ImageButton rightButton;
    public ImageButton leftButton;
    public View rootView;
    public AnimatorSet animatorSet;
    /**
     * Milliseconds for every animation here; animationDuration / 6f gives the 50-pixel offset the
     * slide-up animations start from.
     */
    public final int animationDuration = 300;
    /**
     * Snapshot taken once in onCreateView; later methods use this object and do not re-read the
     * session.
     */
    public Question question;

    // Opens the result screen unless the quiz is only reviewed, then closes the quiz
    public static void showResults(QuizFragment fragment, QuizStats stats) {
        // A review session skips the result screen but still finishes the activity below.
        if (!fragment.viewModel.session.isReview) {
            // Passes the mode string, the number of correct answers and the total number of
            // questions.
            Intent intent = new Intent(fragment.requireActivity(), ErgebnisActivity.class)
                    .putExtra("welchesquiz", fragment.viewModel.getQuizMode())
                    .putExtra("ergebnispunkte", stats.correct)
                    .putExtra("maxfragen", stats.total);
            // The entries are encoded as a JSON list with Question's serializer; a null list sends
            // a null "qids" extra.
            String qids = (stats.entries != null) ?
                    Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(Question.Companion.serializer()), stats.entries) : null;
            // The "minimedat" int array is forwarded as it came in on the launching intent.
            fragment.startActivity(intent.putExtra("qids", qids)
                    .putExtra("minimedat", fragment.requireActivity().getIntent().getIntArrayExtra("minimedat")));
        }
        fragment.requireActivity().finish();
    }

    @SuppressLint("NewApi")
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view.
        rootView = inflater.inflate(R.layout.fragment_quest2, container, false);
        // Scoped to the activity, not the fragment, so a new fragment for the next question finds
        // the same session.
        viewModel = new ViewModelProvider(requireActivity()).get(QuizSessionViewModel.class);
        question = viewModel.session.getCurrentQuestion();

        // The same observer class serves both streams and is told apart only by its second
        // argument; both use the view lifecycle owner, so they are bound to this view, not to the
        // fragment.
        viewModel.statusLive.observeLatest(getViewLifecycleOwner(), new QuizObserver(this, 0));
        viewModel.progressLive.observeLatest(getViewLifecycleOwner(), new QuizObserver(this, 1));

        // Initiate views
        var layout = (ConstraintLayout) (rootView.findViewById(R.id.card_layout));

        bodyText = (TextView) rootView.findViewById(R.id.explain_body);
        mathView = (MathView) rootView.findViewById(R.id.math_view_body);
        imageView = (ImageView) rootView.findViewById(R.id.quest_image1);
        titleText = (TextView) rootView.findViewById(R.id.quiz_title);
        skipButton = (ImageButton) rootView.findViewById(R.id.skip_bt);
        toggleGroup = rootView.findViewById(R.id.toggle_group);
        // Despite its view id, this is the card that several question types make visible and
        // clickable below.
        cardView = rootView.findViewById(R.id.progressBar);

        leftButton = (ImageButton) rootView.findViewById(R.id.left_button);
        rightButton = (ImageButton) rootView.findViewById(R.id.right_button);
        drawView = rootView.findViewById(R.id.draw_view);
        secondDrawView = rootView.findViewById(R.id.second_draw_view);

        answersRecycler = (RecyclerView) rootView.findViewById(R.id.answers_recycler);
        letterRecycler = (RecyclerView) rootView.findViewById(R.id.letter_recycler);
        submitButton = (Button) rootView.findViewById(R.id.submit_button);

        // Each mode picks its own next-button view and drawables. Only "tagesquiz" binds the timer
        // views, and only the default branch leaves the submit button's background as inflated.
        switch (viewModel.getQuizMode()) {
            case "tagesquiz" -> {
                timerLayout = (ConstraintLayout) (rootView.findViewById(R.id.timer_constraint));
                nextButton = (Button) rootView.findViewById(R.id.next_button_timed);
                timerText = (TextView) rootView.findViewById(R.id.timer_text);
                timerProgress = (ProgressBar) rootView.findViewById(R.id.progress_bar);
                submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_green_shape, null));
                layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.box_shape_red, null));
                titleText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.title_red, null));
                secondDrawView.setVisibility(View.GONE);
            }
            case "endlos" -> {
                nextButton = (Button) rootView.findViewById(R.id.next_button_endless);
                submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_blue_shape, null));
                layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.box_shape_green, null));
                titleText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.title_green, null));
            }
            // The three "minimedat" modes share one purple style.
            case "minimedat", "minimedatkff", "minimedatbms" -> {
                nextButton = (Button) rootView.findViewById(R.id.next_button_medat);
                submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_purple_shape, null));
                layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.box_shape_light_purple, null));
                titleText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.title_purple, null));
            }
            default -> {
                nextButton = (Button) rootView.findViewById(R.id.next_button);
                layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.box_shape_blue, null));
                titleText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.title_blue, null));
            }
        }

        // On the last question (questionIndex equal to questionCount, e.g. 10 of 10) of a
        // time-limited session the control reads "finish". In "tagesquiz" the timer text carries
        // it, because animateQuestionIn shows timerLayout there instead of nextButton.
        if (viewModel.session.questionCount == viewModel.session.questionIndex && viewModel.session.isTimeLimited()) {
            if (viewModel.getQuizMode().equals("tagesquiz")) {
                timerText.setText(getResources().getString(R.string.finish));
            }
            else {
                nextButton.setText(getResources().getString(R.string.finish));
            }
        }

        // The full type string, including any part after a colon, is the title.
        titleText.setText(question.type);

        // RecyclerView adapter
        var letters = Stream.of("A", "B", "C", "D", "E").toList();
        // 10 dp converted to pixels; on a density of 2.0 this gives 20.
        var listSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics());
        var listLayoutManager = new LinearLayoutManager(this.requireContext());
        var binder = new ListItemBinder(this, listSpacingPx, letters);
        var listener = new QuizAnswerListener(this);
        var answerItems = new SingleTypeList.NormalList(question.answers);
        answersRecycler.setLayoutManager(listLayoutManager);
        var adapter = new SingleTypeAdapter(answersRecycler.getContext(), 2131493006, binder, listener, answerItems);
        answersRecycler.setAdapter(adapter);
        // Wraps the adapter; its lazily built itemListEditor is what AnswerMoveCallback and the
        // review branch below work through.
        var answersHolder = new AdapterAppliedResult(adapter);
        var decorationBuilder = new DecorationBuilder(answersRecycler.getContext());
        decorationBuilder.edgeSpacing = true;
        DecorationBuilder.applySpacing(decorationBuilder, listSpacingPx);
        SpacingDecoration spacingDecoration = decorationBuilder.build();
        answersRecycler.removeItemDecoration(spacingDecoration);
        answersRecycler.addItemDecoration(spacingDecoration);
        // Created for every question, but only the "Soziales entscheiden" case attaches it.
        answersTouchHelper = new ItemTouchHelper(new AnswerMoveCallback(this, answersHolder));

        // Switches on the text before the first colon, e.g. "Mathematik: Algebra" gives
        // "Mathematik"; a type with no colon is used whole. Any type not named here takes the
        // default text handling.
        switch (question.type.split(":")[0]) {
            case "Physik":
            case "Mathematik":
            case "Biologie":
            case "Chemie":
                // The four subject types show the tappable card and then fall into the default
                // text handling.
                cardView.setVisibility(View.VISIBLE);
                cardView.setOnClickListener(new QuizFragmentClickListener(this, 1));
                // falls through to the default text handling
            default: {
                // The stored text holds a backslash followed by n as two literal characters. The
                // double form is replaced first so that a blank line becomes one <br>, not two.
                String contentExpl = question.text.replace("\\n\\n", "<br>").replace("\\n", "<br>");
                // Counts <br>-separated parts; "a<br>b<br>c<br>d<br>e" gives 5, enough for the
                // smaller font below.
                int paragraphs = contentExpl.split("<br>").length;
                // Text with no backslash (no TeX) and no closing tag goes to the plain TextView
                // with real line breaks; anything else is rendered by the MathView.
                if (!contentExpl.replace("<br>", "").contains("\\") && !contentExpl.replace("<br>", "").contains("</")) {
                    bodyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    bodyText.setTypeface(null, Typeface.NORMAL);
                    bodyText.setText(contentExpl.replace("<br>", System.lineSeparator()));
                } else {
                    // Five or more parts are wrapped in a paragraph at 85% font size so long
                    // content fits the card.
                    String wrappedExpl = paragraphs >= 5 ? "<p style='font-size: 85%'>" + contentExpl + "</p>" : contentExpl;
                    mathView.setText(wrappedExpl);
                    bodyText.setVisibility(View.GONE);
                    mathView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case "Wortflüssigkeit":
                // In "tagesquiz" none of this setup runs and the type only gets the plain text
                // handling it falls through to.
                if (!viewModel.getQuizMode().equals("tagesquiz")) {
                    toggleGroup.setVisibility(View.VISIBLE);
                    ThemedButton toggleSelect = toggleGroup.findViewById(R.id.selectition);
                    toggleGroup.w(toggleSelect, toggleSelect.getBtnWidth() / 2, toggleSelect.getBtnHeight() / 2, false);
                    toggleGroup.setOnSelectListener(new ActionHandler(4, this));

                    // Whitespace is stripped, and split("") yields one element per char, e.g. "HA
                    // US" gives H, A, U, S as separate tiles.
                    String[] explanationWords = question.text.replaceAll("\\s", "").split("");
                    var wordsLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
                    // The same listener class used for answer clicks serves as this adapter's
                    // binder, and no click listener is passed.
                    var letterBinder = new QuizAnswerListener(this);
                    List<String> words = Arrays.stream(explanationWords).toList();
                    var wordItems = new SingleTypeList.NormalList(words);
                    letterRecycler.setLayoutManager(wordsLayoutManager);
                    var wordsAdapter = new SingleTypeAdapter(letterRecycler.getContext(), 2131493023, letterBinder, null, wordItems);
                    letterRecycler.setAdapter(wordsAdapter);
                    var wordsViewHolder = new AdapterAppliedResult(wordsAdapter);
                    var wordsDecorationBuilder = new DecorationBuilder(letterRecycler.getContext());
                    wordsDecorationBuilder.edgeSpacing = true;
                    // Spacing here is the raw value 10, not the dp conversion used for the answer
                    // list.
                    DecorationBuilder.applySpacing(wordsDecorationBuilder, 10);
                    SpacingDecoration wordsSpacingDecoration = wordsDecorationBuilder.build();
                    letterRecycler.removeItemDecoration(wordsSpacingDecoration);
                    letterRecycler.addItemDecoration(wordsSpacingDecoration);

                    // Attaching the helper makes the letter tiles draggable, with
                    // LetterMoveCallback working through the adapter wrapper.
                    var letterCallback = new LetterMoveCallback(wordsViewHolder);
                    letterTouchHelper = new ItemTouchHelper(letterCallback);
                    letterTouchHelper.attachToRecyclerView(letterRecycler);

                    skipButton.setVisibility(View.VISIBLE);
                    skipButton.setOnClickListener(new QuizFragmentClickListener(this, 6));
                }
                // falls through
            case "Implikationen":
            case "Zahlenfolgen":
                // Also reached by "Wortflüssigkeit", whose text is shown here too, with literal
                // backslash-n turned into line breaks; the card gets the listener with argument 7.
                bodyText.setText(question.text.replace("\\n", System.lineSeparator()));
                cardView.setVisibility(View.VISIBLE);
                cardView.setOnClickListener(new QuizFragmentClickListener(this, 7));
                break;
            case "Soziales entscheiden":
                // Drag-to-reorder is enabled only for this type; it then shares the submit-button
                // setup with "Emotionen erkennen".
                answersTouchHelper.attachToRecyclerView(answersRecycler);
                // falls through
            case "Emotionen erkennen":
                bodyText.setText(question.text.replace("\\n", System.lineSeparator()));
                bodyText.setTypeface(Typeface.SANS_SERIF);
                // Only these two types show the submit button; for them the answer is confirmed
                // explicitly.
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setOnClickListener(new QuizFragmentClickListener(this, 4));
                break;
            case "Allergieausweise":
                // Text made only of digits (blanks around them aside) is taken as a drawable
                // resource id. Any other text, an empty one included, is shown as plain text.
                if (!question.text.trim().isEmpty() && TextUtils.isDigitsOnly(question.text.trim())) {
                    bodyText.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    // parseInt throws NumberFormatException for digit strings beyond int range,
                    // and getDrawable throws Resources.NotFoundException for an id that names no
                    // drawable.
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), Integer.parseInt(question.text.trim()), null));
                    break;
                }
                bodyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                bodyText.setTypeface(null, Typeface.NORMAL);
                bodyText.setText(question.text);
                break;
            case "Winkel finden":
            case "Figur": {
                bodyText.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                // The text is a drawable name; getIdentifier returns 0 when no drawable has that
                // name, and getDrawable then throws Resources.NotFoundException.
                int id = getResources().getIdentifier(question.text, "drawable", requireActivity().getPackageName());
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), id, null));
                imageView.setOnClickListener(new RevealClickListener(this, id));

                if (question.type.equals("Winkel finden")) {
                    // Rotates the image by a random 0 to 359 degrees and removes the click
                    // listener set just above, so only "Figur" images react to taps.
                    imageView.setRotation(new Random().nextInt(360));
                    imageView.setOnClickListener(null);
                }
                break;
            }
            case "Textverständnis": {
                bodyText.setText(question.text.replace("\\n", System.lineSeparator()));
                bodyText.setTypeface(Typeface.SANS_SERIF);
                // The info card for this type gets its own text and bulb icon.
                TextView infoText = rootView.findViewById(R.id.info_text);
                infoText.setText(R.string.graphic_text);

                ImageView bulb = rootView.findViewById(R.id.info_bulb);
                bulb.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.adaptive_ic_bulb, null));
                cardView.setVisibility(View.VISIBLE);
                // Dialog: infoText
                if (viewModel.session.questionIndex <= 1) {
                    showExplanationDialog();
                }
                cardView.setOnClickListener(new QuizFragmentClickListener(this, 5));
                break;
            }
        }

        // Lets long plain text scroll inside bodyText instead of being cut off.
        bodyText.setMovementMethod(new ScrollingMovementMethod());
        drawView.setStrokeWidth(5f);
        secondDrawView.setStrokeWidth(5f);
        // Both arrow buttons share one listener class, told apart by the arguments 0 and 3.
        rightButton.setOnClickListener(new QuizFragmentClickListener(this, 0));
        leftButton.setOnClickListener(new QuizFragmentClickListener(this, 3));

        // In review the answers are later marked by ReviewLayoutListener, once the rows exist.
        if (viewModel.session.isReview) {
            if (viewModel.session.getCurrentQuestion().type.equals("Soziales entscheiden")) {
                // Replace the answer items with the shuffled order
                var adapterHolder = (AdapterItemListEditor) ((Lazy) answersHolder.itemListEditor).getValue();
                var items = question.shuffledAnswers;
                SingleTypeAdapter holderAdapter = (SingleTypeAdapter) adapterHolder.adapter;
                // The view is not laid out yet inside onCreateView, so the first bind already
                // reads the list swapped in below.
                holderAdapter.notifyDataSetChanged();
                SingleTypeList.NormalList itemList = holderAdapter.singleTypeList;
                if (itemList instanceof SingleTypeList.NormalList) {
                    itemList.items = items;
                }
            }
            // Runs after layout, when the answer rows are children of answersRecycler and can be
            // marked.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ReviewLayoutListener(0, this));
        }
        return rootView;
    }

    /**
     * Row i of answerOptions is matched to the i-th child of answersRecycler, so every answer row
     * must be laid out on screen. answered must have at least as many entries as answerOptions for
     * the other types.
     */
    public final void updateAnswers(List<AnswerOption> answerOptions, List<Boolean> answered) {
        // Starts true and is ANDed with each row's result, so a single wrong row makes the whole
        // question wrong.
        boolean correct = true;

        for (int i = 0; i < answerOptions.size(); i++) {
            var binding = AnswerRowBinding.bind(answersRecycler.getChildAt(i));
            var option = answerOptions.get(i);
            TextView answer = (TextView) binding.label;
            View background = (FrameLayout) binding.background;

            if ("Soziales entscheiden".equals(question.type)) {
                // For this type, points holds the row index an option belongs at. The row is right
                // when it sits there; e.g. points 2 on row 2 is green and shows "3".
                int correctPosition = option.points;
                boolean cardIsCorrect = (correctPosition == i);
                correct = correct & cardIsCorrect;
                answer.setText(String.valueOf((correctPosition + 1)));

                background.setBackground(ResourcesCompat.getDrawable(getResources(), cardIsCorrect ? R.drawable.summary_green : R.drawable.summary_red, null));
                background.setVisibility(View.VISIBLE);
            } else {
                // An option counts when its correctness equals whether it was picked. A correct
                // option left unpicked also makes the question wrong.
                correct = (option.correct == answered.get(i)) & correct;

                // Only picked or correct rows are colored: picked and correct is green, picked but
                // wrong or correct but unpicked is red.
                if (answered.get(i) || option.correct) {
                    background.setBackground(ResourcesCompat.getDrawable(getResources(), ((option.correct == answered.get(i)) ? R.drawable.summary_green : R.drawable.summary_red), null));
                    background.setVisibility(View.VISIBLE);
                }

                // A filled circle marks correct options and a hollow one the rest.
                var s = option.correct ? "\u25CF" : "\u25CB";
                answer.setText(s);
            }
            var cardView = (ConstraintLayout) binding.container;
            // Rows are disabled so the judged answer can't be changed; detaching the drag helper
            // ends reordering.
            cardView.setEnabled(false);
            answersTouchHelper.attachToRecyclerView(null);
        }

        // The next control and explanation are revealed before the result is reported to the
        // session.
        animateQuestionIn();
        viewModel.finishQuiz(correct);
    }

    /**
     * pos is the chosen row, or negative when nothing was chosen. The method works on children 0
     * to 4, so it expects all five answer rows on screen.
     */
    public final void showCorrectAnswer(int pos, Boolean correct) {

        skipButton.setVisibility(View.GONE);
        toggleGroup.setVisibility(View.GONE);

        // Every row is first disabled and hidden; only the correct row and the chosen one are
        // shown again below.
        answersRecycler.getChildAt(0).setEnabled(false);
        answersRecycler.getChildAt(1).setEnabled(false);
        answersRecycler.getChildAt(2).setEnabled(false);
        answersRecycler.getChildAt(3).setEnabled(false);
        answersRecycler.getChildAt(4).setEnabled(false);

        answersRecycler.getChildAt(0).setVisibility(View.INVISIBLE);
        answersRecycler.getChildAt(1).setVisibility(View.INVISIBLE);
        answersRecycler.getChildAt(2).setVisibility(View.INVISIBLE);
        answersRecycler.getChildAt(3).setVisibility(View.INVISIBLE);
        answersRecycler.getChildAt(4).setVisibility(View.INVISIBLE);

        var correctIndex = question.correctIndex;
        var binding = AnswerRowBinding.bind(answersRecycler.getChildAt(correctIndex));
        View background = (FrameLayout) binding.background;
        TextView answer = (TextView) binding.label;
        // The correct row's label gets this color on top of the green background.
        var color = getResources().getColor(com.google.android.material.R.color.material_dynamic_primary100);

        answer.setTextColor(color);
        background.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.summary_green, null));
        background.setVisibility(View.VISIBLE);

        answersRecycler.getChildAt(correctIndex).setVisibility(View.VISIBLE);

        if (pos >= 0) {
            answersRecycler.getChildAt(pos).setVisibility(View.VISIBLE);

            // The two rows slide to the first two row slots, keeping their order. E.g. pos 0 with
            // correctIndex 2 puts the choice on top; pos 3 with correctIndex 1 puts the correct
            // row on top.
            if (pos < correctIndex) {
                animateYTo(answersRecycler.getChildAt(pos), answersRecycler.getChildAt(0));
                animateYTo(answersRecycler.getChildAt(correctIndex), answersRecycler.getChildAt(1));
            } else {
                animateYTo(answersRecycler.getChildAt(pos), answersRecycler.getChildAt(1));
                animateYTo(answersRecycler.getChildAt(correctIndex), answersRecycler.getChildAt(0));
            }
        } else {
            // With no choice, only the correct row is shown, moved to the top slot.
            animateYTo(answersRecycler.getChildAt(correctIndex), answersRecycler.getChildAt(0));
        }

        animateQuestionIn();
        viewModel.finishQuiz(correct);
    }


    public final void animateQuestionIn() {
        View button;
        // Outside review, "tagesquiz" shows the timer instead of a next button: the bar starts
        // full and drains linearly to 0 in 3000 ms.
        if (viewModel.getQuizMode().equals("tagesquiz") && !viewModel.session.isReview) {
            button = timerLayout;
            timerProgress.setProgress(timerProgress.getMax());

            var progressAnimator = ObjectAnimator.ofInt(timerProgress, "progress", 0)
                    .setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            // AnimatorEndListener with argument 1 runs when the countdown ends.
            progressAnimator.addListener(new AnimatorEndListener(this, 1));
            progressAnimator.start();
            // A tap ends the animator at once, which also fires the end listener, so the countdown
            // can be skipped.
            timerLayout.setOnClickListener(v -> progressAnimator.end());
        } else {
            button = nextButton;
            // Other modes and reviews go on through nextButton with the listener argument 2.
            nextButton.setOnClickListener(new QuizFragmentClickListener(this, 2));
        }
        button.setVisibility(View.VISIBLE);

        ConstraintLayout layout_compact = rootView.findViewById(R.id.compact_layout);
        LinearLayout layout_explanation =  rootView.findViewById(R.id.explanation_layout);
        ImageView expand_button = rootView.findViewById(R.id.expand_button);

        // These locals shadow the fields of the same name and point at the explanation's own
        // views, not the question's.
        ImageView imageView = rootView.findViewById(R.id.quest_image2);
        TextView textView = rootView.findViewById(R.id.explanation_text);
        MathView mathView = rootView.findViewById(R.id.math_view);

        // Unlike onCreateView, this switches on the full type, so a type such as "Mathematik:
        // Algebra" takes the default branch.
        switch (question.type) {
            case "Wortflüssigkeit", "Implikationen" -> textView.setText(question.explanation);
            case "Zahlenfolgen" ->
                    textView.setText(question.explanation.replace(": ", System.lineSeparator()));
            case "Figur" -> {
                textView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                int id = getResources().getIdentifier(question.explanation, "drawable", requireActivity().getPackageName());
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), id, null));
            }
            case "Winkel finden" ->{
                int id = getResources().getIdentifier(question.explanation, "drawable", requireActivity().getPackageName());
                // The question's own image, through the field, is replaced by the explanation
                // drawable and keeps the random rotation set in onCreateView.
                this.imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), id, null));
            }
            default -> {
                if (question.explanation != null) {
                    mathView.setVisibility(View.VISIBLE);
                    // The triple form is replaced first, then the double, then the single, so each
                    // run of breaks becomes one <br>; in the reverse order "\n\n\n" would give
                    // three.
                    String mathExplanation = question.explanation.replace("\\n\\n\\n", "<br>")
                            .replace("\\n\\n", "<br>")
                            .replace("\\n", "<br>");
                    mathExplanation = "<p style='font-size: 85%'>" + mathExplanation + "</p>";
                    mathView.setText(mathExplanation);
                }
            }
        }
        // The shown control slides up from 50 pixels below while it fades in, both over 300 ms.
        var objectAnimator_up = ObjectAnimator.ofFloat(
                button, View.TRANSLATION_Y, animationDuration / 6f, 0);
        var objectAnimator_fadein = ObjectAnimator.ofFloat(button, View.ALPHA, 0, 1);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(animationDuration);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(objectAnimator_up, objectAnimator_fadein);
        animatorSet.start();

        if ((!viewModel.getQuizMode().equals("tagesquiz") || viewModel.session.isReview)
                && !TextUtils.isEmpty(question.explanation)
                && !viewModel.getQuizMode().equals("Winkel finden")) {
            // The explanation panel fades in only outside "tagesquiz" or in review, and only when
            // there is explanation text.
            layout_explanation.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the compact layout's space in the layout, unlike GONE.
            layout_compact.setVisibility(View.INVISIBLE);

            var objectAnimator_fade_in_2 = ObjectAnimator.ofFloat(layout_explanation, View.ALPHA, 0, 1);
            AnimatorSet animatorSet_2 = new AnimatorSet();
            animatorSet_2.setDuration(animationDuration);
            animatorSet_2.play(objectAnimator_fade_in_2);
            animatorSet_2.setInterpolator(new DecelerateInterpolator());
            animatorSet_2.start();

            layout_explanation.setVisibility(View.VISIBLE);

            // Tapping the panel switches between the compact and the explanation layout and
            // updates the expand icon.
            layout_explanation.setOnClickListener(new ExpandToggleListener(this, layout_compact, layout_explanation, expand_button));
        }

    }

    /**
     * Loads the text on a pool thread and waits for it; a failure of the loader surfaces unchecked.
     */
    public final void showExplanationDialog() {
        Context context = requireContext();
        var dialog = new BottomSheetDialog(context);

        var view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet, null);

        // Both text views are required, like in a generated view binding
        int missingId = R.id.infoText;
        // missingId is set to the next id before each lookup, so the exception at the end names
        // the view that was not found.
        TextView infoText = ViewBindings.findChildViewById(view, R.id.infoText);
        if (infoText != null) {
            missingId = R.id.info;
            TextView info = ViewBindings.findChildViewById(view, R.id.info);
            if (info != null) {
                dialog.setContentView((LinearLayout) view);

                // Reads the session's text for textId from its repository; the last argument is
                // passed through to QueryCallable.
                var loader = new QueryCallable(viewModel.session.repository, viewModel.session.textId, 1);
                // join() blocks until the text is loaded on its own thread (Room refuses the main thread).
                String textFinal = (String) java.util.concurrent.CompletableFuture.supplyAsync(loader::call, Executors.newSingleThreadExecutor()).join();
                // Text before the first literal backslash-n is the title. With no such marker,
                // indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
                info.setText(
                        textFinal
                                .substring(0, textFinal.indexOf("\\n"))
                                .trim()
                );
                // Skips the two marker characters; e.g. "Title\nBody\nMore" gives the title
                // "Title" and the body "Body", a line break, then "More".
                String explain = textFinal
                        .substring(textFinal.indexOf("\\n") + 2)
                        .replace("\\n", System.lineSeparator());
                // API 24 and later use the flag-taking fromHtml; older versions use the form
                // without flags.
                infoText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                        Html.fromHtml(explain, HtmlCompat.FROM_HTML_MODE_COMPACT) :
                        Html.fromHtml(explain)
                );
                // Dragging is switched off, so drag gestures don't move or close the sheet.
                dialog.getBehavior().setDraggable(false);
                dialog.show();
                return;
            }
        }
        // Reached only when one of the two text views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Toggles the drawing area together with its arrow buttons. The letter strip is shown only for
     * "Wortflüssigkeit" but is hidden for every type, and secondDrawView is never changed here.
     */
    public final void toggleDrawView() {
        if (drawView.getVisibility() == View.VISIBLE) {
            drawView.setVisibility(View.GONE);
            letterRecycler.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        } else {
            drawView.setVisibility(View.VISIBLE);
            if ("Wortflüssigkeit".equals(question.type)) letterRecycler.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);

            // The drawing area, its label and the right button slide up 50 pixels and fade in as
            // one 300 ms set.
            var objectAnimator_up_v = ObjectAnimator.ofFloat(drawView, View.TRANSLATION_Y, animationDuration / 6f, 0);
            var objectAnimator_fadein_v = ObjectAnimator.ofFloat(drawView, View.ALPHA, 0, 1);
            var objectAnimator_up_b = ObjectAnimator.ofFloat(rootView.findViewById(R.id.draw_textView), View.TRANSLATION_Y, animationDuration / 6f, 0);
            var objectAnimator_fadein_b = ObjectAnimator.ofFloat(rootView.findViewById(R.id.draw_textView), View.ALPHA, 0, 1);
            var objectAnimator_up_s = ObjectAnimator.ofFloat(rightButton, View.TRANSLATION_Y, animationDuration / 6f, 0);
            var objectAnimator_fadein_s = ObjectAnimator.ofFloat(rightButton, View.ALPHA, 0, 1);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(animationDuration);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            // For "Wortflüssigkeit" the letter strip joins the same animation set.
            if ("Wortflüssigkeit".equals(question.type)) {
                var objectAnimator_up_l = ObjectAnimator.ofFloat(letterRecycler, View.TRANSLATION_Y, animationDuration / 6f, 0);
                var objectAnimator_fadein_l = ObjectAnimator.ofFloat(letterRecycler, View.ALPHA, 0, 1);
                animatorSet.playTogether(objectAnimator_up_v, objectAnimator_fadein_v, objectAnimator_up_s, objectAnimator_fadein_s, objectAnimator_up_b, objectAnimator_fadein_b, objectAnimator_up_l, objectAnimator_fadein_l);
            } else {
                animatorSet.playTogether(objectAnimator_up_v, objectAnimator_fadein_v, objectAnimator_up_s, objectAnimator_fadein_s, objectAnimator_up_b, objectAnimator_fadein_b);
            }
            animatorSet.start();
        }

    }

    /**
     * Moves src to dest's current absolute Y over 300 ms. Both Y values are read when called, so
     * layout must be done, and a second call starts from wherever src is then.
     */
    public final void animateYTo(View src, View dest) {
        float dest_y = dest.getY();
        var objectAnimator = ObjectAnimator.ofFloat(src, View.Y, src.getY(), dest_y);
        var animatorSet = new AnimatorSet();
        animatorSet.setDuration(animationDuration);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(objectAnimator);
        animatorSet.start();
    }
}
