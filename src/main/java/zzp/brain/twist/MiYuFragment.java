/*
 * Shows a riddle screen with a title, one question text and a flow layout of category tags built
 * from mVals. The riddle data comes from the bundled miyu.json, read once the view exists. Tapping
 * the tag at position i shows the title and question of entry i in the parsed result list, so the
 * order of mVals must match the order of entries in the JSON. ButterKnife fills the view fields in
 * onCreateView and releases them in onDestroyView, and two buttons either open AllActivity or
 * scroll back to the top.
 */
package zzp.brain.twist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import zzp.brain.twist.model.MiYuBean;
import zzp.brain.twist.util.GsonImpl;

public class MiYuFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_miyu_title)
    TextView tvMiyuTitle;
    @BindView(R.id.tv_miyu_question)
    TextView tvMiyuQuestion;
    @BindView(R.id.btn_all)
    Button btnAll;
    @BindView(R.id.btn_top)
    TextView btnTop;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Found by id in onViewCreated rather than bound, so unbind does not clear it.
     */
    TagFlowLayout mFlowLayout;
    LayoutInflater mInflater;
    /**
     * Tag labels in display order; a label's position in this array is also the index used into
     * the parsed result list.
     */
    public String[] mVals = new String[]{
            "一、日常集锦篇", "二 、生活用品篇", "三、人体器官篇", "四、动物篇", "100个趣味儿童谜语",
            "100个字谜语大全及答案", "水果谜语", "99个冷笑话谜语", "幼儿园常用谜语", "经典谜语",
            "谜语", "经典对联", "中秋灯谜", "端午节谜语", "春节的灯谜", "脑筋急转弯","儿童益智谜语","数学谜语","有趣的汉字谐音字谜",
            "字谜", "谐音类歇后语", "喻事类的歇后语", "故事类歇后语", "搞笑歇后语", "关于节气的歇后语",
            "儿童经典有趣的绕口令", "搞笑的绕口令", "顺口溜", "童谣歌词",
    };
    public List<String> list_all=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_miyu, container, false);
        // Binding must happen before onViewCreated touches tvMiyuTitle and the other bound fields;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mFlowLayout = view.findViewById(R.id.id_flowlayout);
        ClassLoader classLoader = getClass().getClassLoader();
        // Files packaged under assets are reachable as class loader resources with the assets/
        // prefix, which is how this reads the JSON.
        InputStream inputStream = classLoader.getResourceAsStream("assets/miyu.json");
        InputStreamReader streamReader = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(streamReader);
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            // Lines are appended with no separator, which is harmless for JSON because its line
            // breaks only ever appear as whitespace between tokens.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            streamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = sb.toString();
        MiYuBean miYuBean = GsonImpl.get().toObject(json, MiYuBean.class);
        // The first screen takes its title from the first label in mVals but its question from
        // entry 0; later taps take the title from the entry's tops field instead.
        tvMiyuTitle.setText(mVals[0]);
        tvMiyuQuestion.setText(miYuBean.getResult().get(0).getQuestion());
        // Each tag is a fresh TextView inflated from R.layout.tv with the label as its text.
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) View.inflate(getContext(), R.layout.tv, null);
                tv.setText(s);
                return tv;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position is the tag index, so tapping the fourth tag gives position 3 and shows
                // result entry 3.
                tvMiyuTitle.setText(miYuBean.getResult().get(position).getTops());
               tvMiyuQuestion.setText(miYuBean.getResult().get(position).getQuestion());
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the hierarchy is gone; it runs once per binding made in
        // onCreateView, since a second unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_all, R.id.btn_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all:
                Intent intent = new Intent(getContext(), AllActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_top:
                // Only moves the ScrollView back to its top-left corner; nothing is reloaded.
                scroll.scrollTo(0, 0);
                break;
        }
    }


}
