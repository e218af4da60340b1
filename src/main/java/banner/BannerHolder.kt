package banner

import adsdk.AdLifecycleImpl
import com.google.android.gms.ads.BaseAdView

/**
 * The settings screen's banner: its unit id, its view, and the lifecycle through which the
 * activity resumes, pauses and destroys it.
 */
class BannerHolder(val adUnitId: String?) {
    var lifecycle: AdLifecycleImpl? = null

    var adView: BaseAdView? = null
        set(value) {
            field = value
            lifecycle = value?.let { AdLifecycleImpl(it) }
        }
}
