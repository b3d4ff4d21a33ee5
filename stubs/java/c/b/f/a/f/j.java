package c.b.f.a.f;

/** Stand-in for the VPN SDK's remaining traffic: bytes used in the current session. */
public class j {
    private final long used;

    public j(long used) {
        this.used = used;
    }

    public long a() {
        return used;
    }
}
