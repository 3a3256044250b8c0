/*
 * Declares four fixed integer identifiers as compile-time constants, grouped in a final class with
 * no state or behaviour.
 */
package app.ids.images;

/**
 * Resource identifiers.
 */
public final class ImageIds {
    public final static int imagePrimary = 2131231142;
    public final static int imageSecondary = 2131231143;
    public final static int imageAccent = 2131231258;
    public final static int imageBackground = 2131231259;
}
