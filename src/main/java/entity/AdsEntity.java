package entity;

/**
 * The one ad and app configuration entity of the screens: the launcher entry that pushes open, the
 * interstitial and banner unit ids, and the app details that the settings screen fills in.
 */
public class AdsEntity {
    public String launcherActPath = "";
    public int launcherType;
    public String unitIdInterAd;
    public boolean showProgress;
    public String adUnitId;
    public boolean isEnabled = true;
    public int icon;
    public int iconLarge;
    public String marketUrl = "";
    public String appName = "";
    public int version;
    public String email = "";
    public String primaryColorHex = "";
    public String primaryDarkColorHex = "";
    public String accentColorHex = "";
}
