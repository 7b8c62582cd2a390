/*
 * Resumes a suspended coroutine with Unit when run. resumeUndispatched skips redispatching when
 * the given dispatcher is the continuation's own, so the coroutine continues on the thread that
 * calls run.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ResumeUndispatchedRunnable implements Runnable {
    public final CoroutineDispatcher dispatcher;
    public final CancellableContinuation<Unit> continuation;

    public ResumeUndispatchedRunnable(@NotNull CoroutineDispatcher dispatcher, @NotNull CancellableContinuation<? super Unit> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public void run() {
        this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}
