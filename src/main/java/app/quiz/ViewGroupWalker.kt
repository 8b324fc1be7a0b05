package app.quiz

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

object ViewGroupWalker {
    // Yields the view itself, then every view below it when it is a group.
    suspend fun SequenceScope<View>.walk(view: View) {
        yield(view)
        if (view is ViewGroup)
            // descendants already recurses into nested groups, so no further walk is needed.
            yieldAll(view.descendants)
    }
}
