/*
 * Exercises InputStreamFactory end to end: it opens a freshly written file, reads it back, closes
 * it, checks that the stream class is InputStream, and expects failure on a missing file.
 */
package ghost;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.junit.Test;

public class FileStreamFactoryTest {
  @Test public void opensReadsAndCloses() throws Exception {
    File file = new File("target/data.txt");
    Files.writeString(file.toPath(), "data");
    FileStreamFactory factory = new InputStreamFactory();
    InputStream in = (InputStream) factory.open(file);
    assertEquals("data", new String(in.readAllBytes()));
    factory.close(in);
    // A closed stream rejects further reads.
    assertThrows(IOException.class, in::read);
    assertEquals(InputStream.class, factory.streamClass());
    assertThrows(FileNotFoundException.class, () -> factory.open(new File("target/missing")));
  }
}
