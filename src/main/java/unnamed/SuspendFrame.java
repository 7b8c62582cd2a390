/*
 * Holds a coroutine context together with a fixed-size slot array of maxSlotCount entries, all
 * null at first, and an index that starts at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class SuspendFrame {
   @NotNull
   public final CoroutineContext context;

   public Object[] slots;

   public int index;

   public SuspendFrame(@NotNull CoroutineContext context, int maxSlotCount) {
      super();
      this.context = context;
      this.slots = new Object[maxSlotCount];
   }
}
