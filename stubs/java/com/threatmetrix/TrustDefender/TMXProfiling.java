/*
 * Stand-in for ThreatMetrix's profiling entry point (a fraud service, vendor code that can't be
 * had). No device profile is sent anywhere: a profile request gets a fresh session id and
 * completes at once with status OK, so the app's wait-for-profile steps go on.
 */
package com.threatmetrix.TrustDefender;

import java.util.UUID;

public final class TMXProfiling {

    public interface EndNotifier {
        void complete(Result result);
    }

    public static final class Result {
        private final String sessionID;

        Result(String sessionID) {
            this.sessionID = sessionID;
        }

        public String getSessionID() {
            return sessionID;
        }

        public String getStatus() {
            return "THM_OK";
        }
    }

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public TMXProfilingHandle profile(EndNotifier notifier) {
        final String session = UUID.randomUUID().toString().replace("-", "");
        TMXProfilingHandle handle = new TMXProfilingHandle() {
            @Override
            public String getSessionID() {
                return session;
            }

            @Override
            public void cancel() {
            }
        };
        if (notifier != null) {
            notifier.complete(new Result(session));
        }
        return handle;
    }
}
