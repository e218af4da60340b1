/*
 * SynchronizedLazy is given an Initializer that reads a file. A failed first read throws and
 * leaves the value unset, so a later getValue tries again. Once "one" is read it is kept, and
 * rewriting the file to "two" changes nothing.
 */
package app.result;

import static org.junit.Assert.*;

import initializers.Initializer;
import java.io.*;
import java.nio.file.Files;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SynchronizedLazyTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void computesOnceAndRetriesAfterThrow() throws Exception {
        File f = new File(tmp.getRoot(), "v");
        SynchronizedLazy lazy = new SynchronizedLazy(new Initializer(f));
        assertThrows(FileNotFoundException.class, lazy::getValue);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        Files.write(f.toPath(), "one".getBytes());
        assertEquals("one", lazy.getValue());
        Files.write(f.toPath(), "two".getBytes());
        assertEquals("one", lazy.toString());
    }
}
