/*
 * Application class of the app; all behaviour is inherited from BaseApplication.
 */
package kr.co.dortanix.rulerandroid.adv;

import app.ads.BaseApplication;

public final class MainApplication extends BaseApplication {}
