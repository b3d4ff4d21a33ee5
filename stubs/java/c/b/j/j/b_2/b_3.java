package c.b.j.j.b_2;

import java.util.List;

/** Stand-in for the VPN SDK's traffic rule: domains that bypass the tunnel. */
public class b_3 {
    private List<String> domains;

    public static b_3 b() {
        return new b_3();
    }

    public b_3 a(List<String> domains) {
        this.domains = domains;
        return this;
    }
}
