package com.zennotor.vcc.shared.communication.service;

/**
 * Queue information service (no operation is used by the client).
 */
public interface IQueueInformationService {
}
