/*
 * Sets up the full-screen ruler screen and, in one pass of onCreate, logs screen-size figures,
 * wires the unit radio group and info button, asks for notification permission on API 33 and
 * above, starts an ActionTask, and records launch analytics. A first-launch flag kept by
 * RecommendationManager splits the flow. The first run clears the flag and stores today's date in
 * ValueStore. Later runs may show a review dialog, and otherwise turn the days since that stored
 * date into a bucketed ReUseDay event. Showing the review dialog returns early, so that run logs
 * no ReUseDay event.
 */
package kr.co.dortanix.rulerandroid.view

import action.ActionPayload
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ads.DialogClickListener
import app.ads2.ActionTask
import app.ads2.AdLog
import app.ads2.DateHelper
import app.ads2.InstallerInfo
import app.intro.BaseBackActivity
import app.intro.PendingFlagHolder
import app.intro.PermissionResultCallback
import bundle.BundleUtils
import com.google.firebase.analytics.FirebaseAnalytics
import datetime.DateProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.math.sqrt
import kr.co.dortanix.rulerandroid.R
import recommend.RecommendationManager
import store.ValueStore
import support.NotificationPermission
import support.UnitCheckedListener
import tracking.Tracker

/**
 * Extends BaseBackActivity and fills its inherited listener, viewModel and activityClass during
 * onCreate. The lateinit views below are bound there, so they must not be read before onCreate.
 */
class MainRulerActivity : BaseBackActivity() {

    companion object {
        const val ZERO_VALUE = 0
    }

    lateinit var ruler: Ruler
    lateinit var infoButton: Button
    lateinit var milimeterButton: RadioButton
    lateinit var inch8Button: RadioButton
    lateinit var inch10Button: RadioButton
    /**
     * Built with the activity at construction and attached to the rulerunit radio group in
     * onCreate, so unit changes reach this listener rather than the activity.
     */
    val checkedChangeListener = UnitCheckedListener(this)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, otherwise the framework throws,
        // so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.main)

        val size = Point()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealSize reports the full panel in pixels, including the areas used by system bars.
        windowManager.defaultDisplay.getRealSize(size)

        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // Diagonal in inches: each axis in pixels is divided by that axis's physical dpi, then
        // Pythagoras is applied. For example, 1080x2400 at 400 dpi both ways gives sqrt(2.7² + 6²)
        // ≈ 6.58.
        val inches = sqrt(
            (size.x.toDouble() / displayMetrics.xdpi).pow(2.0) +
                    (size.y.toDouble() / displayMetrics.ydpi).pow(2.0)
        )

        AdLog.log("inch=$inches")

        val phone = "ppid="
        val factor = "ppif="
        val inchesFloat = inches.toFloat()
        // diagonal in pixels of a 1920x1200 reference screen
        val pixels = sqrt(5126400.0)

        // The reference diagonal divided by this screen's diagonal, computed in double and in
        // float; both values only feed the log lines below.
        val ppid = pixels / inchesFloat.toDouble()
        val ppif = pixels.toFloat() / inchesFloat

        AdLog.log("$phone$ppid", "$factor$ppif")
        AdLog.log("ppi=$ppif")

        Tracker.start()

        ruler = findViewById(R.id.ruler)

        val rulerUnitRadioGroup = findViewById<RadioGroup>(R.id.rulerunit)
        rulerUnitRadioGroup.setOnCheckedChangeListener(checkedChangeListener)

        milimeterButton = findViewById(R.id.milimeter)
        inch8Button = findViewById(R.id.inch8)
        inch10Button = findViewById(R.id.inch10)

        infoButton = findViewById(R.id.btnInfo)
        infoButton.visibility = View.VISIBLE
        infoButton.setOnClickListener { showExitDialog(true) }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this
        // block entirely.
        if (Build.VERSION.SDK_INT >= 33) {
            val permission = NotificationPermission(this)
            listener = permission
            when {
                ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {
                    AdLog.log("checkSelfPermission granted")
                    permission.setGranted(true)
                }
                // When a rationale is due, the code only logs and sends no request, so the
                // permission stays ungranted for this run.
                shouldShowRequestPermissionRationale(POST_NOTIFICATIONS) -> {
                    AdLog.log("shouldShowRequestPermissionRationale", POST_NOTIFICATIONS)
                }
                else -> {
                    AdLog.log("requestPermissionLauncher.launch", POST_NOTIFICATIONS)
                    // Registration happens inside onCreate, before the activity is started, which
                    // registerForActivityResult requires. The result goes to
                    // PermissionResultCallback with code 1.
                    registerForActivityResult(
                        ActivityResultContracts.RequestPermission(),
                        PermissionResultCallback(this, 1)
                    ).launch(POST_NOTIFICATIONS)
                }
            }
        }

        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.GROUP_ID, "Google")
        }
        FirebaseAnalytics.getInstance(this).logEvent("Open_" + "Google", params)

        // The holder is assigned to result before run is called, so it is already in place when
        // run starts.
        val task = ActionTask(ActionPayload(1), 0)
        viewModel = task
        task.result = PendingFlagHolder(this)
        task.run(this)
        activityClass = SettingRulerActivity::class.java

        val context: Context = applicationContext
        val prefs = RecommendationManager.getInstance(context)
        // Defaults to true, so a device with no stored flag counts as a first launch.
        val isFirstLaunch = prefs.getBoolean(prefs.firstLaunchKey, true)
        if (isFirstLaunch) {
            val firstPrefs = RecommendationManager.getInstance(context)
            // Cleared right away so every later launch takes the else branch and the reuse-day
            // logging below.
            firstPrefs.putBoolean(firstPrefs.firstLaunchKey, false)
            // ValueStore and DateHelper are created lazily here if absent, and the !! reads that
            // follow rely on these assignments.
            if (ValueStore.instance == null) {
                ValueStore.instance = ValueStore(context)
            }
            val store = ValueStore.instance!!
            if (DateHelper.instance == null) {
                DateHelper.instance = DateHelper()
            }
            val dateHelper = DateHelper.instance!!
            val today = DateProvider(dateHelper).currentDate()
            val key = store.firstLaunchDateKey
            val editor = store.prefs.edit()
            // Stores today's date from DateProvider. The later-launch branch parses this value
            // with yyyyMMdd, so both must use that format.
            editor.putString(key, today)
            editor.apply()
            val installer = InstallerInfo.with(context).installerPackageName
            // Dots become underscores, so an installer a.b.c logs the event First_a_b_c.
            val installerName = Pattern.compile("\\.").matcher(installer).replaceAll("_")
            FirebaseAnalytics.getInstance(context).logEvent("First_$installerName", Bundle())
            FirebaseAnalytics.getInstance(context).logEvent("FirstOpen", BundleUtils.create(context, ""))
        } else {
            val random = Math.random()
            val reviewPrefs = RecommendationManager.getInstance(context)
            // occasionally ask the user for a store review
            if (!reviewPrefs.getBoolean(reviewPrefs.reviewDoneKey, false) &&
                (random * reviewPopupFrequency).toInt() == 0 && reviewPopupState != 2
            ) {
                val inflater: LayoutInflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_common_title_message, null)
                val dialog = AlertDialog.Builder(this).create()
                dialog.setView(dialogView)
                (dialogView.findViewById<View>(R.id.vTvDialogTitle) as TextView).text = getString(R.string.app_name)
                (dialogView.findViewById<View>(R.id.vTvDialogMsg) as TextView).text =
                    getString(R.string.recommand_review_content)
                val btnLeft = dialogView.findViewById<View>(R.id.vBtnDialogLeft) as TextView
                btnLeft.text = getString(R.string.recommand_no)
                val btnCenter = dialogView.findViewById<View>(R.id.vBtnDialogCenter) as TextView
                btnCenter.text = getString(R.string.recommand_later)
                val btnRight = dialogView.findViewById<View>(R.id.vBtnDialogRight) as TextView
                btnRight.text = getString(R.string.recommand_go_review)
                // All three buttons share DialogClickListener and are told apart by the codes 3, 4
                // and 5.
                btnLeft.setOnClickListener(DialogClickListener(dialog, this, 3))
                btnCenter.setOnClickListener(DialogClickListener(dialog, this, 4))
                btnRight.setOnClickListener(DialogClickListener(dialog, this, 5))
                dialog.show()
                // Returning here skips the reuse-day analytics for this launch.
                return
            }
        }
        // Runs on every later launch that did not show the review dialog.
        if (!isFirstLaunch) {
            if (ValueStore.instance == null) {
                ValueStore.instance = ValueStore(context)
            }
            val store = ValueStore.instance!!
            val key = store.firstLaunchDateKey
            val firstLaunchDate = store.prefs.getString(key, "25001010")
            if (DateHelper.instance == null) {
                DateHelper.instance = DateHelper()
            }
            val dateHelper = DateHelper.instance!!
            val today = DateProvider(dateHelper).currentDate()
            // Both dates are parsed at UTC midnight, so their difference is a whole number of days
            // and the division is exact. For example, dates 7 days apart give 7.
            val format: DateFormat = SimpleDateFormat("yyyyMMdd")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val termDays: Long = try {
                val date: Date = format.parse(firstLaunchDate)
                (format.parse(today).time - date.time) / DateUtils.DAY_IN_MILLIS
            } catch (e: Exception) {
                e.printStackTrace()
                -1L
            }
            val days = termDays.toInt()
            // Buckets the day count for the event name. Counts 0 to 2 keep the number (ReUseDay2),
            // 3 to 4 become 3_, 7 becomes 5_, and 120 and above become 120__. Negative counts,
            // including a stored date later than today, fall to -1.
            val strTermDays = when {
                days < 3 && days >= 0 -> "" + days
                days >= 3 && days < 5 -> "3_"
                days >= 5 && days < 10 -> "5_"
                days >= 10 && days < 20 -> "10_"
                days >= 20 && days < 30 -> "20_"
                days >= 30 && days < 50 -> "30_"
                days >= 50 && days < 80 -> "50_"
                days >= 80 && days < 120 -> "80_"
                days >= 120 -> "120__"
                else -> "-1"
            }
            AdLog.log(
                "firstLaunchDate=$firstLaunchDate",
                "currentDate=$today",
                "termDays=$days",
                "strTermDays=$strTermDays"
            )
            if (strTermDays != "-1") {
                val reuseParams = BundleUtils.create(context, "")
                FirebaseAnalytics.getInstance(context).logEvent("ReUseDay$strTermDays", reuseParams)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
