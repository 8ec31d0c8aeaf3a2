/*
 * Frames bytes written to the stream's sink in HTTP/1.1 chunked transfer encoding: each write
 * becomes one chunk, and close appends the terminating empty chunk, detaches the forwarding
 * timeout and sets the stream's state to 3.
 */
package ghost;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class ChunkedSink implements Sink {
    public final Http1Stream stream;
    public final ForwardingTimeout forwardingTimeout;
    public boolean closed;

    public ChunkedSink(Http1Stream stream) {
      this.stream = stream;
      this.forwardingTimeout = new ForwardingTimeout(stream.sink.timeout());
    }

    @Override
	public Timeout timeout() {
      return forwardingTimeout;
    }

    @Override
	public void write(Buffer source, long byteCount) throws IOException {
      if (closed) throw new IllegalStateException("closed");
      // Skipped because an empty chunk would mark the end of the body.
      if (byteCount == 0) return;

      // The chunk header is the length in hex, so 26 bytes give "1a\r\n".
      stream.sink.writeHexadecimalUnsignedLong(byteCount);
      stream.sink.writeUtf8("\r\n");
      stream.sink.write(source, byteCount);
      stream.sink.writeUtf8("\r\n");
    }

    @Override
	public synchronized void flush() throws IOException {
      if (closed) return;
      stream.sink.flush();
    }

    @Override
	public synchronized void close() throws IOException {
      if (closed) return;
      closed = true;
      // Terminating zero-length chunk
      stream.sink.writeUtf8("0\r\n\r\n");
      stream.detachTimeout(forwardingTimeout);
      stream.state = 3;
    }
  }
