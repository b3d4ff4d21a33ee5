package c.b.n.d;

/** Stand-in for the VPN SDK's exception: every failure the SDK reports to a callback. */
public class r extends Exception {
    public r(String message) {
        super(message);
    }
}
