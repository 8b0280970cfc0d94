package app.colors;

import j.r_2;

/**
 * The registry is created per instance when the holder is constructed. It is never shared between
 * holders.
 */
public final class RegistryHolder {
    public final r_2 registry = new r_2();
}
