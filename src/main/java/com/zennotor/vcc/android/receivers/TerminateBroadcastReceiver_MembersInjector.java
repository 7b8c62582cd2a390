/*
 * Fills the exitActionsNavigator field of a TerminateBroadcastReceiver that was built outside the
 * injection graph. A Provider is captured once, through create or the constructor. Each
 * injectMembers call then asks that Provider for a navigator and hands it to the static setter.
 */
package com.zennotor.vcc.android.receivers;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;

public final class TerminateBroadcastReceiver_MembersInjector implements MembersInjector<TerminateBroadcastReceiver> {
    public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

    public TerminateBroadcastReceiver_MembersInjector(Provider<ExitActionsNavigator> provider) {
        this.exitActionsNavigatorProvider = provider;
    }

    public static MembersInjector<TerminateBroadcastReceiver> create(Provider<ExitActionsNavigator> provider) {
        return new TerminateBroadcastReceiver_MembersInjector(provider);
    }

    public static void injectExitActionsNavigator(TerminateBroadcastReceiver terminateBroadcastReceiver, ExitActionsNavigator exitActionsNavigator) {
        terminateBroadcastReceiver.exitActionsNavigator = exitActionsNavigator;
    }

    @Override
    public void injectMembers(TerminateBroadcastReceiver terminateBroadcastReceiver) {
        // get() is called on every injection, so whether receivers share one navigator depends on
        // the Provider's scope.
        injectExitActionsNavigator(terminateBroadcastReceiver, this.exitActionsNavigatorProvider.get());
    }
}
