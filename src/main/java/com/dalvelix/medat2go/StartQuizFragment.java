/*
 * Prepares the start screen for one of three quiz modes, chosen by the quiz argument. onCreateView
 * sets the title, header, status bar colour, start button and info text per mode. For minimedat it
 * also builds a subject list and section chips that all share one parameters array with the start
 * button. In tagesquiz mode it requests the challenge and observes the challenge results. onStart,
 * onStop and onResume handle the status bar colour, optional navigation and the button's enabled
 * state.
 */
package com.dalvelix.medat2go;

import slush.singletype.SingleTypeAdapter;
import slush.singletype.SingleTypeList;

import app.quiz.QuizHelpers;

import app.quiz2.ApiService;
import app.quiz2.ActionClickListener;
import app.quiz2.TestSection;
import app.quiz2.ClickDispatcher;
import app.quiz2.ChallengeStateObserver;
import app.quiz2.FilterChipClickListener;
import app.quiz2.FilterChoiceListener;
import app.quiz2.WidgetEventListener;
import app.quiz2.FilterLongClickListener;
import app.quiz2.LiveDataCallback;
import app.quiz2.LoadState;
import app.quiz2.MedatViewModel;
import app.quiz2.ObserverWrapper;
import app.quiz2.ResponseObserver;
import app.quiz2.ViewClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import androidx.core.content.res.ResourcesCompat;
import slush.AdapterAppliedResult;

public class StartQuizFragment extends Fragment {

    public String quizType;

    public ConstraintLayout headerLayout;

    public TextView titleText;

    public Button startButton;
    public MedatViewModel mainViewModel;

    public RecyclerView recyclerView;

    /**
     * savedStatusBarColor holds the activity's colour from before this screen changed it. onStop
     * restores it and onStart reapplies quizStatusBarColor, so the two values work as a pair.
     */
    public int savedStatusBarColor;
    public int quizStatusBarColor;

    /**
     * Boxed Boolean unboxed in onResume. When it is true, each resume navigates to the start
     * destination, and setting it to null would make that unboxing throw.
     */
    public Boolean needsNavigation = false;

    /**
     * With no arguments quizType stays null, yet onCreateView needs it to be minimedat, endlos or tagesquiz.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            quizType = arguments.getString("quiz");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131492941, container, false);

        // The view model is activity-scoped, so challengeResult and the repository are shared with
        // other fragments of the same activity.
        mainViewModel = (MedatViewModel) new ViewModelProvider(requireActivity()).get(MedatViewModel.class);

        ImageButton backButton = v.findViewById(2131296922);
        backButton.setOnClickListener(new BackClickListener(5, this));

        titleText = v.findViewById(2131297123);

        headerLayout = v.findViewById(2131296629);

        TextView infoText = v.findViewById(2131297121);

        // All eleven entries start at 1. The same array instance goes to every filter listener and
        // to the start dispatcher, so a change one of them makes is visible to all.
        int[] parameters = {1,1,1,1,1,1,1,1,1,1,1};

        switch(quizType) {
            case "minimedat":
                titleText.setText(getResources().getString(2131951813));
                Drawable headerBackground = ResourcesCompat.getDrawable(getResources(), 2131233461, null);
                headerLayout.setBackground(headerBackground);
                quizStatusBarColor = getResources().getColor(2131099710);
                // Each mode has its own start button in the layout. The one picked here is the one
                // made visible after the switch and given the click dispatcher.
                startButton = v.findViewById(2131296814);

                recyclerView = v.findViewById(2131296808);
                View filterIcon = v.findViewById(2131296639);
                filterIcon.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                String[] array = getResources().getStringArray(2130903040);
                List<String> subjects = Arrays.asList(array);
                // A copy is needed because the list from Arrays.asList has a fixed size, and its
                // remove throws UnsupportedOperationException.
                ArrayList<String> subjectNames = new ArrayList<>(subjects);

                // remove(int) removes by index, so there must be at least eight entries.
                // With the extra option the list lacks entry 7 while choiceListener keeps the full list,
                // so shown positions from 7 on sit one below their index in subjects.
                if (mainViewModel.repository.isExtraOptionEnabled()) {
                    subjectNames.remove(7);
                }

                requireContext();
                LinearLayoutManager manager = new LinearLayoutManager(requireContext());

                FilterChoiceListener choiceListener = new FilterChoiceListener(this, subjects, parameters);
                WidgetEventListener filterChangeListener = new WidgetEventListener(this, 2, parameters);
                SingleTypeList.NormalList items = new SingleTypeList.NormalList(subjectNames);

                RecyclerView recyclerView = this.recyclerView;
                recyclerView.setLayoutManager(manager);
                Context context = recyclerView.getContext();
                SingleTypeAdapter adapter = new SingleTypeAdapter(context, 2131492967, choiceListener, filterChangeListener, items);
                recyclerView.setAdapter(adapter);
                new AdapterAppliedResult(adapter);

                infoText.setText(getResources().getString(2131951980));

                // All three chips and both bulk actions share one set that starts with all three
                // sections. The chips pass indices 0, 1 and 2 in the same BMS, KFF, SEK order as
                // this list.
                List<TestSection> carriers = Arrays.asList(new TestSection[]{TestSection.BMS, TestSection.KFF, TestSection.SEK});
                HashSet<TestSection> carrierSet = new HashSet<>(carriers);

                View bmsChip = v.findViewById(2131296425);
                bmsChip.setOnClickListener(new FilterChipClickListener(this, carrierSet, parameters, 0));

                View kffChip = v.findViewById(2131296426);
                kffChip.setOnClickListener(new FilterChipClickListener(this, carrierSet, parameters, 1));

                View sekChip = v.findViewById(2131296429);
                sekChip.setOnClickListener(new FilterChipClickListener(this, carrierSet, parameters, 2));

                View reset = v.findViewById(2131296427);
                reset.setOnClickListener(new ActionClickListener(this, parameters, v, carrierSet, 2));

                View selectAll = v.findViewById(2131296428);
                selectAll.setOnClickListener(new FilterChipClickListener(this, parameters, carrierSet));
                selectAll.setOnLongClickListener(new FilterLongClickListener(this, parameters, carrierSet));

                break;
            case "endlos":
                titleText.setText(getResources().getString(2131951716));
                Drawable headerBackgroundEndless = ResourcesCompat.getDrawable(getResources(), 2131233459, null);
                headerLayout.setBackground(headerBackgroundEndless);
                quizStatusBarColor = getResources().getColor(2131099705);
                startButton = v.findViewById(2131296602);
                infoText.setText(getResources().getString(2131951977));
                break;
            case "tagesquiz":
                titleText.setText(getResources().getString(2131951986));
                Drawable headerBackgroundTages = ResourcesCompat.getDrawable(getResources(), 2131233462, null);
                headerLayout.setBackground(headerBackgroundTages);
                quizStatusBarColor = getResources().getColor(2131099725);
                startButton = v.findViewById(2131297147);
                // With pending cards the info text is the base string alone; with none, a second
                // string is appended. parseBoldMarkers runs on the joined text either way.
                if (!mainViewModel.repository.getPendingCards().isEmpty()) {
                    infoText.setText(QuizHelpers.parseBoldMarkers(getResources().getString(2131951982)));
                } else {
                    infoText.setText(QuizHelpers.parseBoldMarkers(getResources().getString(2131951982) + getResources().getString(2131951983)));
                }
                break;
        }

        startButton.setVisibility(View.VISIBLE);

        // The current colour must be saved before setStatusBarColor overwrites it. Reading it
        // afterwards would store the quiz colour and leave onStop nothing to restore.
        savedStatusBarColor = requireActivity().getWindow().getStatusBarColor();
        requireActivity().getWindow().setStatusBarColor(quizStatusBarColor);

        // Nur im Tagesquiz-Modus wird die Challenge geladen
        if ("tagesquiz".equals(quizType)) {
            // LOADING is set only while there is no value. A result already held by the shared
            // model is therefore kept until the new request produces one.
            if (mainViewModel.challengeResult.getValue() == null) {
                mainViewModel.challengeResult.setValue(new APIResponse<>(LoadState.LOADING, null));
            }
            // A new holder is made for each request. It goes both to the call's callback and,
            // through addSource, to challengeResult, which makes it the path from this response to
            // challengeResult.
            MutableLiveData callback = new MutableLiveData();
            // The call is enqueued asynchronously with the current ID token, so onCreateView
            // returns before any response arrives.
            String userId = mainViewModel.repository.getIdToken();
            mainViewModel.repository.apiService.getChallenge(ApiService.ACCESSCODE, "chx", userId)
                    .enqueue(new LiveDataCallback(callback, 0));
            mainViewModel.challengeResult.addSource(callback, new ObserverWrapper(new ResponseObserver(mainViewModel, callback, 3), 0));

            // Beobachte challengeResult und challengeStartResult
            mainViewModel.challengeResult.observe(getViewLifecycleOwner(), new ChallengeStateObserver(this, 0));
            // Both observers are bound to the view lifecycle, so LiveData removes them when the
            // view is destroyed. A recreated view registers fresh ones.
            mainViewModel.challengeStartResult.observe(getViewLifecycleOwner(), new ChallengeStateObserver(this, 1));

        }

        // Because parameters is shared, a click sends whatever the filters hold at that moment,
        // not the all-ones state from setup.
        startButton.setOnClickListener(new ClickDispatcher(this, 10, parameters));
        return v;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reapplied on every start because onStop puts the saved colour back. For example,
        // returning from another screen would otherwise show the previous colour here.
        requireActivity().getWindow().setStatusBarColor(quizStatusBarColor);
    }

    @Override
    public final void onStop() {
        super.onStop();
        requireActivity().getWindow().setStatusBarColor(savedStatusBarColor);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // When the flag is set, each resume leaves for the navigation graph's start destination.
        // The controller is found through an activity view by ID, so that view must host a
        // NavController.
        if (needsNavigation) {
            Navigation.findNavController(requireActivity().findViewById(2131296772)).navigate(Navigation.findNavController(requireActivity().findViewById(2131296772)).getGraph().getStartDestinationId(), null, null);
        }

        // Re-enabled each time onResume runs. This relies on onCreateView having assigned startButton.
        startButton.setEnabled(true);
    }
}
