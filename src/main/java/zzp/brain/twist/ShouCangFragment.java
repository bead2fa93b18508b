/*
 * Lists the saved favourites as cards. getItems reads every record from DbMananger and turns each
 * into a Card holding one BaseCard, or builds a single placeholder card when nothing is stored.
 * The adapter is rebuilt from the database in onCreateView, onStart and onResume, so the list
 * shows the current records each time the fragment starts or resumes.
 */
package zzp.brain.twist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import zzp.brain.twist.chartcart.BaseCard;
import zzp.brain.twist.chartcart.Card;
import zzp.brain.twist.chartcart.CardAdapter;
import zzp.brain.twist.model.Canginfo;
import zzp.brain.twist.sql.DbMananger;
import zzp.brain.twist.util.CommonUtil;

public class ShouCangFragment extends Fragment {
    /**
     * Replaced with a new adapter on every rebuild rather than updated in place.
     */
    private CardAdapter mAdapter;
    private ListView mListView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
     View view=inflater.inflate(R.layout.layout_main,container,false);
        mListView = view.findViewById(R.id.ListView);
        mAdapter = new CardAdapter(getContext(), getItems());
       mListView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mAdapter = new CardAdapter(getContext(), getItems());
       mListView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdapter = new CardAdapter(getContext(), getItems());
        mListView.setAdapter(mAdapter);
    }

    private List<Card> getItems() {
        List<Card> items = new ArrayList<>();
        DbMananger mDbMananger = new DbMananger(getContext());
        List<Canginfo> canginfo = mDbMananger.getScrollData();
        // With no records, one card carries the prompt text and a blank BaseCard, so the list
        // never shows zero rows.
        if (canginfo.size() == 0) {
            Card card = new Card(R.drawable.pic_0, "亲你还没有收藏哟", "");
            BaseCard baseCard = new BaseCard(R.drawable.pic_0, "", "");
            card.AppendCard(baseCard);
            items.add(card);
        } else {
            for (int i = 0; i < canginfo.size(); i++) {
                String contt = canginfo.get(i).getAppcontent();
                String type = canginfo.get(i).getApptype();
                // Content is stored as a title and a body joined by '#', so "A#B" gives the
                // BaseCard "A" and "B" and anything after a second '#' is ignored; each record
                // needs at least one '#' for split[1] to exist.
                String[] split = contt.split("#");
                // The card heading is the name CommonUtil.getApp returns for the record's type,
                // not text taken from the record itself.
                Card card = new Card(R.drawable.pic_0, CommonUtil.getApp(type).getAppName(), "");
               BaseCard baseCard = new BaseCard(R.drawable.pic_0, split[0], split[1]);
                card.AppendCard(baseCard);
                items.add(card);
            }
        }

        return items;
    }

}
