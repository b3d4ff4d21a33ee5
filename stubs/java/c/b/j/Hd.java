package c.b.j;

import java.util.Collections;
import java.util.List;

/** Stand-in for the VPN SDK's session credentials: the country and its one server. */
public class Hd {
    private final String country;
    private final List<Id> servers;

    Hd(String country, String address) {
        this.country = country;
        this.servers = Collections.singletonList(new Id(address));
    }

    /** The country code of this session. */
    public String a() {
        return country;
    }

    public List<Id> n() {
        return servers;
    }
}
