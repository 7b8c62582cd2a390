/*
 * Starts polling for a SendNotificationFragment. A Timer posts message 0 to the fragment's
 * handler, and a 110-second CountDownTimer calls handleTimeout when it ends. Both timers and the
 * polling flag are stored on the fragment.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import android.os.CountDownTimer;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class SendNotificationTimerStarter implements Runnable {
    public final SendNotificationFragment fragment;

    public SendNotificationTimerStarter(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.timer = new Timer();
        this.fragment.timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's thread, so it hands work to the fragment
                // through its handler.
                Message msg = new Message();
                msg.what = 0;

                SendNotificationTimerStarter.this.fragment.handler.sendMessage(msg);
            }
        };

        this.fragment.isPolling = true;

        // With a 2000 ms delay and a 3000 ms period, messages arrive at 2 s, 5 s, 8 s and so on,
        // about 37 before the 110 s countdown ends.
        this.fragment.timer.schedule(this.fragment.timerTask, 2000L, 3000L);

        // The countdown ticks every second but onTick does nothing; only onFinish acts.
        this.fragment.countDownTimer = new CountDownTimer(110000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                SendNotificationFragment.handleTimeout(SendNotificationTimerStarter.this.fragment);
            }
        };
        this.fragment.countDownTimer.start();
    }
}
