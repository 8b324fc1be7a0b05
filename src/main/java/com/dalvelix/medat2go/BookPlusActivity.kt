/*
 * Hosts a navigation screen whose start depends on a quest identifier, taken from the last path
 * segment of the launching URI or else from the "quest" extra. With an identifier it asks the
 * repository's API for quest info and routes the reply through QuestInfoHandler to an
 * ActionHandler. Without one it calls that ActionHandler with null at once. Closing the screen
 * takes two back presses.
 */
package com.dalvelix.medat2go

import app.quiz2.OwnerCallback
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.quiz2.ActionHandler
import app.quiz2.ApiService
import app.quiz2.QuestInfoHandler
import app.quiz2.BookPlusViewModel
import androidx.lifecycle.ViewModelProvider

class BookPlusActivity : AppCompatActivity() {
    /**
     * Created on first access through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    private val viewModel: BookPlusViewModel by lazy {
        ViewModelProvider(this)
            .get(BookPlusViewModel::class.java)
    }
    /**
     * No timer resets this flag, so once it is set, the next back press at any later time finishes
     * the activity.
     */
    private var backPressedOnce = false
    lateinit var navController: NavController
    override fun onBackPressed() {
        handleExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookplus)

        navController = (supportFragmentManager.findFragmentById(R.id.fragmentStout) as
                NavHostFragment).navController

        // For a URI with path /a/b this yields b; a null URI or an empty path falls through to the
        // extra.
        val quest = intent.data?.run {
            pathSegments?.let { p ->
                (p as? List<*> ?: p.toList()).lastOrNull()
            }
        }?.toString() ?: intent.getStringExtra("quest")

        val value = viewModel
        val onQuestInfo = ActionHandler(1, this)
        if (quest != null) {
            val questInfoHandler = QuestInfoHandler(value, quest, onQuestInfo)
            value.repository.apiService
                .getQuestInfo(
                    "6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6",
                    "bookplus", quest
                ).enqueue(OwnerCallback(28, questInfoHandler))
        } else {
            // The same ActionHandler is the final target of the network reply, so it also receives
            // the missing-quest case, as null.
            onQuestInfo.invoke(null)
        }

        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.viewWindowColor))
    }

    fun handleExit() {
        if (!backPressedOnce) {
            Toast.makeText(this, this.resources.getString(R.string.onBackPressed), Toast.LENGTH_SHORT).show()
            backPressedOnce = true
        } else {
            backPressedOnce = false
            finish()
        }
    }
}
