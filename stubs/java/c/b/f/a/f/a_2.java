package c.b.f.a.f;

import java.util.List;

import vpn.data.Country;

/** Stand-in for the VPN SDK's available-countries result. */
public class a_2 {
    private final List<Country> countries;

    public a_2(List<Country> countries) {
        this.countries = countries;
    }

    public List<Country> a() {
        return countries;
    }
}
