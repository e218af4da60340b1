/*
 * Runs Robolectric tests against the shared OmidBridge.r instance with the application context.
 * One test follows a guarded JavaScript call to a WebView in two ways: evaluated at once, or
 * loaded later as a javascript: URL once the main looper idles. The other tests cover its
 * adapters, Tink ChaCha20Poly1305 key parsing for each output prefix, AES-GCM parameter
 * serialization, and lookups that are expected to fail in this environment.
 */
package app.ads2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.*;
import android.webkit.*;
import com.google.android.gms.internal.ads.*;
import java.io.*;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import tasks.TaskResult;
import viewmodels.DefaultModel;

@RunWith(RobolectricTestRunner.class)
public class OmidBridgeTest {
    private static final String CHACHA = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    /**
     * Every expected script starts with this guard, so the call does nothing on a page without an
     * omidBridge object. The tests append the call and the closing brace.
     */
    private static final String JS = "if(window.omidBridge!==undefined){omidBridge.";
    private final OmidBridge b = OmidBridge.r;
    private final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void runsGuardedScriptHereOrPostsIt() throws Exception {
        WebView v = new WebView(c);
        b.callOmidBridge(v, "g");
        assertEquals(JS + "g()}", shadowOf(v).getLastEvaluatedJavascript());
        // This view returns a main-looper Handler and throws from evaluateJavascript, and it is
        // driven from a second thread. The script is expected to arrive only as a loaded
        // javascript: URL.
        WebView old = new WebView(c) {
            @Override public Handler getHandler() { return new Handler(getMainLooper()); }
            @Override public void evaluateJavascript(String s, ValueCallback<String> r) { throw new IllegalStateException(); }
        };
        // Worked arguments: the strings are quoted, 5 stays bare, null becomes "", and "{k:1}" is
        // written as is. Together they give f("on",5,"",{k:1}).
        Thread t = new Thread(() -> b.callOmidBridge(old, "f", "on", 5, null, "{k:1}"));
        t.start();
        t.join();
        // The URL is still null after join because the load waits on the main looper; idling the
        // looper runs the posted work.
        assertNull(shadowOf(old).getLastLoadedUrl());
        shadowOf(getMainLooper()).idle();
        assertEquals("javascript: " + JS + "f(\"on\",5,\"\",{k:1})}", shadowOf(old).getLastLoadedUrl());
    }

    @Test
    public void givesModelBundleStreamSignalsLoader() throws Exception {
        assertTrue(b.create(String.class) instanceof DefaultModel);
        assertTrue(b.i(String.class, null) instanceof DefaultModel);
        Bundle bundle = new Bundle();
        // A successful result hands back the very same Bundle. A failure becomes an IOException
        // whose message is SERVICE_NOT_AVAILABLE.
        assertSame(bundle, b.then(new TaskResult(bundle, null)));
        assertEquals("SERVICE_NOT_AVAILABLE",
                assertThrows(IOException.class, () -> b.then(new TaskResult(null, new Exception()))).getMessage());
        JSONObject json = new JSONObject().put("k", "v");
        assertEquals(json.toString(), new String(((InputStream) b.l(json)).readAllBytes()));
        // The log is cleared first so that the JSON, pretty-printed with indent 2, is the second
        // AdLog entry. The same object must also be returned.
        ShadowLog.clear();
        assertSame(json, b.g_5(json));
        assertEquals(json.toString(2), ShadowLog.getLogsForTag(AdLog.TAG).get(1).msg);
        assertSame(OmidBridge.createLoader(c).bridge, OmidBridge.instance);
    }

    @Test
    public void parsesChaChaKeysByPrefix() throws Exception {
        // These 34 bytes must yield their last 32 (indices 2 to 33) as the key bytes.
        byte[] ser = Arrays.copyOf(new byte[] {18, 32, 7}, 34);
        e31 k = key(CHACHA, ser, g81.TINK, 5);
        assertSame(f31.b, k.variant);
        assertEquals(5, (int) k.idRequirement);
        assertArrayEquals(Arrays.copyOfRange(ser, 2, 34), k.keyBytes.toByteArray());
        assertSame(f31.c, key(CHACHA, ser, g81.CRUNCHY, 5).variant);
        assertSame(f31.d, key(CHACHA, ser, g81.RAW, null).variant);
        assertThrows(IllegalArgumentException.class, () -> key("x", ser, g81.TINK, 5));
        // Both malformed serializations, and the UNKNOWN prefix below, must end in
        // GeneralSecurityException instead of giving a key.
        for (byte[] bad : new byte[][] {Arrays.copyOf(new byte[] {8, 1, 18, 32}, 36), {18, 40}}) {
            assertThrows(GeneralSecurityException.class, () -> key(CHACHA, bad, g81.TINK, 5));
        }
        assertThrows(GeneralSecurityException.class, () -> key(CHACHA, ser, g81.UNKNOWN, 5));
    }

    /**
     * Parses one key from a type URL, serialized bytes, a prefix type and an id, then casts the
     * result to the key class that the assertions read.
     */
    private e31 key(String url, byte[] ser, g81 prefix, Integer id) throws Exception {
        return (e31) b.f(new p41(url, ProtoBytes.copyFrom(ser), prefix, id));
    }

    @Test
    public void serializesAesGcmParameters() throws Exception {
        // 16-byte parameters with w21.b serialize to the AesGcmKey type URL, value bytes {16, 16}
        // and the TINK prefix. w21.c gives CRUNCHY and w21.d gives RAW.
        p71 t = b.m(new x21(16, w21.b)).keyTemplate;
        assertEquals("type.googleapis.com/google.crypto.tink.AesGcmKey", t.typeUrl);
        assertArrayEquals(new byte[] {16, 16}, t.value.b());
        assertEquals(g81.TINK, t.outputPrefixType);
        assertEquals(g81.CRUNCHY, b.m(new x21(32, w21.c)).keyTemplate.outputPrefixType);
        assertEquals(g81.RAW, b.m(new x21(32, w21.d)).keyTemplate.outputPrefixType);
    }

    @Test
    public void media3LookupsFailWhenAbsent() {
        assertThrows(ClassNotFoundException.class, b::a);
        assertTrue(assertThrows(IllegalStateException.class, b::a_5).getCause() instanceof ClassNotFoundException);
    }
}
