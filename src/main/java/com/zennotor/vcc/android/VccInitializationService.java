/*
 * Shows an ongoing foreground notification while initialization runs, then stops itself once
 * initialization reports it is done. onCreate posts the notification through startForeground and
 * subscribes to the injected InteractionInitializedEvent stream. Events are observed on the main
 * thread. The first event disposes the subscription and calls stopSelf, and onDestroy disposes the
 * subscription as well. The notification texts and the event stream come from injected fields, so
 * both must be set before onCreate reads them.
 */
package com.zennotor.vcc.android;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ailleron.javax.inject.Inject;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.di.InjectionContext;
import com.zennotor.vcc.android.activities.LauncherActivity;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.notifications.NotificationChannelsHelper;
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import strings.StringTable;

@SuppressWarnings("squid:MaximumInheritanceDepth")
public class VccInitializationService extends InjectingService
{
	public static final int SERVICE_ID = 0;

	/**
	 * Subscription made in onCreate. It is disposed on the first initialization event and again in
	 * onDestroy.
	 */
	public Disposable disposable;

	@Inject
	public Observable<InteractionInitializedEvent> interactionInitializedEventStream;

	@Inject
	public ITextResourcesProvider textResourcesProvider;

	static
	{
		// Runs once at class load, before any StringTable.get call in this class.
		StringTable.register(VccInitializationService.class, 1593);
	}

	private void createOrUpdateNotification()
	{
		// Decodes the app's own icon resource as the large icon; the same resource id also serves
		// as the small icon.
		Bitmap largeIcon = BitmapFactory.decodeResource(
				getResources(),
				getApplicationInfo().icon);

		final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, StringTable.get(25463))
				.setOngoing(true)
				.setSmallIcon(getApplicationInfo().icon)
				.setLargeIcon(largeIcon)
				.setContentTitle(textResourcesProvider.getText(ApplicationTextResourcesKey.InitInProgressStatusBarCaption))
				.setContentText(textResourcesProvider.getText(ApplicationTextResourcesKey.TouchToReturnStatusBarCaption));

		// Creates the channel before startForeground posts the notification below.
		NotificationChannelsHelper.Companion.createLiveBankNotificationChannel(getApplicationContext());

		// Tapping the notification opens the activity from getBackToApplicationIntent. The request
		// code and flags are both 0.
		builder.setContentIntent(PendingIntent.getActivity(
				this,
				0,
				getBackToApplicationIntent(),
				0));

		// 1338 is the notification id that startForeground posts the notification under while the
		// service runs in the foreground.
		startForeground(1338, builder.build());
	}

	public Intent getBackToApplicationIntent()
	{
		// The target activity class is supplied by LauncherActivity.AndroidComponentProvider
		// rather than fixed in this service.
		return new Intent(this, LauncherActivity.AndroidComponentProvider.getInitializingActivityClass());
	}

	@Override
	public void inject()
	{
		InjectionContext.getUiComponent().inject(this);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		Timber.i(StringTable.get(25464));
		createOrUpdateNotification();

		// observeOn moves event handling to the main thread, so dispose and stopSelf run there.
		disposable = interactionInitializedEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<InteractionInitializedEvent>() {
					@Override
					public void accept(InteractionInitializedEvent interactionInitializedEvent)
					{
						onInteractionInitializedEvent(interactionInitializedEvent);
					}
				});
	}

	@Override
	public void onDestroy()
	{
		Timber.d(StringTable.get(25465));
		super.onDestroy();
		// Disposes after super.onDestroy. A second dispose after onInteractionInitializedEvent has
		// no further effect.
		disposable.dispose();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Binding is not supported; the service is only started.
		return null;
	}

	public void onInteractionInitializedEvent(InteractionInitializedEvent event)
	{
		// Disposes before stopSelf so that no later event reaches a service that is shutting down.
		disposable.dispose();
		stopSelf();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// START_NOT_STICKY: if the system kills the service, it is not restarted automatically.
		return START_NOT_STICKY;
	}
}
