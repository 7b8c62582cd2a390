package com.zennotor.vcc.android.components.initializing.networking;

import com.ailleron.reactivex.Single;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.ResourcesDTO;
import com.zennotor.vcc.android.rest.VccSessionDTO;

/**
 * Server calls of the session start: creating the client session, then fetching the client
 * application settings and the text resources.
 * Java interface so Kotlin callers may read settings/textResources as properties.
 */
public interface SessionInitializationNetworking {

    Single<VccSessionDTO> createSession();

    Single<ClientAppSettingsDTO> getSettings();

    Single<ResourcesDTO> getTextResources();
}
