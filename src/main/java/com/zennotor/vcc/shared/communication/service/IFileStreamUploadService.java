package com.zennotor.vcc.shared.communication.service;

/**
 * Streamed file upload service (no operation is used by the client).
 */
public interface IFileStreamUploadService {
}
