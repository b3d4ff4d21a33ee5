/*
 * Pairs one Country with a selected flag for a list row; selected starts false, and server stays
 * null until setServer is called.
 */
package app.model;

import vpn.data.Country;

public class ServerItem {

    public boolean selected = false;

    public Country server;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public Country getServer() {
        return server;
    }

    public void setServer(Country server) {
        this.server = server;
    }
}
