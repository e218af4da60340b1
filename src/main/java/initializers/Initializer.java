package initializers;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

/**
 * Computes a lazy value's initial content: the UTF-8 text of a file, read on each call. A missing
 * or unreadable file throws its IOException unchanged.
 */
public final class Initializer implements Function0<String> {
    public final File file;

    public Initializer(File file) {
        this.file = file;
    }

    @Override
    public String invoke() {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
