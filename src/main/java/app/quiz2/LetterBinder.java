/*
 * Binds one letter cell of an option row. It shows the letter, then marks the cell according to
 * whether and how the letter occurs in the adapter's current item at this row's position.
 */
package app.quiz2;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;
import java.util.Locale;

import app.net.TaggedHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;

public final class LetterBinder implements Function2 {
    public final OptionsAdapter optionsAdapter;
    public final int position;

    public LetterBinder(OptionsAdapter optionsAdapter, int position) {
        this.optionsAdapter = optionsAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        View view = (View) first;
        String letter = (String) second;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(letter, "letter");
        ((TextView) TaggedHolder.bindViews(view).payload).setText(letter);
        OptionsAdapter adapter = this.optionsAdapter;
        adapter.getClass();
        TaggedHolder binding = TaggedHolder.bindViews(view);
        AsyncListDiffer differ = adapter.differ;
        List items = differ.getCurrentList();
        int position = this.position;
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The search runs on an uppercased copy, so the letter must be given in upper case to
        // match; the case of the matching character in the original item then chooses the
        // background. For item "Hund", letter "N" is found at index 2, where the original has 'n',
        // so the second drawable is used; "H" finds 'H' at index 0 and gets the first.
        String upperCase = ((String) item).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        int letterIndex = StringsKt.indexOf(upperCase, letter, 0, false);
        View container = (FrameLayout) binding.owner;
        if (letterIndex > -1) {
            if (Character.isUpperCase(((String) differ.getCurrentList().get(position)).charAt(letterIndex))) {
                Resources resources = view.getResources();
                container.setBackground(ResourcesCompat.getDrawable(resources, 2131233564, null));
            } else {
                Resources resources2 = view.getResources();
                container.setBackground(ResourcesCompat.getDrawable(resources2, 2131233567, null));
            }
            container.setVisibility(View.VISIBLE);
        } else {
            // A letter absent from the item hides the whole container.
            container.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
