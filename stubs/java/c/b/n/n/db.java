package c.b.n.n;

/** Stand-in for the VPN SDK's connection state. */
public enum db {
    IDLE, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN, CONNECTED, PAUSED
}
