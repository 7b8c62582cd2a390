package com.zennotor.vcc.shared.business.file;

/**
 * Upload of one file to the server.
 */
public interface IVccFileUploader {
    /**
     * The bytes to upload.
     */
    byte[] getBytes();
}
