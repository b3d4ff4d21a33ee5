package c.b.n.a;

/** Stand-in for the VPN SDK's result callback: one success and one failure method. */
public interface c_2<T> {
    void a(T result);

    void a(c.b.n.d.r e);
}
