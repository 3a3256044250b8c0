/*
 * Declares three fixed integer identifiers as compile-time constants in a final class that holds
 * no state.
 */
package app.ids.drawables;

/**
 * Resource identifiers.
 */
public final class DrawableIds {
    public final static int iconPlaceholder = 2131230962;
    public final static int iconShare = 2131231182;
    public final static int iconPlay = 2131231277;
}
