/*
 * Bundles more unrelated implementations: it turns this app's running processes into
 * ProcessDetails records, finds text direction from the first strong character, parses and
 * serializes Tink AES-EAX and ChaCha20Poly1305 keys, scores codecs, and reflectively finds the
 * FLAC extractor when its library reports itself available. buildTask and getRunningProcesses both
 * fill a DetailsBuilder and call build; buildTask always marks its record as not the default
 * process, while getRunningProcesses marks the one named like the app's main process. instance is
 * filled lazily by createFactory, and the other static fields are independent instances.
 */
package app.ads2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import actions.Action;

import com.google.firebase.components.ComponentContainer;

import builder.DetailsBuilder;

import com.google.android.gms.internal.ads.d71;
import com.google.android.gms.internal.ads.f31;
import com.google.android.gms.internal.ads.f60;
import com.google.android.gms.internal.ads.g31;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.h31;
import com.google.android.gms.internal.ads.i41;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.j41;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.kk1;
import com.google.android.gms.internal.ads.l41;
import com.google.android.gms.internal.ads.m40;
import com.google.android.gms.internal.ads.n_2;
import com.google.android.gms.internal.ads.o61;
import com.google.android.gms.internal.ads.o71;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.p41;
import com.google.android.gms.internal.ads.p71;
import com.google.android.gms.internal.ads.pq0;
import com.google.android.gms.internal.ads.q41;
import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.s21;
import com.google.android.gms.internal.ads.s41;
import com.google.android.gms.internal.ads.t21;
import com.google.android.gms.internal.ads.tp0;
import com.google.android.gms.internal.ads.u11;
import com.google.android.gms.internal.ads.u21;
import com.google.android.gms.internal.ads.uk1;
import com.google.android.gms.internal.ads.vk1;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.w91;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.x41;
import com.google.android.gms.internal.ads.y31;
import com.google.android.gms.internal.ads.zzgul;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import com.google.firebase.components.ComponentFactory;

import hooks.Hook;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listeners.EventListener;

import model.ProcessDetails;

import org.json.JSONObject;

import shared.CryptoKey;

import text.DirectionAlgorithm;
import text.DirectionHeuristic;
import text.DirectionHeuristics;

public final class ProcessInfoHelper implements n_2, js, m40, ok, f60, id0, iw0, y31, j41, l41, uk1, DirectionAlgorithm, Hook, Action, ComponentFactory {
    public static final ProcessInfoHelper r = new ProcessInfoHelper();
    public static final ProcessInfoHelper s = new ProcessInfoHelper();
    public static final ProcessInfoHelper t = new ProcessInfoHelper();
    public static final ProcessInfoHelper u = new ProcessInfoHelper();
    public static final ProcessInfoHelper v = new ProcessInfoHelper();
    public static final ProcessInfoHelper w = new ProcessInfoHelper();
    public static final ProcessInfoHelper x = new ProcessInfoHelper();
    public static final ProcessInfoHelper y = new ProcessInfoHelper();
    public static final ProcessInfoHelper z = new ProcessInfoHelper();
    public static final ProcessInfoHelper A = new ProcessInfoHelper();
    public static final ProcessInfoHelper B = new ProcessInfoHelper();
    public static final ProcessInfoHelper C = new ProcessInfoHelper();
    public static final ProcessInfoHelper D = new ProcessInfoHelper();
    public static final ProcessInfoHelper E = new ProcessInfoHelper();
    public static volatile ProcessInfoHelper instance;

    public ProcessInfoHelper() {
    }

    // Bits 2 and 4 of the mask reset pid and importance to 0.
    public static final ProcessDetails buildTask(String processName, int pid, int importance, int mask) {
        // Other mask bits are ignored; for example a mask of 6 zeroes both pid and importance,
        // while a mask of 1 keeps both.
        if ((mask & 2) != 0) {
            pid = 0;
        }
        if ((mask & 4) != 0) {
            importance = 0;
        }
        DetailsBuilder builder = new DetailsBuilder(12);
        builder.processName = processName;
        builder.pid = pid;
        builder.importance = importance;
        // Fixed to false here whatever the process name is.
        builder.defaultProcess = false;
        return builder.build();
    }

    public static final ArrayList getRunningProcesses(Context context) {
        ActivityManager activityManager;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        Intrinsics.checkNotNullParameter(context, "context");
        // The app's uid selects which processes to keep, and its main process name picks the
        // default one.
        int i = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        List list = null;

        // A missing or non-ActivityManager service, or a null process list, yields an empty result
        // instead of an exception.
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }

        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        } else {
            runningAppProcesses = null;
        }
        if (runningAppProcesses != null) {
            list = runningAppProcesses;
        } else {
            list = CollectionsKt.emptyList();
        }
        // The copy is filtered by uid into arrayList before any record is built.
        List all = CollectionsKt.toList((Iterable) list);
        ArrayList arrayList = new ArrayList();
        // Keep only the processes running under this app's uid.
        for (Object obj : all) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add(obj);
            }
        }
        // collectionSizeOrDefault returns the size for a collection, so the capacity equals the
        // number of kept processes.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            DetailsBuilder builder = new DetailsBuilder(12);
            String str = runningAppProcessInfo.processName;
            if (str != null) {
                builder.processName = str;
                builder.pid = runningAppProcessInfo.pid;
                builder.importance = runningAppProcessInfo.importance;
                // For example, with main process name "pkg", the process "pkg" is flagged default
                // and "pkg:remote" is not.
                builder.defaultProcess = Intrinsics.areEqual(runningAppProcessInfo.processName, processName);
                arrayList2.add(builder.build());
            } else {
                // A kept process with a null name aborts the whole call rather than being skipped.
                throw new NullPointerException("Null processName");
            }
        }
        return arrayList2;
    }

    public static ContextFactory createFactory(Context context) {
        // Uses the same double-checked locking as OmidBridge, but instance is not passed on: each
        // call returns a new ContextFactory built from the context alone.
        if (instance == null) {
            synchronized (ProcessInfoHelper.class) {
                if (instance == null) {
                    instance = new ProcessInfoHelper();
                }
            }
        }
        return new ContextFactory(context);
    }

    @Override
    public void a_3() {
    }

    // Returns 0 when the first strong character is right-to-left, 1 when it is left-to-right, 2 when none is found.
    @Override
    public int getTextDirection(CharSequence charSequence, int i) {
        int i3 = 2;
        // Scans at most the first i characters and stops once i3 leaves 2. For example, two digits
        // then a Hebrew letter gives 2, 2, then 0. An i of 0 or less returns 2, and an i past the
        // sequence length makes charAt throw.
        for (int i4 = 0; i4 < i && i3 == 2; i4++) {
            int directionality = Character.getDirectionality(charSequence.charAt(i4));
            DirectionHeuristic heuristic = DirectionHeuristics.defaultHeuristic;
            if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    switch (directionality) {
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                            // Left-to-right embedding and override fall through and count as
                            // left-to-right.
                            break;
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                            i3 = 0;
                            continue;
                        default:
                            // Weak and neutral characters, digits among them, keep the result at 2
                            // so scanning goes on.
                            i3 = 2;
                            continue;
                    }
                } else {
                    i3 = 0;
                    continue;
                }
            }
            // Reached for left-to-right letters and for the embedding and override cases that
            // break out of the switch.
            i3 = 1;
        }
        return i3;
    }

    @Override
    public String c(String str, String str2) {
        // Always returns null, whatever the two strings are.
        return null;
    }

    @Override
    public Object d(CryptoKey key) throws GeneralSecurityException {
        x41 parsedKey = (x41) key;
        // Throws ClassCastException when the key is not an x41; otherwise wraps it in a w81.
        return new w81(parsedKey);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Delegates to the component lambda of Firebase's AnalyticsConnectorRegistrar with the
        // given container.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public CryptoKey f(s41 serialized) throws GeneralSecurityException {
        t21 params;
        q8_2 keyBytes;
        s21 variant;
        i41 registry = u21.a;
        // As in OmidBridge.f, a wrong type URL throws IllegalArgumentException rather than
        // GeneralSecurityException.
        if (!((p41) serialized).a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
            o61 key = o61.y(((p41) serialized).c, w91.b);
            // Only version 0 is accepted; the params builder then takes one value from key.A() and
            // one from key.z() before Z is called.
            if (key.v() == 0) {
                wn paramsBuilder = new wn();
                paramsBuilder.S(key.A().m());
                paramsBuilder.J(key.z().v());
                paramsBuilder.Z();
                g81 prefixType = ((p41) serialized).e;
                int ordinal = prefixType.ordinal();
                // Ordinal 1 maps to s21.b, 2 and 4 both to s21.c, 3 to s21.d, and any other
                // ordinal throws.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            variant = s21.d;
                        } else if (ordinal == 4) {
                            variant = s21.c;
                        } else {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.a());
                        }
                    } else {
                        variant = s21.c;
                    }
                } else {
                    variant = s21.b;
                }
                paramsBuilder.u = variant;
                params = paramsBuilder.g0();
                keyBytes = q8_2.w(key.A().b());
                // The key is assembled from the built params, the bytes of key.A() and the
                // serialization's f field.
                tp0 keyBuilder = new tp0(21, 0);
                keyBuilder.r = params;
                keyBuilder.s = keyBytes;
                keyBuilder.t = ((p41) serialized).f;
                return keyBuilder.j();
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        } catch (zzgul unused) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    @Override
    public int g_4(Object obj) {
        kk1 codecInfo = (kk1) obj;
        Pattern pattern = vk1.a;
        // Scores 1 when the codec entry's a string starts with "OMX.google", so
        // "OMX.google.aac.decoder" scores 1 and any other prefix scores 0.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    public pq0 k(Looper looper, Handler.Callback callback) {
        // Each call makes a new Handler on the given looper with the given callback and wraps it
        // in a pq0.
        return new pq0(new Handler(looper, callback));
    }

    @Override
    public Object l(JSONObject jSONObject) {
        // Wraps the JSON object in a new vo.
        return new vo(jSONObject);
    }

    @Override
    public q41 m(u11 parameters) throws GeneralSecurityException {
        g31 params = (g31) parameters;
        i41 registry = h31.a;
        o71 builder = p71.v();
        builder.f("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.g(d71.w().c());
        f31 tinkVariant = f31.b;
        f31 variant = params.a;
        g81 prefixType = null;
        // f31.b becomes TINK, f31.c CRUNCHY and f31.d RAW, matching what OmidBridge.f parses back,
        // so ordinal 3 read as f31.d is written again as RAW.
        if (tinkVariant.equals(variant)) {
            prefixType = g81.TINK;
        } else if (f31.c.equals(variant)) {
            prefixType = g81.CRUNCHY;
        } else if (f31.d.equals(variant)) {
            prefixType = g81.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.a));
        }
        builder.e(prefixType);
        return q41.a((p71) builder.b());
    }

    @Override
    public void q(boolean flag, Context context, w10 listener) {
    }

    @Override
    public Object a_5() {
        // Always throws, whatever state the object is in.
        throw new IllegalStateException();
    }

    @Override
    public void g(Object obj) {
        ((EventListener) obj).onEvent();
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Calls the static isAvailable through reflection; only Boolean.TRUE counts, so false or
        // null leads to the null return.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(r_2.class).getConstructor(new Class[]{Integer.TYPE});
        }
        // Callers get null here instead of a constructor, so they must check before calling
        // newInstance.
        return null;
    }
}
