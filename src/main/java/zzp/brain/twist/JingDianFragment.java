/*
 * Inflates the classic tab, binds its views with ButterKnife and shows only the question half of
 * teasers[index]. The index starts at 0, and only the left and right buttons move it. Every click
 * goes through onViewClicked, which first splits the current entry at "#" into question and answer
 * and then acts on that pair. The same array also feeds the SharpAdapter list of type "0" under
 * the stepper. index is a field, so a view rebuilt from the same fragment resumes at the same
 * entry.
 */
package zzp.brain.twist;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import zzp.brain.twist.adapter.SharpAdapter;
import zzp.brain.twist.util.CommonUtil;
import zzp.brain.twist.util.MyListView;

/**
 * Classic teasers tab. It steps through the type "0" teasers one at a time, lists them all below,
 * and links to the favourites, feedback and the privacy text.
 */
public class JingDianFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.home_add_app_tv)
    TextView homeAddAppTv;
    @BindView(R.id.home_add_app_btn_f)
    Button homeAddAppBtnF;
    @BindView(R.id.Button_left_cang)
    Button ButtonLeftCang;
    @BindView(R.id.fuzhi)
    Button fuzhi;
    @BindView(R.id.btn_daan)
    Button btnDaan;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_content)
    TextView btnContent;
    @BindView(R.id.btn_right)
    Button btnRight;
    @BindView(R.id.home_add_app_listview)
    MyListView homeAddAppListview;
    @BindView(R.id.content_shoucang_app)
    TextView contentShoucangApp;
    @BindView(R.id.user_feedback)
    TextView userFeedback;
    @BindView(R.id.user_pp)
    TextView userPp;
    /**
     * Each entry is "question#answer".
     */
    String[] teasers;
    /**
     * Position of the shown teaser. The left and right cases keep it within 0 to teasers.length -
     * 1.
     */
    int index;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_jingdian, container, false);
        unbinder = ButterKnife.bind(this, view);
        teasers = getResources().getStringArray(R.array.jingdian);
        // The part before "#" is the question. The answer part is shown only after btn_daan is
        // tapped.
        btnContent.setText(teasers[index].split("#")[0]);
        // Type "0" gives the classic list's name as the heading, the same name the favourites use
        // for this type.
        homeAddAppTv.setText(CommonUtil.getApp("0").getAppName());
        homeAddAppListview.setAdapter(new SharpAdapter(getContext(), teasers, "0"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.fuzhi, R.id.btn_daan, R.id.btn_left, R.id.btn_right, R.id.content_shoucang_app, R.id.user_feedback, R.id.user_pp})
    public void onViewClicked(View view) {
        // Each entry must contain "#" so that valuedata[1] exists for the copy and answer cases.
        String[] valuedata = teasers[index].split("#");
        switch (view.getId()) {
            case R.id.fuzhi:
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // For an entry "Q#A", the clipboard gets Q, then the fixed answer label, then A,
                // all on one line.
                cmb.setText(valuedata[0] + "答案是：" + valuedata[1]);
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_daan:
                // Replaces the question with the question plus the answer. The next step shows a
                // bare question again.
                btnContent.setText(valuedata[0] + "\n\n答案：" + valuedata[1]);
                break;
            case R.id.btn_left:
                // At 0 the index stays where it is and only a toast shows. Otherwise it is
                // decremented before it is read, so index and the shown text stay in step.
                if (index == 0) {
                    Toast.makeText(getContext(), "已经是第一题了", Toast.LENGTH_SHORT).show();
                } else {
                    btnContent.setText(teasers[--index].split("#")[0]);
                }
                break;
            case R.id.btn_right:
                // The same guard at the top end. With 5 entries, a right tap at index 4 only
                // toasts, and at index 3 it moves to 4.
                if (index == teasers.length - 1) {
                    Toast.makeText(getContext(), "已经是最后一题了", Toast.LENGTH_SHORT).show();
                } else {
                    btnContent.setText(teasers[++index].split("#")[0]);
                }
                break;
            case R.id.content_shoucang_app:
                // Selected as a tap would, so the activity's listener shows the favourites tab.
                ((StartActivity) getActivity()).navigation.setSelectedItemId(R.id.navigation_dashboard);
                break;
            case R.id.user_feedback:
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@site.example")));
                break;
            case R.id.user_pp:
                // The null listener means the button only dismisses the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.privacy_title)
                        .setMessage(R.string.privacy_text)
                        .setPositiveButton("我知道了", null)
                        .show();
                break;
        }
    }
}
