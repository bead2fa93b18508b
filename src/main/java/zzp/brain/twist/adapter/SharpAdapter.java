/*
 * Shows question-and-answer strings as list rows, reusing recycled rows through a ViewHolder kept
 * in each view's tag. Per row, getView splits the entry into question and answer and wires a
 * favourite button and a copy button. The favourite button stores the entry through DbMananger,
 * keyed by type and position, and reports the outcome in a dialog. The copy button puts both parts
 * on the clipboard.
 */
package zzp.brain.twist.adapter;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import zzp.brain.twist.R;
import zzp.brain.twist.model.Canginfo;
import zzp.brain.twist.sql.DbMananger;

public class SharpAdapter extends BaseAdapter {

    Context context;
    String [] typecontent;
    /**
     * Category saved with every favourite; it is part of the duplicate check, together with the
     * row position.
     */
    String type="";
    public SharpAdapter(Context mContext, String[] titlecontent, String mtype) {
        this.context = mContext;
        this.typecontent=titlecontent;
        this.type=mtype;
    }

    @Override
    public int getCount() {
        return typecontent.length;
    }

    @Override
    public Object getItem(int position) {
        return typecontent[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when nothing is recycled; otherwise the holder stored as the
        // tag is reused, which requires every row to come from this method.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_data, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each entry is stored as "question#answer"
        final String content=typecontent[position];
        // "q#a" splits to {"q","a"}; an entry without '#' yields one element, and valuedata[1]
        // then throws ArrayIndexOutOfBoundsException, while text after a second '#' is ignored.
        final String[] valuedata=content.split("#");
        holder.tvQue.setText(valuedata[0]);
        holder.tvAns.setText(valuedata[1]);
        // Listeners are replaced on every getView call, so a recycled row's buttons act on the
        // entry now shown, captured through the final locals.
        holder.btnSouc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog=new AlertDialog.Builder(context);
                dialog.setTitle("温馨提示");
            DbMananger dbMananger=new DbMananger(context);
            // The index, not the text, identifies a favourite, so the same text at another
            // position or under another type is stored again.
            if(dbMananger.getCount(type,String.valueOf(position))==0){
                Canginfo canginfo=new Canginfo();
                canginfo.setAppcontent(content);
                canginfo.setAppindex(String.valueOf(position));
                canginfo.setApptype(type);
                dbMananger.insertState(canginfo);
                dialog.setMessage("收藏成功！");
            }else{
                dialog.setMessage("该项目已收藏过，请移步我的收藏中查看！");
            }
                dialog.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            }
        });
        holder.btnFuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService
                        (Context.CLIPBOARD_SERVICE);
                cmb.setText(valuedata[0]+"答案是："+valuedata[1]);
                Toast.makeText(context,"复制成功",Toast.LENGTH_SHORT).show();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_que)
        TextView tvQue;
        @BindView(R.id.tv_ans)
        TextView tvAns;
        @BindView(R.id.btn_souc)
        TextView btnSouc;
        @BindView(R.id.btn_fuzhi)
        TextView btnFuzhi;
        @BindView(R.id.btn_ans)
        TextView btnAns;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
