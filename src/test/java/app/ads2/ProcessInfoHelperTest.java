/*
 * Runs Robolectric tests for ProcessInfoHelper's static process helpers and its shared r instance.
 * They cover process listing filtered by uid, task records that hide one field, and text direction
 * taken from the first letter. They also cover Tink AES-EAX key parsing per output prefix with
 * wrapping, ChaCha20Poly1305 parameter serialization, and several small adapters.
 */
package app.ads2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import com.google.android.gms.internal.ads.*;
import java.security.GeneralSecurityException;
import java.util.*;
import listeners.EventListener;
import model.ProcessDetails;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ProcessInfoHelperTest {
    private static final String EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    private final ProcessInfoHelper h = ProcessInfoHelper.r;
    private final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void listsOwnUidProcessesAndMasksTasks() {
        String own = c.getApplicationInfo().processName;
        int uid = c.getApplicationInfo().uid;
        // Three processes are faked. The one with another uid must be dropped, leaving the app's
        // own process, marked default, ahead of the :remote one.
        shadowOf(c.getSystemService(ActivityManager.class))
                .setProcesses(Arrays.asList(info(own, 11, uid), info("x:remote", 12, uid), info("other", 13, uid + 1)));
        List<ProcessDetails> l = ProcessInfoHelper.getRunningProcesses(c);
        assertEquals(2, l.size());
        assertEquals(own, l.get(0).processName);
        assertEquals(11, l.get(0).pid);
        assertTrue(l.get(0).defaultProcess);
        assertFalse(l.get(1).defaultProcess);
        // Worked cases: with 2 as the last argument the pid reads 0 and the importance 100 is
        // kept. With 4 the pid 5 is kept and the importance reads 0.
        ProcessDetails d = ProcessInfoHelper.buildTask("p", 5, 100, 2);
        assertEquals(0, d.pid);
        assertEquals(100, d.importance);
        d = ProcessInfoHelper.buildTask("p", 5, 100, 4);
        assertEquals(5, d.pid);
        assertEquals(0, d.importance);
    }

    private static RunningAppProcessInfo info(String name, int pid, int uid) {
        RunningAppProcessInfo i = new RunningAppProcessInfo(name, pid, null);
        i.uid = uid;
        return i;
    }

    @Test
    public void createsFactoryForContext() {
        assertSame(c, ProcessInfoHelper.createFactory(c).context);
    }

    @Test
    public void firstStrongCharacterGivesDirection() {
        assertEquals(1, h.getTextDirection("12 ab", 5));
        assertEquals(0, h.getTextDirection("1\u05d0", 2));
    }

    @Test
    public void parsesAesEaxKeysByPrefixAndWraps() throws Exception {
        // From these 22 bytes the test expects an IV size of 12 and the last 16 bytes (indices 6
        // to 21) as the key material.
        byte[] ser = Arrays.copyOf(new byte[] {18, 2, 8, 12, 26, 16, 9}, 22);
        x41 k = key(EAX, ser, g81.TINK, 5);
        assertEquals(12, k.params.ivSizeBytes);
        assertSame(s21.b, k.params.variant);
        assertArrayEquals(Arrays.copyOfRange(ser, 6, 22), k.keyBytes.toByteArray());
        assertEquals(5, (int) k.idRequirement);
        assertSame(s21.c, key(EAX, ser, g81.CRUNCHY, 5).params.variant);
        assertSame(s21.d, key(EAX, ser, g81.RAW, null).params.variant);
        assertThrows(IllegalArgumentException.class, () -> key("x", ser, g81.TINK, 5));
        // Each malformed serialization, and the UNKNOWN prefix below, must end in
        // GeneralSecurityException.
        for (byte[] bad : new byte[][] {Arrays.copyOf(new byte[] {8, 1, 18, 2, 8, 12, 26, 16}, 24), {26, 40}}) {
            assertThrows(GeneralSecurityException.class, () -> key(EAX, bad, g81.TINK, 5));
        }
        assertThrows(GeneralSecurityException.class, () -> key(EAX, ser, g81.UNKNOWN, 5));
        // The w81 returned for the key must hold that same key object.
        assertSame(k, ((w81) h.d(k)).key);
    }

    private x41 key(String url, byte[] ser, g81 prefix, Integer id) throws Exception {
        return (x41) h.f(new p41(url, ProtoBytes.copyFrom(ser), prefix, id));
    }

    @Test
    public void serializesChaChaParameters() throws Exception {
        // The ChaCha20Poly1305 type URL is expected for every variant, with a value whose m() is
        // 0. f31.b, f31.c and f31.d map to TINK, CRUNCHY and RAW.
        p71 t = h.m(new g31(f31.b)).keyTemplate;
        assertEquals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", t.typeUrl);
        assertEquals(0, t.value.m());
        assertEquals(g81.TINK, t.outputPrefixType);
        assertEquals(g81.CRUNCHY, h.m(new g31(f31.c)).keyTemplate.outputPrefixType);
        assertEquals(g81.RAW, h.m(new g31(f31.d)).keyTemplate.outputPrefixType);
    }

    @Test
    public void adaptersAndMedia3Lookups() {
        // Only the exact-case "OMX.google.aac" yields 1 here; the lower-case "omx.google" yields
        // 0.
        assertEquals(1, h.g_4(new kk1("OMX.google.aac")));
        assertEquals(0, h.g_4(new kk1("omx.google")));
        int[] got = {0};
        // The callback runs only after the main looper idles, and it records the message's what
        // value, 3.
        h.k(getMainLooper(), m -> (got[0] = m.what) > 0).handler.sendEmptyMessage(3);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, got[0]);
        JSONObject json = new JSONObject();
        assertSame(json, ((vo) h.l(json)).json);
        // The listener must run right away, because got[0] is checked without idling any looper.
        h.g((EventListener) () -> got[0] = 7);
        assertEquals(7, got[0]);
        // Both lookups are expected to fail in the test environment.
        assertThrows(ClassNotFoundException.class, h::a);
        assertThrows(IllegalStateException.class, h::a_5);
    }
}
