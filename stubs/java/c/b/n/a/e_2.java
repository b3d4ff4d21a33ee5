package c.b.n.a;

/** Stand-in for the VPN SDK's completion callback: success without a value, or failure. */
public interface e_2 {
    void complete();

    void a(c.b.n.d.r e);
}
