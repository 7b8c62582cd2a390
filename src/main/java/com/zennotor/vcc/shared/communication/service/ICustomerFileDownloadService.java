/*
 * Declares reads of history files: the file list, previews and individual chunks. Each operation
 * has its own request and response types and an overload that adds a failure callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest;
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse;

/**
 * Files of the customer's history: list, previews and chunks.
 */
public interface ICustomerFileDownloadService {
    /**
     * Each call fetches one chunk. Fetching a whole file takes repeated calls, and that is left to
     * the caller.
     */
    void getHistoryFileChunk(GetFileChunkRequest dto, Action1<GetFileChunkResponse> action);
    void getHistoryFileChunk(GetFileChunkRequest dto, Action1<GetFileChunkResponse> action, Action1<Exception> fail);
    void getHistoryFilePreview(GetFilePreviewRequest dto, Action1<GetFilePreviewResponse> action);
    void getHistoryFilePreview(GetFilePreviewRequest dto, Action1<GetFilePreviewResponse> action, Action1<Exception> fail);
    void getHistoryFilesList(GetHistoryFileListRequest dto, Action1<GetHistoryFileListResponse> action);
    void getHistoryFilesList(GetHistoryFileListRequest dto, Action1<GetHistoryFileListResponse> action, Action1<Exception> fail);
}
