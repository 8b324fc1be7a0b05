/*
 * Dispatches one-argument callbacks by kind. Each instance pairs a kind number with the object it
 * acts on, and invoke casts both the argument and that target to the types its branch expects. The
 * branches fill and animate quiz result views, navigate, react to dashboard update checks, swap in
 * the flashcard fragment and relay a flag into a view model. Others lay out a question's letters
 * in a QuizFragment when a display button is tapped, or build descriptor labels and a collection
 * element's text. Most branches return Unit; the letter layouts return null and the label branches
 * return strings.
 */
package app.quiz2;

import androidx.navigation.NavController;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.BookErgebnisFragment;
import com.dalvelix.medat2go.BookPlusActivity;
import com.dalvelix.medat2go.DashFragment;
import com.dalvelix.medat2go.KartenActivity;
import com.dalvelix.medat2go.QuestInfo;
import com.dalvelix.medat2go.QuestResult;
import com.dalvelix.medat2go.UpdateActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;

import ui.binding.BookResultBinding;
import ui.binding.DashBinding;
import com.dalvelix.medat2go.DialogButtonAction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.core.content.res.ResourcesCompat;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 9 each have their own case, and any other value reaches
     * the default collection-element branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match that branch's cast, for
     * example a BookErgebnisFragment for kind 0, or invoke throws ClassCastException.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        // consonants collects the consonants and index is the loop counter, both used only by the vowel
        // layout in case 4.
        String consonants = "";
        // Compared by identity in kind 5 and used as the success state in kind 6.
        LoadState responseState = LoadState.RESPONSE;
        int index = 0;
        Object unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                QuestResult questResult = (QuestResult) it;
                Float perc = questResult != null ? questResult.getPerc() : null;
                BookErgebnisFragment fragment = (BookErgebnisFragment) target;
                // A null result, or a result whose percentage is null, counts as missing data and
                // only opens the info dialog with a DialogButtonAction of kind 1 bound to this
                // fragment.
                if (perc != null) {
                    // bind is re-read and checked before each use; an unset binding throws
                    // UninitializedPropertyAccessException rather than a NullPointerException.
                    BookResultBinding binding = fragment.bind;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    String strPercFormat = questResult.percFormat();
                    ((TextView) binding.percText).setText(strPercFormat);
                    String strValueOf = String.valueOf(questResult.count());
                    ((TextView) binding.countText).setText(strValueOf);
                    String strValueOf2 = String.valueOf(questResult.correct());
                    ((TextView) binding.correctText).setText(strValueOf2);
                    ((TextView) binding.percCorrectText).setText(questResult.percCorrectFormat());
                    // All animations here take the platform's long animation time, and the
                    // progress bar runs for twice that.
                    long duration = fragment.getResources().getInteger(android.R.integer.config_longAnimTime);
                    AnimatorSet animatorSet = new AnimatorSet();
                    BookResultBinding binding1 = fragment.bind;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    Property alpha = View.ALPHA;
                    // percText and fadeContainer fade in together from fully transparent, slowing
                    // towards the end.
                    ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat((TextView) binding1.percText, alpha, new float[]{0.0f, 1.0f});
                    BookResultBinding binding2 = fragment.bind;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    animatorSet.playTogether(objectAnimatorOfFloat, ObjectAnimator.ofFloat((ConstraintLayout) binding2.fadeContainer, alpha, new float[]{0.0f, 1.0f}));
                    animatorSet.setDuration(duration);
                    animatorSet.setInterpolator(new DecelerateInterpolator());
                    animatorSet.start();
                    BookResultBinding binding3 = fragment.bind;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    // The progress target is the percentage truncated to int, so 87.9 animates the
                    // bar from 0 to 87.
                    int[] iArr = {0, (int) questResult.getPerc().floatValue()};
                    ObjectAnimator objectAnimatorOfInt = ObjectAnimator.ofInt((ProgressBar) binding3.progressBar, "progress", iArr);
                    objectAnimatorOfInt.setDuration(duration * 2);
                    objectAnimatorOfInt.setInterpolator(new DecelerateInterpolator());
                    objectAnimatorOfInt.start();
                } else {
                    new AppDialogBuilder(fragment.requireActivity()).buildInfoDialog(new DialogButtonAction(1, fragment)).show();
                }
                return unit;
            }
            case 1: {
                QuestInfo questInfo = (QuestInfo) it;
                BookPlusActivity activity = (BookPlusActivity) target;
                // A non-null QuestInfo navigates to a fixed destination, while null opens the info
                // dialog with DialogButtonAction kind 2 instead. navController must be set before
                // this runs.
                if (questInfo != null) {
                    NavController navController = activity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.navigate(2131296321, null, null);
                } else {
                    new AppDialogBuilder(activity).buildInfoDialog(new DialogButtonAction(2, activity)).show();
                }
                return unit;
            }
            case 2: {
                APIResponse aPIResponse = (APIResponse) it;
                LoadState fetchStatus = aPIResponse.getStatus();
                // Maps the status through the ordinal switch table to 1, 2 or 3. A null status
                // becomes -1 and, like any value other than 1 to 3, changes nothing on screen.
                int statusCase = fetchStatus == null ? -1 : FetchStatusMap.$SwitchMap$app$quiz2$LoadState[fetchStatus.ordinal()];
                DashFragment dashFragment = (DashFragment) target;
                // Status 1 shows the loading view and clears the start text.
                if (statusCase == 1) {
                    DashBinding binding = dashFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    binding.loading.setVisibility(View.VISIBLE);
                    DashBinding binding1 = dashFragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    binding1.startText.setText("");
                } else if (statusCase == 2) {
                    DashBinding binding = dashFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    // Status 2 hides the loading view. It then reads the UpdateInfo
                    // payload, which must be present.
                    binding.loading.setVisibility(View.GONE);
                    // Only this read is checked for null; the later getData() calls below rely on
                    // it and cast the same object to UpdateInfo again.
                    Object data = aPIResponse.getData();
                    Intrinsics.checkNotNull(data);
                    // An inactive UpdateInfo shows the update hint with one message and colour; an
                    // active one hides the hint and uses the other message and colour.
                    if (!((UpdateInfo) data).active) {
                        DashBinding binding1 = dashFragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                            throw null;
                        }
                        binding1.updateHint.setVisibility(View.VISIBLE);
                        DashBinding binding2 = dashFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                            throw null;
                        }
                        String string = dashFragment.requireActivity().getResources().getString(2131951699);
                        binding2.startText.setText(string);
                        DashBinding binding3 = dashFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                            throw null;
                        }
                        int color = ResourcesCompat.getColor(dashFragment.getResources(), 2131099711, null);
                        binding3.startText.setTextColor(color);
                    } else {
                        DashBinding binding1 = dashFragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                            throw null;
                        }
                        String string = dashFragment.requireActivity().getResources().getString(2131951696);
                        binding1.startText.setText(string);
                        DashBinding binding2 = dashFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                            throw null;
                        }
                        binding2.updateHint.setVisibility(View.GONE);
                        DashBinding binding3 = dashFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                            throw null;
                        }
                        int color = ResourcesCompat.getColor(dashFragment.getResources(), 2131099723, null);
                        binding3.startText.setTextColor(color);
                    }
                    // The follow-up steps exclude each other and are tried in this order: a
                    // required update, then the store notice, then the plain notice.
                    // onUpdateCheckPassed runs only when none of them applies.
                    if (dashFragment.getViewModel().isAppUpdateRequired()) {
                        // The host activity is finished after UpdateActivity starts, so the
                        // dashboard does not stay on the back stack.
                        dashFragment.startActivity(new Intent(dashFragment.getActivity(), UpdateActivity.class));
                        dashFragment.requireActivity().finish();
                    } else if (((UpdateInfo) aPIResponse.getData()).showStoreNotice) {
                        AppDialogBuilder appDialogBuilder = new AppDialogBuilder(dashFragment.requireActivity());
                        DashDialogClickListener dialogClickListener = new DashDialogClickListener(dashFragment, 2);
                        // Only the builder's context is used; the dialog itself is built directly
                        // with AlertDialog.Builder.
                        Context context = appDialogBuilder.context;
                        // OK only dismisses; every dismissal, OK included, reaches the listener once
                        // through DismissToClickAdapter.
                        new AlertDialog.Builder(context).setTitle(context.getResources().getString(2131951966))
                                .setMessage(context.getResources().getString(2131951967))
                                .setNeutralButton(android.R.string.ok, null)
                                .setOnDismissListener(new DismissToClickAdapter(dialogClickListener))
                                .show();
                    } else if (((UpdateInfo) aPIResponse.getData()).showNotice) {
                        AppDialogBuilder appDialogBuilder = new AppDialogBuilder(dashFragment.requireActivity());
                        Context context = appDialogBuilder.context;
                        // Unlike the store notice, this dialog has no dismiss listener, so closing
                        // it triggers nothing further from this code.
                        new AlertDialog.Builder(context).setTitle(context.getResources().getString(2131951891))
                                .setMessage(context.getResources().getString(2131951892))
                                .setNeutralButton(android.R.string.ok, null).show();
                    } else {
                        dashFragment.onUpdateCheckPassed();
                    }
                } else if (statusCase == 3) {
                    DashBinding binding = dashFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    binding.loading.setVisibility(View.GONE);
                    DashBinding binding1 = dashFragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    // Status 3 hides the loading view and leaves a placeholder start text.
                    binding1.startText.setText("...");
                }
                return unit;
            }
            case 3: {
                // The Integer argument is not read; every call performs the same fragment swap.
                Integer num = (Integer) it;
                androidx.fragment.app.FragmentManager supportFragmentManager = ((KartenActivity) target).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Enter and exit animations apply to this replace; the pop animations are 0,
                // meaning none.
                transaction.setCustomAnimations(2130772022, 2130772026, 0, 0);
                transaction.replace(2131296741, new FlashcardFragment(), null);
                // StartupTask kind 0 runs once this transaction has been committed.
                transaction.runOnCommit(new StartupTask(0));
                transaction.commit();
                return unit;
            }
            case 4: {
                // The argument is the tapped ThemedButton. Its id picks one of three layouts for
                // the question text, and any other id changes nothing.
                View view = (ThemedButton) it;
                QuizFragment fragment = (QuizFragment) target;
                fragment.getClass();
                int id = view.getId();
                if (id == 2131297289) {
                    // TEXT_ALIGNMENT_CENTER suits the scattered-row layout built below.
                    fragment.bodyText.setTextAlignment(4);
                    TextView wordView = fragment.bodyText;
                    String word = fragment.question.text;
                    Intrinsics.checkNotNullParameter(word, "word");
                    // Five rows, indices 0 to 4 inclusive. previousRow starts at a random row, so
                    // even the first letter avoids one row.
                    IntRange range = new IntRange(0, 4);
                    StringBuilder[] builders = {new StringBuilder(), new StringBuilder(), new StringBuilder(),
                            new StringBuilder(), new StringBuilder()};
                    ArrayList rows = new ArrayList<>(java.util.Arrays.asList(builders));
                    int previousRow = RangesKt.random(range, Random.Default);
                    Pattern pattern = Pattern.compile("\\s");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    // Whitespace is stripped so that only visible characters are placed into rows.
                    String letters = pattern.matcher(word).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(letters, "replaceAll(...)");
                    char[] chars = letters.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
                    for (char letter : chars) {
                        int row;
                        // each letter goes to a random row other than the previous letter's row
                        for (row = RangesKt.random(range, Random.Default); previousRow == row; row = RangesKt.random(range, Random.Default)) {
                        }
                        ((StringBuilder) rows.get(row)).append(String.valueOf(letter));
                        // Walks every row by position, throwing on index overflow, so each row
                        // except the chosen one gets four spaces. For "AB" with previousRow 2, A
                        // lands in row 0, giving row 0 "A" and rows 1 to 4 "    ". B then lands in
                        // row 3, giving row 0 "A    " and row 3 "    B", so each letter keeps its
                        // own column.
                        Iterator iterator = rows.iterator();
                        Intrinsics.checkNotNullParameter(iterator, "iterator");
                        int position = 0;
                        while (iterator.hasNext()) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            iterator.next();
                            // pad the other rows so the columns stay aligned
                            if (position != row) {
                                ((StringBuilder) rows.get(position)).append("    ");
                            }
                            position = nextPosition;
                        }
                        previousRow = row;
                    }
                    // The five rows are joined with the platform line separator, with no prefix,
                    // no postfix and no limit, giving five lines of text.
                    ArrayList lines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rows, 10));
                    for (StringBuilder builder : (ArrayList<StringBuilder>) rows) {
                        lines.add(builder.toString());
                    }
                    String separator = System.lineSeparator();
                    Intrinsics.checkNotNullExpressionValue(separator, "lineSeparator(...)");
                    wordView.setText(CollectionsKt.joinToString(lines, separator, "", "", -1, "...", null));
                } else if (id == 2131297290) {
                    // TEXT_ALIGNMENT_TEXT_START with the unchanged question text, whitespace
                    // included.
                    fragment.bodyText.setTextAlignment(2);
                    fragment.bodyText.setText(fragment.question.text);
                } else if (id == 2131297292) {
                    fragment.bodyText.setTextAlignment(4);
                    TextView wordView = fragment.bodyText;
                    String word = fragment.question.text;
                    Intrinsics.checkNotNullParameter(word, "word");
                    Pattern pattern = Pattern.compile("\\s");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    String letters = pattern.matcher(word).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(letters, "replaceAll(...)");
                    char[] chars = letters.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
                    int length = chars.length;
                    String vowels = "";
                    // split the letters into consonants and vowels
                    for (; index < length; index++) {
                        char letter = chars[index];
                        // Only the uppercase vowels A, E, I, O, U and the umlauts Ä, Ö, Ü count as
                        // vowels. Lowercase vowels, digits and punctuation all go to consonants,
                        // so "BAUM" gives consonants "BM" and vowels "AU".
                        if (letter != 'A' && letter != 'E' && letter != 'I' && letter != 'O' && letter != 'U' && letter != '\u00c4'
                                && letter != '\u00d6' && letter != '\u00dc') {
                            consonants = "" + consonants + letter;
                        } else {
                            vowels = "" + vowels + letter;
                        }
                    }
                    char[] consonantChars = consonants.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(consonantChars, "toCharArray(...)");
                    String consonantText = new String(consonantChars);
                    String lineSeparator = System.lineSeparator();
                    String lineSeparator2 = System.lineSeparator();
                    char[] vowelChars = vowels.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(vowelChars, "toCharArray(...)");
                    // The result is the consonants and four spaces, a blank line, then four spaces
                    // and the vowels. For "BAUM" this gives the three lines "BM    ", "" and "
                    // AU".
                    wordView.setText(consonantText + "    " + lineSeparator + lineSeparator2 + "    " + new String(vowelChars));
                }
                // This branch returns null rather than Unit.
                return null;
            }
            case 5: {
                APIResponse aPIResponse2 = (APIResponse) it;
                // Identity comparison against RESPONSE; any other state leaves the activity open.
                if (aPIResponse2.getStatus() == responseState) {
                    UpdateActivity activity = (UpdateActivity) target;
                    // The activity closes itself once an update is no longer required.
                    if (!((MedatViewModel) activity.viewModelLazy.getValue()).isAppUpdateRequired()) {
                        activity.finish();
                    }
                }
                return unit;
            }
            case 6: {
                Boolean value = (Boolean) it;
                // A null flag is reported as ERROR with null data; true or false is reported as
                // RESPONSE carrying that value.
                LoadState state = value == null ? LoadState.ERROR : responseState;
                ((DataViewModel) target).sessionData.setValue(new APIResponse<>(state, value));
                return unit;
            }
            // Builds "<element name>: <serial name of its descriptor>". position must be a valid
            // element index.
            case 7: {
                int position = (Integer) it;
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) target;
                return descriptor.getElementName(position) + ": " + descriptor.getElementDescriptor(position).getSerialName();
            }
            case 8: {
                // Only checks that the receiver and target are non-null (getClass throws on null)
                // and adds nothing to the descriptor.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$this$buildSerialDescriptor");
                target.getClass();
                return unit;
            }
            // Same label as case 7.
            case 9: {
                int position = (Integer) it;
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) target;
                return descriptor.getElementName(position) + ": " + descriptor.getElementDescriptor(position).getSerialName();
            }
            default:
                // The identity check against the collection itself keeps a self-containing
                // collection from recursing forever when printed. For example, a list holding
                // itself prints "(this Collection)" for that element.
                return it == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(it);
        }
    }
}
