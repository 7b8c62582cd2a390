/*
 * A Thread subclass whose constructors each mirror a Thread constructor and then install an
 * uncaught-exception handler bound to the given ThrowableListener. When run ends with an uncaught
 * Throwable, the handler logs it with the thread id and passes it to the listener with false as
 * the second argument.
 */
package com.zennotor.util.threading;

import com.ailleron.timber.log.Timber;

import n.n_2;

public class SafeThread extends Thread {

    /**
     * With no target or name, Thread's defaults apply, so run does nothing unless a subclass
     * overrides it.
     */
    public SafeThread(final ThrowableListener errorListener) {
        setExceptionHandler(errorListener);
    }

    private void setExceptionHandler(final ThrowableListener errorListener) {
        // The anonymous handler captures errorListener without a null check, so a null listener
        // only fails inside uncaughtException, when an exception actually escapes.
        setUncaughtExceptionHandler(new UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Timber.e(n_2.a(21870), t.getId(), e);
                errorListener.handle(e, false);
            }
        });
    }

    public SafeThread(Runnable target, final ThrowableListener errorListener) {
        super(target);
        setExceptionHandler(errorListener);
    }

    public SafeThread(Runnable target, String name, final ThrowableListener errorListener) {
        super(target, name);
        setExceptionHandler(errorListener);
    }

    public SafeThread(String name, final ThrowableListener errorListener) {
        super(name);
        setExceptionHandler(errorListener);
    }

    public SafeThread(ThreadGroup group, Runnable target, final ThrowableListener errorListener) {
        super(group, target);
        setExceptionHandler(errorListener);
    }

    public SafeThread(ThreadGroup group, Runnable target, String name, final ThrowableListener errorListener) {
        super(group, target, name);
        setExceptionHandler(errorListener);
    }

    public SafeThread(ThreadGroup group, Runnable target, String name, long stackSize, final ThrowableListener errorListener) {
        super(group, target, name, stackSize);
        setExceptionHandler(errorListener);
    }

    public SafeThread(ThreadGroup group, String name, final ThrowableListener errorListener) {
        super(group, name);
        setExceptionHandler(errorListener);
    }
}
