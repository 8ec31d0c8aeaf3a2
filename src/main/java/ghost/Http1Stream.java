/*
 * Wraps a buffered sink with a state code that callers set.
 */
package ghost;

import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Timeout;

public final class Http1Stream {
    public final BufferedSink sink;
    public int state;

    public Http1Stream(BufferedSink sink) {
      this.sink = sink;
    }

    public void detachTimeout(ForwardingTimeout timeout) {
      Timeout oldDelegate = timeout.delegate();
      timeout.setDelegate(Timeout.NONE);
      // Resets the old delegate's deadline and timeout after the swap, so it no longer limits the
      // sink.
      oldDelegate.clearDeadline().clearTimeout();
    }
  }
