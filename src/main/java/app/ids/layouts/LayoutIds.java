/*
 * Declares three fixed integer identifiers as compile-time constants in a final class that holds
 * no state.
 */
package app.ids.layouts;

/**
 * Resource identifiers.
 */
public final class LayoutIds {
    public final static int itemLayout = 2131427378;
    public final static int headerLayout = 2131427380;
    public final static int footerLayout = 2131427381;
}
