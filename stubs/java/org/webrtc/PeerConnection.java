/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). PeerConnection: runs the signalling part of a peer connection without media. createOffer
 * and createAnswer write a real SDP text for the local streams (and, for an answer, the remote offer's
 * media sections) and hand it to the SdpObserver; setLocal/RemoteDescription check the signalling state,
 * store the description and report success; setting the local description gathers ICE candidates (a
 * host candidate and one relay or server-reflexive candidate for each TURN/STUN server) handed to the
 * Observer; the remote description's streams are announced with onAddStream/onRemoveStream; once both
 * descriptions are set and a remote candidate was added the ICE and connection states go to CONNECTED.
 * All callbacks run on the factory's signalling thread.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PeerConnection {
  private static final String TAG = "PeerConnection";
  private static final AtomicLong nextId = new AtomicLong(1);

  public enum IceGatheringState { NEW, GATHERING, COMPLETE }

  public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

  public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

  public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

  public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

  public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

  public interface Observer {
    void onSignalingChange(SignalingState newState);

    void onIceConnectionChange(IceConnectionState newState);

    default void onConnectionChange(PeerConnectionState newState) {}

    void onIceConnectionReceivingChange(boolean receiving);

    void onIceGatheringChange(IceGatheringState newState);

    void onIceCandidate(IceCandidate candidate);

    void onIceCandidatesRemoved(IceCandidate[] candidates);

    void onAddStream(MediaStream stream);

    void onRemoveStream(MediaStream stream);

    void onRenegotiationNeeded();
  }

  public static class IceServer {
    public final List<String> urls;
    public final String username;
    public final String password;

    private IceServer(List<String> urls, String username, String password) {
      this.urls = urls;
      this.username = username;
      this.password = password;
    }

    public static Builder builder(String url) {
      return new Builder(Collections.singletonList(url));
    }

    public static Builder builder(List<String> urls) {
      return new Builder(urls);
    }

    @Override
    public String toString() { return urls + " [" + username + ":" + password + "]"; }

    public static class Builder {
      private final List<String> urls;
      private String username = "";
      private String password = "";

      Builder(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
          throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
        }
        this.urls = urls;
      }

      public Builder setUsername(String username) {
        this.username = username;
        return this;
      }

      public Builder setPassword(String password) {
        this.password = password;
        return this;
      }

      public IceServer createIceServer() {
        return new IceServer(urls, username, password);
      }
    }
  }

  public static class RTCConfiguration {
    public List<IceServer> iceServers;
    public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
    public IceTransportsType iceTransportsType = IceTransportsType.ALL;

    public RTCConfiguration(List<IceServer> iceServers) {
      this.iceServers = iceServers;
    }
  }

  /** One m= section of an SDP text. */
  private static final class MediaSection {
    final String kind;
    final String mid;
    final String direction;

    MediaSection(String kind, String mid, String direction) {
      this.kind = kind;
      this.mid = mid;
      this.direction = direction;
    }

    boolean sends() { return direction.equals("sendrecv") || direction.equals("sendonly"); }

    boolean receives() { return direction.equals("sendrecv") || direction.equals("recvonly"); }
  }

  private final PeerConnectionFactory factory;
  private final RTCConfiguration configuration;
  private final Observer observer;
  private final long id = nextId.getAndIncrement();
  private final List<MediaStream> localStreams = new ArrayList<>();
  private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
  private final List<IceCandidate> remoteCandidates = new ArrayList<>();
  private final String iceUfrag = token(4);
  private final String icePwd = token(24);
  private long sdpVersion = 1;
  private long ssrcBase = 1000 + (id * 100);
  private int nextPort = 50000 + (int) (id % 1000) * 10;
  private volatile SessionDescription localDescription;
  private volatile SessionDescription remoteDescription;
  private volatile SignalingState signalingState = SignalingState.STABLE;
  private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
  private volatile IceGatheringState iceGatheringState = IceGatheringState.NEW;
  private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
  private volatile boolean closed;

  PeerConnection(PeerConnectionFactory factory, RTCConfiguration configuration, Observer observer) {
    this.factory = factory;
    this.configuration = configuration;
    this.observer = observer;
  }

  public SessionDescription getLocalDescription() { return localDescription; }

  public SessionDescription getRemoteDescription() { return remoteDescription; }

  public SignalingState signalingState() { return signalingState; }

  public IceConnectionState iceConnectionState() { return iceConnectionState; }

  public IceGatheringState iceGatheringState() { return iceGatheringState; }

  public PeerConnectionState connectionState() { return connectionState; }

  public boolean addStream(MediaStream stream) {
    synchronized (localStreams) {
      if (closed || localStreams.contains(stream)) return false;
      localStreams.add(stream);
    }
    if (localDescription != null) factory.post(observer::onRenegotiationNeeded);
    return true;
  }

  public void removeStream(MediaStream stream) {
    boolean removed;
    synchronized (localStreams) {
      removed = localStreams.remove(stream);
    }
    if (removed && localDescription != null && !closed) factory.post(observer::onRenegotiationNeeded);
  }

  public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
    factory.post(() -> {
      if (closed) {
        sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
        return;
      }
      List<MediaSection> sections = new ArrayList<>();
      for (String kind : new String[] {MediaStreamTrack.AUDIO_TRACK_KIND, MediaStreamTrack.VIDEO_TRACK_KIND}) {
        boolean send = hasLocalTrack(kind);
        String offerToReceive = constraints == null ? null
            : constraints.find(kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? "OfferToReceiveAudio" : "OfferToReceiveVideo");
        boolean receive = offerToReceive == null ? send : Boolean.parseBoolean(offerToReceive);
        if (send || receive) sections.add(new MediaSection(kind, kind, direction(send, receive)));
      }
      sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(sections, "actpass")));
    });
  }

  public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
    factory.post(() -> {
      SessionDescription remote = remoteDescription;
      if (closed) {
        sdpObserver.onCreateFailure("CreateAnswer called when PeerConnection is closed.");
        return;
      }
      if (remote == null || remote.type != SessionDescription.Type.OFFER || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
        sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
        return;
      }
      List<MediaSection> sections = new ArrayList<>();
      for (MediaSection offered : readSections(remote.description)) {
        boolean send = offered.receives() && hasLocalTrack(offered.kind);
        sections.add(new MediaSection(offered.kind, offered.mid, direction(send, offered.sends())));
      }
      sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(sections, "active")));
    });
  }

  public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    factory.post(() -> {
      if (closed) {
        sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: closed");
        return;
      }
      SignalingState next = nextState(sdp.type, true);
      if (next == null) {
        sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: "
            + signalingState.name().toLowerCase(Locale.US));
        return;
      }
      boolean firstDescription = localDescription == null;
      localDescription = sdp;
      changeSignalingState(next);
      sdpObserver.onSetSuccess();
      // Candidates are gathered for the first local description only, and the ufrag never changes,
      // so later descriptions gather none; WebRTC gathers anew on an ICE restart.
      if (firstDescription) gatherCandidates(readSections(sdp.description));
      maybeConnect();
    });
  }

  public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
    factory.post(() -> {
      if (closed) {
        sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: Called in wrong state: closed");
        return;
      }
      // Only the leading v= is checked; WebRTC parses the whole text and fails the call on any
      // malformed line, so text accepted here may be refused there.
      if (sdp.description == null || !sdp.description.startsWith("v=")) {
        sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: Failed to parse SessionDescription. "
            + sdp.description + " Expect line: v=");
        return;
      }
      SignalingState next = nextState(sdp.type, false);
      if (next == null) {
        sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: Called in wrong state: "
            + signalingState.name().toLowerCase(Locale.US));
        return;
      }
      remoteDescription = sdp;
      changeSignalingState(next);
      updateRemoteStreams(sdp.description);
      sdpObserver.onSetSuccess();
      maybeConnect();
    });
  }

  /**
   * Queued behind the descriptions set before it, like the engine's operations chain; a candidate
   * arriving with no remote description is dropped there.
   */
  public boolean addIceCandidate(IceCandidate candidate) {
    if (closed || candidate == null || candidate.sdp == null || !candidate.sdp.startsWith("candidate:")) {
      Logging.w(TAG, "addIceCandidate refused: " + candidate);
      return false;
    }
    factory.post(() -> {
      if (closed || remoteDescription == null) {
        Logging.w(TAG, "ICE candidate dropped, no remote description: " + candidate);
        return;
      }
      synchronized (remoteCandidates) {
        remoteCandidates.add(candidate);
      }
      maybeConnect();
    });
    return true;
  }

  public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
    if (closed) return false;
    factory.post(() -> statsObserver.onComplete(buildStats(track)));
    return true;
  }

  public void close() {
    factory.invoke(() -> {
      if (closed) return;
      closed = true;
      changeSignalingState(SignalingState.CLOSED);
      changeIceConnectionState(IceConnectionState.CLOSED);
      changeConnectionState(PeerConnectionState.CLOSED);
    });
  }

  public void dispose() {
    close();
    List<MediaStream> streams;
    synchronized (localStreams) {
      streams = new ArrayList<>(localStreams);
      localStreams.clear();
    }
    for (MediaStream stream : streams) stream.dispose();
    for (MediaStream stream : remoteStreams.values()) stream.dispose();
    remoteStreams.clear();
  }

  private SignalingState nextState(SessionDescription.Type type, boolean local) {
    SignalingState state = signalingState;
    switch (type) {
      case OFFER:
        if (state == SignalingState.STABLE || state == (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) {
          return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        }
        return null;
      case PRANSWER:
        if (state == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)) {
          return local ? SignalingState.HAVE_LOCAL_PRANSWER : SignalingState.HAVE_REMOTE_PRANSWER;
        }
        return null;
      default:
        if (state == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)
            || state == (local ? SignalingState.HAVE_LOCAL_PRANSWER : SignalingState.HAVE_REMOTE_PRANSWER)) {
          return SignalingState.STABLE;
        }
        return null;
    }
  }

  private void changeSignalingState(SignalingState next) {
    if (signalingState == next) return;
    signalingState = next;
    observer.onSignalingChange(next);
  }

  private void changeIceConnectionState(IceConnectionState next) {
    if (iceConnectionState == next) return;
    iceConnectionState = next;
    observer.onIceConnectionChange(next);
  }

  private void changeConnectionState(PeerConnectionState next) {
    if (connectionState == next) return;
    connectionState = next;
    observer.onConnectionChange(next);
  }

  private void maybeConnect() {
    boolean haveCandidates;
    synchronized (remoteCandidates) {
      haveCandidates = !remoteCandidates.isEmpty();
    }
    // No connectivity checks run: once both descriptions are set, signalling is stable and one
    // remote candidate was added, the states jump straight to CONNECTED whatever that candidate
    // holds, and COMPLETED, FAILED or DISCONNECTED are never reached; in WebRTC these follow real
    // checks.
    if (closed || localDescription == null || remoteDescription == null || signalingState != SignalingState.STABLE
        || !haveCandidates || iceConnectionState != IceConnectionState.NEW) {
      return;
    }
    changeIceConnectionState(IceConnectionState.CHECKING);
    changeConnectionState(PeerConnectionState.CONNECTING);
    changeIceConnectionState(IceConnectionState.CONNECTED);
    observer.onIceConnectionReceivingChange(true);
    changeConnectionState(PeerConnectionState.CONNECTED);
  }

  private void gatherCandidates(List<MediaSection> sections) {
    // Gathering runs at once on this thread and contacts no server; WebRTC gathers asynchronously
    // and reports each candidate as it is found.
    iceGatheringState = IceGatheringState.GATHERING;
    observer.onIceGatheringChange(IceGatheringState.GATHERING);
    IceTransportsType transports = configuration == null ? IceTransportsType.ALL : configuration.iceTransportsType;
    int count = sections.isEmpty() ? 0
        : (configuration != null && configuration.bundlePolicy == BundlePolicy.MAXBUNDLE ? 1 : sections.size());
    for (int index = 0; index < count && transports != IceTransportsType.NONE; index++) {
      String mid = sections.get(index).mid;
      int port = nextPort++;
      if (transports == IceTransportsType.ALL) {
        observer.onIceCandidate(new IceCandidate(mid, index,
            "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0 ufrag " + iceUfrag, ""));
      }
      if (configuration == null || configuration.iceServers == null) continue;
      int foundation = 2;
      for (IceServer server : configuration.iceServers) {
        for (String url : server.urls) {
          String[] parsed = parseServerUrl(url);
          if (parsed == null) continue;
          boolean relay = parsed[0].startsWith("turn");
          if (!relay && transports == IceTransportsType.RELAY) continue;
          // Server candidates come from the url alone: a relay candidate takes the TURN server's
          // own host and port as its address, and a server-reflexive one the STUN server's host
          // with the local port, whereas WebRTC learns these addresses from the server's replies.
          observer.onIceCandidate(new IceCandidate(mid, index,
              "candidate:" + foundation++ + " 1 " + parsed[3] + " " + (relay ? 41885439 : 1686052607) + " " + parsed[1] + " "
                  + (relay ? parsed[2] : String.valueOf(port)) + " typ " + (relay ? "relay" : "srflx")
                  + " raddr 127.0.0.1 rport " + port + " generation 0 ufrag " + iceUfrag,
              url));
        }
      }
    }
    iceGatheringState = IceGatheringState.COMPLETE;
    observer.onIceGatheringChange(IceGatheringState.COMPLETE);
  }

  /** scheme, host, port and transport of a "turn:host:port?transport=udp" style url, or null. */
  private static String[] parseServerUrl(String url) {
    int colon = url.indexOf(':');
    if (colon < 0) return null;
    String scheme = url.substring(0, colon).toLowerCase(Locale.US);
    if (!scheme.equals("turn") && !scheme.equals("turns") && !scheme.equals("stun") && !scheme.equals("stuns")) return null;
    String rest = url.substring(colon + 1);
    String transport = scheme.endsWith("s") ? "tcp" : "udp";
    int query = rest.indexOf('?');
    if (query >= 0) {
      for (String param : rest.substring(query + 1).split("&")) {
        if (param.startsWith("transport=")) transport = param.substring(10).toLowerCase(Locale.US);
      }
      rest = rest.substring(0, query);
    }
    String host = rest;
    String port = scheme.endsWith("s") ? "5349" : "3478";
    int portColon = rest.lastIndexOf(':');
    if (portColon > 0 && rest.indexOf(']') < portColon) {
      host = rest.substring(0, portColon);
      port = rest.substring(portColon + 1);
    }
    return new String[] {scheme, host, port, transport};
  }

  private boolean hasLocalTrack(String kind) {
    synchronized (localStreams) {
      for (MediaStream stream : localStreams) {
        if (kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? !stream.audioTracks.isEmpty() : !stream.videoTracks.isEmpty()) {
          return true;
        }
      }
    }
    return false;
  }

  private static String direction(boolean send, boolean receive) {
    return send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive");
  }

  private String writeSdp(List<MediaSection> sections, String setup) {
    StringBuilder sdp = new StringBuilder();
    line(sdp, "v=0");
    line(sdp, "o=- " + (1000000000L + id) + " " + sdpVersion++ + " IN IP4 127.0.0.1");
    line(sdp, "s=-");
    line(sdp, "t=0 0");
    if (!sections.isEmpty()) {
      StringBuilder group = new StringBuilder("a=group:BUNDLE");
      for (MediaSection section : sections) group.append(' ').append(section.mid);
      line(sdp, group.toString());
    }
    StringBuilder semantic = new StringBuilder("a=msid-semantic: WMS");
    List<MediaStream> streams;
    synchronized (localStreams) {
      streams = new ArrayList<>(localStreams);
    }
    for (MediaStream stream : streams) semantic.append(' ').append(stream.getId());
    line(sdp, semantic.toString());
    for (MediaSection section : sections) {
      boolean audio = section.kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND);
      // Each section carries one codec, opus or VP8, with no feedback or header-extension lines;
      // WebRTC's SDP lists every codec it supports.
      line(sdp, "m=" + section.kind + " 9 UDP/TLS/RTP/SAVPF " + (audio ? "111" : "96"));
      line(sdp, "c=IN IP4 0.0.0.0");
      line(sdp, "a=ice-ufrag:" + iceUfrag);
      line(sdp, "a=ice-pwd:" + icePwd);
      line(sdp, "a=fingerprint:sha-256 " + fingerprint());
      line(sdp, "a=setup:" + setup);
      line(sdp, "a=mid:" + section.mid);
      line(sdp, "a=" + section.direction);
      line(sdp, "a=rtcp-mux");
      line(sdp, audio ? "a=rtpmap:111 opus/48000/2" : "a=rtpmap:96 VP8/90000");
      if (!section.sends()) continue;
      for (MediaStream stream : streams) {
        List<? extends MediaStreamTrack> tracks = audio ? stream.audioTracks : stream.videoTracks;
        for (MediaStreamTrack track : tracks) {
          // The ssrc is ssrcBase plus the track id's hash modulo 100 (made positive), the formula
          // ssrcReport uses too, so the SDP and the stats agree; WebRTC picks ssrcs at random.
          long ssrc = ssrcBase + Math.abs(track.id().hashCode() % 100);
          line(sdp, "a=ssrc:" + ssrc + " cname:" + iceUfrag);
          line(sdp, "a=ssrc:" + ssrc + " msid:" + stream.getId() + " " + track.id());
          line(sdp, "a=ssrc:" + ssrc + " mslabel:" + stream.getId());
          line(sdp, "a=ssrc:" + ssrc + " label:" + track.id());
        }
      }
    }
    return sdp.toString();
  }

  private static void line(StringBuilder sdp, String line) {
    sdp.append(line).append("\r\n");
  }

  private static List<MediaSection> readSections(String description) {
    List<MediaSection> sections = new ArrayList<>();
    String kind = null;
    String mid = null;
    String direction = "sendrecv";
    for (String line : description.split("\r?\n")) {
      if (line.startsWith("m=")) {
        if (kind != null) sections.add(new MediaSection(kind, mid == null ? kind : mid, direction));
        kind = line.substring(2, line.indexOf(' ') > 0 ? line.indexOf(' ') : line.length());
        mid = null;
        direction = "sendrecv";
      } else if (kind != null && line.startsWith("a=mid:")) {
        mid = line.substring(6).trim();
      } else if (kind != null && Arrays.asList("a=sendrecv", "a=sendonly", "a=recvonly", "a=inactive").contains(line.trim())) {
        direction = line.trim().substring(2);
      }
    }
    if (kind != null) sections.add(new MediaSection(kind, mid == null ? kind : mid, direction));
    return sections;
  }

  /** Announces the streams the remote description sends: by their msid lines, or "default" without them. */
  private void updateRemoteStreams(String description) {
    Map<String, MediaStream> announced = new LinkedHashMap<>();
    String kind = null;
    String direction = "sendrecv";
    boolean sectionHasMsid = false;
    List<String> unnamedKinds = new ArrayList<>();
    for (String raw : (description + "\nm=end").split("\r?\n")) {
      String line = raw.trim();
      if (line.startsWith("m=")) {
        if (kind != null && !sectionHasMsid && (direction.equals("sendrecv") || direction.equals("sendonly"))) {
          unnamedKinds.add(kind);
        }
        kind = line.substring(2, line.indexOf(' ') > 0 ? line.indexOf(' ') : line.length());
        direction = "sendrecv";
        sectionHasMsid = false;
      } else if (kind != null && Arrays.asList("a=sendrecv", "a=sendonly", "a=recvonly", "a=inactive").contains(line)) {
        direction = line.substring(2);
      } else if (kind != null && line.startsWith("a=ssrc:") && line.contains(" msid:")) {
        String[] ids = line.substring(line.indexOf(" msid:") + 6).split(" ");
        if (direction.equals("recvonly") || direction.equals("inactive")) continue;
        sectionHasMsid = true;
        addRemoteTrack(announced, ids[0], kind, ids.length > 1 ? ids[1] : ids[0] + kind);
      }
    }
    for (String unnamedKind : unnamedKinds) addRemoteTrack(announced, "default", unnamedKind, "default" + unnamedKind);
    for (Map.Entry<String, MediaStream> old : new ArrayList<>(remoteStreams.entrySet())) {
      if (!announced.containsKey(old.getKey())) {
        remoteStreams.remove(old.getKey());
        observer.onRemoveStream(old.getValue());
      }
    }
    for (Map.Entry<String, MediaStream> stream : announced.entrySet()) {
      if (!remoteStreams.containsKey(stream.getKey())) {
        remoteStreams.put(stream.getKey(), stream.getValue());
        observer.onAddStream(stream.getValue());
      }
    }
  }

  private static void addRemoteTrack(Map<String, MediaStream> streams, String streamId, String kind, String trackId) {
    MediaStream stream = streams.get(streamId);
    if (stream == null) {
      stream = new MediaStream(streamId);
      streams.put(streamId, stream);
    }
    if (kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
      for (AudioTrack track : stream.audioTracks) if (track.id().equals(trackId)) return;
      stream.addTrack(new AudioTrack(trackId));
    } else if (kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
      for (VideoTrack track : stream.videoTracks) if (track.id().equals(trackId)) return;
      stream.addTrack(new VideoTrack(trackId));
    }
  }

  /** ssrc reports for the sent and received tracks (no media flows, so the counters stay 0) and the candidate pair. */
  private StatsReport[] buildStats(MediaStreamTrack selector) {
    double now = System.currentTimeMillis();
    List<StatsReport> reports = new ArrayList<>();
    List<MediaStream> streams;
    synchronized (localStreams) {
      streams = new ArrayList<>(localStreams);
    }
    for (MediaStream stream : streams) {
      for (MediaStreamTrack track : tracksOf(stream)) {
        if (selector != null && selector != track) continue;
        reports.add(ssrcReport(now, track, "send"));
      }
    }
    for (MediaStream stream : remoteStreams.values()) {
      for (MediaStreamTrack track : tracksOf(stream)) {
        if (selector != null && selector != track) continue;
        reports.add(ssrcReport(now, track, "recv"));
      }
    }
    boolean connected = iceConnectionState == IceConnectionState.CONNECTED;
    // This report is fixed: its round-trip time and byte counters are always 0, and
    // googActiveConnection is true only while the ICE state is CONNECTED.
    reports.add(new StatsReport("Conn-0-1-0", "googCandidatePair", now, new StatsReport.Value[] {
        new StatsReport.Value("googActiveConnection", String.valueOf(connected)),
        new StatsReport.Value("googTransportType", "udp"),
        new StatsReport.Value("googRtt", "0"),
        new StatsReport.Value("bytesSent", "0"),
        new StatsReport.Value("bytesReceived", "0")}));
    return reports.toArray(new StatsReport[0]);
  }

  private static List<MediaStreamTrack> tracksOf(MediaStream stream) {
    List<MediaStreamTrack> tracks = new ArrayList<>(stream.audioTracks);
    tracks.addAll(stream.videoTracks);
    return tracks;
  }

  private StatsReport ssrcReport(double now, MediaStreamTrack track, String direction) {
    long ssrc = ssrcBase + Math.abs(track.id().hashCode() % 100);
    boolean video = track.kind().equals(MediaStreamTrack.VIDEO_TRACK_KIND);
    boolean send = direction.equals("send");
    List<StatsReport.Value> values = new ArrayList<>();
    values.add(new StatsReport.Value("ssrc", String.valueOf(ssrc)));
    values.add(new StatsReport.Value("googTrackId", track.id()));
    values.add(new StatsReport.Value("mediaType", track.kind()));
    values.add(new StatsReport.Value(send ? "bytesSent" : "bytesReceived", "0"));
    values.add(new StatsReport.Value(send ? "packetsSent" : "packetsReceived", "0"));
    if (video) {
      values.add(new StatsReport.Value(send ? "googFrameWidthSent" : "googFrameWidthReceived", "0"));
      values.add(new StatsReport.Value(send ? "googFrameHeightSent" : "googFrameHeightReceived", "0"));
      values.add(new StatsReport.Value(send ? "googFrameRateSent" : "googFrameRateReceived", "0"));
    }
    return new StatsReport("ssrc_" + ssrc + "_" + direction, "ssrc", now, values.toArray(new StatsReport.Value[0]));
  }

  /**
   * A pseudo-random byte string fixed by the connection id; no certificate exists, whereas WebRTC
   * puts the SHA-256 digest of its DTLS certificate here.
   */
  private String fingerprint() {
    StringBuilder builder = new StringBuilder();
    long seed = 0x9E3779B97F4A7C15L * id;
    for (int i = 0; i < 32; i++) {
      seed = seed * 6364136223846793005L + 1442695040888963407L;
      if (i > 0) builder.append(':');
      builder.append(String.format(Locale.US, "%02X", (seed >>> 56) & 0xFF));
    }
    return builder.toString();
  }

  private static String token(int length) {
    String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    StringBuilder builder = new StringBuilder();
    java.util.Random random = new java.util.Random();
    for (int i = 0; i < length; i++) builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
    return builder.toString();
  }
}
