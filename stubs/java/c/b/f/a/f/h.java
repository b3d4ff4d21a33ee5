package c.b.f.a.f;

/** Stand-in for the VPN SDK's logged-in user: holds the carrier id. */
public class h {
    private final String carrierId;

    public h(String carrierId) {
        this.carrierId = carrierId;
    }

    public String a() {
        return carrierId;
    }
}
