/*
 * Looks up the five child views of one card face once, by id, and keeps them in final fields, so
 * adapter code can set the text, formula, number and author without repeated findViewById calls.
 * Instances come only from bind, given the inflated face view; an id missing from that layout
 * leaves its field null.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvelix.medat2go.R;

import io.github.kexanie.library.MathView;

/**
 * View binding of one face of a flashcard (layout karten_card_face): the text, the formula view for
 * texts with "$", the card number and the author row with the author's name (detail).
 */
public final class FlashcardFaceBinding {
    public final TextView text;
    public final MathView formula;
    public final TextView number;
    public final TextView detail;
    public final LinearLayout authorRow;

    private FlashcardFaceBinding(View face) {
        text = face.findViewById(R.id.card_face_text);
        formula = face.findViewById(R.id.card_face_formula);
        number = face.findViewById(R.id.card_face_number);
        detail = face.findViewById(R.id.card_face_author);
        authorRow = face.findViewById(R.id.card_face_author_row);
    }

    public static FlashcardFaceBinding bind(View face) {
        return new FlashcardFaceBinding(face);
    }
}
