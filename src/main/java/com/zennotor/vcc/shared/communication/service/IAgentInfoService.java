package com.zennotor.vcc.shared.communication.service;

/**
 * Agent information service (no operation is used by the client).
 */
public interface IAgentInfoService {
}
