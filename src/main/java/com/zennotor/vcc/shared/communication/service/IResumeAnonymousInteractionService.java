package com.zennotor.vcc.shared.communication.service;

/**
 * Resuming anonymous interactions (no operation is used by the client).
 */
public interface IResumeAnonymousInteractionService {
}
