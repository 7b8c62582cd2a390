package com.zennotor.util;

/**
 * Callback without arguments.
 */
public interface Action0 {
    /**
     * Does nothing when called.
     */
    Action0 EMPTY = new Action0() {
        @Override
        public void call() {
        }
    };

    void call();
}
