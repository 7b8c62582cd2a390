/*
 * Client-side proxy that turns the operations of IClientOperationService into calls on
 * RestProxyBase.syncCall, each named by an entry read from StringTable. The methods form two
 * overload groups: the first takes only a success callback, and the second adds an
 * Action1<Exception> fail callback. Each overload reads its own table entry rather than sharing
 * one with its twin. A call passes no payload, a request DTO, a response class for a typed Action1
 * callback, or a DTO plus a response class. The class holds no state, so transport, identifiers
 * and threading come from the base class and the four constructor collaborators.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO;
import com.zennotor.vcc.android.rest.AdvancedCobrowsingDTO;
import com.zennotor.vcc.android.rest.AuthenticateClientRequest;
import com.zennotor.vcc.android.rest.AuthorizeOperationRequest;
import com.zennotor.vcc.android.rest.BannerAdDownloadResponse;
import com.zennotor.vcc.android.rest.ClientBanResultDTO;
import com.zennotor.vcc.android.rest.ClientChatVisibilityChangeDTO;
import com.zennotor.vcc.android.rest.ClientFileDownloadedDTO;
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto;
import com.zennotor.vcc.android.rest.CrossButtonCloseDto;
import com.zennotor.vcc.android.rest.DownloadAvatarRequest;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.ExtendConnectionPreferenceDTO;
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetFileRequest;
import com.zennotor.vcc.android.rest.GetFileResponse;
import com.zennotor.vcc.android.rest.ImageDownloadResponse;
import com.zennotor.vcc.android.rest.NotifyClientActivityChangedRequest;
import com.zennotor.vcc.android.rest.NotifyClientPhoneCallDTO;
import com.zennotor.vcc.android.rest.OnlineLegitimationPermissionDecisionRequest;
import com.zennotor.vcc.android.rest.SendGenericMessageDTO;
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

import StringResources.StringTable;

/**
 * Implements the interface purely by delegation. Adding an operation means adding both overloads,
 * each with a StringTable key not used elsewhere in this file, because for the no-payload methods
 * the key is the only argument that tells one call from another.
 */
public class ClientOperationServiceRestProxy extends RestProxyBase implements IClientOperationService {

	/**
	 * Passes the ion wrapper, interaction config, message inspector and thread factory straight to
	 * RestProxyBase; this class keeps no fields, so every call relies on what the base class set
	 * up.
	 */
	public ClientOperationServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public void advancedCobrowsingCancel(Action0 action) {
		// No-payload form: only the operation name and the completion callback reach syncCall, and
		// the overload is picked by the argument types (String, Action0).
		syncCall(StringTable.get(26844), action);
	}

	@Override
	public void advancedCobrowsingConfirm(AdvancedCobrowsingDTO dto, Action0 action) {
		// Payload form: the DTO is passed on beside the name without being checked here, so a null
		// dto reaches syncCall as it is.
		syncCall(StringTable.get(26846), dto, action);
	}

	@Override
	public void advancedCobrowsingUnavailable(Action0 action) {
		syncCall(StringTable.get(26848), action);
	}

	@Override
	public void authenticate(AuthenticateClientRequest dto, Action0 action) {
		syncCall(StringTable.get(26850), dto, action);
	}

	@Override
	public void authenticationTimeout(Action0 action) {
		syncCall(StringTable.get(26852), action);
	}

	@Override
	public void authorizationTimeout(Action0 action) {
		syncCall(StringTable.get(26854), action);
	}

	@Override
	public void authorize(AuthorizeOperationRequest dto, Action0 action) {
		syncCall(StringTable.get(26856), dto, action);
	}

	@Override
	public void cancelAuthentication(Action0 action) {
		syncCall(StringTable.get(26858), action);
	}

	@Override
	public void cancelAuthorization(Action0 action) {
		syncCall(StringTable.get(26860), action);
	}

	@Override
	public void clientChatVisibilityChanged(ClientChatVisibilityChangeDTO dto, Action0 action) {
		syncCall(StringTable.get(26862), dto, action);
	}

	@Override
	public void clientFileDownloaded(ClientFileDownloadedDTO dto, Action0 action) {
		syncCall(StringTable.get(26864), dto, action);
	}

	@Override
	public void clientWindowStateChanged(ClientWindowStateChangeDto dto, Action0 action) {
		syncCall(StringTable.get(26866), dto, action);
	}

	@Override
	public void cobrowsingUnavailable(Action0 action) {
		syncCall(StringTable.get(26868), action);
	}

	@Override
	public void confirmBanExecution(ClientBanResultDTO dto, Action0 action) {
		syncCall(StringTable.get(26870), dto, action);
	}

	@Override
	public void crossButtonForcedClose(CrossButtonCloseDto dto, Action0 action) {
		syncCall(StringTable.get(26872), dto, action);
	}

	@Override
	public void decideOnOnlineLegitimationPermission(OnlineLegitimationPermissionDecisionRequest dto, Action0 action) {
		syncCall(StringTable.get(26874), dto, action);
	}

	@Override
	public void downloadAvatarImages(DownloadAvatarRequest dto, Action1<DownloadAvatarResponse> action) {
		// Typed-response form: DownloadAvatarResponse.class is handed over so the base call can
		// give the callback a DownloadAvatarResponse; if the response type changes, change the
		// class literal and the Action1 type parameter together.
		syncCall(StringTable.get(26876), dto, DownloadAvatarResponse.class, action);
	}

	@Override
	public void downloadBannerAds(Action1<BannerAdDownloadResponse> action) {
		// Response without a request DTO: the same typed path as above, but only the name, class
		// and callback are passed.
		syncCall(StringTable.get(26878), BannerAdDownloadResponse.class, action);
	}

	@Override
	public void downloadCurrentConsultantAvatarImages(Action1<DownloadAvatarResponse> action) {
		// Shares its response type with downloadAvatarImages but takes no request, so only its own
		// table key tells the two apart.
		syncCall(StringTable.get(26880), DownloadAvatarResponse.class, action);
	}

	@Override
	public void downloadStaticAdImage(Action1<ImageDownloadResponse> action) {
		// Typed result with no request; the callback receives an ImageDownloadResponse built from
		// whatever the base call returns.
		syncCall(StringTable.get(26882), ImageDownloadResponse.class, action);
	}

	@Override
	public void extendConnectionPreference(ExtendConnectionPreferenceDTO dto, Action0 action) {
		syncCall(StringTable.get(26884), dto, action);
	}

	@Override
	public void fileSendingFinished(FileSendingFinishedRequest dto, Action0 action) {
		syncCall(StringTable.get(26886), dto, action);
	}

	@Override
	public void getFile(GetFileRequest dto, Action1<GetFileResponse> action) {
		syncCall(StringTable.get(26888), dto, GetFileResponse.class, action);
	}

	@Override
	public void getFileChunk(GetFileChunkRequest dto, Action1<GetFileChunkResponse> action) {
		// getFileChunk and getHistoryFileChunk take the same request and response types and differ
		// only in their keys, so swapping the keys would silently make one call behave as the
		// other.
		syncCall(StringTable.get(26890), dto, GetFileChunkResponse.class, action);
	}

	@Override
	public void getFilePreview(GetFilePreviewRequest dto, Action1<GetFilePreviewResponse> action) {
		syncCall(StringTable.get(26892), dto, GetFilePreviewResponse.class, action);
	}

	@Override
	public void getHistoryFileChunk(GetFileChunkRequest dto, Action1<GetFileChunkResponse> action) {
		syncCall(StringTable.get(26894), dto, GetFileChunkResponse.class, action);
	}

	@Override
	public void historyFileSendingFinished(FileSendingFinishedRequest dto, Action0 action) {
		// Its keys, 26897 and 26898, step over 26896, which getServiceName reads. New keys
		// therefore have to be chosen with the whole file in view so that none is reused.
		syncCall(StringTable.get(26897), dto, action);
	}

	@Override
	public void notifyClientActivityChanged(NotifyClientActivityChangedRequest dto, Action0 action) {
		syncCall(StringTable.get(26899), dto, action);
	}

	@Override
	public void notifyClientPhoneCall(NotifyClientPhoneCallDTO dto, Action0 action) {
		syncCall(StringTable.get(26901), dto, action);
	}

	@Override
	public void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(AbortOlpMoneyTransferAgreementDTO dto, Action0 action) {
		syncCall(StringTable.get(26903), dto, action);
	}

	@Override
	public void receiveClientAgreementToStartOlp(StartOlpAgreementDTO dto, Action0 action) {
		syncCall(StringTable.get(26905), dto, action);
	}

	@Override
	public void requestBeginHold(Action0 action) {
		// The hold requests carry no payload and differ only by key; nothing here tracks hold
		// state, so the order of begin and finished is left entirely to callers.
		syncCall(StringTable.get(26907), action);
	}

	@Override
	public void requestHoldFinished(Action0 action) {
		syncCall(StringTable.get(26909), action);
	}

	@Override
	public void retryAuthentication(Action0 action) {
		// Retry, cancel and timeout calls for authentication and authorization are payload-free
		// pass-throughs; the proxy keeps no record of an ongoing authentication, so it sends them
		// in whatever order they are made.
		syncCall(StringTable.get(26911), action);
	}

	@Override
	public void retryAuthorization(Action0 action) {
		syncCall(StringTable.get(26913), action);
	}

	@Override
	public void sendCallbackIntegrationMessage(SendGenericMessageDTO dto, Action0 action) {
		// sendCallbackIntegrationMessage and sendGenericIntegrationMessageResponse take the same
		// SendGenericMessageDTO; only the key separates them.
		syncCall(StringTable.get(26915), dto, action);
	}

	@Override
	public void sendGenericIntegrationMessageResponse(SendGenericMessageDTO dto, Action0 action) {
		syncCall(StringTable.get(26917), dto, action);
	}

	/**
	 * The fail-aware overloads start here. They delegate the same way with fail appended, and its
	 * use on error is up to RestProxyBase. In this file each key is one above its success-only
	 * twin, for example 26844 becomes 26845.
	 */
	@Override
	public void advancedCobrowsingCancel(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26845), action, fail);
	}

	@Override
	public void advancedCobrowsingConfirm(AdvancedCobrowsingDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26847), dto, action, fail);
	}

	@Override
	public void advancedCobrowsingUnavailable(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26849), action, fail);
	}

	@Override
	public void authenticate(AuthenticateClientRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26851), dto, action, fail);
	}

	@Override
	public void authenticationTimeout(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26853), action, fail);
	}

	@Override
	public void authorizationTimeout(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26855), action, fail);
	}

	@Override
	public void authorize(AuthorizeOperationRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26857), dto, action, fail);
	}

	@Override
	public void cancelAuthentication(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26859), action, fail);
	}

	@Override
	public void cancelAuthorization(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26861), action, fail);
	}

	@Override
	public void clientChatVisibilityChanged(ClientChatVisibilityChangeDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26863), dto, action, fail);
	}

	@Override
	public void clientFileDownloaded(ClientFileDownloadedDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26865), dto, action, fail);
	}

	@Override
	public void clientWindowStateChanged(ClientWindowStateChangeDto dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26867), dto, action, fail);
	}

	@Override
	public void cobrowsingUnavailable(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26869), action, fail);
	}

	@Override
	public void confirmBanExecution(ClientBanResultDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26871), dto, action, fail);
	}

	@Override
	public void crossButtonForcedClose(CrossButtonCloseDto dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26873), dto, action, fail);
	}

	@Override
	public void decideOnOnlineLegitimationPermission(OnlineLegitimationPermissionDecisionRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26875), dto, action, fail);
	}

	@Override
	public void downloadAvatarImages(DownloadAvatarRequest dto, Action1<DownloadAvatarResponse> action, Action1<Exception> fail) {
		syncCall(StringTable.get(26877), dto, DownloadAvatarResponse.class, action, fail);
	}

	@Override
	public void downloadBannerAds(Action1<BannerAdDownloadResponse> action, Action1<Exception> fail) {
		// Response class and success callback keep the same order as in the success-only form,
		// with fail added last.
		syncCall(StringTable.get(26879), BannerAdDownloadResponse.class, action, fail);
	}

	@Override
	public void downloadCurrentConsultantAvatarImages(Action1<DownloadAvatarResponse> action, Action1<Exception> fail) {
		syncCall(StringTable.get(26881), DownloadAvatarResponse.class, action, fail);
	}

	@Override
	public void downloadStaticAdImage(Action1<ImageDownloadResponse> action, Action1<Exception> fail) {
		syncCall(StringTable.get(26883), ImageDownloadResponse.class, action, fail);
	}

	@Override
	public void extendConnectionPreference(ExtendConnectionPreferenceDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26885), dto, action, fail);
	}

	@Override
	public void fileSendingFinished(FileSendingFinishedRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26887), dto, action, fail);
	}

	@Override
	public void getFile(GetFileRequest dto, Action1<GetFileResponse> action, Action1<Exception> fail) {
		syncCall(StringTable.get(26889), dto, GetFileResponse.class, action, fail);
	}

	@Override
	public void getFileChunk(GetFileChunkRequest dto, Action1<GetFileChunkResponse> action, Action1<Exception> fail) {
		// Chunk overloads with fail mirror the success-only ones; fetching a whole file takes one
		// such call per chunk, and nothing is buffered or combined here.
		syncCall(StringTable.get(26891), dto, GetFileChunkResponse.class, action, fail);
	}

	@Override
	public void getFilePreview(GetFilePreviewRequest dto, Action1<GetFilePreviewResponse> action, Action1<Exception> fail) {
		syncCall(StringTable.get(26893), dto, GetFilePreviewResponse.class, action, fail);
	}

	@Override
	public void getHistoryFileChunk(GetFileChunkRequest dto, Action1<GetFileChunkResponse> action, Action1<Exception> fail) {
		syncCall(StringTable.get(26895), dto, GetFileChunkResponse.class, action, fail);
	}

	@Override
	public void historyFileSendingFinished(FileSendingFinishedRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26898), dto, action, fail);
	}

	@Override
	public void notifyClientActivityChanged(NotifyClientActivityChangedRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26900), dto, action, fail);
	}

	@Override
	public void notifyClientPhoneCall(NotifyClientPhoneCallDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26902), dto, action, fail);
	}

	@Override
	public void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(AbortOlpMoneyTransferAgreementDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26904), dto, action, fail);
	}

	@Override
	public void receiveClientAgreementToStartOlp(StartOlpAgreementDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26906), dto, action, fail);
	}

	@Override
	public void requestBeginHold(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26908), action, fail);
	}

	@Override
	public void requestHoldFinished(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26910), action, fail);
	}

	@Override
	public void retryAuthentication(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26912), action, fail);
	}

	@Override
	public void retryAuthorization(Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26914), action, fail);
	}

	@Override
	public void sendCallbackIntegrationMessage(SendGenericMessageDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26916), dto, action, fail);
	}

	@Override
	public void sendGenericIntegrationMessageResponse(SendGenericMessageDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(26918), dto, action, fail);
	}

	@Override
	public String getServiceName() {
		// Returns the table entry that names this service; it is the only member here that does
		// not go through syncCall.
		return StringTable.get(26896);
	}
}
