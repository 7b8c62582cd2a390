/*
 * Declares the upload calls (prepare, send a chunk, finish) and the call that rejects a signing
 * request. The interface itself imposes no call order; that is left to its users.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest;
import com.zennotor.vcc.android.rest.RejectSigningRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkResponse;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse;

/**
 * Chunked file upload: prepare, chunks, finish; and rejecting a document to sign.
 */
public interface IFileUploadService {
    /**
     * The finish and reject calls return no data, so their success callbacks are plain Action0.
     */
    void fileUploadingFinished(FileUploadingFinishedRequest dto, Action0 action);
    void fileUploadingFinished(FileUploadingFinishedRequest dto, Action0 action, Action1<Exception> fail);
    void rejectSigning(RejectSigningRequest dto, Action0 action);
    void rejectSigning(RejectSigningRequest dto, Action0 action, Action1<Exception> fail);
    void uploadFileChunk(UploadFileChunkRequest dto, Action1<UploadFileChunkResponse> action);
    void uploadFileChunk(UploadFileChunkRequest dto, Action1<UploadFileChunkResponse> action, Action1<Exception> fail);
    /**
     * Prepare and chunk uploads return typed responses, which callers receive through Action1.
     */
    void uploadFilePrepare(UploadFilePrepareRequest dto, Action1<UploadFilePrepareResponse> action);
    void uploadFilePrepare(UploadFilePrepareRequest dto, Action1<UploadFilePrepareResponse> action, Action1<Exception> fail);
}
