/*
 * The constructor reads an SSL session's cipher suite and its first local and first peer
 * certificates, and keeps these only in local variables. When the peer is not verified,
 * getPeerCertificates throws; that case is logged at FINE with the peer host through the
 * ChannelzRegistry logger, and construction does not fail.
 */
package app.network;

import java.security.cert.Certificate;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class TlsSessionInfo {
  public TlsSessionInfo(SSLSession session) {
    String name = session.getCipherSuite();
    Certificate[] localCerts;
    Certificate local;
    Certificate[] peerCerts;
    Certificate remote;
    java.util.logging.Logger logger;
    Level level;
    String format;
    localCerts = session.getLocalCertificates();
    // A null certificate array gives a null certificate, but an empty array throws
    // ArrayIndexOutOfBoundsException.
    local = localCerts != null ? localCerts[0] : null;
    try {
      peerCerts = session.getPeerCertificates();
      remote = peerCerts != null ? peerCerts[0] : null;
    } catch (SSLPeerUnverifiedException e) {
      logger = ChannelzRegistry.logger;
      level = Level.FINE;
      format = String.format("Peer cert not available for peerHost=%s", session.getPeerHost());
      // logp names the source class and method explicitly, so the log record does not depend on
      // stack inspection.
      logger.logp(level, "io.grpc.InternalChannelz$Tls", "<init>", format, e);
    }
  }
}
