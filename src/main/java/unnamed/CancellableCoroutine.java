/*
 * Runs a suspending block as a coroutine that does not begin when it is built. The constructor
 * only creates an unintercepted continuation for the block, with this object as both its receiver
 * scope and its completion, and onStart later launches it through the cancellable start path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class CancellableCoroutine<T> extends CoroutineBase<T> {
   public final Continuation<Unit> continuation;

   public CancellableCoroutine(@NotNull CoroutineContext parentContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      super(parentContext, false);
      this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public void onStart() {
      // The block runs only from here. If onStart is never invoked, the continuation made in the
      // constructor is never resumed.
      CancellableKt.startCoroutineCancellable(this.continuation, this);
   }
}
