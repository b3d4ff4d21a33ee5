package c.b.j;

/** Stand-in for the VPN SDK's server entry: its address. */
public class Id {
    private final String address;

    Id(String address) {
        this.address = address;
    }

    public String a() {
        return address;
    }
}
