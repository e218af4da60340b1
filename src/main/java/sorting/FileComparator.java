package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name, which grows with time (zero-padded event counters, time-based session
 * ids): kind 3 puts the oldest first, kind 4 the newest first.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return kind == 3 ? first.getName().compareTo(second.getName()) : second.getName().compareTo(first.getName());
    }
}
