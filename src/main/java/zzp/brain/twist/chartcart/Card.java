/*
 * A header card whose inner cards, appended in order by AppendCard, CardAdapter draws beneath its
 * image and title.
 */
package zzp.brain.twist.chartcart;

import java.util.ArrayList;
import java.util.List;

/**
 * A card that holds inner cards under its own header.
 */
public class Card extends BaseCard {
    final List<BaseCard> cards = new ArrayList<>();

    public Card(int image, String title, String text) {
        super(image, title, text);
    }

    public void AppendCard(BaseCard card) {
        cards.add(card);
    }
}
