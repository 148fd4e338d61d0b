/*
 * Shows the answer options of one exam question as a list, one row per ExamSelectorBean, with a
 * letter tag and the option title. While answering (isLast false) a chosen option is only
 * highlighted. Once updata is called with last true, rows are recoloured to mark the chosen option
 * right or wrong and to show the correct one. Clicks are passed to a listener by position.
 * ExamActivity.dotype decides whether an unchosen correct option also gets a tick.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_driving.ExamActivity;
import com.galrira.pocket.bean.ExamSelectorBean;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class ExamSelectorItemAdapter extends RecyclerView.Adapter<ExamSelectorItemAdapter.ExamSelectorItemViewHolder> {
    private Context context;
    private List<ExamSelectorBean> data;
    /**
     * Switches onBindViewHolder from plain selection styling to right/wrong styling; only updata
     * changes it.
     */
    private boolean isLast=false;
    /**
     * May stay null, in which case row clicks do nothing.
     */
    private OnitemClickListener onitemClickListener;

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    public ExamSelectorItemAdapter(Context context, List<ExamSelectorBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ExamSelectorItemViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exam_selector, parent, false);
        return new ExamSelectorItemViewHolder(view);
    }

    /**
     * Replaces the list and the reveal flag together and redraws every row, so both must be passed
     * on each call.
     */
    public void updata(List<ExamSelectorBean> dats,boolean last){
        this.data=dats;
        this.isLast=last;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder( @NonNull ExamSelectorItemViewHolder holder, int position) {
        // Positions 0 to 7 get letters A to H; a later position gets no letter, so its tag keeps
        // the text of whatever row the recycled view last showed.
        if (position==0){holder.tag.setText("A");}
        if (position==1){holder.tag.setText("B");}
        if (position==2){holder.tag.setText("C");}
        if (position==3){holder.tag.setText("D");}
        if (position==4){holder.tag.setText("E");}
        if (position==5){holder.tag.setText("F");}
        if (position==6){holder.tag.setText("G");}
        if (position==7){holder.tag.setText("H");}
        ExamSelectorBean bean = data.get(position);
        holder.rdA.setText(bean.getTitle());
        //默认:0      选中:1
        holder.rdA.setTextColor(ContextCompat.getColor(context,R.color.text_exam_light));
        holder.tag.setTextColor(ContextCompat.getColor(context,R.color.text_exam_light));
        holder.tag.setBackgroundResource(R.drawable.shape_ex_sl_nomle);
        LogUtils.e("ssssssssssssss"+bean.getState()+"--"+bean.getIsSure()+"---"+isLast);
        // The four branches are mutually exclusive. For example, state 1, isSure 0, isLast true
        // matches only the wrong branch: red text and a cross. State 1 with isLast false is only
        // highlighted, whatever isSure is. State 0 with isSure 0 keeps the defaults.
        if (bean.getState()==1&&bean.getIsSure()==1&&isLast){
            //正确
            holder.rdA.setTextColor(ContextCompat.getColor(context,R.color.exam_right_text));
            holder.tag.setTextColor(ContextCompat.getColor(context,R.color.exam_right_text));
            holder.tag.setBackgroundResource(R.drawable.shape_ex_sl_right);
            holder.tag.setText("√");
        }
        if (bean.getState()==1&&!isLast){
            //选中
            holder.rdA.setTextColor(ContextCompat.getColor(context,R.color.exam_seleced));
            holder.tag.setTextColor(ContextCompat.getColor(context,R.color.exam_seleced));
            holder.tag.setBackgroundResource(R.drawable.shape_ex_sl_is);
        }
        if (bean.getState()==1&&bean.getIsSure()==0&&isLast){
            //错误
            holder.rdA.setTextColor(ContextCompat.getColor(context,R.color.exam_wrong));
            holder.tag.setTextColor(ContextCompat.getColor(context,R.color.exam_wrong));
            holder.tag.setText("×");
            holder.tag.setBackgroundResource(R.drawable.shape_ex_sl_wrong);
        }
        // An option not chosen but correct is shown in the right colours after reveal; it gets a
        // tick only when dotype is 2, otherwise it keeps its letter.
        if (bean.getState()==0&&bean.getIsSure()==1&&isLast){
            holder.rdA.setTextColor(ContextCompat.getColor(context,R.color.exam_right_text));
            holder.tag.setTextColor(ContextCompat.getColor(context,R.color.exam_right_text));
            if (ExamActivity.dotype==2) {
                holder.tag.setText("√");
            }
            holder.tag.setBackgroundResource(R.drawable.shape_ex_sl_right);
        }
        // The listener is set again on each bind so the click reports the position this view
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener!=null){
                    onitemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Its two fields are filled in the constructor and must not be read before binding.
     */
    class ExamSelectorItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.rd_a)
        TextView rdA;

        public ExamSelectorItemViewHolder( @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
