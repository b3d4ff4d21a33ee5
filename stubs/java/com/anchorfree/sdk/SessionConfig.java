package com.anchorfree.sdk;

import java.util.List;

/** Stand-in for the VPN SDK's session config. Only the country is read by the stand-in VPN. */
public class SessionConfig {
    private final String country;

    SessionConfig(String country) {
        this.country = country;
    }

    /** The requested country code; empty means any. */
    public String e() {
        return country;
    }

    /** Builder. Reason, transports and traffic rule are accepted and not used. */
    public static class a_2 {
        private String country = "";

        public a_2 b(String reason) {
            return this;
        }

        public a_2 c(List<String> transports) {
            return this;
        }

        public a_2 e(String country) {
            this.country = country;
            return this;
        }

        public a_2 d(String transport) {
            return this;
        }

        public a_2 a(c.b.j.j.b_2.b_3 rule) {
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(country);
        }
    }
}
