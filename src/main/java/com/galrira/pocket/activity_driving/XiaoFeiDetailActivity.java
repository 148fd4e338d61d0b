/*
 * Shows one account entry passed in as a serialized object: the amount, colored and labeled as
 * incoming or outgoing, the type text, the time, the balance and the remark. onCreate reads the
 * extra, then initView copies each value into a bound text view.
 */
package com.galrira.pocket.activity_driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.ClassXiaoFeiEntity;
import com.galrira.pocket.utils.TitleUtil;

public class XiaoFeiDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the ClassXiaoFeiEntity shown on this screen.
     */
    public static final String DATA = "DATA";
    private ClassXiaoFeiEntity item;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.yu_e)
    TextView yuE;

    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.type_text)
    TextView typeText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaofei_detail);
        ButterKnife.bind(this);
        TitleUtil.setTitle(
                this,
                "明细详情"
        );
        item = (ClassXiaoFeiEntity) getIntent().getSerializableExtra(DATA);
        initView();
    }

    private void initView() {
        // INOUT 0 selects the incoming color and label "入账金额". Any other value, for example 1 or
        // -1, takes the outgoing branch.
        if (item.getINOUT() == 0) {
            price.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            typeText.setText("入账金额");
        } else {
            price.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_bad));
            typeText.setText("出账金额");
        }

        // Concatenating with "" turns the value into a String, so the CharSequence overload of
        // setText is used; a bare int would instead select setText(int), which treats the number
        // as a string resource id.
        price.setText("" + item.getMONEY());

        type.setText(item.getINOUT_TEXT());

        time.setText(item.getCREATE_TIME());

        yuE.setText("" + item.getBALANCE());

        remark.setText(item.getREMARK());

    }
}
