/*
 * Adapts a list of Card to a ListView. Each row shows the card's image and title, followed by one
 * inflated sub-row per inner BaseCard carrying that card's title and text. The outer card's own
 * text is never drawn.
 */
package zzp.brain.twist.chartcart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zzp.brain.twist.R;

/**
 * Draws each card: its image and header, and under them the title and text of its inner cards.
 */
public class CardAdapter extends BaseAdapter {
    private final Context context;
    private final List<Card> cards;

    public CardAdapter(Context context, List<Card> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Card card = cards.get(position);
        // convertView is ignored and a new row is inflated on every call. The inner LinearLayout
        // therefore starts empty, and sub-rows from an earlier card cannot pile up in it.
        View view = View.inflate(context, R.layout.item_card, null);
        ((ImageView) view.findViewById(R.id.card_image)).setImageResource(card.image);
        ((TextView) view.findViewById(R.id.card_title)).setText(card.title);
        LinearLayout inner = view.findViewById(R.id.card_inner);
        for (BaseCard baseCard : card.cards) {
            View item = View.inflate(context, R.layout.item_base_card, null);
            ((TextView) item.findViewById(R.id.base_card_title)).setText(baseCard.title);
            ((TextView) item.findViewById(R.id.base_card_text)).setText(baseCard.text);
            inner.addView(item);
        }
        return view;
    }
}
