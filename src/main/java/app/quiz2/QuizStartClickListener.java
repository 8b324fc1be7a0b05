/*
 * Starts a quiz from the dashboard when clicked, unless the quiz requires an account and the user
 * has no token.
 */
package app.quiz2;

import androidx.navigation.NavController;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvelix.medat2go.DashFragment;
import com.dalvelix.medat2go.R;
import com.dalvelix.medat2go.WelcomeActivity;

public final class QuizStartClickListener implements View.OnClickListener {
    public final boolean onboardingRequired;
    public final DashFragment fragment;
    public final String quizName;

    //Constructor
    public QuizStartClickListener(boolean onboardingRequired, DashFragment dashFragment, String quizName) {
        this.onboardingRequired = onboardingRequired;
        this.fragment = dashFragment;
        this.quizName = quizName;
    }

    //Implementation
    @Override
    public final void onClick(final View v) {
        final boolean onboardingRequired = this.onboardingRequired;
        final DashFragment paramFragment = this.fragment;
        // Without the onboarding requirement the token is never checked; with it and no token,
        // WelcomeActivity opens for onboarding and no navigation happens.
        if (onboardingRequired && !paramFragment.getViewModel().hasIdToken()) {
            paramFragment.startActivity(new Intent(paramFragment.getActivity(), WelcomeActivity.class).putExtra("startedfor", "onboarding"));
        } else {
            NavController navController = (NavController) paramFragment.navController.getValue();
            Bundle bundle = new Bundle();
            bundle.putString("quiz", this.quizName);
            // The destination reads the quiz name from the bundle under the key "quiz".
            navController.navigate(R.id.action_dashFragment_to_quizFragment, bundle, null);
        }
    }
}
