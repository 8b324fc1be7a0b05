/*
 * Displays the allergy cards held by the activity-scoped QuizSessionViewModel as a vertical list.
 * onCreateView fetches the view model before inflating. onViewCreated, which runs after it, reads
 * the cards from the view model's repository and hands them to an AllergyCardAdapter.
 */
package app.quiz2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelProvider;

public final class AllergyListFragment extends androidx.fragment.app.Fragment {
   /**
    * Set in onCreateView; onViewCreated depends on it being non-null.
    */
   public QuizSessionViewModel quizViewModel;

   @Override
   public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
      RecyclerView recyclerFieldList = (RecyclerView)ViewBindings.findChildViewById(view, 2131296361);
      // A layout without the list view fails at once, with the resource name in the message,
      // instead of causing a later null dereference.
      if (recyclerFieldList == null) {
         String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131296361));
         throw new NullPointerException(missingId);
      }

      List cardInfo = this.quizViewModel.repository.getAllergyCards();
      recyclerFieldList.setAdapter(new AllergyCardAdapter(cardInfo));
      recyclerFieldList.setLayoutManager(new LinearLayoutManager(requireContext()));
      recyclerFieldList.setHasFixedSize(true);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
      // Scoping the ViewModelProvider to the activity shares one view model instance with other
      // fragments of the same activity.
      this.quizViewModel = (QuizSessionViewModel)(new ViewModelProvider(this.requireActivity())).get(QuizSessionViewModel.class);
      return inflater.inflate(2131492923, container, false);
   }
}
