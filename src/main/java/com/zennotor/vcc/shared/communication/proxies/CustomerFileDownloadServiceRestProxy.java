/*
 * Implements ICustomerFileDownloadService by forwarding each method to RestProxyBase.syncCall. All
 * three history-file operations (listing, preview, chunk) send their own request type and decode
 * their own response type. Each has a plain overload and one taking a fail callback, and both use
 * the same operation string. The proxy holds no state of its own, so calls do not affect one
 * another here.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest;
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;

/**
 * REST proxy for ICustomerFileDownloadService: each operation is posted to the service base address + "CustomerFileDownloadService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class CustomerFileDownloadServiceRestProxy extends RestProxyBase implements ICustomerFileDownloadService {

	public CustomerFileDownloadServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Sends a GetFileChunkRequest and decodes a GetFileChunkResponse under "GetHistoryFileChunk";
	 * without fail, errors are handled by RestProxyBase.
	 */
	@Override
	public void getHistoryFileChunk(GetFileChunkRequest dto, Action1<GetFileChunkResponse> action) {
		syncCall("GetHistoryFileChunk", dto, GetFileChunkResponse.class, action);
	}

	/**
	 * Same call as above, with failures delivered to fail.
	 */
	@Override
	public void getHistoryFileChunk(GetFileChunkRequest dto, Action1<GetFileChunkResponse> action, Action1<Exception> fail) {
		syncCall("GetHistoryFileChunk", dto, GetFileChunkResponse.class, action, fail);
	}

	/**
	 * Decodes into GetFilePreviewResponse; the operation string "GetHistoryFilePreview" must match
	 * on both overloads.
	 */
	@Override
	public void getHistoryFilePreview(GetFilePreviewRequest dto, Action1<GetFilePreviewResponse> action) {
		syncCall("GetHistoryFilePreview", dto, GetFilePreviewResponse.class, action);
	}

	@Override
	public void getHistoryFilePreview(GetFilePreviewRequest dto, Action1<GetFilePreviewResponse> action, Action1<Exception> fail) {
		syncCall("GetHistoryFilePreview", dto, GetFilePreviewResponse.class, action, fail);
	}

	/**
	 * The operation string is "GetHistoryFilesList", plural, while the Java method is
	 * getHistoryFilesList; the string is sent as written.
	 */
	@Override
	public void getHistoryFilesList(GetHistoryFileListRequest dto, Action1<GetHistoryFileListResponse> action) {
		syncCall("GetHistoryFilesList", dto, GetHistoryFileListResponse.class, action);
	}

	@Override
	public void getHistoryFilesList(GetHistoryFileListRequest dto, Action1<GetHistoryFileListResponse> action, Action1<Exception> fail) {
		syncCall("GetHistoryFilesList", dto, GetHistoryFileListResponse.class, action, fail);
	}

	/**
	 * Returns a fixed constant equal to the class name without "RestProxy".
	 */
	@Override
	public String getServiceName() {
		return "CustomerFileDownloadService";
	}
}
