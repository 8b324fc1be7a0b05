/*
 * Holds quiz screen state: MediatorLiveData results for server calls, values derived from the
 * repository's SharedPreferences, and purchase acknowledgement through the billing helper. Each
 * load method publishes a LOADING response if its result is still empty. It then enqueues an API
 * call whose callback fills a fresh MutableLiveData and attaches that as a source of the matching
 * mediator through a ResponseObserver. Search and database reads run on a new single-thread
 * executor and block the caller until they finish. billingHelper and alarmManager are assigned in
 * init.
 */
package app.quiz2

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.android.billingclient.api.Purchase
import com.dalvelix.medat2go.APIResponse
import com.dalvelix.medat2go.R
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.B_2
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.Executors
import app.billing.BillingHelper
import app.billing.BillingResponseCodes
import app.billing.PurchaseRequest
import app.billing.PurchaseTask
import app.quiz.BillingLogs
import app.tasks.TimeoutTask

class MedatViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val repository: Repository = Repository(application)
    @JvmField
    val gethsResult: MediatorLiveData<APIResponse<List<String>>> =
        MediatorLiveData()
    @JvmField
    val archiveResult: MediatorLiveData<APIResponse<List<String>>> =
        MediatorLiveData()
    @JvmField
    val myHighscoresResult: MediatorLiveData<APIResponse<Any>> =
        MediatorLiveData()
    @JvmField
    val challengeStartResult: MediatorLiveData<APIResponse<List<String>>> =
        MediatorLiveData()
    @JvmField
    val challengeResult: MediatorLiveData<APIResponse<Any>> =
        MediatorLiveData()
    @JvmField
    val roundCallResult: MediatorLiveData<APIResponse<Any>> =
        MediatorLiveData()
    @JvmField
    val catalogResult: B_2<V0.f_2> =
        B_2()
    @JvmField
    val billingHelper: BillingHelper
    @JvmField
    val alarmManager: AlarmManager
    /**
     * Pending cards are checked first, so an empty pending list gives LERN whatever the wait time
     * is. Otherwise the result is WAIT while the wait time lies in the future, else ABFRAGE.
     */
    val status: QueryMode
        get() = if (repository.getPendingCards()
                .isEmpty()
        ) QueryMode.LERN else if (repository.amWaitTime().isAfter(LocalDateTime.now()))
            QueryMode.WAIT
        else QueryMode.ABFRAGE

    /**
     * Counts whole days from today's UTC midnight to the stored "nextmedat" instant, defaulting to
     * now when nothing is stored. Example: a stored time 2.5 days after midnight gives 2, because
     * toDays truncates. A past instant gives a negative count.
     */
    val daysUntilNext: Long
        get() = Duration.between(
            Instant.now().truncatedTo(ChronoUnit.DAYS),
            Instant.ofEpochMilli(
                (repository.preferences as SharedPreferences).getLong(
                    "nextmedat",
                    Instant.now().toEpochMilli()
                )
            )
        ).toDays()

    /**
     * Compares this build's version resource with the stored minimum, which defaults to 1 when
     * absent.
     */
    val isAppUpdateRequired: Boolean
        get() = getApplication<Application>().resources.getInteger(R.integer.appVersion) < (repository.preferences as SharedPreferences).getInt(
            "minappversion",
            1
        )

    /**
     * Waits on get(), so the calling thread blocks until the list is ready, and a failure inside
     * the task surfaces as an ExecutionException.
     */
    fun searchItems(
        fach: String,
        cat: String,
        query: String
    ): List<*> {
        return Executors.newSingleThreadExecutor()
            .submit(ListCallable(repository, fach, cat, query, 0))
            .get() as List<*>
    }

    fun loadGeths() {
        // LOADING is set only when there is no earlier value, so a reload keeps showing the
        // previous result until the new response arrives.
        if (gethsResult.value == null) gethsResult.setValue(
            APIResponse(
                LoadState.LOADING,
                null
            )
        )
        val call = (repository.apiService as ApiService).getRanking(
            "6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6",
            "geths"
        )
        val mediator =
            MutableLiveData<APIResponse<List<String>>>()
        // The callback writes into this per-call LiveData, not into gethsResult directly.
        call.enqueue(LiveDataCallback(mediator, 1))
        val observerGeths = ObserverWrapper(
            ResponseObserver(this, mediator, 2),
            0
        )
        // A MediatorLiveData only receives from a source while it has active observers. Each call
        // to this method adds one more source.
        gethsResult.addSource(mediator, observerGeths)
    }

    fun loadMyHighscores() {
        if (myHighscoresResult.value == null) myHighscoresResult.setValue(
            APIResponse(
                LoadState.LOADING,
                null
            )
        )
        // The repository's id token is sent with the "myhs" request.
        val hash = repository.getIdToken()
        val call = (repository.apiService as ApiService).getHighscores(
            "6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6",
            "myhs",
            hash
        )
        val mediator =
            MutableLiveData<APIResponse<Any>>()
        call.enqueue(LiveDataCallback(mediator, 3))
        val observerMyhs = ObserverWrapper(
            ResponseObserver(
                this,
                mediator,
                1
            ), 0
        )
        myHighscoresResult.addSource(mediator, observerMyhs)
    }

    fun hasIdToken(): Boolean {
        // A missing entry defaults to empty and yields false.
        val oldIdToken = (repository.preferences as SharedPreferences).getString("newidtoken", "")
        return oldIdToken!!.isNotEmpty()
    }

    fun loadItemsForSubject(fach: String): List<*> {
        // Blocks the caller on the database read in the same way as searchItems.
        return Executors.newSingleThreadExecutor()
            .submit(DbCallable(repository, fach, 3))
            .get() as List<*>
    }

    /**
     * Acknowledges only when purchaseState is not 4 and the "acknowledged" flag is explicitly
     * false. A missing flag counts as already acknowledged, so nothing is sent.
     */
    fun acknowledgePurchase(non: Purchase?) {
        var isPurchased = false
        if (null != non) {
            // The detour through 1 and 2 reduces to purchaseState != 4. A missing field defaults
            // to 1, which counts as purchased.
            isPurchased = (if (non.c.optInt("purchaseState", 1) != 4) 1 else 2) == 1
        }

        if (isPurchased) {
            if (!non!!.c.optBoolean("acknowledged", true)) {
                // Prefers the "token" field and falls back to "purchaseToken".
                val sp: String = non.c.optString("token", non.c.optString("purchaseToken"))
                    ?: throw IllegalArgumentException("Purchase token must be set")
                val ap = PurchaseRequest()
                ap.purchaseToken = sp
                val handler = PurchaseHandler(this)
                // Not connected: report the failure to the handler right away.
                if (!billingHelper.isReady()) {
                    val logger = billingHelper.logger
                    val result = BillingResponseCodes.NOT_READY
                    logger.log(BillingLogs.entry(2, 4, result))
                    handler.onConsumeResponse(result, ap.purchaseToken)
                    return
                }
                // Schedules the acknowledgement with a 30000 ms timeout, whose timeout task
                // reports to the same handler. A null return is handled like the not-ready case:
                // the helper's failure result is logged and passed to the handler with the token.
                if (billingHelper.submitWithTimeout(
                        PurchaseTask(billingHelper, ap, handler, 1),
                        30000L,
                        TimeoutTask(billingHelper, handler, ap, 8),
                        billingHelper.getCallbackHandler()
                    ) == null
                ) {
                    val result = billingHelper.getFailureResult()
                    billingHelper.logger.log(BillingLogs.entry(25, 4, result))
                    handler.onConsumeResponse(result, ap.purchaseToken)
                }
            }
        } else if (null != non) {
            // The purchase state is read again without being used.
            non.c.optInt("purchaseState", 1)
        }
    }

    fun loadRoundCall() {
        if (roundCallResult.value == null) roundCallResult.setValue(
            APIResponse(
                LoadState.LOADING,
                null
            )
        )
        val hash = repository.getIdToken()
        // Blocks until the database read returns the statistics JSON that the round call sends.
        val statsJson =
            Executors.newSingleThreadExecutor().submit(DatabaseCallable(repository, 14))
                .get() as String
        // Sends the id token, a fixed platform name and the statistics JSON read just above.
        val call = (repository.apiService as ApiService).startRound(
            "6Mrby1G1oVUBZRhaj386sFqgEhKkoiDjTNf6OwdJsTxBMUqsoN1TuO5CKOs1nfrVUvcr1KTOdUj6W251uDoj61iLU7dLxLVz1HHia0xFWxpSTaSrskuIAi3tdkRFXtWXdwDQL6L39GblthGfDNZlUBySEf9BAFsPrRjm8JKWGOOcsq4qzAJvOufySeiLeq885vWSl0Dr8fkl1ox2Osa6NCEpsgb2XdKZZIY4yZlLompReixBG4m7HxzpV0eeQHj6",
            "roundcall",
            hash,
            "Android",
            statsJson
        )
        val mediator =
            MutableLiveData<APIResponse<Any>>()
        // Unlike the other loads, this callback also receives the repository.
        call.enqueue(ApiSyncCallback(mediator, repository, 2))
        val observer = ObserverWrapper(
            ResponseObserver(this, mediator, 0),
            0
        )
        roundCallResult.addSource(mediator, observer)
    }

    init {
        // Runs after the property initializers above, so the repository and all result holders
        // exist before PurchaseHandler gets this view model.
        billingHelper = BillingHelper(
            application,
            PurchaseHandler(this)
        )

        alarmManager =
            getApplication<Application>().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }
}
