/*
 * Shows the settings screen with an optional medium-rectangle ad and a confirm-before-leaving
 * dialog on back. onCreate fills an AdsEntity with icons and theme colours, calls initPreferences
 * and initAds, and then calls setUpViews. setUpViews itself calls super.onCreate and sets the
 * layout, and the banner and licence lookups that follow depend on that order. The banner is built
 * only when the no-ads flag in AppPrefs is unset.
 */
package kr.co.dortanix.rulerandroid.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ads.AdActivityBase
import app.ads2.AdConfig
import banner.BannerHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.firebase.analytics.FirebaseAnalytics
import kr.co.dortanix.rulerandroid.R
import listener.PushSwitchListener
import prefs.AppPrefs
import entity.AdsEntity
import recommend.RecommendationManager
import ui.dialog.ConfirmClickListener
import ui.dialog.DismissClickListener
import ui.dialog.NavClickListener

class SettingRulerActivity : AdActivityBase() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Enabled from creation and registered in setUpViews, so every back press opens the finish
     * dialog instead of closing the screen at once.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showFinishDialog()
        }
    }
    lateinit var settingScrollView: ScrollView
    override fun onCreate(savedInstanceState: Bundle?) {

        // Built before super.onCreate runs, so it can use resources but not views.
        val entity = AdsEntity().apply {
            icon = R.drawable.ic_launcher
            iconLarge = R.drawable.ic_launcher_2048
            marketUrl = "market://details?id=kr.co.dortanix.rulerandroid"
            appName = ""
            version = 1
            email = "support@mail.example"
            // toHexString of an ARGB colour keeps the alpha and uses lowercase, so opaque
            // 0xFF3F51B5 becomes #ff3f51b5. Leading zeros are dropped, so a colour with zero alpha
            // yields fewer than eight digits.
            primaryColorHex = "#" + Integer.toHexString(
                ContextCompat.getColor(
                    this@SettingRulerActivity,
                    R.color.colorPrimary
                )
            )
            primaryDarkColorHex =
                "#" + Integer.toHexString(
                    ContextCompat.getColor(
                        this@SettingRulerActivity,
                        R.color.colorPrimaryDark
                    )
                )
            accentColorHex =
                "#" + Integer.toHexString(ContextCompat.getColor(this@SettingRulerActivity, R.color.colorAccent))
        }

        // Set after the apply block; the entity is then handed to initAds with isEnabled false.
        entity.adUnitId = AdConfig.get().centerBannerId
        entity.isEnabled = false
        initPreferences(this@SettingRulerActivity)
        initAds(this@SettingRulerActivity, entity)
        // Must come before any findViewById below, since setUpViews is where the layout is set.
        setUpViews(savedInstanceState)

        val appPrefs = AppPrefs.getInstance(applicationContext)
        // Defaults to false, so the ad shows unless the no-ads flag was stored as true.
        if (!appPrefs.getBoolean(appPrefs.noAdsKey, false)) {
            nativeBannerHolder =
                BannerHolder(AdConfig.get().bottomBannerId)
            val llAdView =
                findViewById<LinearLayout>(R.id.llSettingAdview)
            val ivSeparator =
                findViewById<View>(R.id.iv_adview_separator) as? ImageView
            ivSeparator?.visibility = View.VISIBLE
            // Runs on the holder just assigned. The cast below throws if its adUnitId is not a
            // String.
            nativeBannerHolder?.let {
                val adSize = AdSize.MEDIUM_RECTANGLE
                val adView: BaseAdView = AdView(this)
                it.adView = adView
                val adUnitId = it.adUnitId as String
                // The size and unit id are both set before loadAd, which the ads SDK requires.
                adView.setAdSize(adSize)
                adView.adUnitId = adUnitId
                llAdView.addView(adView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                adView.loadAd(AdRequest.Builder().build())
            }
        }

        // The licence row is hidden on every launch of this screen.
        findViewById<LinearLayout>(R.id.llSettingLicenseAll).visibility = View.GONE

        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "onCreate")
        }
        FirebaseAnalytics.getInstance(this).logEvent("SettingAct", params)

    }


    fun setUpViews(savedInstanceState: Bundle?) {
        // The activity's super.onCreate runs here, after initPreferences and initAds in onCreate.
        // Calling setUpViews a second time would repeat it.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_setting)
        val actionBar = supportActionBar
        actionBar?.setDefaultDisplayHomeAsUpEnabled(false)

        settingScrollView = findViewById(R.id.svSettingContent)

        findViewById<LinearLayout>(R.id.llSettingTitle).setBackgroundColor(
            ContextCompat.getColor(
                this@SettingRulerActivity,
                R.color.colorPrimary
            )
        )


        // The back, email and credit rows share NavClickListener, told apart by the codes 0, 1 and
        // 2.
        findViewById<LinearLayout>(R.id.llSettingBack).setOnClickListener(NavClickListener(this, 0))

        // The safe call lets the layout omit cvMoreApps.
        findViewById<CardView>(R.id.cvMoreApps)?.visibility = View.GONE

        findViewById<LinearLayout>(R.id.llSettingEmail).setOnClickListener(
            NavClickListener(
                this@SettingRulerActivity, 1
            )
        )

        findViewById<SwitchCompat>(R.id.switchSettingPush).apply {
            // The initial state reads pushKey and defaults to on when nothing is stored. isChecked
            // is set before the listener is attached, so this first assignment does not reach
            // PushSwitchListener.
            val prefs = RecommendationManager.getInstance(applicationContext)
            val is_setting_push_enable =
                prefs.getBoolean(prefs.pushKey, true)
            isChecked = is_setting_push_enable
            setOnCheckedChangeListener(
                PushSwitchListener(
                    this@SettingRulerActivity,
                    1
                )
            )
        }

        findViewById<LinearLayout>(R.id.llSettingCredit).setOnClickListener(
            NavClickListener(
                this@SettingRulerActivity, 2
            )
        )
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this@SettingRulerActivity, backPressedCallback)
    }

    /**
     * Reuses the shared title and message dialog layout with the centre button hidden. No
     * dismisses through DismissClickListener, and Yes goes to ConfirmClickListener.
     */
    fun showFinishDialog() {
        val mInflater = layoutInflater
        val dialogView = mInflater.inflate(R.layout.dialog_common_title_message, null)

        val alertBuilder = AlertDialog.Builder(this)
        val alertDialog = alertBuilder.create()
        alertDialog.setView(dialogView)

        val vTvDialogTitle = dialogView.findViewById<TextView>(R.id.vTvDialogTitle)
        val vTvDialogMsg = dialogView.findViewById<TextView>(R.id.vTvDialogMsg)
        val vBtnDialogLeft = dialogView.findViewById<TextView>(R.id.vBtnDialogLeft)
        val vBtnDialogCenter = dialogView.findViewById<TextView>(R.id.vBtnDialogCenter)
        val vBtnDialogRight = dialogView.findViewById<TextView>(R.id.vBtnDialogRight)

        vTvDialogTitle.text = getString(R.string.common_setting_act_finish_title)
        vTvDialogMsg.text = getString(R.string.common_setting_act_finish_content)
        vBtnDialogLeft.text = getString(R.string.no)
        vBtnDialogCenter.visibility = View.GONE
        vBtnDialogRight.text = getString(R.string.yes)

        vBtnDialogLeft.setOnClickListener(
            DismissClickListener(
                alertDialog,
                0
            )
        )
        vBtnDialogRight.setOnClickListener(ConfirmClickListener(alertDialog, this))
        alertDialog.show()
    }


}
