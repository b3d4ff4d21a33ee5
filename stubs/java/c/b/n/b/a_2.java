package c.b.n.b;

/** Stand-in for the VPN SDK's credentials util: reads the country of a session. */
public class a_2 {
    public static String b(c.b.j.Hd credentials) {
        return credentials.a();
    }
}
