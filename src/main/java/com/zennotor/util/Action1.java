package com.zennotor.util;

/**
 * Callback with one argument.
 */
public interface Action1<T> {
    /**
     * Ignores its argument.
     */
    @SuppressWarnings("rawtypes")
    Action1 EMPTY = new Action1() {
        @Override
        public void call(Object value) {
        }
    };

    void call(T value);
}
