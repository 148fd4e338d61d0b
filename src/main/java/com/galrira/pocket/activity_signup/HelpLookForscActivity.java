/*
 * Shows a form screen where the user enters personal details, picks a test type from a list dialog
 * and opens a verification dialog on submit. ButterKnife fills the view fields in onCreate, and
 * intiView then attaches one shared click handler and sizes the header image. The type picker
 * reports the chosen position back through handler, which looks it up in strings. The order in
 * onCreate matters: views are bound before intiView uses them, and strings is filled before any
 * selection can arrive.
 */
package com.galrira.pocket.activity_signup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.views.DialogYanZhengMa;
import com.galrira.pocket.views.SelectorStringListDialog;

import java.util.ArrayList;
import java.util.List;

public class HelpLookForscActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.edit_xing)
    EditText editXing;
    @BindView(R.id.box_man)
    RadioButton boxMan;
    @BindView(R.id.box_wuman)
    RadioButton boxWuman;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.type_ll)
    LinearLayout typeLl;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.sumit)
    Button sumit;
    @BindView(R.id.box_sure)
    CheckBox boxSure;
    @BindView(R.id.is_read)
    TextView isRead;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    /**
     * Created once in onCreate and reused for every submit tap.
     */
    private DialogYanZhengMa dialogYanZhengMa;
    /**
     * Screen width in pixels, read in intiView and used to size the header image.
     */
    private int width;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_look_sc);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        title.setText("帮我找驾校");
        // Positions 0 to 3 of this list are what the picker's message index refers to; reordering
        // it changes which label each choice shows.
        strings.add("C1");
        strings.add("C2");
        strings.add("B1");
        strings.add("B2");
        intiView();
        dialogYanZhengMa = new DialogYanZhengMa(HelpLookForscActivity.this, R.style.MyDialog);
    }

    private void intiView() {
        // One listener serves all five views; addressLl and isRead are registered but have no
        // case, so their clicks fall through the switch with no action.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.type_ll:
                        // The handler is passed in so the dialog can report the chosen position,
                        // which handleMessage turns back into a label.
                        SelectorStringListDialog ld = new SelectorStringListDialog(HelpLookForscActivity.this, handler, R.style.MyDialog);
                        ld.setDate("驾考类型", strings);
                        ld.show();
                        break;
                    case R.id.sumit:
                        dialogYanZhengMa.show();
                        break;
                    case R.id.go_back:
                        finish();
                        break;
                }

            }
        }, typeLl, addressLl, sumit, isRead, goBack);
        width = ScreenUtils.getScreenWidth(getApplicationContext());
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        lp.width = width;
        // Keeps a 375:667 aspect ratio; a 750-pixel width gives 750 * 667 / 375 = 1334.
        // Multiplying before dividing keeps integer precision.
        lp.height = width * 667 / 375;
        img.setLayoutParams(lp);

    }

    /**
     * Initialised with the instance, so it already exists when onCreate adds to it.
     */
    private List<String> strings = new ArrayList<>();
    private ArrayList<CityCurrencyBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityCurrencyBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityCurrencyBean>>> options3Items = new ArrayList<>();

    /**
     * Created without a looper while the activity is built, so messages run on that thread and may
     * update type. msg.obj must be an Integer from 0 to 3; anything else fails the cast or the
     * list lookup.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            type.setText(strings.get((int) msg.obj));
        }
    };
}
