/*
 * Walks every connection recorded in the outer service's mConnections map. For each binder key, it
 * looks up the ConnectionRecord and calls serviceImpl.g with that record and the stored action and
 * options, so each connection receives the same action and options.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

import java.util.Iterator;

public class ServiceBrowserNotifyTask implements Runnable {
   public final String action;
   public final Bundle options;
   public final MediaBrowserServiceCompat.g serviceImpl;

   public ServiceBrowserNotifyTask(MediaBrowserServiceCompat.g serviceBinderImpl, String action, Bundle options) {
      this.serviceImpl = serviceBinderImpl;
      this.action = action;
      this.options = options;
   }

   @Override
   public void run() {
	  Iterator iterator = this.serviceImpl.this$0.mConnections.keySet().iterator(); 
      while(iterator.hasNext()) {
         IBinder binder = (IBinder)iterator.next();
         MediaBrowserServiceCompat.ConnectionRecord connection = (MediaBrowserServiceCompat.ConnectionRecord)this.serviceImpl.this$0.mConnections.get(binder);
         this.serviceImpl.g(connection, this.action, this.options);
      }
   }
}
