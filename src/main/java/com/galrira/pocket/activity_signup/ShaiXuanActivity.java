/*
 * Shows a filter screen with four vehicle-type boxes, at most one of them highlighted, plus three
 * label groups filled from fixed string lists. onCreate sets the layout, binds the views and then
 * calls initView. initView registers one click handler for the boxes and the reSet and sure views,
 * and fills the labels. Box taps go through setbg, which records the choice in selected_point and
 * repaints all four boxes. selected_point is the only state that the click handler and setbg
 * share.
 */
package com.galrira.pocket.activity_signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;

public class ShaiXuanActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.box_qiche_img)
    ImageView boxQicheImg;
    @BindView(R.id.box_qiche_text)
    TextView boxQicheText;
    @BindView(R.id.box_qiche_ll)
    LinearLayout boxQicheLl;
    @BindView(R.id.box_huoche_type)
    ImageView boxHuocheType;
    @BindView(R.id.box_huoche_text)
    TextView boxHuocheText;
    @BindView(R.id.box_huoche_ll)
    LinearLayout boxHuocheLl;
    @BindView(R.id.box_keche_img)
    ImageView boxKecheImg;
    @BindView(R.id.box_keche_text)
    TextView boxKecheText;
    @BindView(R.id.box_keche_ll)
    LinearLayout boxKecheLl;
    @BindView(R.id.box_motuo_img)
    ImageView boxMotuoImg;
    @BindView(R.id.box_motuo_text)
    TextView boxMotuoText;
    @BindView(R.id.box_motuo_ll)
    LinearLayout boxMotuoLl;
    @BindView(R.id.re_set)
    TextView reSet;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.labels_fuwu)
    LabelsView labelsFuwu;
    @BindView(R.id.labels_kb)
    LabelsView labelsKb;
    @BindView(R.id.labels_qy)
    LabelsView labelsQy;
    /**
     * Currently highlighted box, 0 when none. The click handler reads it to decide whether a tap
     * selects or clears, and only setbg writes it.
     */
    private int selected_point = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated ids up among
        // the window's views. bind in turn must come before initView, because initView reads the
        // bound fields and would otherwise get null views.
        setContentView(R.layout.activity_sai_xuan);
        ButterKnife.bind(this);

        // Passes the screen title, meaning "filter", to TitleUtil.
        TitleUtil.setTitle(this, "筛选");
        initView();
    }

    /**
     * Runs once from onCreate, after binding; it adds the click handling and the label contents to
     * views that already exist.
     */
    private void initView() {
        // One listener is passed together with six views, and the switch picks the branch by the
        // clicked view's id.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Each box toggles: tapping the highlighted box clears the selection, and
                    // tapping any other box switches to it. Example: with selected_point at 2,
                    // tapping this box calls setbg(1). Tapping it again finds 1 and calls
                    // setbg(0).
                    case R.id.box_qiche_ll:
                        if (selected_point == 1) {
                            setbg(0);
                        } else {
                            setbg(1);
                        }
                        break;
                    case R.id.box_huoche_ll:
                        if (selected_point == 2) {
                            setbg(0);
                        } else {
                            setbg(2);
                        }
                        break;
                    case R.id.box_keche_ll:
                        if (selected_point == 3) {
                            setbg(0);
                        } else {
                            setbg(3);
                        }
                        break;
                    case R.id.box_motuo_ll:
                        if (selected_point == 4) {
                            setbg(0);
                        } else {
                            setbg(4);
                        }
                        break;
                }
            }
        }, boxHuocheLl, boxQicheLl, boxKecheLl, boxMotuoLl, reSet, sure);

        // Three fixed lists of Chinese labels: school features, service qualities and city
        // districts.
        ArrayList<String> data1 = new ArrayList<>();
        data1.add("自有考场");
        data1.add("班车接送");
        data1.add("分期付款");
        ArrayList<String> data2 = new ArrayList<>();
        data2.add("服务热情");
        data2.add("教学耐心");
        data2.add("环境优雅");
        data2.add("收费合理");
        ArrayList<String> data3 = new ArrayList<>();
        data3.add("芙蓉区");
        data3.add("天心区");
        data3.add("岳麓区");
        data3.add("开福区");
        data3.add("雨花区");
        data3.add("长沙县");
        data3.add("宁乡市");
        data3.add("望城区");
        data3.add("浏阳市");
        // Pairing is by position: data1 goes to labelsFuwu, data2 to labelsKb and data3 to
        // labelsQy. Swapping lists changes which group shows which entries.
        labelsFuwu.setLabels(data1);
        labelsKb.setLabels(data2);
        labelsQy.setLabels(data3);

    }

    // Highlights the selected vehicle type: 0 none, 1 car, 2 truck, 3 bus, 4 motorcycle.
    public void setbg(int i) {
        // The value is stored before the switch. A value outside 0 to 4 is still kept as the
        // selection, but no case matches and no view changes. The next tap on any box then selects
        // that box.
        selected_point = i;
        // Every case writes all four boxes, not just the one that changed, so the result never
        // depends on what was highlighted before. The active box gets its "_two" image, the blue
        // line background and tp_blue text. The others get their plain image, the gray line and
        // tp_gray.
        switch (i) {
            // Case 0 returns all four boxes to the inactive look.
            case 0:
                boxQicheImg.setImageResource(R.mipmap.tp_car_qiche);
                boxQicheText.setBackgroundResource(R.drawable.type_gray_line);
                // Colors are resolved through the application context with ContextCompat.getColor,
                // which works the same on all API levels.
                boxQicheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                // The truck image field is named boxHuocheType rather than ending in Img,
                // following its layout id box_huoche_type.
                boxHuocheType.setImageResource(R.mipmap.tp_car_huoche);
                boxHuocheText.setBackgroundResource(R.drawable.type_gray_line);
                boxHuocheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                boxKecheImg.setImageResource(R.mipmap.tp_car_banche);
                boxKecheText.setBackgroundResource(R.drawable.type_gray_line);
                boxKecheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                boxMotuoImg.setImageResource(R.mipmap.tp_car_motuo);
                boxMotuoText.setBackgroundResource(R.drawable.type_gray_line);
                boxMotuoText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                break;
            case 1:
                // Only the car box turns active here; the other three are written back to inactive
                // even if they already were.
                boxQicheImg.setImageResource(R.mipmap.tp_car_qiche_two);
                boxQicheText.setBackgroundResource(R.drawable.type_blue_line);
                boxQicheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_blue));
                boxHuocheType.setImageResource(R.mipmap.tp_car_huoche);
                boxHuocheText.setBackgroundResource(R.drawable.type_gray_line);
                boxHuocheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                boxKecheImg.setImageResource(R.mipmap.tp_car_banche);
                boxKecheText.setBackgroundResource(R.drawable.type_gray_line);
                boxKecheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                boxMotuoImg.setImageResource(R.mipmap.tp_car_motuo);
                boxMotuoText.setBackgroundResource(R.drawable.type_gray_line);
                boxMotuoText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                break;
            case 2:
                boxQicheImg.setImageResource(R.mipmap.tp_car_qiche);
                boxQicheText.setBackgroundResource(R.drawable.type_gray_line);
                boxQicheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                // Same pattern with the truck box active.
                boxHuocheType.setImageResource(R.mipmap.tp_car_huoche_two);
                boxHuocheText.setBackgroundResource(R.drawable.type_blue_line);
                boxHuocheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_blue));
                boxKecheImg.setImageResource(R.mipmap.tp_car_banche);
                boxKecheText.setBackgroundResource(R.drawable.type_gray_line);
                boxKecheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                boxMotuoImg.setImageResource(R.mipmap.tp_car_motuo);
                boxMotuoText.setBackgroundResource(R.drawable.type_gray_line);
                boxMotuoText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                break;
            case 3:
                boxQicheImg.setImageResource(R.mipmap.tp_car_qiche);
                boxQicheText.setBackgroundResource(R.drawable.type_gray_line);
                boxQicheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                boxHuocheType.setImageResource(R.mipmap.tp_car_huoche);
                boxHuocheText.setBackgroundResource(R.drawable.type_gray_line);
                boxHuocheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                // Same pattern with the bus box active; its images are the banche ones.
                boxKecheImg.setImageResource(R.mipmap.tp_car_banche_two);
                boxKecheText.setBackgroundResource(R.drawable.type_blue_line);
                boxKecheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_blue));
                boxMotuoImg.setImageResource(R.mipmap.tp_car_motuo);
                boxMotuoText.setBackgroundResource(R.drawable.type_gray_line);
                boxMotuoText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                break;
            case 4:
                boxQicheImg.setImageResource(R.mipmap.tp_car_qiche);
                boxQicheText.setBackgroundResource(R.drawable.type_gray_line);
                boxQicheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                boxHuocheType.setImageResource(R.mipmap.tp_car_huoche);
                boxHuocheText.setBackgroundResource(R.drawable.type_gray_line);
                boxHuocheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                boxKecheImg.setImageResource(R.mipmap.tp_car_banche);
                boxKecheText.setBackgroundResource(R.drawable.type_gray_line);
                boxKecheText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_gray));
                // Same pattern with the motorcycle box active.
                boxMotuoImg.setImageResource(R.mipmap.tp_car_motuo_two);
                boxMotuoText.setBackgroundResource(R.drawable.type_blue_line);
                boxMotuoText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_blue));
                break;
        }
    }
}
