package c.b.j;

import c.b.f.a.f.a_2;
import c.b.f.a.f.h;
import c.b.f.a.f.j;
import c.b.n.a.c_2;
import c.b.n.d.r;

/** Stand-in for the VPN SDK backend: login, country list and traffic, all in process. */
public class Pd {
    private final Nd sdk;
    boolean loggedIn;

    Pd(Nd sdk) {
        this.sdk = sdk;
    }

    /** Logs in when the carrier id is set and the host is an http(s) URL. */
    public void a(c_2<h> cb) {
        if (sdk.carrierId == null || sdk.carrierId.isEmpty()) {
            cb.a(new r("Empty carrier id"));
        } else if (sdk.host == null || !sdk.host.matches("https?://.+")) {
            cb.a(new r("Invalid host: " + sdk.host));
        } else {
            loggedIn = true;
            cb.a(new h(sdk.carrierId));
        }
    }

    public void b(c_2<Boolean> cb) {
        cb.a(loggedIn);
    }

    public void c(c_2<a_2> cb) {
        if (!loggedIn) {
            cb.a(new r("Not logged in"));
        } else {
            cb.a(new a_2(Nd.countries));
        }
    }

    public void d(c_2<j> cb) {
        if (!loggedIn) {
            cb.a(new r("Not logged in"));
        } else {
            long[] traffic = sdk.d().b();
            cb.a(new j(traffic[0] + traffic[1]));
        }
    }
}
