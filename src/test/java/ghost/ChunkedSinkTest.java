/*
 * Checks that ChunkedSink frames each nonempty write as a hex-length chunk, adds nothing for empty
 * writes, and writes the zero-length terminator only once despite repeated close calls.
 */
package ghost;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import okio.Buffer;
import okio.Okio;
import org.junit.Test;

public class ChunkedSinkTest {
  @Test public void writesChunksAndTerminatorOnce() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Http1Stream stream = new Http1Stream(Okio.buffer(Okio.sink(out)));
    ChunkedSink body = new ChunkedSink(stream);
    body.write(new Buffer().writeUtf8("0123456789"), 10);
    body.write(new Buffer(), 0);
    // Only 2 of the 3 buffered bytes are sent, so the chunk header is 2.
    body.write(new Buffer().writeUtf8("hi!"), 2);
    body.flush();
    assertEquals("a\r\n0123456789\r\n2\r\nhi\r\n", out.toString());
    body.timeout().timeout(7, TimeUnit.NANOSECONDS);
    assertEquals(7, stream.sink.timeout().timeoutNanos());
    body.close();
    body.close();
    stream.sink.flush();
    assertTrue(out.toString().endsWith("hi\r\n0\r\n\r\n"));
    // Closing leaves the stream in state 3 with its timeout reset to zero.
    assertEquals(3, stream.state);
    assertEquals(0, stream.sink.timeout().timeoutNanos());
    assertThrows(IllegalStateException.class, () -> body.write(new Buffer(), 0));
  }
}
