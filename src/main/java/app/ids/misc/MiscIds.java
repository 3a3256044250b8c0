/*
 * Declares a single fixed integer identifier as a compile-time constant.
 */
package app.ids.misc;

/**
 * Resource identifiers.
 */
public final class MiscIds {
    public final static int menuId = 2131231275;
}
