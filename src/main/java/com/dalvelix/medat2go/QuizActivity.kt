package com.dalvelix.medat2go

import android.animation.ObjectAnimator
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import databinding.ShapeAppearance
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.random.Random
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import listener.ProgressAnimatorListener
import app.quiz2.AllergyListFragment
import app.quiz2.DatabaseCallable
import app.quiz2.MathQuizFragment
import app.quiz2.Question
import app.quiz2.QuizExitListener
import app.quiz2.QuizNavigationCallback
import app.quiz2.QuizSessionViewModel

class QuizActivity : AppCompatActivity() {

    lateinit var mQuizViewModel: QuizSessionViewModel
    lateinit var mWhich: String
    var month: String? = null    // holds the month of the quiz
    var progressAnimator: ObjectAnimator? = null
    lateinit var bind: ShapeAppearance
    var backPressedOnce: Boolean = false
    var savedStatusBarColor: Int = 0
    var statusBarColor: Int = 0

    /**
     * The first press only shows a toast, and the second press aborts the session and closes.
     * startProgress resets the flag, so each new question needs two presses again.
     */
    override fun onBackPressed() {
        if (!backPressedOnce) {
            Toast.makeText(
                this,
                resources.getString(R.string.exit),
                Toast.LENGTH_SHORT
            ).show()
            backPressedOnce = true
        } else {
            backPressedOnce = false
            mQuizViewModel.session.end()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(
            R.layout.content_quiz, null, false
        )
        // looks up a child view and names the missing one, like the generated view binding
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )
        val cat: TextView = requireView(R.id.category)
        val filename: TextView = requireView(R.id.filename)
        val quizbar: LinearLayout = requireView(R.id.quizbar)
        val right: Button = requireView(R.id.right)
        val quizContainer: ConstraintLayout = requireView(R.id.quizcontainer)
        val endless: TextView = requireView(R.id.endless)
        val highscore: TextView = requireView(R.id.highscore)
        val highscoreLayout: LinearLayout = requireView(R.id.highscorelayout)
        val exitButton: ImageView = requireView(R.id.exitbutton)
        val linearprogress: ProgressBar = requireView(R.id.linearprogress)
        val progresslayout: LinearLayout = requireView(R.id.progresslayout)
        bind = ShapeAppearance(
            inflate as ConstraintLayout,
            cat,
            filename,
            quizbar,
            right,
            endless,
            highscore,
            highscoreLayout,
            exitButton,
            linearprogress,
            progresslayout
        )
        setContentView(inflate)
        // A missing extra becomes the string "null", so mWhich is never null and falls to the else
        // branches.
        mWhich = intent.getStringExtra("which").toString()
        month = intent.getStringExtra("month")
        mQuizViewModel = ViewModelProvider(this).get(QuizSessionViewModel::class.java)
        when (mWhich) {
            "ammerken" -> {
                val numberOfQuestions = intent.getIntExtra("amnumber", 8)
                val drivingTime = intent.getIntExtra("amwait", 20)
                val allergieausweiseQuestions = intent.getIntExtra("Allergieausweise", 15)
                // One minute per question, so the default of 8 gives 480000 ms.
                startProgress(numberOfQuestions * 60 * 1000)//progress bar in milliseconds
                val preferences = mQuizViewModel.repository
                val questions = mutableSetOf<Allergieausweis>()
                val questionSet = ArrayList<String>()
                // Names are compared after uppercase(), so names differing only in case count as
                // duplicates. get() blocks until each value is ready.
                while (questionSet.size < numberOfQuestions) {
                    val name = (Executors.newSingleThreadExecutor()
                        .submit(DatabaseCallable(preferences, 9)).get() as String).uppercase()
                    if (!questionSet.contains(name)) {
                        questionSet.add(name)
                    }
                }
                //The same algorithm for guarantiing the questions are unique is used the whole way through here
                val datesSet = ArrayList<String>()
                while (datesSet.size < numberOfQuestions) {
                    // Any epoch day from the full Int range, shown only as day and month, so at
                    // most 366 distinct strings exist. The loop only ends while numberOfQuestions
                    // stays within that.
                    val date = LocalDate.ofEpochDay(Random.nextInt().toLong())
                        .format(DateTimeFormatter.ofPattern("dd. MMMM", Locale.GERMAN))
                    if (!datesSet.contains(date)) {
                        datesSet.add(date)
                    }
                }
                val antibioticsSet = ArrayList<Set<String>>()
                // chains up to four combinations through an antibiotic shared with the previous one
                var carriedAntibiotic = ""
                var carriedCount = 0
                while (antibioticsSet.size < numberOfQuestions) {
                    @Suppress("UNCHECKED_CAST")
                    val antibiotics = Executors.newSingleThreadExecutor()
                        .submit(DatabaseCallable(preferences, 3)).get() as List<String>
                    val combination = antibiotics.take((1..3).random()).toMutableList()
                    if (combination.size >= 2 && carriedCount < 4) {
                        if (carriedAntibiotic.isEmpty()) {
                            carriedAntibiotic = combination[0]
                        } else {
                            combination.removeAt(0)
                            combination.add(carriedAntibiotic)
                            carriedAntibiotic = combination[0]
                        }
                        carriedCount++
                    }
                    // Uniqueness is checked on sets, so [A, B] and [B, A] count as the same
                    // combination and the draw is repeated.
                    if (!antibioticsSet.contains(combination.toSet())) {
                        antibioticsSet.add(combination.toSet())
                    }
                }
                val dataSet = ArrayList<String>()
                while (dataSet.size < numberOfQuestions) {
                    // The upper bound is exclusive, so this yields five digits from 10000 to
                    // 99998, spaced as "1 2 3 4 5".
                    val digits = Random.nextInt(10000, 99999).toString().toList()
                    val spacedDigits = digits.joinToString(" ")
                    if (!dataSet.contains(spacedDigits)) {
                        // no digit may appear more than three times
                        val maxRepeats =
                            digits.groupingBy { it }.eachCount().maxByOrNull { it.value }?.value ?: 0
                        // A number like 11112 is rejected because one digit occurs four times.
                        if (maxRepeats <= 3) {
                            dataSet.add(spacedDigits)
                        }
                    }
                }
                val allergiesSet = ArrayList<String>()
                while (allergiesSet.size < numberOfQuestions) {
                    val allergy = Executors.newSingleThreadExecutor()
                        .submit(DatabaseCallable(preferences, 6)).get() as String
                    if (!allergiesSet.contains(allergy)) {
                        allergiesSet.add(allergy)
                    }
                }
                val imagesSet = ArrayList<Int>()
                while (imagesSet.size < numberOfQuestions) {
                    val context: Context = preferences.application
                    val identifier = context.resources.getIdentifier(
                        "drawable/am_pic" + Random.nextInt(1, 373),
                        "drawable",
                        context.packageName
                    )
                    if (!imagesSet.contains(identifier)) {
                        imagesSet.add(identifier)
                    }
                }
                val bloodGroups = arrayOf("0", "A", "B", "AB")
                // questions.size serves as the index into every list, so entry n takes the nth
                // name, date, combination, number, allergy and image.
                while (questions.size < numberOfQuestions) {
                    questions.add(
                        Allergieausweis(
                            questionSet[questions.size],
                            datesSet[questions.size],
                            if (Random.nextBoolean()) "ja" else "nein",
                            bloodGroups[Random.nextInt(1, 5) - 1],
                            antibioticsSet[questions.size],
                            dataSet[questions.size],
                            allergiesSet[questions.size],
                            imagesSet[questions.size]
                        )
                    )
                }
                val questionsList = questions.toList().toMutableList()
                Collections.shuffle(questionsList)
                val encodedQuestions =
                    questionsList.map { Json.encodeToString(Allergieausweis.Companion.serializer(), it) }
                // A string set keeps no duplicates. Each encoded entry is distinct because every
                // entry has its own name.
                preferences.sharedPreferences.edit().putStringSet("amjson", encodedQuestions.toSet()).apply()
                // The wait ends after one minute per question plus the driving time, rounded to
                // the nearest minute. 10:14:40 plus 28 minutes is 10:42:40, which rounds to 10:43.
                val currentTimePlusDriving: LocalDateTime =
                    LocalDateTime.now().plusMinutes((numberOfQuestions + drivingTime).toLong())
                var currentTimePlusDrivingRounded =
                    currentTimePlusDriving.truncatedTo(ChronoUnit.MINUTES)
                val seconds = currentTimePlusDriving.second
                if (seconds >= 30) {
                    currentTimePlusDrivingRounded = currentTimePlusDrivingRounded.plusMinutes(1)
                }
                // The local time is stored as if it were UTC, so readers of "amwait" must convert
                // back with offset zero to get the same wall-clock time.
                val eph = currentTimePlusDrivingRounded.toEpochSecond(ZoneOffset.ofHours(0))
                preferences.putLong("amwait", eph)
                // Read back as the question count when the mode is "Allergieausweise".
                preferences.putInt("amfragen", allergieausweiseQuestions)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.quizcontainer, AllergyListFragment())//sets fragment
                    .commit()
            }

            "Rechentrainer" -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.quizcontainer, MathQuizFragment())//sets fragment
                    .commit()
            }

            else -> {
                // Both observers are registered before session.start(), with 0 for question and 1
                // for result navigation.
                mQuizViewModel.resultLive.observeLatest(this, QuizNavigationCallback(this, 0))
                mQuizViewModel.questionsLive.observeLatest(this, QuizNavigationCallback(this, 1))
                val previousQuizQuestions = intent.getStringExtra("qids")
                val decodedQuestions: List<Question>? =
                    if (!previousQuizQuestions.isNullOrEmpty()) {
                        // The check above guards against an empty extra, but malformed JSON still
                        // throws here.
                        Json.decodeFromString(ListSerializer(Question.Companion.serializer()), previousQuizQuestions) as List<Question>
                    } else {
                        null
                    }
                val category = intent.getStringExtra("cat")
                val minimedat = intent.getIntArrayExtra("minimedat")
                mQuizViewModel.quizName = month ?: ""
                mQuizViewModel.quizMode = mWhich
                val mode = mQuizViewModel.getQuizMode()
                val session = mQuizViewModel.session
                session.questionIndex = 0
                val sections = session.tests
                if (mode == "Allergieausweise") {
                    session.questionCount =
                        session.repository.sharedPreferences.getInt("amfragen", 0)
                } else if (mode == "minimedat") {
                    // The "minimedat" extra is required in this mode. Each entry is the count for
                    // the section with the same index, so [2, 1] gives a count of 3 and a queue of
                    // section 0, section 0, section 1.
                    session.questionCount = Arrays.stream(minimedat).sum()
                    // minimedat holds how many questions each section gets
                    for (i in minimedat!!.indices) {
                        for (j in 0 until minimedat[i]) {
                            session.minimedatItems.add(sections[i])
                        }
                    }
                } else {
                    session.questionCount = sections.size
                }
                session.level = 0
                session.quizType = mode
                session.category = category
                if (decodedQuestions != null) {
                    session.questions = decodedQuestions
                    session.isReview = true
                }
                session.startTime = Calendar.getInstance().time.time
                session.showNextQuestion()
            }
        }

        // The defaults are set first. Branches below override them, and the "Allergieausweise"
        // branch keeps them.
        bind.quizbar.setBackgroundColor(
            ResourcesCompat.getColor(resources, R.color.kff_darkblue, null)
        )
        statusBarColor = ResourcesCompat.getColor(resources, R.color.kff_accent, null)

        // This switch uses mWhich, not getQuizMode(), so only the raw extra picks the look.
        when (mWhich) {
            "Allergieausweise" -> {
                // keeps the default look
            }

            "endlos" -> {
                bind.quizbar.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.endless_darkblue,
                        null
                    )
                )
                statusBarColor =
                    ResourcesCompat.getColor(
                        resources, R.color.endless, null
                    )
                bind.category.text = "∞"
                bind.linearprogress.visibility = View.GONE
                bind.exitbutton.visibility = View.GONE
                bind.endless.visibility = View.VISIBLE
            }

            "Rechentrainer" -> {
                bind.linearprogress.visibility = View.INVISIBLE
                bind.progresslayout.visibility = View.INVISIBLE
                bind.exitbutton.visibility = View.INVISIBLE
                bind.highscorelayout.visibility = View.INVISIBLE

                bind.right.visibility = View.VISIBLE
                bind.right.setOnClickListener(QuizExitListener(this, 0))
            }

            "ammerken" -> {
                bind.progresslayout.visibility = View.INVISIBLE
                bind.exitbutton.visibility = View.INVISIBLE
                bind.highscorelayout.visibility = View.INVISIBLE

                bind.right.visibility = View.VISIBLE
                bind.right.setOnClickListener(QuizExitListener(this, 1))
            }

            "tagesquiz" -> {
                bind.quizbar.setBackgroundColor(
                    ResourcesCompat.getColor(resources, R.color.dailyquiz_darkred, null)
                )
                statusBarColor = ResourcesCompat.getColor(
                    resources, R.color.dailyquiz, null
                )
                // A daily quiz with preset questions hides the loading view at once.
                if (mQuizViewModel.session.isReview) hideLoading()
            }

            "minimedatbms", "minimedatkff", "minimedat" -> {
                bind.quizbar.setBackgroundColor(ResourcesCompat.getColor(
                    resources, R.color.minimedat_darkorange, null
                ))
                statusBarColor = ResourcesCompat.getColor(
                    resources, R.color.minimedat, null
                )
            }

            else -> {
                bind.right.visibility = View.VISIBLE
                bind.right.setOnClickListener(QuizExitListener(this, 2))
                bind.progresslayout.visibility = View.GONE
                hideLoading()
            }
        }
        // The window color is saved before it is overwritten, so onStop can restore it and onStart
        // can reapply the quiz color.
        savedStatusBarColor = window.statusBarColor
        window.statusBarColor = statusBarColor
        window.navigationBarColor = ContextCompat.getColor(this, 2131099721)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the memorising screen schedules the alarm for the stored end of the wait. If
        // that time has passed, the duration is negative and the instant lies in the past.
        if (mWhich == "ammerken") {
            val alarmManager =
                mQuizViewModel.getApplication<Application>()
                    .getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val duration = Duration.between(
                LocalDateTime.now(),
                mQuizViewModel.repository.amWaitTime()
            )
            // The wait is measured as a difference of local times and added to Instant.now(), so
            // no zone conversion is needed.
            val instant = Instant.now().plusMillis(duration.toMillis())
            val pendingIntent = app.quiz2.AlarmScheduler.createAlarmIntent(
                2,
                mQuizViewModel.getApplication<Application>()
            )

            // setExactAndAllowWhileIdle, from API 23, also fires while the device idles. Older
            // versions use set().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    instant.toEpochMilli(),
                    pendingIntent
                )
            } else {
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    instant.toEpochMilli(),
                    pendingIntent
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        window.statusBarColor = statusBarColor
    }

    override fun onStop() {
        super.onStop()
        window.statusBarColor = savedStatusBarColor
    }

    fun hideLoading() {
        bind.linearprogress.visibility = View.GONE
        bind.exitbutton.visibility = View.GONE
    }

    fun updateScore() {
        if (mWhich == "endlos") {
            bind.highscore.text =
                mQuizViewModel.repository.sharedPreferences.getInt("endloshighighscore", 0).toString()
        } else if (mQuizViewModel.session.isTimeLimited()) {
            bind.highscore.text = mQuizViewModel.session.level.toString()
        }
    }

    fun startProgress(timeInMillis: Int) {
        val session = mQuizViewModel.session
        // The bar starts full at max and is animated linearly down to 0.
        if (session.isTimeLimited() || mWhich == "ammerken" || mWhich == "Rechentrainer") {
            bind.category.text = session.questionCount.toString()
            bind.linearprogress.max = timeInMillis
            bind.linearprogress.progress = bind.linearprogress.max
            progressAnimator =
                ObjectAnimator.ofInt(
                    bind.linearprogress,
                    "progress",
                    0
                )

            // respects the system animation speed setting
            val durationScale =
                Settings.Global.getFloat(
                    contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
            // The duration is divided by the system animator scale so that the bar takes
            // timeInMillis in real time once the system scales it back up; with scale 2, 480000
            // becomes 240000. With a scale of 0 the float division gives Infinity, and toLong()
            // turns that into Long.MAX_VALUE.
            progressAnimator?.duration =
                (timeInMillis / durationScale).toLong()
            progressAnimator?.interpolator = LinearInterpolator()
            if (mWhich == "ammerken") progressAnimator?.addListener(ProgressAnimatorListener(this, 2))
            progressAnimator?.start()
        } else if (session.isReview) {
            bind.category.text = session.questionCount.toString()
        }
        bind.filename.text = session.questionIndex.toString()
        updateScore()
        // Resets the back-press confirmation whenever a question starts.
        backPressedOnce = false
    }
}
