/*
 * Contract for an indexed collection of listeners of type T, with add, remove, bulk removal and
 * one action applied to the whole group.
 */
package com.zennotor.vcc.android;

import n.n_2;

public interface ListenersList<T> {

	public static final int listenerNotAttachedIndex = 0;

    // Forces static initialization when the interface is loaded
    boolean initialized = initialize();

    static boolean initialize() {
        n_2.a(ListenersList.class, 1590);
        return true;
    }

    int listenerAttachedIndex(T listener);

    void addListener(T listener);

    void removeListener(T listener);

	void performGroupAction();

	int size();
	
	T get(int index);

	void removeListeners();

}
