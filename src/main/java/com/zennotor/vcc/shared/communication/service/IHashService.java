package com.zennotor.vcc.shared.communication.service;

/**
 * Hash service (no operation is used by the client).
 */
public interface IHashService {
}
