/*
 * Gives carousel items the id that CarouselDiffCallback uses to match rows.
 */
package app.carousel;

public interface Identifiable {
    String getId();
}
