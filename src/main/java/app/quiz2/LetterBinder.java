package app.quiz2;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;
import java.util.Locale;

import app.net.TaggedHolder;
import androidx.core.content.res.ResourcesCompat;

public final class LetterBinder implements K3.p_2 {
    public final OptionsAdapter holder;
    public final int position;

    public LetterBinder(OptionsAdapter optionsAdapter, int position) {
        this.holder = optionsAdapter;
        this.position = position;
    }

    @Override // K3.p_2
    public final Object h(Object first, Object second) {
        View view = (View) first;
        String letter = (String) second;
        L3.h_2.f(view, "view");
        L3.h_2.f(letter, "letter");
        ((TextView) TaggedHolder.bindViews(view).payload).setText(letter);
        OptionsAdapter adapter = this.holder;
        adapter.getClass();
        TaggedHolder binding = TaggedHolder.bindViews(view);
        AsyncListDiffer differ = adapter.differ;
        List items = differ.getCurrentList();
        int position = this.position;
        Object item = items.get(position);
        L3.h_2.e(item, "getItem(...)");
        String upperCase = ((String) item).toUpperCase(Locale.ROOT);
        L3.h_2.e(upperCase, "toUpperCase(...)");
        // The index found in the uppercased copy is used to read the original item. So the
        // background follows that character's original case: one drawable for uppercase, another
        // otherwise.
        int letterIndex = T3.i_2.O0(upperCase, letter, 0, false, 6);
        View container = (FrameLayout) binding.owner;
        if (letterIndex > -1) {
            if (Character.isUpperCase(((String) differ.getCurrentList().get(position)).charAt(letterIndex))) {
                Resources resources = view.getResources();
                container.setBackground(ResourcesCompat.getDrawable(resources, 2131233564, null));
            } else {
                Resources resources2 = view.getResources();
                container.setBackground(ResourcesCompat.getDrawable(resources2, 2131233567, null));
            }
            container.setVisibility(0);
        } else {
            container.setVisibility(8);
        }
        return x3.v_2.a;
    }
}
