/*
 * Tests SessionEventStore on real temporary folders laid out by SessionDirectories. It covers
 * per-session numbering and capping of event files, listing order across the open, closed and
 * native directories, and UTF-8 file writing and reading.
 */
package app.crash.storage;

import static org.junit.Assert.*;

import files.FileStore;
import java.io.File;
import java.util.Arrays;
import model.CrashEvent;
import org.json.JSONObject;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import settings.SessionSettings;

public class SessionEventStoreTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static File touch(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        f.createNewFile();
        return f;
    }

    @Test
    public void persistsNumberedEventsAndCaps() throws Exception {
        SessionDirectories d = new SessionDirectories(new FileStore(tmp.getRoot()));
        File s = touch(new File(d.sessionsRoot, "s"), "meta").getParentFile();
        // With a cap of 2, the oldest of three events is removed. The last event, persisted with
        // true, gets a trailing underscore, and meta is left alone.
        SessionEventStore store = new SessionEventStore(d, new SessionSettings(2), null);
        for (int i = 0; i < 3; i++) {
            store.persistEvent(new CrashEvent(i, "crash", "m" + i), "s", i == 2);
        }
        String[] names = s.list();
        Arrays.sort(names);
        assertArrayEquals(new String[] {"event0000000001", "event0000000002_", "meta"}, names);
        assertEquals("m2", new JSONObject(SessionEventStore.readFile(new File(s, names[1]))).get("message"));
    }

    @Test
    public void listsOpenAndClosedThenNative() throws Exception {
        SessionDirectories d = new SessionDirectories(new FileStore(tmp.getRoot()));
        File a = touch(d.openSessionsDir, "a");
        File c = touch(d.openSessionsDir, "c");
        File b = touch(d.closedSessionsDir, "b");
        File z = touch(d.nativeSessionsDir, "z");
        // Open and closed files are sorted together in descending name order (c, b, a), and native
        // files come after them.
        assertEquals(Arrays.asList(c, b, a, z), new SessionEventStore(d, null, null).listEventFiles());
    }

    @Test
    public void roundTripsUtf8() throws Exception {
        File f = tmp.newFile();
        // Writing the shorter text must replace the longer one entirely. Each escaped character
        // takes three UTF-8 bytes, and the space adds one, giving 7.
        SessionEventStore.writeFile(f, "longer");
        SessionEventStore.writeFile(f, "\uc790 \u2713");
        assertEquals("\uc790 \u2713", SessionEventStore.readFile(f));
        assertEquals(7, f.length());
    }
}
