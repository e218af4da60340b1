/*
 * Stores crash events as UTF-8 text files in per-session directories and lists them for later
 * processing. persistEvent encodes an event, writes it under a name taken from a per-instance
 * counter, then trims that session's event files to the limit from SessionSettings. listEventFiles
 * gathers files from the open, closed and native session directories held by SessionDirectories.
 * The static readFile and writeFile helpers close their streams on every path, attaching any close
 * failure as a suppressed exception to the original error.
 */
package app.crash.storage;

import android.util.Log;

import settings.SessionSettings;

import files.FileNameFilter;
import files.FileStore;

import model.CrashEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventStore {

    /**
     * persistEvent trims against the configured limit read from SessionSettings, not against this
     * constant.
     */
    public static final int MAX_EVENTS = 15;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final serialization.EventEncoder ENCODER = new serialization.EventEncoder();
    public static final sorting.FileComparator FILE_COMPARATOR = new sorting.FileComparator(4);
    public static final FileNameFilter DEFAULT_FILTER = new FileNameFilter(3);

    /**
     * Starts at 0 for each store instance and is shared by all sessions, so names are unique only
     * among events written by one instance.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final FileStore dataStore;

    public final SessionDirectories fileStore;

    public final SessionSettings settings;

    /**
     * Results of delete are ignored, so a file that cannot be removed stays on disk without any
     * error.
     */
    public static void deleteFiles(List<File> list) {
        Iterator<File> it = list.iterator();
        while (it.hasNext()) {
            it.next().delete();
        }
    }

    public static String readFile(File file) throws IOException {
        // Reads 8192-byte chunks until read returns -1 at end of file; a 20000-byte file takes
        // three reads plus the final one.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            // Decoding once over all bytes keeps multibyte UTF-8 characters intact even when they
            // are split across chunk boundaries.
            String content = new String(byteArrayOutputStream.toByteArray(), UTF8);
            fileInputStream.close();
            return content;
        } catch (Throwable failure) {
            try {
                fileInputStream.close();
            } catch (Throwable suppressed) {
                failure.addSuppressed(suppressed);
            }
            throw failure;
        }
    }

    public static void writeFile(File file, String content) throws IOException {
        // Opening the stream truncates an existing file, so each write replaces the whole content.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, UTF8);
            try {
                outputStreamWriter.write(content);
                // Closing the writer flushes its buffered characters; returning without it could
                // leave the file short.
                outputStreamWriter.close();
                fileOutputStream.close();
            } catch (Throwable writeFailure) {
                try {
                    outputStreamWriter.close();
                } catch (Throwable suppressed) {
                    writeFailure.addSuppressed(suppressed);
                }
                throw writeFailure;
            }
        } catch (Throwable failure) {
            try {
                fileOutputStream.close();
            } catch (Throwable suppressed) {
                failure.addSuppressed(suppressed);
            }
            throw failure;
        }
    }

    public SessionEventStore(SessionDirectories directories, SessionSettings sessionSettings, FileStore store) {
        this.fileStore = directories;
        this.settings = sessionSettings;
        this.dataStore = store;
    }

    public final ArrayList listEventFiles() {
        ArrayList arrayList = new ArrayList();
        SessionDirectories fileStore = this.fileStore;
        arrayList.addAll(SessionDirectories.filesOf(fileStore.openSessionsDir.listFiles()));
        arrayList.addAll(SessionDirectories.filesOf(fileStore.closedSessionsDir.listFiles()));
        // Open and closed files are sorted together, while native files are sorted separately and
        // appended, so native files always come last.
        Collections.sort(arrayList, FILE_COMPARATOR);
        List<File> filesOf = SessionDirectories.filesOf(fileStore.nativeSessionsDir.listFiles());
        Collections.sort(filesOf, FILE_COMPARATOR);
        arrayList.addAll(filesOf);
        return arrayList;
    }

    public final void persistEvent(CrashEvent crashEvent, String sessionId, boolean underscoreSuffix) {
        SessionDirectories fileStore = this.fileStore;
        int maxEvents = this.settings.getConfig().limits.maxEvents;
        String encode = serialization.EventEncoder.INSTANCE.encode(crashEvent);
        int andIncrement = eventCounter.getAndIncrement();
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append("event");
        Locale locale = Locale.US;
        // A counter value of 7 gives event0000000007, or event0000000007_ when underscoreSuffix is
        // true.
        nameBuilder.append(String.format(locale, "%010d", andIncrement));
        nameBuilder.append(underscoreSuffix ? "_" : "");
        String eventName = nameBuilder.toString();
        try {
            writeFile(fileStore.eventFile(sessionId, eventName), encode);
        } catch (IOException e) {
            // A write failure is only logged; trimming below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        FileNameFilter fileNameFilter = new FileNameFilter(2);
        File file = new File(fileStore.sessionsRoot, sessionId);
        // Creates the session directory if needed before it is listed.
        file.mkdirs();
        List<File> filesOf = SessionDirectories.filesOf(file.listFiles(fileNameFilter));
        Collections.sort(filesOf, new sorting.FileComparator(3));
        int size = filesOf.size();
        // Drop the oldest events until the configured limit is met
        for (File eventFile : filesOf) {
            // With 18 matching files and a limit of 15, the first three files in sorted order are
            // deleted, then the loop returns.
            if (size <= maxEvents) {
                return;
            }
            SessionDirectories.deleteFile(eventFile);
            size--;
        }
    }
}
