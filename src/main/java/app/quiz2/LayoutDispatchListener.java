package app.quiz2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One global-layout listener shared by several owners. kind decides which cast and branch apply to
 * target.
 */
public final class LayoutDispatchListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutDispatchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                QuizFragment quizFragment = (QuizFragment) obj;
                // Unregisters first, so kind 0 runs once, on the first layout of the quiz view.
                quizFragment.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 4 is INVISIBLE, so the button is hidden but keeps its space.
                quizFragment.submitButton.setVisibility(4);
                Question current = quizFragment.viewModel.session.currentQuestion;
                L3.h_2.e(current, "getCurrentQuestion(...)");
                String str = current.type;
                str.getClass();
                if (str.equals("Emotionen erkennen")) {
                    Question question = quizFragment.question;
                    quizFragment.updateAnswers(question.answers, question.selected);
                } else if (str.equals("Soziales entscheiden")) {
                    Question question2 = quizFragment.question;
                    // This type restores from shuffledAnswers rather than answers.
                    quizFragment.updateAnswers(question2.shuffledAnswers, question2.selected);
                } else {
                    ViewGroup viewGroup = quizFragment.answersRecycler;
                    Question current2 = quizFragment.viewModel.session.currentQuestion;
                    L3.h_2.e(current2, "getCurrentQuestion(...)");
                    // Clicks the answer at correctIndex. That index must be a current child of
                    // answersRecycler, because getChildAt returns null outside the range.
                    viewGroup.getChildAt(current2.correctIndex).callOnClick();
                    return;
                }
                break;
            case 1:
                l.f_2 menuPopup = (l.f_2) obj;
                // Acts only while the popup reports a() true.
                if (!menuPopup.a()) {
                    return;
                }
                ArrayList arrayList = menuPopup.j;
                // If the first entry's A is false, each entry is re-run with f() while the anchor
                // q is shown; once the anchor is gone, the popup is dismissed.
                if (arrayList.size() > 0 && !((l.e_2) arrayList.get(0)).a.A) {
                    View view = menuPopup.q;
                    if (view != null && view.isShown()) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((l.e_2) it.next()).a.f();
                        }
                    } else {
                        menuPopup.dismiss();
                    }
                    return;
                }
                break;
            case 2:
                l.C_2 singlePopup = (l.C_2) obj;
                if (!singlePopup.a()) {
                    return;
                }
                m.G0_2 listPopup = singlePopup.j;
                if (listPopup.A) {
                    return;
                }
                View view2 = singlePopup.o;
                // Re-runs the list popup while the anchor o is shown; otherwise dismisses.
                if (view2 != null && view2.isShown()) {
                    listPopup.f();
                } else {
                    singlePopup.dismiss();
                }
                break;
            case 3:
                m.Q_2 spinner = (m.Q_2) obj;
                // Copies text direction and alignment only while the internal popup reports a()
                // false. The listener then removes itself.
                if (!spinner.getInternalPopup().a()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.h.d(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            default:
                m.N_2 popup = (m.N_2) obj;
                View view3 = popup.J;
                Rect rect = popup.H;
                popup.getClass();
                // Repositions while anchor J is attached and has a visible area; otherwise
                // dismisses.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(rect)) {
                    popup.s();
                    popup.f();
                    return;
                } else {
                    popup.dismiss();
                    return;
                }
        }
    }
}
