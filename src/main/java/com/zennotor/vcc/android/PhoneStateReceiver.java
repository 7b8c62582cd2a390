/*
 * A broadcast receiver that publishes a PhoneStateEvent with the telephony state string to the
 * interaction event aggregator. When that state is ringing, it may end the incoming call. killCall
 * does this only when the static KILL_INCOMING_CALL flag is true, through reflection on the
 * TelephonyManager and on an object returned by one of its declared methods. Any failure there is
 * logged and reported as false. The aggregator comes from setInteractionEventAggregator, and
 * isRegistered tells whether it has been set.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import java.lang.reflect.Method;

import n.n_2;

import unnamed.TextBuilder;

/**
 * Odbiornik zdarzeń odbieranych od warstwy systemowej, informuje IInteractionEventAggregator o zmianach stanu połączenia
 * gsm z poziomu systemu. Aktualnie obsslaiwane są 3 stany systemowe: połączenie ustawione, połączenie przychodzące, połączenie
 * zakończone
 */
public class PhoneStateReceiver extends InjectingBroadcastReceiver {
    /**
     * Mutable static shared by all instances; while FALSE, killCall returns false without touching
     * the telephony service.
     */
    public static Boolean KILL_INCOMING_CALL = Boolean.FALSE;
    public final static IntentFilter INTENT_FILTER = new IntentFilter(n_2.a(22779));
    public static String TAG = n_2.a(22780);

    /**
     * Builds a new filter with one action at priority 1000, unlike INTENT_FILTER, which keeps the
     * default priority. For ordered broadcasts, higher priority receivers are delivered to
     * earlier.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(n_2.a(22781));
        intentFilter.setPriority(1000);
        return intentFilter;
    }

    public IInteractionEventAggregator interactionEventAggregator;

    /**
     * Registration here means only that an aggregator was set; onReceive publishes through it
     * without a null check, so it must be set before broadcasts arrive.
     */
    public boolean isRegistered() {
        return this.interactionEventAggregator != null;
    }

    public void setInteractionEventAggregator(IInteractionEventAggregator interactionEventAggregator) {
        this.interactionEventAggregator = interactionEventAggregator;
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    /**
     * Zabija połączenie
     */
    public boolean killCall(Context context) {
            if (!KILL_INCOMING_CALL)
                return false;
            try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(n_2.a(22782));
            // Loading by the runtime class name targets the concrete implementation, so
            // getDeclaredMethod finds methods declared on that class, not inherited ones.
            Class classTelephony = Class.forName(telephonyManager.getClass().getName());

            final Method methodGetITelephony = classTelephony.getDeclaredMethod(n_2.a(22783));
            // setAccessible permits invoking a non-public method. The single Exception catch
            // covers missing classes and methods, access errors and invocation failures alike.
            methodGetITelephony.setAccessible(true);

            Object telephonyInterface = methodGetITelephony.invoke(telephonyManager);
            Class telephonyInterfaceClass = Class.forName(telephonyInterface.getClass().getName());

            Method methodEndCall = telephonyInterfaceClass.getDeclaredMethod(n_2.a(22784));

            methodEndCall.invoke(telephonyInterface);
            return true;
        } catch (Exception e) {
            Timber.d(TAG, TextBuilder.withPrefix(n_2.a(22785)).append(e.toString()).toString());
            return false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
         Timber.d(TAG, n_2.a(22786));
          if (intent.getAction().equals(n_2.a(22787))) {
                   String gsmState = intent.getStringExtra(n_2.a(22788));
                            Timber.d(TAG, TextBuilder.format(n_2.a(22789), gsmState));
                   // The state is published before it is examined, so subscribers receive every
                   // state, including ones that none of the branches below match.
                   this.interactionEventAggregator.publish(new PhoneStateEvent(gsmState));

                   Timber.d(n_2.a(22790), gsmState);

                            if (gsmState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                                    Timber.d(TAG, n_2.a(22791));
                            } else if (gsmState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                                    String number = intent.getStringExtra(n_2.a(22792));
                                    Timber.d(TAG, TextBuilder.format(n_2.a(22793), number));
                                    // Only the ringing branch acts; a false result, whether the
                                    // flag is off or reflection failed, is merely logged.
                                    if (!killCall(context)) {
                                        Timber.d(TAG, n_2.a(22794));
                                    }
                            } else if (gsmState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                                    Timber.d(TAG, n_2.a(22795));
                                    Timber.d(TAG, n_2.a(22796));
                            }
               	} else if (intent.getAction().equals(n_2.a(22797))) {
            		Timber.d(TAG, TextBuilder.withPrefix(n_2.a(22798)).append(intent.getAction()).toString());
            	} else {
            		Timber.d(TAG, TextBuilder.withPrefix(n_2.a(22799)).append(intent.getAction()).toString());
            	}
    }
}
