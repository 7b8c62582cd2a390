/*
 * Keeps the current banner ad and decides whether it may be shown for an interaction. initialize()
 * subscribes to authentication summaries on the Android main thread and starts a first download;
 * each later successful authentication stores the new marketing agreement and downloads again.
 * Downloads go through the client operation service. On success the result replaces
 * currentBannerAd and every callback registered with registerForBannerAdChange runs.
 * isBannerAdAvailable combines the marketing agreement, per-interaction panel flags read from
 * remote configuration, and whether a banner has been loaded.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent;
import com.zennotor.vcc.android.rest.BannerAdDownloadResponse;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

import java.util.ArrayList;
import java.util.List;

import StringResources.StringTable;

public class BannerAdProvider implements IBannerAdProvider {
    public final Observable<AuthenticationSummaryEvent> authenticationSummaryEventStream;

    public final IClientOperationService clientOperationService;
    public final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
    public final ISessionObject sessionObject;

    /**
     * Set from the latest successful authentication summary; while it is set, canShowAds uses it
     * in place of the session's agreement.
     */
    public MarketingAgreement marketingAuthenticationAgreement;

    /**
     * Stays null until the first download succeeds. After that it is never null, because
     * createBanner always returns an object, even for a null response.
     */
    public BannerAdData currentBannerAd;
    public boolean isInitialized;

    public List<Action0> bannerAdChangedSubscribers = new ArrayList<Action0>();

    public boolean marketingPanelOnChatEnabled;
    public boolean marketingPanelOnAudioEnabled;
    public boolean marketingPanelOnVideoEnabled;
    /**
     * Filled by checkRemoteSettings, which runs only inside isBannerAdAvailable, so this value and
     * the three flags read 0 or false until that method has been called once.
     */
    public int timeForSingleImageInSeconds;

    static {
        StringTable.init(BannerAdProvider.class, 739);
    }

    public BannerAdProvider(
            AuthenticationEventsProvider authenticationEventsProvider,
            IClientOperationService clientOperationService,
            IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
            ISessionObject sessionObject) {

        this.authenticationSummaryEventStream = authenticationEventsProvider.getAuthenticationSummaryEventStream();


        this.clientOperationService = clientOperationService;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        this.sessionObject = sessionObject;
    }


    /**
     * Order of precedence: the agreement from authentication first, then the session object's
     * agreement. When neither exists the answer defaults to true.
     */
    private boolean canShowAds() {
        boolean canShowBannerAd;

        if(marketingAuthenticationAgreement != null) {
            canShowBannerAd = marketingAuthenticationAgreement.CanShowBannerAds();
        }
        else if(sessionObject != null && sessionObject.getMarketingAgreement() != null) {
            canShowBannerAd = sessionObject.getMarketingAgreement().CanShowBannerAds();
        }
        else {
            canShowBannerAd = true;
        }

        return canShowBannerAd;
    }

    private BannerAdData createBanner(BannerAdDownloadResponse response) {
        // A null response still produces a BannerAdData, built with null images.
        return new BannerAdData(null == response ? null : response.getImages());
    }

    private void onAuthenticationFinished() {
        reloadBannerAd();
    }

    /**
     * Takes the subscriber list and a setter so the stored banner is updated before any subscriber
     * runs; a subscriber that calls getBannerAd therefore sees the new value. On error the failure
     * is only logged: the previous banner stays and no subscriber is notified.
     */
    private void reloadBannerAdAndNotify(final List<Action0> notificationSubscribers, final Action1<BannerAdData> bannerAdSetter) {

        clientOperationService.downloadBannerAds(
                new Action1<BannerAdDownloadResponse>() {
                    public void call(BannerAdDownloadResponse response) {
                        Timber.i(StringTable.get(22162));

                        bannerAdSetter.call(createBanner(response));

                        for (Action0 action : notificationSubscribers) {
                            action.call();
                        }
                    }
                },
                new Action1<Exception>() {
                    public void call(Exception ex) {
                        Timber.e(StringTable.get(22325), ex);
                    }
                }
        );
    }

    private void reloadBannerAd() {
        Timber.i(StringTable.get(23705));

        reloadBannerAdAndNotify(bannerAdChangedSubscribers, new Action1<BannerAdData>() {
            @Override
            public void call(BannerAdData value) {
                currentBannerAd = value;
            }
        });
    }

    private void checkRemoteSettings() {
        marketingPanelOnChatEnabled = clientApplicationConfigurationProvider.getMarketingPanelOnChatEnabled();
        marketingPanelOnAudioEnabled = clientApplicationConfigurationProvider.getMarketingPanelOnAudioEnabled();
        marketingPanelOnVideoEnabled = clientApplicationConfigurationProvider.getMarketingPanelOnVideoEnabled();
        timeForSingleImageInSeconds = clientApplicationConfigurationProvider.getTimeForSingleImageInSeconds();
    }

    @Override
    public void initialize() {
        // Prevents a second subscription, which would double every download triggered by
        // authentication.
        if (isInitialized) return;
        isInitialized = true;

        authenticationSummaryEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuthenticationSummaryEvent>() {
                    @Override
                    public void accept(AuthenticationSummaryEvent summary) {
                        // ordinal 1 is the successful authentication status
                        if (summary.getData().getStatus().ordinal() == 1) {
                            marketingAuthenticationAgreement = new MarketingAgreement(summary.getData().getMarketingAgreement());

                            canShowAds();
                            onAuthenticationFinished();
                        }
                    }
                });

        // Downloads once right away, without waiting for authentication, so a banner can be
        // available before any authentication summary arrives.
        reloadBannerAd();
    }

    public boolean isBannerAdAvailable(InteractionType interactionType) {
        boolean interactionPanelEnabled = false;

        // The panel flags and image time are refreshed from the configuration provider on every
        // call.
        checkRemoteSettings();

        // ordinals: 0 chat, 1 audio, 2 video
        switch(interactionType.ordinal()) {
            case 1: {
                interactionPanelEnabled = marketingPanelOnAudioEnabled;
                break;
            }
            case 2: {
                interactionPanelEnabled = marketingPanelOnVideoEnabled;
                break;
            }
            case 0: {
                interactionPanelEnabled = marketingPanelOnChatEnabled;
                break;
            }
            default:
                break;
        }

        // Example: an audio interaction with the audio panel enabled, no agreement from either
        // source and a loaded banner returns true; the same call before the first download
        // completes returns false. Ordinals outside 0 to 2 leave the panel flag false.
        return this.canShowAds() && interactionPanelEnabled && this.currentBannerAd != null;
    }

    public BannerAdData getBannerAd() {
        return this.currentBannerAd;
    }

    public int getTimeForSingleImageInSeconds() {
        return this.timeForSingleImageInSeconds;
    }

    public int getTimeForSingleImageInMilliseconds() {
        // Example: 5 seconds becomes 5000 milliseconds.
        return this.getTimeForSingleImageInSeconds() * 1000;
    }

    public void registerForBannerAdChange(Action0 callback) {
        // Subscribers are never removed and are called in registration order after each successful
        // download.
        bannerAdChangedSubscribers.add(callback);
    }

    public static boolean dontShrinkBanner = false;
}
