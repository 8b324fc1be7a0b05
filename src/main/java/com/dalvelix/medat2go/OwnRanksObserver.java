/*
 * Observer on the own-highscores response that writes a rank line and a points line on the result
 * screen. activity.welchesQuiz picks which of the response's three rank/points pairs is shown.
 * Loading and error states leave both texts as they are.
 */
package com.dalvelix.medat2go;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.quiz2.LoadState;

/**
 * Shows the own ranks (myhs, loaded once the points are uploaded) on the result screen: the daily quiz's
 * monthly ranking, the endless quiz's, or the total one for every other quiz.
 */
public final class OwnRanksObserver implements Observer<APIResponse> {
    public final ErgebnisActivity activity;
    public final TextView rankText;
    public final TextView pointsText;

    /** The label next to the points is passed too; it keeps the text the screen gave it. */
    public OwnRanksObserver(ErgebnisActivity activity, TextView rankText, TextView pointsText, TextView label) {
        this.activity = activity;
        this.rankText = rankText;
        this.pointsText = pointsText;
    }

    @Override
    public void onChanged(APIResponse response) {
        // A null response and any state other than RESPONSE, such as loading or a failed load, are
        // skipped, so earlier text stays in place.
        if (response == null || response.getStatus() != LoadState.RESPONSE) {
            return;
        }
        // The cast assumes the data of a RESPONSE-state item is always MyHighscores; any other
        // type throws ClassCastException here.
        MyHighscores mine = (MyHighscores) response.getData();
        // Each literal is compared against welchesQuiz, so a null quiz name is allowed and falls
        // through to the total ranking.
        if ("tagesquiz".equals(activity.welchesQuiz)) {
            show(R.string.results_rank_month, mine.getChxrank(), R.string.results_points_month, mine.getChallange());
        } else if ("endlos".equals(activity.welchesQuiz)) {
            show(R.string.results_rank_endless, mine.getDierank(), R.string.results_points_endless, mine.getDie());
        } else {
            show(R.string.results_rank_total, mine.getTotalrank(), R.string.results_points_total, mine.getTotal());
        }
    }

    private void show(int rankFormat, Integer rank, int pointsFormat, Integer points) {
        // Both values must be present: if only one is null, neither text changes, so rank and
        // points never show a mismatched pair.
        if (rank == null || points == null) {
            return;
        }
        // The rank is passed as the single format argument of the string resource, so the resource
        // must hold a matching placeholder.
        rankText.setText(activity.getString(rankFormat, rank));
        pointsText.setText(activity.getString(pointsFormat, points));
    }
}
