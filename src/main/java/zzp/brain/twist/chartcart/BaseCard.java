/*
 * Immutable holder of a drawable resource id, a title and a text, read directly by CardAdapter
 * within the package.
 */
package zzp.brain.twist.chartcart;

/**
 * A card: an image, a title and a text.
 */
public class BaseCard {
    final int image;
    final String title;
    final String text;

    public BaseCard(int image, String title, String text) {
        this.image = image;
        this.title = title;
        this.text = text;
    }
}
