/*
 * Hands a pushed stream's data to the connection's push observer and cleans up afterwards. A true
 * return from onData means the observer discarded the stream, so an RST_STREAM with CANCEL is
 * written. That case or the final frame removes the stream id from currentPushRequests while
 * holding the connection's lock. An IOException ends the task silently and skips the removal.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.NamedRunnable;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import okio.Buffer;

public class Http2DataRunnable extends NamedRunnable {
   public final int byteCount;
   public final Buffer buffer;
   public final Http2Connection connection;
   public final boolean finished;
   public final int streamId;

   public Http2DataRunnable(Http2Connection connection, String name, Object[] args, int streamId, Buffer buffer, int byteCount, boolean finished) {
      super(name, args);
      this.connection = connection;
      this.streamId = streamId;
      this.buffer = buffer;
      this.byteCount = byteCount;
      this.finished = finished;
   }

   @Override
   public void execute() {
      try {
         boolean cleared = this.connection.pushObserver.onData(this.streamId, this.buffer, this.byteCount, this.finished);
         if (cleared) {
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
         }

         if (cleared || this.finished) {
            synchronized(this.connection) {
               this.connection.currentPushRequests.remove(this.streamId);
            }
         }

      } catch (IOException ignored) {
      }
   }
}
