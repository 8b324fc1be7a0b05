/*
 * Shows the result screen after a quiz. It displays the points, the question count for every quiz
 * but the endless one, a title, and header, button and bar colours picked by the "welchesquiz"
 * extra, then plays a short scale-and-fade animation. For every quiz type but Allergieausweise and
 * Textverständnis, it queues a points upload on first creation when an id token exists, then
 * observes that upload's work and the user's own highscore results. For the daily quiz it also
 * schedules or cancels a repeating reminder alarm. Non-premium users get a network image and an
 * extra click handler. The status bar colour is applied in onCreate and onStart and put back in
 * onStop.
 */
package com.dalvelix.medat2go;

import app.compat.DispatchRunnable;

import androidx.work.WorkManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.lifecycle.LiveData;


import app.quiz2.ClickDispatcher;
import app.quiz2.MedatViewModel;
import app.quiz2.AlarmScheduler;
import app.quiz2.ResultClickListener;
import app.quiz2.WorkObserver;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.PicassoProvider;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.ExecutionException;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.net.TaggedHolder;
import androidx.lifecycle.ViewModelProvider;


public class ErgebnisActivity extends AppCompatActivity {
    /**
     * Scoped to this activity. Its repository supplies the premium status, remaining days,
     * preferences and id token used below.
     */
    public MedatViewModel viewModel;
    public Uri imageUri = null;
    /**
     * Quiz type from the "welchesquiz" extra. It picks the styling, decides whether points are
     * uploaded, and becomes the upload's mode.
     */
    public String welchesQuiz;

    /**
     * Order matters here. The bar colours are decided in the switch before originalStatusBarColor
     * is read and before either bar is recoloured, and the upload is queued before its work is
     * observed.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492894);
        this.viewModel = (MedatViewModel) new ViewModelProvider(this).get(MedatViewModel.class);
        this.welchesQuiz = getIntent().getStringExtra("welchesquiz");
        Button restartButton = (Button) findViewById(2131296608);
        Button closeButton = (Button) findViewById(2131296610);
        TextView titleText = (TextView) findViewById(2131296614);
        TextView rank1Text = (TextView) findViewById(2131296616);
        TextView rank2Text = (TextView) findViewById(2131296615);
        TextView labelText = (TextView) findViewById(2131296611);
        ConstraintLayout headerLayout = (ConstraintLayout) findViewById(2131296609);
        // Both conditions must hold. A non-premium user with 0 or fewer remaining days gets a
        // dimmed, disabled restart button, while 1 remaining day or premium leaves it active.
        if (!this.viewModel.repository.isPremium() && this.viewModel.repository.getRemainingDays() <= 0) {
            restartButton.setAlpha(0.5f);
            restartButton.setEnabled(false);
        }
        // Kept in a local so the same literal is compared again after the switch, where this quiz
        // type skips the upload and ranking.
        String allergyQuiz = "Allergieausweise";
        String title = null;
        // The "welchesquiz" extra must be present, because switching on a null String throws
        // NullPointerException. A value matching no case leaves the title null and keeps the
        // default bar colors.
        // Quiz types without colours of their own (Textverständnis, the subjects) keep the window's bars.
        this.statusBarColor = getWindow().getStatusBarColor();
        this.navigationBarColor = getWindow().getNavigationBarColor();
        switch (this.welchesQuiz) {
            case "endlos":
                title = getResources().getString(2131951716);
                restartButton.setTextColor(getResources().getColor(2131099703));
                headerLayout.setBackgroundColor(getResources().getColor(2131099703));
                this.statusBarColor = getResources().getColor(2131099705);
                // The badge shows when the points reach or pass the stored endless highscore and
                // are above zero. For example, 12 points against a stored 12 shows it, but 0
                // against 0 does not. The stored score is only read here, never written.
                if (getIntent().getIntExtra("ergebnispunkte", 0) >= ((SharedPreferences) this.viewModel.repository.preferences).getInt("endloshighighscore", 0) && getIntent().getIntExtra("ergebnispunkte", 0) > 0) {
                    findViewById(2131296607).setVisibility(View.VISIBLE);
                }
                this.navigationBarColor = getResources().getColor(2131099703);
                break;
            // The three mini-test variants share one title and one colour set.
            case "minimedat":
            case "minimedatkff":
            case "minimedatbms":
                title = getResources().getString(2131951813);
                restartButton.setTextColor(getResources().getColor(2131099708));
                headerLayout.setBackgroundColor(getResources().getColor(2131099708));
                this.statusBarColor = getResources().getColor(2131099710);
                this.navigationBarColor = getResources().getColor(2131099708);
                break;
            case "Allergieausweise":
                title = getResources().getString(2131951649);
                restartButton.setTextColor(getResources().getColor(2131099715));
                headerLayout.setBackgroundColor(getResources().getColor(2131099715));
                // This quiz type offers no restart, so its button is removed from the layout.
                restartButton.setVisibility(View.GONE);
                this.statusBarColor = getResources().getColor(2131099716);
                this.navigationBarColor = getResources().getColor(2131099715);
                break;


            case "Textverständnis":
                title = "Textverständnis";
                break;
            case "tagesquiz":
                title = getResources().getString(2131951986);
                headerLayout.setBackgroundColor(getResources().getColor(2131099723));
                this.statusBarColor = getResources().getColor(2131099725);
                // The daily quiz relabels the restart button and disables it for every non-premium
                // user, whatever their remaining days.
                restartButton.setText(getResources().getString(2131951768));
                restartButton.setTextColor(getResources().getColor(2131099723));
                if (!this.viewModel.repository.isPremium()) {
                    restartButton.setAlpha(0.5f);
                    restartButton.setEnabled(false);
                }
                this.navigationBarColor = getResources().getColor(2131099723);
                MedatViewModel medatViewModel = this.viewModel;
                SharedPreferences sharedPreferences = (SharedPreferences) medatViewModel.repository.preferences;
                // Schedule the daily reminder, or cancel it when reminders are switched off
                if (sharedPreferences.getBoolean("remindersetting", true)) {
                    // The first reminder is one day from now, then every 86,400,000 ms, which is
                    // 24 hours. Type 0 is RTC_WAKEUP, and the inexact variant lets the system
                    // shift each delivery.
                    long epochMilli = Instant.now().plus(Duration.ofDays(1L)).toEpochMilli();
                    Application application = medatViewModel.getApplication();
                    PendingIntent alarmIntent = AlarmScheduler.createAlarmIntent(1, application);
                    AlarmManager alarmManager = medatViewModel.alarmManager;
                    alarmManager.setInexactRepeating(0, epochMilli, 86400000L, alarmIntent);
                    break;
                } else {
                    // The intent is built with the same arguments as in the scheduling branch
                    // above, so cancel refers to the alarm that branch sets.
                    Application application = medatViewModel.getApplication();
                    PendingIntent alarmIntent = AlarmScheduler.createAlarmIntent(1, application);
                    medatViewModel.alarmManager.cancel(alarmIntent);
                    break;
                }
        }
        // Only these two quiz types skip the upload and the ranking display.
        if (!this.welchesQuiz.equals(allergyQuiz) && !this.welchesQuiz.equals("Textverständnis")) {
            // A null bundle means a first creation, not a recreation such as after rotation, so
            // the upload is queued only once. Without an id token nothing is sent, but the work
            // and rank observers below are still attached.
            if (bundle == null && this.viewModel.hasIdToken()) {
                enqueueUpload();
            }
            (this.uploadWork = WorkManager.getInstance(this).getWorkInfosByTagLiveData("UploadPointsWorker")).observe(this, new WorkObserver(0, this));
            // Fills the two rank texts and the label from the user's highscore results as they
            // arrive.
            this.viewModel.myHighscoresResult.observe(this, new OwnRanksObserver(this, rank1Text, rank2Text, labelText));
        }
        // Read after the switch but before the window is recoloured, so it holds the colour the
        // window had on arrival. onStop restores it.
        this.originalStatusBarColor = getWindow().getStatusBarColor();
        getWindow().setStatusBarColor(this.statusBarColor);
        getWindow().setNavigationBarColor(this.navigationBarColor);
        titleText.setText(title);
        ((TextView) findViewById(2131296613)).setText(String.valueOf(getIntent().getIntExtra("ergebnispunkte", 0)));
        TextView totalText = (TextView) findViewById(2131296612);
        // The endless quiz has no fixed question count, so the total and a neighbouring view are
        // hidden and the label gets different text.
        if ("endlos".equals(this.welchesQuiz)) {
            totalText.setVisibility(View.GONE);
            findViewById(2131296617).setVisibility(View.GONE);
            labelText.setText(getResources().getString(2131951721));
        } else {
            // Defaults to 0 when "maxfragen" is missing.
            totalText.setText(String.valueOf(getIntent().getIntExtra("maxfragen", 0)));
        }
        restartButton.setOnClickListener(new ResultClickListener(this, 0));
        ImageView imageView = (ImageView) findViewById(2131296340);
        // Unlike the restart handler, the close handler receives an image view, the same one the
        // non-premium branch below loads into.
        closeButton.setOnClickListener(new ClickDispatcher(this, 2, imageView));
        ImageView animFront = (ImageView) findViewById(2131296641);
        ImageView animBack = (ImageView) findViewById(2131296640);
        AnimatorSet animatorSet = new AnimatorSet();
        // animBack grows from 70% to full size while animFront pops from 0 to 110% and settles
        // at 100%. Both then fade out.
        AnimatorSet.Builder builder = animatorSet.play(ObjectAnimator.ofFloat(animBack, View.SCALE_X, new float[]{0.7f, 1.0f, 1.0f}))
                .with(ObjectAnimator.ofFloat(animBack, View.SCALE_Y, new float[]{0.7f, 1.0f, 1.0f}))
                .with(ObjectAnimator.ofFloat(animFront, View.SCALE_X, new float[]{0.0f, 1.1f, 1.0f}))
                .with(ObjectAnimator.ofFloat(animFront, View.SCALE_Y, new float[]{0.0f, 1.1f, 1.0f}));
        // Builder.before returns the same builder, so both fades start together once the scale
        // group has ended.
        builder.before(ObjectAnimator.ofFloat(animFront, View.ALPHA, new float[]{1.0f, 0.0f}))
                .before(ObjectAnimator.ofFloat(animBack, View.ALPHA, new float[]{1.0f, 0.0f}));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // An AnimatorSet's duration applies to each child, so the scale phase takes 800 ms and the
        // fade another 800 ms, 1,600 ms in all. The interpolator set just above likewise applies
        // to every child.
        animatorSet.setDuration((long) 800);
        animatorSet.addListener(new HideOnEndListener(this, 2, animBack));
        animatorSet.start();
        // Posting defers this work until after onCreate has returned and the decor view's message
        // queue reaches it.
        getWindow().getDecorView().post(new DispatchRunnable(5, this));
        findViewById(2131297072).setOnClickListener(new ResultClickListener(this, 1));
        // Users without premium get the extra click handler and the image below.
        if (!this.viewModel.repository.isPremium()) {

            findViewById(2131296492).setOnClickListener(new ResultClickListener(this, 2));
            final ImageView imageView4 = findViewById(2131296340);
            Picasso imageLoader = Picasso.get();
            String imageUrl = getString(2131951645);
            imageLoader.getClass();
            RequestCreator imageRequest;
            // A null URL string is passed on as a null Uri. A blank one such as "  " throws
            // IllegalArgumentException before any request is made.
            if (imageUrl == null) {
                imageRequest = imageLoader.load((Uri) null);
            } else {
                if (imageUrl.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                Uri imageUri = Uri.parse(imageUrl);
                imageRequest = imageLoader.load(imageUri);
            }
            // Each code maps to a policy: 1 to NO_CACHE, 2 to NO_STORE, 3 to OFFLINE, and 0
            // throws. With the single code 2, the loop adds NO_STORE to the NO_CACHE set just
            // before, so the image neither reads from nor writes to Picasso's disk cache.
            int[] policyCodes = {2};
            imageRequest.networkPolicy(NetworkPolicy.NO_CACHE);
            for (int i = 0; i < 1; i += 1) {
                int policyCode = policyCodes[i];
                if (policyCode == 0) {
                    throw new IllegalArgumentException("Network policy cannot be null.");
                }
                int policyBit;
                if (policyCode == 1) {
                    policyBit = 1;
                } else if (policyCode == 2) {
                    policyBit = 2;
                } else if (policyCode == 3) {
                    policyBit = 4;
                } else {
                    throw null;
                }
                imageRequest.networkPolicy(policyBit == 1 ? NetworkPolicy.NO_CACHE : policyBit == 2 ? NetworkPolicy.NO_STORE : NetworkPolicy.OFFLINE);
            }
            // fit waits until the view has its size and scales the image to it. centerInside keeps
            // the whole image visible at its aspect ratio.
            imageRequest.fit();
            imageRequest.centerInside();
            final TaggedHolder taggedHolder = new TaggedHolder(this, imageView4, 23, false);
            imageRequest.into(imageView4, taggedHolder);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        getWindow().setStatusBarColor(this.statusBarColor);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getWindow().setStatusBarColor(this.originalStatusBarColor);
    }

    /**
     * The window's status bar colour as it was before this screen recoloured it.
     */
    public int originalStatusBarColor;
    /**
     * Quiz-specific bar colours. They start as the window's own and are replaced in onCreate's
     * switch for the styled quiz types.
     */
    public int statusBarColor;
    public int navigationBarColor;
    /** The upload's work, watched until it has finished (WorkObserver 0). */
    public LiveData<List<WorkInfo>> uploadWork;

    /**
     * Sends the points to the server (UploadPointsWorker): a daily quiz's to the month it was played in
     * (the quiz's "month", else the current one), an endless quiz's under mode "die" (the endless ranking),
     * every other quiz's under its quiz type.
     */
    private void enqueueUpload() {
        // Points default to 0 when the extra is missing. Mode examples: "endlos" sends "die", and
        // "minimedatkff" sends "minimedatkff".
        Data.Builder input = new Data.Builder()
                .putString("newidtoken", this.viewModel.repository.getIdToken())
                .putInt("points", getIntent().getIntExtra("ergebnispunkte", 0))
                .putString("mode", "endlos".equals(this.welchesQuiz) ? "die" : this.welchesQuiz);
        if ("tagesquiz".equals(this.welchesQuiz)) {
            String month = getIntent().getStringExtra("month");
            // YearMonth.toString gives a four-digit year, a dash and a two-digit month. The Vienna
            // zone decides when the month changes, independent of the device's zone.
            input.putString("month", month != null ? month : YearMonth.now(ZoneId.of("Europe/Vienna")).toString());
        }
        // Waits until the work is stored, so that the observer below finds it rather than an empty list.
        try {
            WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(UploadPointsWorker.class)
                    .addTag("UploadPointsWorker").setInputData(input.build()).build()).getResult().get();
        } catch (ExecutionException | InterruptedException e) {
            // The blocking get runs on the calling thread, here during onCreate. A failed enqueue
            // or an interrupt is rethrown unchecked, and onCreate ends with that exception.
            throw new IllegalStateException(e);
        }
    }
}
