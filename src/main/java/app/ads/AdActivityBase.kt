/*
 * Provides an abstract activity base that wires interstitial ads, banner lifecycles, ad SDK
 * start-up and an exit dialog into its subclasses. initAds builds the InterstitialLoader and
 * AdHolder from an AdsEntity. showInterstitialAd then runs a chain of gates (no-ads preference, a
 * 30-second interval, loader state, connectivity) and either shows a loaded ad, starts a load, or
 * calls back onRate. showInterstitial and the interval gate share BaseApplication.launchTime, and
 * adShown blocks a second show until showInterstitialAd re-arms it. The lifecycle overrides
 * forward resume, pause and destroy to the banner holders, and the exit dialog's quit button leads
 * back into the interstitial flow.
 */
package app.ads

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import adsdk.AdLifecycleImpl
import adsdk.AdRequestWrapper

import com.google.android.gms.internal.ads.AdExecutors
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.InitFlags
import com.google.firebase.analytics.FirebaseAnalytics

import base.AppActivity

import events.EventHelper
import bundle.BundleUtils
import model.Loader

import app.ads.AdHolder

import adclient.InitListenerAdapter
import adclient.InitRunnable
import adclient.MobileAdsSettingManager
import adclient.RequestConfigParcel
import adclient.Settings

import interstitial.InterstitialLoader

import logging.SdkLog

import entity.AdsEntity

import adformat.InterstitialUnit

import push.ConsentPrefs

import prefs.AppPrefs

import app.ads2.AdLog
import adutil.NetworkState

import banner.BannerHolder

import request.AdRequestBuilder

import kr.co.dortanix.rulerandroid.R

/**
 * Subclasses cannot override onResume, onPause or onWindowFocusChanged because they are final, so
 * banner lifecycle forwarding always runs.
 */
abstract class AdActivityBase : AppActivity() {

    /**
     * Used by loadInterstitial; its owner must be a Context and its container a RelativeLayout
     * holding a ProgressBar as content.
     */
    var progressHolder: AdHolder? = null
    /**
     * Set in initPreferences; showExitDialog reads the version name only when this is non-null,
     * otherwise verName stays null.
     */
    @JvmField var infoHelper: FeedbackMailer? = null

    @JvmField var activityClass: Class<*>? = null
    var adsEntity: AdsEntity? = null
    var interstitialLoader: InterstitialLoader? = null
    var bannerHolder: AdHolder? = null
    var nativeBannerHolder: BannerHolder? = null
    var adHolder: AdHolder? = null
    var adCallback: PromptListener? = null
    /**
     * DEFAULT_FLAG (0) means an ad may be shown. showInterstitial sets it to 1, and
     * showInterstitialAd resets it to 0 before trying again.
     */
    var adShown: Int = DEFAULT_FLAG

    /**
     * Value 2 changes the exit dialog text and adds "_o" to the version name; initPreferences
     * resets it to 1.
     */
    @JvmField var requestMode = 1
    val requestCode = 2
    @JvmField val okText = "Ok"
    @JvmField val cancelText = "Cancel"
    @JvmField val neverText = "Never"
    @JvmField val settingActTag = "_setting_act"
    @JvmField val emailText = "Email"
    @JvmField var adLoader: Loader? = null
    @JvmField var reviewPopupFrequency = 3
    @JvmField var reviewPopupState = 0

    /**
     * Lets the final onResume reach the superclass, which Android requires or it throws
     * SuperNotCalledException.
     */
    fun resumeActivity() {
        super.onResume()
    }

    /**
     * Same role as resumeActivity, for the final onWindowFocusChanged.
     */
    fun handleWindowFocus(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Display the InterstitialAd
     */
    fun showInterstitial() {
        // All three must hold: a loader exists, its ad has loaded, and nothing has been shown
        // since the last re-arm.
        val result = interstitialLoader != null
                && interstitialLoader?.ad != null
                && adShown == DEFAULT_FLAG

        if (result) {
            // Set before showing so a second call during display is refused.
            adShown = 1
            val application = applicationContext as BaseApplication
            // Stamps the show time; showInterstitialAd refuses to show again until 30000 ms of
            // elapsedRealtime have passed from here.
            application.launchTime = SystemClock.elapsedRealtime()
            interstitialLoader?.run {
                ad?.show(this@AdActivityBase)
            }
        }
    }

    /**
     * Initialize the Ads
     */
    fun initAds(context: Context?, adsEntity: AdsEntity) {

        // Stored even when ads are off, so showInterstitialAd can still read showProgress.
        this.adsEntity = adsEntity
        val mAppPrefs = AppPrefs.getInstance(applicationContext)
        val bNoAds = mAppPrefs.getBoolean(mAppPrefs.noAdsKey, false)

        // With the no-ads preference set, no loader or holder is created, and showInterstitialAd
        // later takes the onRate path.
        if (bNoAds)
            return

        // for Interstitial
        if (!adsEntity.unitIdInterAd.isNullOrEmpty()) {
            // Built only when the entity has an interstitial unit id; without one,
            // loadInterstitial and showInterstitial do nothing.
            interstitialLoader = InterstitialLoader(
                adsEntity.unitIdInterAd,
                ActivityHolder(this)
            )
        }

        // for Interstitial Progress
        if (adsEntity.showProgress)
            // Preloads the ad and shows the progress overlay on a mostly transparent white
            // background; it needs progressHolder already set by initPreferences to show the
            // overlay.
            loadInterstitial(Color.parseColor("#11FFFFFF"))

        // for Ad holder
        adHolder = AdHolder(context, adsEntity, ActivityHolder(this))
    }

    /**
     * Should run before initAds, because the preload in initAds needs progressHolder to display
     * the progress overlay.
     */
    fun initPreferences(baseContext: Context) {
        // for Progress
        progressHolder = AdHolder(baseContext)

        requestMode = 1
        val mConsentPrefs = ConsentPrefs.getInstance(baseContext)
        mConsentPrefs.putString(mConsentPrefs.requestConsentKey, "Google")

        infoHelper = FeedbackMailer(baseContext)
    }



    /**
     * Every path that skips the ad calls adCallback.onRate so the caller can carry on.
     * ExitDialogClickListener relies on this to finish the activity. loadType picks the analytics
     * event, and 4 also logs a session event.
     */
    fun showInterstitialAd(splitPadBgColor: Int, loadType: Int, adCallback: PromptListener?) {
        // The session event is logged before any gate, so it fires even when no ad follows.
        if (loadType == 4) {
            val analytics = FirebaseAnalytics.getInstance(this)
            analytics.logEvent("OpenAppSession", BundleUtils.create(this, ""))
        }

        // Stored on the activity so every early return below can report back through the same
        // listener.
        this.adCallback = adCallback
        val mAppPrefs = AppPrefs.getInstance(applicationContext)
        val bNoAds = mAppPrefs.getBoolean(mAppPrefs.noAdsKey, false)

        if (bNoAds) {
            this.adCallback?.onRate()
            return
        }

        // Check Interval
        val application = applicationContext as BaseApplication

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val resumeTime = elapsedRealtime - application.launchTime

        // Example: launchTime at 100000 and now at 125000 gives 25000, which is at most 30000, so
        // the ad is skipped.
        if (resumeTime <= 30000L) {
            this.adCallback?.onRate()
            return
        }

        // With showProgress on, the ad must already be preloaded; without it, the code goes on and
        // may start a load below.
        if (interstitialLoader == null
            || interstitialLoader?.unitId?.isEmpty() == true
            || adsEntity?.showProgress == true && interstitialLoader?.ad == null) {
            this.adCallback?.onRate()
            return
        }

        // Double-checked creation of the shared NetworkState, so only one instance is made under
        // concurrent calls.
        if (NetworkState.instance == null) {
            synchronized(NetworkState::class.java) {
                if (NetworkState.instance == null) {
                    NetworkState.instance = NetworkState()
                }
            }
        }

        // Check network connection
        val activeNetworkInfo = (applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A missing or disconnected network skips the ad and logs IntAdNetFail for analytics.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            this.adCallback?.onRate()
            FirebaseAnalytics.getInstance(applicationContext).logEvent("IntAdNetFail", Bundle())
            return
        }

        // Math.random() is below 1, so this truncates to 0 and the randomNo test below always
        // passes.
        val randomNo = (Math.random() * 1).toInt()
        AdLog.log("pShowInterAdIfLoadedOrLoadShow before randomNo$randomNo")

        if (adHolder == null || randomNo != 0 || interstitialLoader == null) {
            this.adCallback?.onRate()
            return
        }

        AdLog.log("pShowInterAdIfLoadedOrLoadShow in randomNo")

        // Re-arms showInterstitial, which refuses to show while adShown differs from DEFAULT_FLAG.
        adShown = 0

        // loadType 2 and any other unlisted value log no source event.
        when (loadType) {
            0 -> FirebaseAnalytics.getInstance(this).logEvent("IntAdByClick", Bundle())
            1 -> FirebaseAnalytics.getInstance(this).logEvent("IntAdBySettingAct", Bundle())
            3 -> FirebaseAnalytics.getInstance(this).logEvent("IntAdByAct", Bundle())
            4 -> FirebaseAnalytics.getInstance(this).logEvent("IntAdByIntroStart", Bundle())
        }


        // The holder's owner wraps this activity and its content is the AdsEntity from initAds, so
        // main is normally this activity itself.
        adHolder?.let { holder ->
            val activityHolder = holder.owner as ActivityHolder?
            if (activityHolder != null
                && !(holder.content as AdsEntity).unitIdInterAd.isNullOrEmpty()) {
                val main = activityHolder.activity
                if (main.interstitialLoader != null
                    && main.interstitialLoader?.ad != null) {
                    AdLog.log("mAdInterUtil.isInterAdLoaded() = true", "-> displayInterstitial()")
                    // A loaded ad is shown now; otherwise the load starts, and no show follows
                    // here once it completes.
                    main.showInterstitial()
                }
                else {
                    AdLog.log("mAdInterUtil.isInterAdLoaded() = false", "-> loadInterstitial(...)")
                    main.loadInterstitial(splitPadBgColor)
                }
            }
        }

        // Records an interstitial impression attempt, whether the ad was shown or only loaded.
        EventHelper.impInter(this, "MobInt")
    }

    // -------------------------------------------------------
    // Activity Implemented
    // -------------------------------------------------------
    public final override fun onResume() {

        // Super runs first, then the banners resume; onPause uses the reverse order.
        resumeActivity()

        this.bannerHolder?.run {
            val lifeCycle = content as AdLifecycleImpl?
            lifeCycle?.resume()
        }

        this.nativeBannerHolder?.run {
            val lifeCycle = (lifecycle as AdLifecycleImpl?)
            lifeCycle?.resume()
        }
    }

    public final override fun onPause() {

        this.bannerHolder?.run {
            val lifeCycle = content as AdLifecycleImpl?
            lifeCycle?.pause()
        }

        this.nativeBannerHolder?.run {
            val lifeCycle = (lifecycle as AdLifecycleImpl?)
            lifeCycle?.pause()
        }

        // Banners pause before the superclass pause, mirroring the resume order.
        super.onPause()
    }

    public override fun onDestroy() {
        this.bannerHolder?.run {
            val lifeCycle = content as AdLifecycleImpl?
            lifeCycle?.destroy()
        }

        this.nativeBannerHolder?.run {
            val lifeCycle = (lifecycle as AdLifecycleImpl?)
            lifeCycle?.destroy()
        }

        // Banner ad resources are released before the activity itself is torn down.
        super.onDestroy()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        handleWindowFocus(hasFocus)
    }

    // -------------------------------------------------------
    // for Utilities
    // -------------------------------------------------------
    /**
     * Initialize the Google Mobile Ads SDK.
     */
    fun initMobileAds() {

        // Each call adds one callback; it is notified through MobileAdsSettingManager once
        // start-up finishes, or at once if it already has.
        val callback = InitCallback()
        val mobileAdsSettingManager = MobileAdsSettingManager.getInstance()

        // Add callback to pending list and return if initialization is in progress
        synchronized(mobileAdsSettingManager.lock) {
            // A start-up already in progress only queues the callback, so the SDK is initialized
            // once.
            if (mobileAdsSettingManager.initializing) {
                mobileAdsSettingManager.pendingCallbacks.add(callback)
                return
            }

            // Return early if SDK is already initialized
            if (mobileAdsSettingManager.initialized) {
                // Already started: the callback is queued and notifyCallbacks runs at once, rather
                // than waiting for a start-up.
                mobileAdsSettingManager.pendingCallbacks.add(callback)
                mobileAdsSettingManager.notifyCallbacks()
                return
            }

            // Flags start-up under the state lock so later callers take the queueing branch above.
            mobileAdsSettingManager.initializing = true
            mobileAdsSettingManager.pendingCallbacks.add(callback)
        }

        // A separate lock serializes the actual setup, apart from the short state lock.
        synchronized(mobileAdsSettingManager.initLock) {
            try {
                mobileAdsSettingManager.setContext(this)
                mobileAdsSettingManager.adsService.setInitListener(
                    InitListenerAdapter(mobileAdsSettingManager)
                )
                mobileAdsSettingManager.adsService.setAppSettings(AdapterCreator())
                with(mobileAdsSettingManager.requestConfig) {
                    // A request configuration is sent only when a child-directed or under-age tag
                    // is set; -1 means unset.
                    if(this.tagForChildDirectedTreatment != -1
                        || this.tagForUnderAgeOfConsent != -1) {

                        try {
                            mobileAdsSettingManager.adsService.setRequestConfiguration(RequestConfigParcel(this))
                        } catch (e: RemoteException) {
                            SdkLog.warn("Unable to set request configuration parcel.", e)
                        }
                    }
                }
            } catch (e: RemoteException) {
                // A RemoteException during setup is logged and start-up still continues below.
                SdkLog.error("MobileAdsSettingManager initialization failed", e)
            }

            // Flags must be loaded before the off-main-thread checks read them.
            AdFlags.initialize(this)

            // Background executor wins when both thread options are on; each path needs
            // initOffMainThread enabled.
            if (InitFlags.useBackground.get() as Boolean
                && Settings.instance.flagHolder.getValue(AdFlags.initOffMainThread) as Boolean) {
                SdkLog.debug("Initializing on bg thread")
                AdExecutors.background.execute(InitRunnable(mobileAdsSettingManager, this, 0))
            }
            else if (InitFlags.useSecondary.get() as Boolean
                && Settings.instance.flagHolder.getValue(AdFlags.initOffMainThread) as Boolean) {
                AdExecutors.secondary.execute(InitRunnable(mobileAdsSettingManager, this, 1))
            }
            else {
                SdkLog.debug("Initializing on calling thread")
                // Default path: start-up runs synchronously on the calling thread.
                mobileAdsSettingManager.initializeSdk(this)
            }
        }
    }

    /**
     * Load a new Interstitial Ad
     * @param splitPadBgColor background color of the progress layout, 0 for none
     */
    fun loadInterstitial(splitPadBgColor: Int) {
        // A load starts only when a loader exists and holds no ad yet, so repeated calls never
        // stack loads.
        val entity = interstitialLoader
        if (entity != null && interstitialLoader?.ad == null) {
            val adRequest = AdRequestBuilder(12)
            val adRequestWrapper = AdRequestWrapper(adRequest)

            // The result arrives through the loader's loadCallback, which is where its ad becomes
            // non-null.
            InterstitialUnit.load(
                this,
                entity.unitId,
                adRequestWrapper,
                entity.loadCallback
            )

            progressHolder?.let { holder ->
                if (splitPadBgColor != DEFAULT_FLAG) {
                    val progressLayout = LinearLayout(holder.owner as Context)
                    progressLayout.orientation = LinearLayout.VERTICAL

                    val relativeParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Left, top and right margins are 0; the bottom margin lifts the bar 500 px
                    // above the layout's bottom edge.
                    relativeParams.setMargins(
                        DEFAULT_FLAG,
                        DEFAULT_FLAG,
                        DEFAULT_FLAG,
                        500
                    )

                    val relativeLayout = holder.container as RelativeLayout
                    // Clearing first keeps the ProgressBar from being added twice, which would
                    // throw because it already has a parent.
                    relativeLayout.removeAllViews()
                    relativeLayout.gravity = Gravity.BOTTOM
                    relativeLayout.addView(holder.content as ProgressBar, relativeParams)
                    relativeLayout.setBackgroundColor(splitPadBgColor)
                }
            }
        }
    }

    /**
     * Handles the exit dialog's quit button: the dialog always closes, and only position 2 starts
     * the interstitial flow.
     */
    private inner class ExitDialogClickListener(
        private val dialog: AlertDialog,
        private val activity: Activity,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismiss()

            when (position) {
                0 -> {
                }

                1 -> {
                }

                2 -> {
                    // Color 0 skips the progress overlay and loadType 1 logs IntAdBySettingAct;
                    // every skip path in showInterstitialAd calls onRate, which finishes the
                    // activity.
                    showInterstitialAd(
                        0,
                        1,
                        object : PromptListener {
                            override fun onRate() {
                                activity.finish()
                            }
                            override fun onFeedback() {
                                activity.finish()
                            }
                            override fun onClose() {
                                activity.finish()
                            }
                            // Does not finish the activity; it tries to show the ad again, gated
                            // by adShown.
                            override fun onRecommend() {
                                showInterstitial()
                            }
                        })
                }
            }
        }
    }

    /**
     * With isShow true, shows the custom exit dialog; with false, the superclass handles back
     * directly.
     */
    fun showExitDialog(isShow: Boolean) {
        if (isShow) { // DO EXIT
            val appTitle = getString(R.string.app_name)
            var verName: String? = null

            if (infoHelper != null) {
                verName = FeedbackMailer.getAppVersionName(this)
            }

            // Example: requestMode 2 with version 1.0 gives "Version Name : 1.0_o".
            val verNamePlus = if (requestMode == 2) "_o" else ""

            var msgExit = if (requestMode == 2) "Producer by Sample Studio(ABC)" else "Producer by Sample Studio(ABC) "
            msgExit += "\n|Version Name : $verName$verNamePlus"

            // trimMargin strips the leading "|" after the newline, so the version sits at the
            // start of the second line.
            msgExit = msgExit.trimMargin()

            val layoutInflater = layoutInflater
            val customView =
                layoutInflater.inflate(R.layout.dialog_common_title_message, null)
            val dialog = AlertDialog.Builder(this).create()
            dialog.setView(customView)

            val vTvDialogTitle = customView.findViewById<TextView>(R.id.vTvDialogTitle)
            vTvDialogTitle.text = appTitle

            val vTvDialogMsg = customView.findViewById<TextView>(R.id.vTvDialogMsg)
            vTvDialogMsg.text = msgExit

            val leftText = customView.findViewById<TextView>(R.id.vBtnDialogLeft)
            leftText.text = getString(R.string.common_setting)

            val centerText = customView.findViewById<TextView>(R.id.vBtnDialogCenter)
            centerText.text = getString(R.string.contact)

            val rightText = customView.findViewById<TextView>(R.id.vBtnDialogRight)
            rightText.text = getString(R.string.common_quit)

            // Settings and contact use a separate listener class; only quit uses the inner one
            // tied to the interstitial flow.
            leftText.setOnClickListener(app.ads.DialogClickListener(dialog, this, 0))
            centerText.setOnClickListener(app.ads.DialogClickListener(dialog, this, 1))
            rightText.setOnClickListener(ExitDialogClickListener(dialog, this, 2))
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * 0 doubles as the "showable" value of adShown, the "no overlay" color and zero margins.
         */
        const val DEFAULT_FLAG = 0
    }
}
