/*
 * Fills one ListView with every entry of the miyu string array through SharpAdapter, passing type
 * "1" so that its rows are saved as riddles, unlike the classic list's "0".
 */
package zzp.brain.twist;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import zzp.brain.twist.adapter.SharpAdapter;

/**
 * Lists every type "1" riddle, each row with its answer and its save and copy buttons.
 */
public class AllActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        ListView listView = findViewById(R.id.all_listview);
        listView.setAdapter(new SharpAdapter(this, getResources().getStringArray(R.array.miyu), "1"));
    }
}
