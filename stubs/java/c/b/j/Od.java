package c.b.j;

import android.os.Handler;
import android.os.Looper;

import c.b.n.a.e_2;
import c.b.n.d.r;
import c.b.n.n.db;
import com.anchorfree.sdk.SessionConfig;

/**
 * Stand-in for the VPN SDK's VPN control: keeps the state IDLE -> CONNECTING_VPN -> CONNECTED ->
 * IDLE, the current session and its traffic counters. No tunnel is opened.
 */
public class Od {
    private final Nd sdk;
    private db state = db.IDLE;
    private Gd session;
    private long sent;
    private long received;
    /** Counts starts and stops, so a connect posted before a later start or stop is dropped. */
    private int attempt;

    Od(Nd sdk) {
        this.sdk = sdk;
    }

    synchronized db state() {
        return state;
    }

    synchronized Gd session() {
        return session;
    }

    /** Starts a session; completes on the main looper once CONNECTED. */
    public synchronized void a(SessionConfig config, final e_2 cb) {
        if (!sdk.c().loggedIn) {
            cb.a(new r("Not logged in"));
            return;
        }
        String country = config.e();
        if (country == null || country.isEmpty()) {
            country = Nd.countries.get(0).getCountryCode();
        }
        final String address = Nd.addresses.get(country);
        if (address == null) {
            cb.a(new r("Unknown country: " + country));
            return;
        }
        final String code = country;
        final int current = ++attempt;
        state = db.CONNECTING_VPN;
        session = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (Od.this) {
                    if (current != attempt) {
                        cb.a(new r("Start cancelled"));
                        return;
                    }
                    state = db.CONNECTED;
                    session = new Gd(new Hd(code, address));
                    sent = 0;
                    received = 0;
                }
                cb.complete();
            }
        });
    }

    /** Stops the session at once. */
    public void a(String reason, e_2 cb) {
        synchronized (this) {
            attempt++;
            state = db.IDLE;
            session = null;
            sent = 0;
            received = 0;
        }
        cb.complete();
    }

    /** Bytes {sent, received} of the current session. */
    public synchronized long[] b() {
        return new long[]{sent, received};
    }

    /** The tunnel reports traffic; counted only while CONNECTED. */
    public synchronized void a(long sent, long received) {
        if (state == db.CONNECTED) {
            this.sent += sent;
            this.received += received;
        }
    }
}
