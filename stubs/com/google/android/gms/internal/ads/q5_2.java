// Stand-in for a compiler-merged lambda class of the ads SDK: runs a script in a WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import app.ads2.OmidBridge;

public final class q5_2 implements Runnable {
    public final WebView webView;
    public final String script;

    /**
     * The bridge and the merge key name the lambda in the merged class; the script runner is
     * static, so neither is kept.
     */
    public q5_2(OmidBridge bridge, WebView webView, String script, int key) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        OmidBridge.evaluateJs(webView, script);
    }
}
