package c.b.j;

/** Stand-in for the VPN SDK's session info: holds the session's credentials. */
public class Gd {
    private final Hd credentials;

    Gd(Hd credentials) {
        this.credentials = credentials;
    }

    public Hd e() {
        return credentials;
    }
}
