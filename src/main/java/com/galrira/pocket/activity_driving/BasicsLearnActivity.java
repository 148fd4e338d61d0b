/*
 * Shows one lesson picture and its text, picked from two parallel tables: SUBJECT 2 selects the
 * nine-item set, and any other value selects the five-item set. TYPE is one-based and is turned
 * into an array index. Values out of range leave the image and text views as the layout defines
 * them.
 */
package com.galrira.pocket.activity_driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

/**
 * 基础学习内容：SUBJECT 为 2 时是科目二的 9 个项目，否则是 5 个项目；TYPE 从 1 开始；TITLE 为标题
 */
public class BasicsLearnActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;

    /**
     * Each image array is parallel to its text array, with the same length and order, so adding a
     * lesson means appending to both.
     */
    private static final int[] TWO_IMGS = {R.drawable.skill_two1, R.drawable.skill_two2, R.drawable.skill_two3,
            R.drawable.skill_two4, R.drawable.skill_two5, R.drawable.skill_two6,
            R.drawable.skill_two7, R.drawable.skill_two8, R.drawable.skill_two9};
    private static final String[] TWO_CONTENTS = {
            "上车后先系好安全带：将锁舌插入锁扣，听到“咔嗒”声后拉一下确认扣牢，肩带应斜跨肩部中间，腰带贴紧胯部。",
            "点火开关一般有 LOCK、ACC、ON、START 四个挡位。启动前确认挡位在空挡、拉好驻车制动，转到 START 启动后立即松手。",
            "双手握在方向盘九点和三点的位置，转弯时可用交叉手或推拉手法，回正时不要撒手让方向盘自己回转。",
            "离合器在最左边，用左脚操作。起步、换挡时踩到底，抬起时在半联动位置稍停，再慢慢抬起，避免熄火或冲车。",
            "加速踏板在最右边，用右脚控制。踩踏要平稳，由轻到重，不要猛踩猛松。",
            "制动踏板在加速踏板左边，也用右脚操作。减速时提前轻踩，紧急情况才用力踩到底。",
            "驻车制动用于停车后防止溜车。起步前要完全放下，停车后拉紧；坡道停车时必须拉好。",
            "调整座椅前后位置，使左脚能将离合器踩到底时腿部略有弯曲；靠背角度以手腕能搭到方向盘顶部为宜。",
            "调整内后视镜能看到整个后窗；左右后视镜让车身占镜面约四分之一，地平线在镜面中间。"
    };
    private static final int[] THREE_IMGS = {R.drawable.skill_three1, R.drawable.skill_three2, R.drawable.skill_three3,
            R.drawable.skill_three4, R.drawable.skill_three5};
    private static final String[] THREE_CONTENTS = {
            "科目三考试时要遵守道路交通安全法规：按信号灯和标志标线行驶，礼让行人，不压实线，不超速。",
            "车距判断：同向行驶时保持足够的安全距离，一般车速越快距离越大；跟车时可参照前车后轮与本车引擎盖的位置。",
            "挡位操作：加挡前先提速，减挡前先减速；换挡时眼看前方，不要低头看挡位，换挡后及时抬离合。",
            "灯光使用：夜间行驶开近光灯，无照明道路可用远光灯，会车时改用近光灯；转弯、变道前提前开转向灯。",
            "直线行驶：目视远方，双手握稳方向盘，发现车辆偏移时小幅修正，保持车辆沿车道中间行驶。"
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basics_learn);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, getIntent().getStringExtra("TITLE"));
        // A missing SUBJECT counts as 1, so the five-item set is used; a missing TYPE gives index
        // 0.
        int subject = getIntent().getIntExtra("SUBJECT", 1);
        int index = getIntent().getIntExtra("TYPE", 1) - 1;
        int[] imgs = subject == 2 ? TWO_IMGS : THREE_IMGS;
        String[] contents = subject == 2 ? TWO_CONTENTS : THREE_CONTENTS;
        // The bound is checked against the text array, so both arrays must share its length; e.g.
        // SUBJECT 2 with TYPE 9 gives index 8, the last item, while TYPE 10 shows nothing.
        if (index >= 0 && index < contents.length) {
            img.setImageResource(imgs[index]);
            content.setText(contents[index]);
        }
    }
}
