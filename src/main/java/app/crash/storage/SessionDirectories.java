package app.crash.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import files.FileStore;

/**
 * The session folders under a FileStore: "sessions" holds one folder of event files per session;
 * "open-sessions", "closed-sessions" and "native-sessions" hold the session files by state.
 */
public final class SessionDirectories {
    public final File sessionsRoot;
    public final File openSessionsDir;
    public final File closedSessionsDir;
    public final File nativeSessionsDir;

    public SessionDirectories(FileStore store) {
        this.sessionsRoot = new File(store.root, "sessions");
        this.openSessionsDir = new File(store.root, "open-sessions");
        this.closedSessionsDir = new File(store.root, "closed-sessions");
        this.nativeSessionsDir = new File(store.root, "native-sessions");
    }

    /**
     * A mutable list of the files; null (what listFiles gives for a missing folder) gives an empty
     * list.
     */
    public static List<File> filesOf(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /**
     * The file for an event of a session, in that session's folder, which is created if needed.
     */
    public File eventFile(String sessionId, String eventName) {
        File sessionDir = new File(sessionsRoot, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, eventName);
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
