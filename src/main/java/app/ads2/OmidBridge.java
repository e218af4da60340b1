/*
 * Gathers many unrelated callback implementations in one class: JavaScript calls into a WebView's
 * omidBridge object, a view-model factory, Tink key parsing and parameter serialization, a task
 * continuation that unwraps a Bundle, JSON helpers and reflective lookups of optional media3
 * classes. The static fields are separate ready-made instances, and instance is created lazily by
 * createLoader and handed to each new Loader. callOmidBridge builds a script and passes it to
 * evaluateJs either directly or through the view's handler.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.Callback;

import com.google.android.gms.internal.ads.c71;
import com.google.android.gms.internal.ads.da1;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.f31;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.h31;
import com.google.android.gms.internal.ads.i41;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.j41;
import com.google.android.gms.internal.ads.m40;
import com.google.android.gms.internal.ads.n_2;
import com.google.android.gms.internal.ads.o71;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.p41;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.p71;
import com.google.android.gms.internal.ads.q41;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.s10;
import com.google.android.gms.internal.ads.s41;
import com.google.android.gms.internal.ads.tq0;
import com.google.android.gms.internal.ads.u11;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.w61;
import com.google.android.gms.internal.ads.w91;
import com.google.android.gms.internal.ads.x21;
import com.google.android.gms.internal.ads.y21;
import com.google.android.gms.internal.ads.y31;
import com.google.android.gms.internal.ads.zzgul;

import extras.CreationData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;

import app.ads2.AdLog;

import model.Loader;

import org.json.JSONException;
import org.json.JSONObject;

import shared.CryptoKey;

import tasks.TaskContinuation;
import tasks.TaskResult;

import viewmodels.DefaultModel;

public final class OmidBridge implements Callback, n_2, ok, m40, tq0, j41, y31, iw0, ViewModelProvider.Factory, TaskContinuation {
    public static final OmidBridge r = new OmidBridge();
    public static final OmidBridge s = new OmidBridge();
    public static final OmidBridge t = new OmidBridge();
    public static final OmidBridge u = new OmidBridge();
    public static final OmidBridge v = new OmidBridge();
    public static final OmidBridge w = new OmidBridge();
    public static final OmidBridge x = new OmidBridge();
    public static final OmidBridge y = new OmidBridge();
    public static final OmidBridge z = new OmidBridge();
    public static final OmidBridge A = new OmidBridge();
    public static final OmidBridge B = new OmidBridge();
    public static final OmidBridge C = new OmidBridge();
    public static final OmidBridge UNINITIALIZED = new OmidBridge();
    /**
     * Volatile so that the double-checked locking in createLoader publishes a fully constructed
     * object to other threads.
     */
    public static volatile OmidBridge instance;

    public OmidBridge() {
    }

    public static Loader createLoader(Context context) {
        // The unlocked check avoids locking once instance is set, and the recheck under the class
        // lock stops two threads from each creating one; every Loader then shares that one
        // instance.
        if (instance == null) {
            synchronized (OmidBridge.class) {
                if (instance == null) {
                    instance = new OmidBridge();
                }
            }
        }
        return new Loader(instance, context);
    }

    public static final void evaluateJs(WebView webView, final String str) {
        // A null view, or a null or empty script, is ignored, since TextUtils.isEmpty treats null
        // as empty.
        if (webView == null || TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // If evaluateJavascript throws IllegalStateException, the same script is run again as
            // a javascript: URL; neither path returns a result.
            webView.evaluateJavascript(str, null);
        } catch (IllegalStateException e) {
            webView.loadUrl("javascript: " + str);
        }
    }

    @Override
    public Object a_5() {
        try {
            // The builder class is looked up by name at runtime, so this works only when that
            // media3 class is present; a missing class, constructor or build failure all surface
            // as IllegalStateException.
            Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builder = builderClass.getConstructor(new Class[0]).newInstance(new Object[0]);
            return (p60) builderClass.getMethod("build").invoke(builder);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void callOmidBridge(WebView webView, String str, Object... args) {
        // With no view, nothing is scripted; the flag read here has no effect on the return.
        if (webView == null) {
            gs0.a.booleanValue();
            return;
        }
        int length = args.length;
        // Example: method "setState" with args "on", null, 3 and "{\"a\":1}" yields
        // if(window.omidBridge!==undefined){omidBridge.setState("on","",3,{"a":1})}, so the call
        // is a no-op when the page has no omidBridge.
        StringBuilder sb = new StringBuilder(128);
        sb.append("if(window.");
        sb.append("omidBridge");
        sb.append("!==undefined){");
        sb.append("omidBridge");
        sb.append(".");
        sb.append(str);
        sb.append("(");
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                Object obj = args[i];
                if (obj == null) {
                    sb.append("\"\"");
                } else if (obj instanceof String) {
                    String value = obj.toString();
                    // A string starting with "{" is inserted raw as a JSON object literal; any
                    // other string is wrapped in double quotes unchanged, null becomes an empty
                    // string and other objects use toString.
                    if (value.startsWith("{")) {
                        sb.append(value);
                    } else {
                        sb.append('\"');
                        sb.append(value);
                        sb.append('\"');
                    }
                } else {
                    sb.append(obj);
                }
                sb.append(",");
            }
            // Removes the comma after the last argument; it sits inside the length check so an
            // empty argument list keeps its opening parenthesis.
            sb.setLength(sb.length() - 1);
        }
        sb.append(")}");
        final String script = sb.toString();
        // A null handler, or a caller already on the handler's looper, evaluates at once; from any
        // other thread the view and script go to the handler in a q5_2 task.
        Handler handler = webView.getHandler();
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new q5_2(this, webView, script, 7));
        } else {
            evaluateJs(webView, script);
        }
    }

    @Override
    public ViewModel create(Class cls) {
        // The requested class is ignored, so every request gets a new DefaultModel.
        return new DefaultModel();
    }

    @Override
    public CryptoKey f(s41 serialized) throws GeneralSecurityException {
        i41 registry = h31.a;
        // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException, so
        // callers catching only the latter will not see it.
        if (!((p41) serialized).a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            c71 key = c71.y(((p41) serialized).c, w91.b);
            // Only key version 0 is accepted; any other version throws after the bytes have
            // parsed.
            if (key.v() == 0) {
                g81 prefixType = ((p41) serialized).e;
                f31 variant = null;
                // Prefix ordinal 1 maps to f31.b, 2 and 4 both to f31.c, 3 to f31.d, and anything
                // else throws; for example a key with ordinal 4 takes f31.c, which
                // ProcessInfoHelper.m writes back as CRUNCHY.
                int ordinal = prefixType.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            variant = f31.d;
                        } else if (ordinal == 4) {
                            variant = f31.c;
                        } else {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.a());
                        }
                    } else {
                        variant = f31.c;
                    }
                } else {
                    variant = f31.b;
                }
                return e31.x(variant, q8_2.w(key.z().b()), ((p41) serialized).f);
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        } catch (zzgul unused) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    @Override
    public void g(Object obj) {
        ((s10) obj).o();
    }

    @Override
    public Object then(TaskResult task) throws IOException {
        // A successful task's result is cast to Bundle; a failed one always ends in an IOException
        // with message SERVICE_NOT_AVAILABLE that wraps the task's exception.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Logs only when the "Rpc" tag allows DEBUG; the IOException is thrown either way.
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    public ViewModel i(Class cls, CreationData extras) {
        // The creation extras are ignored and the call falls through to create.
        return create(cls);
    }

    @Override
    public Object l(JSONObject jSONObject) {
        // Encodes the object's JSON text with the charset held in qk.a and exposes the bytes as an
        // in-memory stream.
        return new ByteArrayInputStream(jSONObject.toString().getBytes(qk.a));
    }

    @Override
    public q41 m(u11 parameters) throws GeneralSecurityException {
        x21 params = (x21) parameters;
        i41 registry = y21.a;
        o71 builder = p71.v();
        // Builds the AesGcmKey serialization: the type URL, a format message carrying params.a,
        // and a prefix type from the variant.
        builder.f("type.googleapis.com/google.crypto.tink.AesGcmKey");
        da1 formatBuilder = w61.w();
        formatBuilder.d();
        w61.z((w61) formatBuilder.r, params.a);
        builder.g(((w61) formatBuilder.b()).c());
        w21 tinkVariant = w21.b;
        w21 variant = params.b;
        g81 prefixType = null;
        // Variant w21.b becomes TINK, w21.c CRUNCHY and w21.d RAW; any other variant throws
        // GeneralSecurityException.
        if (tinkVariant.equals(variant)) {
            prefixType = g81.TINK;
        } else if (w21.c.equals(variant)) {
            prefixType = g81.CRUNCHY;
        } else if (w21.d.equals(variant)) {
            prefixType = g81.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        builder.e(prefixType);
        return q41.a((p71) builder.b());
    }

    /**
     * The view argument is not kept; this builds the same empty object as the no-argument
     * constructor.
     */
    public OmidBridge(RecyclerView view) {
    }

    @Override
    public Object g_5(Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        // Logs a header and then the JSON indented by two spaces, and returns the same object
        // unchanged.
        AdLog.log("Ad request signals:");
        AdLog.log(jSONObject.toString(2));
        return jSONObject;
    }

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // Looks up the no-argument MidiExtractor constructor; ClassNotFoundException results when
        // that class is absent, and asSubclass throws ClassCastException if it is not an r_2.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(r_2.class).getConstructor(new Class[0]);
    }
}
